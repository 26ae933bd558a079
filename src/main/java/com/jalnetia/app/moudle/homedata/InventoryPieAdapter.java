/*
 * Adapter for the rows beside an inventory pie chart. Each PieChartData row shows a colored dot,
 * its label, its count followed by 件, and an arrow only when the count is positive. It keeps the
 * inventory detail and type it was built with. InventoryPieItemClick reads these back, together
 * with the intent field it fills, to open a detail screen or a record screen.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.homedata.HomeInventory;
import com.jalnetia.app.model.homedata.PieChartData;
import com.obratra.baselib.view.CircleView;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.adapter.BaseAdapter2;
import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.ArrayList;

public final class InventoryPieAdapter extends BaseAdapter2<PieChartData> {

    /**
     * Product shared by every row; the click handler takes its image, name, quantities, specs and
     * id from here.
     */
    private HomeInventory.InventoryDetail inventoryDetail;
    /**
     * Written by InventoryPieItemClick on each click and then launched; null until the first
     * click.
     */
    private Intent intent;
    private String inventoryType;
    private ArrayList<PieChartData> dataList;

    public InventoryPieAdapter(Activity context, HomeInventory.InventoryDetail detailItem, String inventoryType, ArrayList<PieChartData> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.inventoryDetail = detailItem;
        this.inventoryType = inventoryType;
        this.dataList = mDatas;
    }

    public final HomeInventory.InventoryDetail getInventoryDetail() {
        return inventoryDetail;
    }

    public final Intent getIntent() {
        return intent;
    }

    public final String getInventoryType() {
        return inventoryType;
    }

    public final void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void convert(final int position, ViewHolder viewHolder, final PieChartData item) {

        final CircleView circleView = (CircleView) viewHolder.getView(R.id.circleview);
        TextView name = (TextView) viewHolder.getView(R.id.name);
        TextView count = (TextView) viewHolder.getView(R.id.count);
        ImageView arrows = (ImageView) viewHolder.getView(R.id.right_arrows);

        // Rows flagged not to show a color get a white dot. Colored rows from position 1 on take
        // palette entry position - 1, so position 3 uses ChartColors index 2. A colored row at
        // position 0 gets no setColor call and keeps whatever color the dot view already had.
        if (!item.isShowColor()) {
            circleView.setColor(Color.parseColor("#ffffff"));
        } else if (position > 0) {
            circleView.setColor(ChartColors.Companion.getColor(position - 1));
        }

        name.setText(item.getComm().getText());
        count.setText(item.getCount() + "件");
        // The arrow is hidden for counts of 0 or less, matching InventoryPieItemClick, which
        // ignores clicks on those rows.
        if (item.getCount() <= 0) {
            ViewVisibilityUtils.hide(arrows);
        } else {
            ViewVisibilityUtils.show(arrows);
        }
        // A listener tied to this adapter is installed on each bind; it reads only adapter state,
        // so every instance behaves the same.
        setOnItemClickListener(new InventoryPieItemClick(this));
    }


}
