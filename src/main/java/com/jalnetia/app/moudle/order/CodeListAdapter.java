package com.jalnetia.app.moudle.order;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

/**
 * Lists code strings, each row carrying a delete icon.
 */
public final class CodeListAdapter extends BaseAdapter2<String> {
    public CodeListAdapter(Activity context, List<String> mDataList, int layoutId) {
        super(context, mDataList, layoutId);
        h.c.b.i_2.b(context, "context");
        h.c.b.i_2.b(mDataList, "mDataList");
    }

    @Override
    public void bindView(int position, ViewHolder viewHolder, String item) {
        h.c.b.i_2.b(viewHolder, "viewHolder");
        h.c.b.i_2.b(item, "item");
        ImageView deleteView = (ImageView)viewHolder.getView(R.id.im_delete);
        TextView codeView = (TextView)viewHolder.getView(R.id.tv_code);
        h.c.b.i_2.a(codeView, "tv_code");
        codeView.setText(item);
        // A fresh listener per bind captures this row's code and position, so a rebound view
        // reports the item it now shows.
        deleteView.setOnClickListener(new DeleteItemClickListener(this, item, position));
    }
}
