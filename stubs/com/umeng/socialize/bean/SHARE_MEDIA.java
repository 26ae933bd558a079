// Stand-in for Umeng social: the platforms a sign-in or share goes to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
