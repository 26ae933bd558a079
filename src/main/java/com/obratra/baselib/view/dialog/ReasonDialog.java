/*
 * An IosDialog with a text box added to its content area for entering a rejection reason. Callers
 * read the reason back through getReasonEdit.
 */
package com.obratra.baselib.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.res.drawable.DrawableResIds;

import com.obratra.baselib.view.DensityUtils;

/********************************************************************
 * 功能:驳回原因弹出框
 ********************************************************************/
public class ReasonDialog extends IosDialog{
   private EditText reasonEdit;


    public ReasonDialog(Context context) {
        super(context);
        reasonEdit = new EditText(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        reasonEdit.setLayoutParams(layoutParams);
        reasonEdit.setBackgroundResource(DrawableResIds.bg_gray_strokerect);
        // The minimum height is 100 dp converted to pixels for this context. The text size of 12
        // is in scaled pixels, the unit setTextSize(float) uses.
        reasonEdit.setMinHeight(DensityUtils.dpToPx(context, 100));
        reasonEdit.setHint("请填写驳回原因");
        reasonEdit.setGravity(Gravity.START);
        reasonEdit.setTextSize(12f);
        addContentView(reasonEdit);
    }


    public EditText  getReasonEdit() {
        return reasonEdit;
    }


}
