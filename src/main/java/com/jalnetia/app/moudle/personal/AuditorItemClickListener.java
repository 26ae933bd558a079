/*
 * Routes a tapped audit list item to its detail screen, passing the fragment's btType and the
 * item's id through IntentHelper.
 */
package com.jalnetia.app.moudle.personal;

import com.jalnetia.app.model.personal.OfflineAuditorData;
import com.obratra.baselib.view.adapter.ItemClickCallback;
import app.util.IntentHelper;

class AuditorItemClickListener extends ItemClickCallback<OfflineAuditorData> {
    final OfflineAuditorFragment parent;

    @Override
    public void onItemClick(OfflineAuditorData data, int position, int id) {
        super.onItemClick(data, position, id);
        // Items whose workflow type name is PACKAGE_INVITE, in any letter case, open
        // OfflinePackageDetailActivity, and every other type opens OfflineAuditorDetailActivity;
        // getWorkflowType() and its name must not be null here.
        if (data.getWorkflowType().getName().equalsIgnoreCase("PACKAGE_INVITE")){
            IntentHelper.startActivityWithStringAndLong(parent.fatherActivity, parent.btType, data.getId(), OfflinePackageDetailActivity.class);
        }else {
            IntentHelper.startActivityWithStringAndLong(parent.fatherActivity, parent.btType, data.getId(), OfflineAuditorDetailActivity.class);
        }

    }

    AuditorItemClickListener(OfflineAuditorFragment parent) {
        this.parent = parent;
    }
}
