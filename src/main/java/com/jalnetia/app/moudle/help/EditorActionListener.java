/*
 * Runs the help search when the keyboard's search action fires in the input field of
 * HelpMainActivity. It hides the soft keyboard, reads the field's text and passes the same string
 * to both list fragments; any other action is left to the default handling.
 */
package com.jalnetia.app.moudle.help;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.id.ResourceIds;
import app.util.KeyboardUtil;

final class EditorActionListener implements TextView.OnEditorActionListener {
    final HelpMainActivity activity;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; returning false lets other actions through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtil.hideSoftInput(this.activity.context);
            EditText input = (EditText) this.activity._$_findCachedViewById(ResourceIds.input);
            Editable text;
            if (input != null) {
                text = input.getText();
            } else {
                text = null;
            }
            // Run the search in both tabs
            HelpListFragment operationFragment = this.activity.getOperationFragment();
            // Either fragment is null until initData sets it and is then skipped; a missing field
            // or text searches with null.
            if (operationFragment != null) {
                operationFragment.search(text != null ? text.toString() : null);
            }
            HelpListFragment questionFragment = this.activity.getQuestionFragment();
            if (questionFragment != null) {
                questionFragment.search(text != null ? text.toString() : null);
            }
            return true;
        }
        return false;
    }

    EditorActionListener(HelpMainActivity activity) {
        this.activity = activity;
    }
}
