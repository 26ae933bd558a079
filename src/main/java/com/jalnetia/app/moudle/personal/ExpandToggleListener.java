/*
 * Flips the expanded flag of the tapped invite row and redraws the adapter.
 */
package com.jalnetia.app.moudle.personal;

import android.view.View;

class ExpandToggleListener implements View.OnClickListener {
    final BlendInviteAdapter3 adapter;

    ExpandToggleListener(BlendInviteAdapter3 inviteAdapter) {
        this.adapter = inviteAdapter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The position comes from the tag that convert sets on the toggle.
        int position = (Integer) view.getTag();
        if (this.adapter.expandedStates[position]) {
            this.adapter.expandedStates[position] = false;
        } else {
            this.adapter.expandedStates[position] = true;
        }
        // Redrawing makes convert rebuild the product list with the new flag.
        this.adapter.notifyDataSetChanged();
    }
}
