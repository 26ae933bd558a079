/*
 * Item click handler for the team icon grid. The tapped item is fetched from the adapter by
 * position, cast to IndexIconBean, and passed with the activity to
 * IndexNavigator.navigateIndexIcon.
 */
package com.jalnetia.app.moudle.team;

import android.view.View;
import android.widget.AdapterView;

import com.jalnetia.app.model.index.IndexIconBean;

import app.util.IndexNavigator;

/**
 * Opens the target of a tapped team icon.
 */
class TeamManageIconClickListener implements AdapterView.OnItemClickListener {
    final TeamManageActivity activity;

    TeamManageIconClickListener(TeamManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        IndexNavigator.navigateIndexIcon((IndexIconBean) adapterView.getItemAtPosition(i), activity);
    }
}
