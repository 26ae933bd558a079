/*
 * Lets the user attach payment-proof images and a description to an order and submit them for
 * audit. initIntent reads the OrderDetail, initView sets up a four-column image grid over
 * selImageList and configures the shared ImagePicker, and initData renders one row per order item.
 * Tapping the add cell opens the picker, tapping an image opens a deletable preview, and
 * onActivityResult writes either result back into selImageList. uploadImages turns the selected
 * paths into files and uploads them on a background thread through ImageUploadTask, and
 * submitAudit sends the proof request.
 */
package com.jalnetia.app.moudle.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.OrderDetail;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.ImagePicker;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;
import com.obratra.baselib.view.imagepicker.ui.ImagePreviewDelActivity;
import com.obratra.baselib.view.imagepicker.view.CropImageView;

import java.io.File;
import java.util.ArrayList;

import app.http.PlatformApi;
import app.image.loader.PickerImageLoader;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.KeyboardUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SubmitAuditingActivity extends BaseColorActivity implements OrderImageAdapter.OnItemClickListener {

	private OrderImageAdapter imageAdapter;
	private RecyclerView recyclerView;
	private EditText et_description;
	private LinearLayout ll_add;
	private QTitleLayout qTitleLayout;
	private TextView tv_allsalePrice;
	/**
	 * Used as the picker's select limit and by the adapter. The add path lowers the picker limit
	 * by the images already chosen, so 3 - 1 = 2.
	 */
	private int maxImgCount = 3;
	ArrayList<ImageItem> selImageList;
	OrderDetail orderDetail;

	@Override
	public void initData() {
		showOrderDetail(orderDetail);
	}

	/**
	 * Created during field initialisation with a reference to this activity.
	 */
	Handler handler = new SubmitAuditingHandler(this);

	@Override
	public void initIntent() {
		orderDetail = (OrderDetail) getIntent().getSerializableExtra("map");
	}

	@Override
	public void initListener() {
		qTitleLayout.setOnRightImageViewClickListener(new SubmitClickListener(this));
		qTitleLayout.setOnLeftImageViewClickListener(new SubmitAuditingBackListener(this));
	}

	@Override
	public void initView() {
		recyclerView = (RecyclerView) getView(R.id.recyclerView);
		qTitleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
		et_description = (EditText) getView(R.id.et_description);
		ll_add = (LinearLayout) getView(R.id.ll_add);
		tv_allsalePrice = (TextView) getView(R.id.tv_allsalePrice);
		selImageList = new ArrayList<>();
		// The adapter gets the same list that onActivityResult changes, and setItems is called
		// again after each change.
		imageAdapter = new OrderImageAdapter(this, selImageList, maxImgCount);
		imageAdapter.setOnItemClickListener(this);
		recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		recyclerView.setHasFixedSize(true);
		recyclerView.setAdapter(imageAdapter);
		setupImagePicker();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1004 with request 100 appends newly picked images. Result code 1005 with
		// request 101 replaces the selection with what the preview returns.
		if (resultCode == 1004) {
			if (data != null && requestCode == 100) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				selImageList.addAll(images);
				imageAdapter.setItems(selImageList);
			}
		} else if (resultCode == 1005) {
			if (data != null && requestCode == 101) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
				// Clearing first makes the preview's list the whole selection instead of adding it
				// a second time.
				selImageList.clear();
				selImageList.addAll(images);
				imageAdapter.setItems(selImageList);
			}
		}
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_auditing_submit);
	}

	final void uploadImages() {
		// One File is made per selected path, in selection order. With no images the array is
		// empty and the task still starts.
		File[] imgFiles = new File[selImageList.size()];
		for (int i=0;i<selImageList.size();i++){
			File file = new File(selImageList.get(i).path);
			imgFiles[i] = file;
		}
		KeyboardUtil.hideKeyboard(context);
		DialogUtil.showTransparentDialog(context);
		// The upload runs on a new thread, off the UI thread, after the keyboard is hidden and a
		// dialog is shown.
		new Thread(new ImageUploadTask(this,imgFiles)).start();
	}

	/**
	 * Multi-select without the camera, with a rectangular crop using an 800x800 focus box and a
	 * saved 1000x1000 output.
	 */
	private void setupImagePicker() {
		ImagePicker imagePicker = ImagePicker.getInstance();
		imagePicker.setImageLoader(new PickerImageLoader());
		imagePicker.setMultiMode(true);
		imagePicker.setShowCamera(false);
		imagePicker.setCrop(true);
		imagePicker.setSaveRectangle(true);
		imagePicker.setSelectLimit(maxImgCount);
		imagePicker.setStyle(CropImageView.Style.RECTANGLE);
		imagePicker.setFocusWidth(800);
		imagePicker.setFocusHeight(800);
		imagePicker.setOutPutX(1000);
		imagePicker.setOutPutY(1000);
	}

	private void showOrderDetail(OrderDetail detail) {
		tv_allsalePrice.setText("¥" +AppUtils.formatYuan(detail.getTotalAmount()));
		for (int i=0;i<detail.getItems().size();i++){
			// Each item gets its own inflated row appended to ll_add, so calling this twice would
			// add the rows again.
			View view = getLayoutInflater().inflate(R.layout.add_order_layout, null);
			ImageView iv_logo = (ImageView) view.findViewById(R.id.iv_logo);
			TextView tv_productName = (TextView) view.findViewById(R.id.tv_productName);
			TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
			TextView tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
			TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
			View v_dliver = view.findViewById(R.id.v_dliver);
			ImageLoader.getInstance().displayImage(detail.getItems().get(i).getProductImage(), iv_logo,AppUtils.getImageOptions(R.drawable.default_app));
			tv_productName.setText(detail.getItems().get(i).getProductName());
			tv_quantity.setText("x"+detail.getItems().get(i).getQuantity());
			// The spec line shows the order's formatted creation time.
			tv_spec.setText(AppUtils.formatDateTime(detail.getCreateTime()));
			tv_price.setText(AppUtils.formatYuan(detail.getItems().get(i).getSalePrice()));
			// Only the last row hides its divider.
			if (i==detail.getItems().size()-1){
				ViewVisibilityUtils.gone(v_dliver);
			}
			ll_add.addView(view);
		}
	}

	// Called by the upload handler once the images are uploaded.
	void submitAudit(String[] imgArr){
		// The order id comes from the detail read in initIntent, and the description is sent
		// trimmed.
		PlatformApi.submitPaymentProof(orderDetail.getOrderId(), imgArr, et_description.getText().toString().trim(),
				new SubmitAuditingCallback(this));
	}

	@Override
	public void onItemClick(View view, int position) {
		// Position -1 opens the picker for the remaining slots. Any other position opens the
		// preview at that image under request 101.
		if (position != -1) {
			Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
			intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getItems());
			intentPreview.putExtra("selected_image_position", position);
			startActivityForResult(intentPreview, 101);
		} else {
			ImagePicker imagePicker = ImagePicker.getInstance();
			imagePicker.setSelectLimit(maxImgCount - selImageList.size());
			Intent intent = new Intent(this, ImageGridActivity.class);
			startActivityForResult(intent, 100);
		}
	}
}
