/*
 * Starts a search from the chat-select search box when the keyboard's search action is pressed.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.util.AppUtils;
import app.util.PageTracker;

import kotlin.text.StringsKt;

final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {

    final ChatSelectBaseActivity activity;

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent) {
        String content;
        if(i == EditorInfo.IME_ACTION_SEARCH)
        {
            // Each search action is tracked under the page id with "001" appended, even when the
            // box turns out to be empty.
            PageTracker.Companion.getInstance().trackEvent(activity.context, PageTracker.Companion.getInstance().getPageId(activity.context) + "001", new String[0]);
            content = StringsKt.trim(((EditText)activity.findCachedViewById(ResourceIds.et_search)).getText()).toString();
            // The text was trimmed above, so a box holding only spaces counts as empty and shows a
            // toast instead of searching. Otherwise the search starts again from index 0.
            if(content == null || content.length() == 0)
                AppUtils.showToast((Context) activity.context, "\u641C\u7D22\u4FE1\u606F\u4E0D\u80FD\u4E3A\u7A7A");
            else
                activity.loadSearchResults(0);
        }
        // Returning false leaves the event unconsumed, so the editor's default action handling
        // still runs.
        return false;
    }

    SearchEditorActionListener(ChatSelectBaseActivity chatselectbaseactivity)
    {
        activity = chatselectbaseactivity;
    }
}
