/*
 * Handles the reply to the invitation request sent by InviteCodeProvider, and on success it first
 * closes all loading dialogs. Only a reply for which isOks holds then closes the share dialog and
 * stores the returned invitee. It also passes the listener, if there is one, a code for the
 * pressed view: 1 share link, 2 share QR, 3 copy link, 4 save QR.
 */
package com.jalnetia.app.view;

import com.jalnetia.app.R;
import com.jalnetia.app.model.SuperRequest;
import com.jalnetia.app.model.personal.InviteeData;

import app.http.JsonResponseHandler;
import app.util.DialogUtil;

class InviteeCallback extends JsonResponseHandler<SuperRequest<InviteeData>> {
    final InviteCodeProvider owner;

    InviteeCallback(InviteCodeProvider owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, SuperRequest<InviteeData> request) {
        DialogUtil.dismissAllDialogs();
        if (request != null && request.isOks()) {
            owner.dismiss();
            owner.invitee = request.getData().getInvitee();
            if (owner.shareType == R.id.tv_sharelink) {
                if (owner.listener != null) {
                    owner.listener.onShareSelected(1);
                }
            } else if (owner.shareType == R.id.tv_copylink) {
                if (owner.listener != null) {
                    owner.listener.onShareSelected(3);
                }
            } else if (owner.shareType == R.id.tv_shareqr) {
                if (owner.listener != null) {
                    owner.listener.onShareSelected(2);
                }
            } else if (owner.shareType == R.id.tv_saveqr) {
                if (owner.listener != null) {
                    owner.listener.onShareSelected(4);
                }
            }
        }
    }
}
