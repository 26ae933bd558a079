// Stand-in for the Easemob chat SDK: the chat options (kept; no notifications are raised by the stand-in).
package com.easemob.chat;

/**
 * Setters only store their flags; this stub reads none of them back.
 */
public class EMChatOptions {
    boolean acceptInvitationAlways = true;
    boolean notificationEnable = true;
    boolean showNotificationInBackground = true;
    boolean noticeBySound = true;
    boolean noticedByVibrate = true;
    boolean useSpeaker = true;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setNotificationEnable(boolean value) {
        notificationEnable = value;
    }

    public void setShowNotificationInBackgroud(boolean value) {
        showNotificationInBackground = value;
    }

    public void setNoticeBySound(boolean value) {
        noticeBySound = value;
    }

    public void setNoticedByVibrate(boolean value) {
        noticedByVibrate = value;
    }

    public void setUseSpeaker(boolean value) {
        useSpeaker = value;
    }
}
