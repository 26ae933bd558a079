/*
 * Rebuilds the group search results from the full member list after every edit. The results are
 * cleared first. Empty text hides the clear icon and the result list; any other text shows them
 * and collects matching members before the adapter refreshes.
 */
package com.jalnetia.app.moudle.circle;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalnetia.app.model.circle.ChatGroupUser;
import com.obratra.baselib.view.ViewVisibilityUtils;

class SearchTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        // Clearing first stops results from piling up across edits.
        activity.searchResults.clear();
        if (editable.length() == 0) {
            ViewVisibilityUtils.hide(activity.deleteIcon);
            ViewVisibilityUtils.hide(activity.resultList);
            activity.resultAdapter.notifyDataSetChanged();
        } else {
            ViewVisibilityUtils.show(activity.deleteIcon);
            ViewVisibilityUtils.show(activity.resultList);
            // nickname matches at once, IM id only from four typed characters on
            for (ChatGroupUser groupMember : activity.initialMembers) {
                // Matching uses the trimmed text. For example, typing 138 matches a nickname
                // containing 138 but no IM id, while 1380 can match either.
                if (groupMember.getUserNickname() != null && groupMember.getUserNickname().contains(editable.toString().trim())
                    || groupMember.getImUserId() != null && editable.toString().trim().length() >= 4 && groupMember.getImUserId().contains(editable.toString().trim())) {
                    activity.searchResults.add(groupMember);
                }
            }
            activity.resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    SearchTextWatcher(GroupSearchActivity activity) {
        this.activity = activity;
    }

    final GroupSearchActivity activity;
}
