/*
 * A click listener that passes the owner view's activity, null, and its link to
 * LocalUrlHandler.handleUrl.
 */
package com.jalnetia.app.view;

import android.view.View;

import app.util.LocalUrlHandler;

class LinkClickListener implements View.OnClickListener {
    final String link;
    final ItemTextView owner;

    LinkClickListener(ItemTextView owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        LocalUrlHandler.handleUrl(owner.activity, null, link);
    }
}
