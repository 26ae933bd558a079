/*
 * Screen listing inventory ledger records, with a grid of summary figures above a scrolling list.
 * Intent extras supply the product id and log type, and the log type picks the title. initData
 * builds both adapters over lists the activity owns, then sends the first page request. Refresh,
 * load-more, back and filter taps go to separate listener objects, which reach back through the
 * public getters, setPageIndex and refreshRecords.
 */
package com.jalnetia.app.moudle.homedata;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.homedata.StatisticsRecordData;
import com.obratra.baselib.view.QGridView;
import com.obratra.baselib.view.QTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.http.PlatformApi;

import java.util.ArrayList;
import java.util.HashMap;

public final class HomeInventoryRecordActivity extends BaseColorActivity {
   /**
    * Log type read from the intent; initView maps it to the title text.
    */
   private String viewLogType = "";
   private long productId = -1L;
   private String keyword;
   private String dateRange;
   private ArrayList<Long> productIds;
   private ArrayList<String> filterTags;
   /**
    * Page number sent with each request; it starts at 1 and this class changes it only through
    * setPageIndex.
    */
   private int pageIndex = 1;
   private String specJson = "";
   public StatisticsRecordAdapter gradAdapter;
   /**
    * Backing list of the grid adapter, which is built over this same instance, so the list must be
    * updated in place rather than replaced.
    */
   private ArrayList<StatisticsRecordData.Summary> summaries = new ArrayList<>();
   public InventoryRecordAdapter adapter;
   /**
    * Backing list of the record adapter, shared with it the same way as summaries.
    */
   private ArrayList<StatisticsRecordData.RecordDetails> recordDetails = new ArrayList<>();
   /**
    * View cache for _$_findCachedViewById, created on first use.
    */
   private HashMap _$_findViewCache;

   public final ArrayList<StatisticsRecordData.RecordDetails> getRecordDetails() {
      return this.recordDetails;
   }

   public final StatisticsRecordAdapter getGradAdapter() {
      return this.gradAdapter;
   }

   public final ArrayList<StatisticsRecordData.Summary> getSummaries() {
      return this.summaries;
   }

   public final InventoryRecordAdapter getAdapter() {
      return this.adapter;
   }

   public final int getPageIndex() {
      return this.pageIndex;
   }

   public final void setPageIndex(int pageIndex) {
      this.pageIndex = pageIndex;
   }

   /**
    * Sends the current page number and every filter field to the stats endpoint; the reply goes to
    * an InventoryRecordCallback holding this activity.
    */
   private final void requestRecords() {
      PlatformApi.getInventoryBookStats(this.pageIndex, this.productId, this.viewLogType, this.productIds, this.keyword, this.dateRange, this.filterTags, new InventoryRecordCallback(this));
   }

   @Override
   public void initView() {
      QTitleLayout titleLayout = (QTitleLayout) this._$_findCachedViewById(R.id.title_layout);
      String viewLogType = this.viewLogType;
      String title;
      // Six known log types each get a fixed title; any other value leaves the title blank.
      switch (viewLogType) {
         case "UNITED_WAREHOUSE_EX":
            title = "虚拟库存出库流水";
            break;
         case "UNITED_WAREHOUSE_IN":
            title = "虚拟库存入库流水";
            break;
         case "LOWER_WAREHOUSE_EX":
            title = "下级库存出库流水";
            break;
         case "LOWER_WAREHOUSE_IN":
            title = "下级库存入库流水";
            break;
         case "PHYSICAL_WAREHOUSE_EX":
            title = "实物库存出库流水";
            break;
         case "PHYSICAL_WAREHOUSE_IN":
            title = "实物库存入库流水";
            break;
         default:
            title = "";
            break;
      }

      titleLayout.setMidText(title);
   }

   @Override
   public void initIntent() {
      // productId falls back to -1 when the extra is absent.
      this.productId = this.getIntent().getLongExtra("productId", -1L);
      this.viewLogType = this.getIntent().getStringExtra("viewLogType");
      this.specJson = this.getIntent().getStringExtra("json_spces");
   }

   @Override
   public void initListener() {
      ((SmartRefreshLayout) this._$_findCachedViewById(R.id.smartrefresh)).setOnRefreshListener(new RecordRefreshListener(this));
      ((SmartRefreshLayout) this._$_findCachedViewById(R.id.smartrefresh)).setOnLoadMoreListener(new RecordLoadMoreListener(this));
      ((QTitleLayout) this._$_findCachedViewById(R.id.title_layout)).setOnLeftImageViewClickListener(new RecordBackClickListener(this));
      ((QTitleLayout) this._$_findCachedViewById(R.id.title_layout)).setOnRightImageViewClickListener(new RecordToFilterClickListener(this));
   }

   @Override
   public void initData() {
      RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.recyclerView);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);
      // Both adapters are set up before requestRecords, so the first reply finds them in place.
      this.adapter = new InventoryRecordAdapter(this, this.recordDetails, R.layout.item_inventory_record);
      recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.recyclerView);
      recyclerView.setAdapter(this.adapter);
      this.gradAdapter = new StatisticsRecordAdapter(this, this.summaries, R.layout.item_record_grad);
      QGridView gradView = (QGridView) this._$_findCachedViewById(R.id.gradview);
      gradView.setAdapter(this.gradAdapter);
      this.requestRecords();
   }

   @Override
   public void setContentView() {
      this.setContentView(R.layout.activity_home_inventory_record);
   }

   /**
    * Static entry point that lets other classes trigger the private requestRecords.
    */
   public static final void refreshRecords(HomeInventoryRecordActivity activity) {
      activity.requestRecords();
   }

   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // Views are keyed by id. A null result is stored too, but because it reads back as null, the
      // view is looked up again on the next call.
      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }
}
