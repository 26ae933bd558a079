package com.jalnetia.app.c;

import android.widget.TextView;

import com.jalnetia.app.model.user.Common;
import com.obratra.baselib.view.ViewVisibilityUtils;

/**
 * Shows an agent level's name in a label, or hides the label when there is no level.
 */
public final class AgentLevelHelper {

    private AgentLevelHelper() {
    }

    public static void showLevel(Common agentLevel, TextView levelText) {
        if (agentLevel == null || agentLevel.getText() == null) {
            ViewVisibilityUtils.hide(levelText);
            return;
        }
        ViewVisibilityUtils.show(levelText);
        levelText.setText(agentLevel.getText());
    }
}
