/*
 * Shows a list of code strings, each row holding the code text and a delete icon. The icon removes
 * nothing itself. It gets a DeleteItemClickListener carrying the row's string and position, which
 * reports the click to the adapter's item callback.
 */
package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public final class CodeListAdapter extends BaseAdapter2<String> {
    public CodeListAdapter(Activity context, List<String> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(mDataList, "mDataList");
    }

    @Override
    public void convert(int position, ViewHolder viewHolder, String item) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(item, "item");
        ImageView deleteView = (ImageView)viewHolder.getView(R.id.im_delete);
        TextView codeView = (TextView)viewHolder.getView(R.id.tv_code);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(codeView, "tv_code");
        codeView.setText(item);
        // A new listener is set on every bind, so a reused row reports its current item's code and
        // position, not those of an earlier item.
        deleteView.setOnClickListener(new DeleteItemClickListener(this, item, position));
    }
}
