/*
 * Converts the stock of one product spec into its paired big or small pack spec. initIntent reads
 * the stock item, the pack pairing, the spec position and a url. initData builds a two-row list
 * and picks the target spec: row 0 is the current spec, starting at its full virtual quantity, and
 * row 1 is the pairing. increaseChangeNum and decreaseChangeNum move units between the rows.
 * submitChange checks that the split still adds up to the stock before sending the transfer.
 * initListener uses the adapter created in initData, so initData must run first.
 */
package com.jalnetia.app.moudle.order;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.ChangePackData;
import com.jalnetia.app.model.order.StockItem;
import com.obratra.baselib.view.QTitleLayout;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.LogUtils;
import app.http.PlatformApi;
import com.nostra13.universalimageloader.core.ImageLoader;

public class StockChangePackActivity extends BaseColorActivity {

	private QTitleLayout qTitleLayout;
	private TextView tv_productName;
	private TextView tv_spec;
	private TextView tv_quantity;
	private TextView sure_change;
	private ChangePackAdapter changePackAdapter;
	private ImageView im_product;
	private ListView listview;
	StockItem stockItem;
	/**
	 * Index into the item's specs. Every read of the available stock uses the first inventory
	 * entry of this spec.
	 */
	private int specPosition;
	private ChangePackData sourcePackData = new ChangePackData();
	private List<ChangePackData> packList = new ArrayList<>();
	private long productSpecId;
	private long targetSpecId;
	/**
	 * Target-spec amount being converted. It is copied from row 1 after each step and sent as the
	 * transfer quantity.
	 */
	private int packCount;
	private ChangePackData originalPackData;
	private String url;


	@Override
	public void initData() {
		tv_productName.setText(stockItem.getProductName());
		tv_spec.setText("规格：" + stockItem.getProductSpecs().get(specPosition).getSize());
		tv_quantity.setText("虚拟：" + stockItem.getProductSpecs().get(specPosition).getMyInventorys().get(0).getQuantity());
		ImageLoader.getInstance().displayImage(stockItem.getProductImage(), im_product, AppUtils.getImageOptions(R.drawable.default_app));
		sourcePackData.setProductName(stockItem.getProductName());
		sourcePackData.setChangenum(stockItem.getProductSpecs().get(specPosition).getMyInventorys().get(0).getQuantity());
		sourcePackData.setSpec(stockItem.getProductSpecs().get(specPosition).getSize());
		productSpecId = stockItem.getProductSpecs().get(specPosition).getProductSpecId();
		changePackAdapter = new ChangePackAdapter(context, packList, R.layout.item_changepack_layout, productSpecId);
		listview.setAdapter(changePackAdapter);
		// Order matters: the step and submit methods address the current spec as index 0 and the
		// pairing as index 1.
		packList.add(sourcePackData);
		packList.add(originalPackData);
		resolveTargetSpec(originalPackData);
		changePackAdapter.notifyDataSetChanged();
	}

	@Override
	public void initIntent() {
		stockItem = (StockItem) getIntent().getSerializableExtra("map");
		originalPackData = (ChangePackData) getIntent().getSerializableExtra("object");
		specPosition = getIntent().getIntExtra("position", 0);
		url = getIntent().getStringExtra("url");
	}

	@Override
	public void initListener() {
		qTitleLayout.setOnLeftImageViewClickListener(new StockPackBackListener(this));
		changePackAdapter.setItemClickCallback(new StockChangePackItemListener(this));
		sure_change.setOnClickListener(new StockChangePackClickListener(this));
	}

	@Override
	public void initView() {
		qTitleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
		tv_productName = (TextView) getView(R.id.tv_productName);
		tv_spec = (TextView) getView(R.id.tv_spec);
		tv_quantity = (TextView) getView(R.id.tv_quantity);
		sure_change = (TextView) getView(R.id.sure_change);
		im_product = (ImageView) getView(R.id.im_product);
		listview = (ListView) getView(R.id.listview);
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_changepack_layout);
	}

	/**
	 * If the current spec is the pairing's big spec, the target is its small spec; otherwise the
	 * target is its big spec. The pending count is reset to 0.
	 */
	private void resolveTargetSpec(ChangePackData data) {
		if (data.getBigSpec() == productSpecId) {
			targetSpecId = data.getSmallSpec();
		} else {
			targetSpecId = data.getBigSpec();
		}
		packCount = 0;
	}

	/**
	 * A row 0 step turns one big pack into quantity small units in row 1, or quantity small units
	 * into one big pack. It is refused if row 0 would drop below 0. A row 1 step does the reverse
	 * and is refused if row 0 would exceed the stock. Example: 10 boxes of 12, decreasing row 0,
	 * gives 9 boxes and 12 units.
	 */
	final void decreaseChangeNum(ChangePackData data, int position) {
		if (packList.size() == 2) {
			if (position == 0) {
				if (data.getChangenum() == 0) {
					return;
				}
				if (productSpecId == packList.get(1).getBigSpec()) {
					if ((data.getChangenum() - 1) < 0) {
						return;
					}
					data.setChangenum(data.getChangenum() - 1);
					packList.get(1).setChangenum(packList.get(1).getChangenum() + packList.get(1).getQuantity());
				} else {
					if ((data.getChangenum() - packList.get(1).getQuantity()) < 0) {
						return;
					}
					data.setChangenum(data.getChangenum() - packList.get(1).getQuantity());
					packList.get(1).setChangenum(packList.get(1).getChangenum() + 1);
				}
			} else {
				if (productSpecId == data.getBigSpec()) {
					if ((packList.get(0).getChangenum() + 1) > stockItem.getProductSpecs().get(specPosition).getMyInventorys().get(0).getQuantity()) {
						return;
					}
					data.setChangenum(data.getChangenum() - data.getQuantity());
					packList.get(0).setChangenum(packList.get(0).getChangenum() + 1);
				} else {
					if ((packList.get(0).getChangenum() + data.getQuantity()) > stockItem.getProductSpecs().get(specPosition).getMyInventorys().get(0).getQuantity()) {
						return;
					}
					data.setChangenum(data.getChangenum() - 1);
					packList.get(0).setChangenum(packList.get(0).getChangenum() + data.getQuantity());
				}
			}
			// The pending count always follows row 1, so the rows and packCount stay in step.
			packCount = packList.get(1).getChangenum();
		}
		if (LogUtils.isDebugEnabled()){
			LogUtils.d(packCount+"");
		}
		changePackAdapter.notifyDataSetChanged();
	}

	final void submitChange() {
		int pack_count = 0;
		if (productSpecId == originalPackData.getBigSpec()) {
			// Row 1 is converted back to source units with integer division or multiplication. For
			// example, 9 + 12 / 12 = 10.
			pack_count = packList.get(0).getChangenum() + packCount / originalPackData.getQuantity();
		} else {
			pack_count = packList.get(0).getChangenum() + packCount * originalPackData.getQuantity();
		}
		if (LogUtils.isDebugEnabled()){
			LogUtils.d(pack_count+"");
		}
		// The transfer is sent only when that total equals the available stock; otherwise a
		// mismatch toast is shown and nothing is sent.
		if (pack_count == stockItem.getProductSpecs().get(specPosition).getMyInventorys().get(0).getQuantity()) {
			PlatformApi.transferInventory(productSpecId, targetSpecId, packCount, stockItem.getKeeperId(),url,
					new StockChangePackCallback2(this));
		} else {
			AppUtils.showToast(context, "当前转换包装数目不匹配");
		}
	}

	/**
	 * Mirrors decreaseChangeNum. A row 0 step moves units back from row 1 and stops once row 0
	 * reaches the stock. A row 1 step moves units out of row 0 and is refused if row 0 would drop
	 * below 0.
	 */
	final void increaseChangeNum(ChangePackData data, int position) {
		if (packList.size() == 2) {
			if (position == 0) {
				if (data.getChangenum() == stockItem.getProductSpecs().get(specPosition).getMyInventorys().get(0).getQuantity()) {
					return;
				}
				if (productSpecId == packList.get(1).getBigSpec()) {
					data.setChangenum(data.getChangenum() + 1);
					packList.get(1).setChangenum(packList.get(1).getChangenum() - packList.get(1).getQuantity());
				} else {
					data.setChangenum(data.getChangenum() + packList.get(1).getQuantity());
					packList.get(1).setChangenum(packList.get(1).getChangenum() - 1);
				}
			} else {
				if (productSpecId == data.getBigSpec()) {
					if ((packList.get(0).getChangenum() - 1) < 0) {
						return;
					}
					data.setChangenum(data.getChangenum() + data.getQuantity());
					packList.get(0).setChangenum(packList.get(0).getChangenum() - 1);
				} else {
					if ((packList.get(0).getChangenum() - data.getQuantity()) < 0) {
						return;
					}
					data.setChangenum(data.getChangenum() + 1);
					packList.get(0).setChangenum(packList.get(0).getChangenum() - data.getQuantity());
				}
			}
			packCount = packList.get(1).getChangenum();
		}
		if (LogUtils.isDebugEnabled()){
			LogUtils.d(packCount+"");
		}
		changePackAdapter.notifyDataSetChanged();
	}
}
