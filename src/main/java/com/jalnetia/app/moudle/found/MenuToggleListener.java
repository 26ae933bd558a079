/*
 * Click listener that toggles the host fragment's floating menu: it calls collapseMenu or
 * expandMenu according to the current expanded flag, then flips that flag.
 */
package com.jalnetia.app.moudle.found;

import android.view.View;

class MenuToggleListener implements View.OnClickListener {
    final FoundFragment host;

    MenuToggleListener(FoundFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (this.host.expanded) {
            this.host.collapseMenu();
        } else {
            this.host.expandMenu();
        }
        this.host.expanded = !this.host.expanded;
    }
}
