// Stand-in for Umeng social: failure of a sign-in or share.
package com.umeng.socialize.exception;

public class SocializeException extends Exception {
    public SocializeException(String message) {
        super(message);
    }
}
