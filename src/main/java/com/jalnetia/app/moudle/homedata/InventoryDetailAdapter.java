/*
 * RecyclerView adapter that turns each product's inventory detail into one card: a cover image,
 * the product name, a pie chart of quantities and a nested list fed by InventoryPieAdapter.
 * onCreateViewHolder inflates the card and caches its child views in ItemViewHolder.
 * onBindViewHolder reads one detail, builds the legend entries with buildPieData and builds the
 * chart values from the same quantities. The inventory type given at construction picks the in/out
 * type codes, and PHYSICAL leaves frozen stock out of both the legend and the chart.
 */
package com.jalnetia.app.moudle.homedata;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.homedata.HomeInventory;
import com.jalnetia.app.model.homedata.InventoryInOut;
import com.jalnetia.app.model.homedata.PieChartData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InventoryDetailAdapter extends RecyclerView.Adapter<InventoryDetailAdapter.ItemViewHolder> {
   private Activity context;
   /**
    * The caller's list is kept, not copied, so the caller's changes appear after the adapter is
    * notified.
    */
   private List<HomeInventory.InventoryDetail> details;
   private int layoutId;
   /**
    * Expected to be UNITED, PHYSICAL or TODELIVER; any other value gives empty type codes in
    * buildPieData, and it must not be null because buildPieData switches on it.
    */
   private String inventoryType;

   @Override
   public void onBindViewHolder(InventoryDetailAdapter.ItemViewHolder holder, int position) {
      // RecyclerView only binds positions below getItemCount, so this index stays inside details.
      HomeInventory.InventoryDetail item = this.details.get(position);
      com.bumptech.glide.BitmapTypeRequest request = com.bumptech.glide.Glide.with(this.context).load(item.getProductImage()).asBitmap();
      request.placeholder(R.drawable.default_app);
      request.into(holder != null ? holder.getCoverView() : null);
      if (holder != null) {
         TextView nameView = holder.getNameView();
         if (nameView != null) {
            nameView.setText(item.getProductName());
         }
      }

      if (holder != null) {
         RollListView rollList = holder.getRollList();
         if (rollList != null) {
            rollList.setDisableRolling(true);
         }
      }

      // A new legend adapter is built on every bind, so a recycled card never keeps another
      // product's entries.
      InventoryPieAdapter adapter = new InventoryPieAdapter(this.context, item, this.inventoryType, this.buildPieData(item), R.layout.item_statistics_inventory);
      if (holder != null) {
         ListView listView = holder.getRollList();
         if (listView != null) {
            listView.setAdapter(adapter);
         }
      }

      // Chart values follow the legend order without the inbound total: for UNITED with 30
      // exported, 70 surplus and 5 frozen the chart gets [30, 70, 5], and for PHYSICAL only [30,
      // 70].
      ArrayList<Integer> list = new ArrayList<>();
      list.add(item.getTotalWarehouseExQty());
      list.add(item.getTotalSurplusQty());
      if (!"PHYSICAL".equals(this.inventoryType)) {
         list.add(item.getTotalFrozenQty());
      }

      if (holder != null) {
         PieView pieView = holder.getPieView();
         if (pieView != null) {
            pieView.setData(kotlin.collections.CollectionsKt.toIntArray((Collection) list));
         }
      }

   }

   @Override
   public InventoryDetailAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false so that RecyclerView adds the inflated view itself.
      View v = LayoutInflater.from(parent != null ? parent.getContext() : null).inflate(this.layoutId, parent, false);
      return new InventoryDetailAdapter.ItemViewHolder(v);
   }

   @Override
   public int getItemCount() {
      List<HomeInventory.InventoryDetail> details = this.details;
      return details != null ? details.size() : null;
   }

   // 按库存类型生成饼图数据：总入库、总出库、当前余量，实体仓之外再加冻结
   public final ArrayList<PieChartData> buildPieData(HomeInventory.InventoryDetail item) {
      ArrayList<PieChartData> list = new ArrayList<>();
      String inType;
      // inventoryType must not be null here, because a switch on a null String throws
      // NullPointerException.
      switch (this.inventoryType) {
      case "UNITED":
         inType = "UNITED_WAREHOUSE_IN";
         break;
      case "PHYSICAL":
         inType = "PHYSICAL_WAREHOUSE_IN";
         break;
      case "TODELIVER":
         inType = "LOWER_WAREHOUSE_IN";
         break;
      default:
         inType = "";
      }

      InventoryInOut inFrom = new InventoryInOut(inType, "总入库", 1);
      PieChartData inData = new PieChartData(inFrom, false, item.getTotalWarehouseInQty());
      String outType;
      switch (this.inventoryType) {
      case "UNITED":
         outType = "UNITED_WAREHOUSE_EX";
         break;
      case "PHYSICAL":
         outType = "PHYSICAL_WAREHOUSE_EX";
         break;
      case "TODELIVER":
         outType = "LOWER_WAREHOUSE_EX";
         break;
      default:
         outType = "";
      }

      InventoryInOut outFrom = new InventoryInOut(outType, "总出库", 2);
      PieChartData outData = new PieChartData(outFrom, true, item.getTotalWarehouseExQty());
      InventoryInOut remain = new InventoryInOut("REMAIN", "当前余量", 3);
      PieChartData remainData = new PieChartData(remain, true, item.getTotalSurplusQty());
      InventoryInOut frozen = new InventoryInOut("FREEZE", "冻结", 4);
      PieChartData frozenData = new PieChartData(frozen, true, item.getTotalFrozenQty());
      list.add(inData);
      list.add(outData);
      list.add(remainData);
      // Example: TODELIVER yields four entries with LOWER_WAREHOUSE_IN, LOWER_WAREHOUSE_EX, REMAIN
      // and FREEZE, while PHYSICAL yields only the first three with PHYSICAL_ codes; the frozen
      // entry is built either way but added only when needed.
      if (!"PHYSICAL".equals(this.inventoryType)) {
         list.add(frozenData);
      }

      return list;
   }

   /**
    * Stores the arguments as given, with no copying or validation.
    */
   public InventoryDetailAdapter(Activity context, List<HomeInventory.InventoryDetail> mDataList, int layoutId, String inventoryType) {
      super();
      this.context = context;
      this.details = mDataList;
      this.layoutId = layoutId;
      this.inventoryType = inventoryType;
   }

   /**
    * Looks up the four child views once per inflated card; an id missing from the layout makes
    * findViewById return null, which onBindViewHolder tolerates for the name, nested list and
    * chart.
    */
   public final class ItemViewHolder extends RecyclerView.ViewHolder {
      private ImageView coverView;
      private TextView nameView;
      private PieView pieView;
      private RollListView rollList;

      public ItemViewHolder(View itemView) {
         super(itemView);
         this.coverView = (ImageView)itemView.findViewById(R.id.iv_product_cover);
         this.nameView = (TextView)itemView.findViewById(R.id.tv_product_name);
         this.pieView = (PieView)itemView.findViewById(R.id.pie_chart);
         this.rollList = (RollListView)itemView.findViewById(R.id.example_list);
      }

      public final ImageView getCoverView() {
         return this.coverView;
      }

      public final PieView getPieView() {
         return this.pieView;
      }

      public final RollListView getRollList() {
         return this.rollList;
      }

      public final TextView getNameView() {
         return this.nameView;
      }
   }
}
