/*
 * Screen for editing an order's payment proof under audit: it shows the order's items and total
 * and preloads the first existing proof's memo and pictures. The user adds images through the
 * shared picker or removes them in a preview screen. On submit, local images are uploaded on a
 * background thread before the proof is sent. initIntent must set orderDetail and initView must
 * build the views and adapter before initData runs, since initData reads both. selectedImages is
 * the list that every add or removal changes; after each change it is passed to the adapter again.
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

import app.http.PlatformApi;
import app.image.loader.PickerImageLoader;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.KeyboardUtil;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.order.OrderDetail;
import com.jalnetia.app.model.order.PaymentProofs;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;
import com.obratra.baselib.view.imagepicker.ui.ImagePreviewDelActivity;
import com.obratra.baselib.view.imagepicker.view.CropImageView;
import com.obratra.baselib.view.imagepicker.ImagePicker;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditSubmitAuditingActivity extends BaseColorActivity implements OrderImageAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    ArrayList<ImageItem> selectedImages;
    private QTitleLayout titleLayout;
    private EditText descriptionEdit;
    private OrderImageAdapter adapter;
    /**
     * Upper bound on pictures in one proof. It sets the picker's first limit, and each later pick
     * is limited to this minus the images already chosen.
     */
    private int maxCount = 3;
    private LinearLayout addLayout;
    private TextView totalPriceView;
    /**
     * Filled by uploadImages with the paths that start with http; those are kept as they are,
     * while only the other paths become files to upload.
     */
    List<String> httpUrls;

    private List<String> localPaths;
    OrderDetail orderDetail;
    private PaymentProofs paymentProof;

    /**
     * Only the first payment proof is used: its memo fills the description when not blank, and
     * each picture's URI becomes an ImageItem path. With no proofs the image list stays empty.
     */
    @Override
    public void initData() {
        showOrderItems(orderDetail);

        if (AppUtils.isNotEmpty(orderDetail.getPaymentProofs())) {
            List<PaymentProofs> paymentProofs = orderDetail.getPaymentProofs();
            paymentProof = paymentProofs.get(0);
            if (AppUtils.isNotBlank(paymentProof.getMemo())) {
                descriptionEdit.setText(paymentProof.getMemo());

            }
            for (int i = 0; i < paymentProof.getPictures().size(); i++) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = paymentProof.getPictures().get(i).getPictureUri();
                selectedImages.add(imageItem);
            }
            adapter.setItems(selectedImages);

        }

    }

    @Override
    public void initIntent() {
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {
        titleLayout.setOnRightImageViewClickListener(new EditSubmitTitleListener(this));
        titleLayout.setOnLeftImageViewClickListener(new EditAuditingBackListener(this));
    }

    @Override
    public void initView() {
        recyclerView = (RecyclerView) getView(R.id.recyclerView);
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        descriptionEdit = (EditText) getView(R.id.et_description);
        addLayout = (LinearLayout) getView(R.id.ll_add);
        totalPriceView = (TextView) getView(R.id.tv_allsalePrice);


        // Must exist before the adapter is built, since it is passed to the adapter's constructor
        // and initData and onActivityResult add to it.
        selectedImages = new ArrayList<>();
        adapter = new OrderImageAdapter(this, selectedImages, maxCount);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        setupImagePicker();
    }

    /**
     * Request 100 comes from the picker opened in onItemClick; with result 1004 its images are
     * appended. Request 101 comes from the preview screen; with result 1005 its list replaces the
     * current one, which is how deletions made there take effect. Other pairs, or a null Intent,
     * change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1004) {


            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectedImages.addAll(images);
                adapter.setItems(selectedImages);

            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == 101) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selectedImages.clear();
                selectedImages.addAll(images);
                adapter.setItems(selectedImages);

            }
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_auditing_submit);

    }

    // Static accessor for the private submitAudit
    static void access$submitAudit(EditSubmitAuditingActivity activity, String[] images) {
        activity.submitAudit(images);
    }

    /**
     * Splits the chosen images by whether the path starts with http, turning the rest into File
     * objects. For example, one http path and two local paths give one entry in httpUrls and a
     * files array of length two. The keyboard is hidden and a transparent dialog shown before
     * UploadImageRunnable runs on a new thread.
     */
    final void uploadImages() {
        // Both lists are recreated on each call, so a repeated submit starts from the current
        // selection only.
        httpUrls = new ArrayList<>();
        localPaths = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            if (selectedImages.get(i).path.startsWith("http")) {
                httpUrls.add(selectedImages.get(i).path);
            } else
                localPaths.add(selectedImages.get(i).path);
        }
        File[] files = new File[localPaths.size()];
        for (int i = 0; i < localPaths.size(); i++) {
            files[i] = new File(localPaths.get(i));
        }
        KeyboardUtil.hideKeyboard(context);
        DialogUtil.showTransparentDialog(context);

        new Thread(new UploadImageRunnable(this, files)).start();
    }

    private void setupImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay in effect for any later user.
        // onItemClick narrows the select limit before each pick.
        ImagePicker mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new PickerImageLoader());
        mImagePicker.setMultiMode(true);
        mImagePicker.setShowCamera(false);
        mImagePicker.setCrop(true);
        mImagePicker.setSaveRectangle(true);
        mImagePicker.setSelectLimit(maxCount);
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE);
        mImagePicker.setFocusWidth(800);
        mImagePicker.setFocusHeight(800);
        mImagePicker.setOutPutX(1000);
        mImagePicker.setOutPutY(1000);
    }

    /**
     * Appends one inflated row per order item to addLayout, showing image, name, quantity, sale
     * price and, in the spec field, the order's creation time. The divider is hidden only on the
     * last row.
     */
    private void showOrderItems(OrderDetail orderDetail) {
        totalPriceView.setText("¥" + AppUtils.formatYuan(orderDetail.getTotalAmount()));
        for (int i = 0; i < orderDetail.getItems().size(); i++) {
            View item = getLayoutInflater().inflate(R.layout.add_order_layout, null);
            ImageView iv_logo = (ImageView) item.findViewById(R.id.iv_logo);
            TextView tv_productName = (TextView) item.findViewById(R.id.tv_productName);
            TextView tv_price = (TextView) item.findViewById(R.id.tv_price);
            TextView tv_quantity = (TextView) item.findViewById(R.id.tv_quantity);
            TextView tv_spec = (TextView) item.findViewById(R.id.tv_spec);
            View v_dliver = item.findViewById(R.id.v_dliver);
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(orderDetail.getItems().get(i).getProductImage(), iv_logo, AppUtils.buildDisplayOptions(R.drawable.default_app));
            tv_productName.setText(orderDetail.getItems().get(i).getProductName());
            tv_quantity.setText("x" + orderDetail.getItems().get(i).getQuantity());
            tv_spec.setText(AppUtils.formatDateTime(orderDetail.getCreateTime()));
            tv_price.setText(AppUtils.formatYuan(orderDetail.getItems().get(i).getSalePrice()));

            if (i == orderDetail.getItems().size() - 1) {
                ViewVisibilityUtils.hide(v_dliver);
            }
            addLayout.addView(item);
        }

    }

    /**
     * Sends the order id, the given image URL array and the trimmed description;
     * SubmitAuditCallback handles the reply. Other classes reach it through access$submitAudit.
     */
    private void submitAudit(String[] images) {

        PlatformApi.updatePaymentProof(orderDetail.getOrderId(), images, descriptionEdit.getText().toString().trim(), new SubmitAuditCallback(this));

    }

    /**
     * Position -1 opens the picker with its limit cut to the free slots, so maxCount 3 with one
     * image chosen gives 2. Any other position opens the preview screen on the adapter's items at
     * that index.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != -1) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getItems());
            intent.putExtra("selected_image_position", position);
            startActivityForResult(intent, 101);
        } else {
            ImagePicker.getInstance().setSelectLimit(maxCount - selectedImages.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    Handler handler = new AuditResultHandler(this);
}
