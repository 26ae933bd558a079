/*
 * Screen for composing and publishing a document: a required description, an optional title, up to
 * nine images, an optional product and at least one tag. Images return from the picker and preview
 * screens through onActivityResult into selectedImages, which the grid adapter displays. Tags are
 * fetched from PlatformApi and rendered as clickable TextViews, and the product arrives through
 * onEvent. submit validates the input, then either passes the image files to UploadImageRunnable
 * on a new thread or calls publish(null), which sends everything to saveProductDocument.
 */
package com.jalnetia.app.moudle.found;

import android.view.Gravity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.agent.Product;
import com.jalnetia.app.model.found.Picture;
import com.jalnetia.app.model.found.SelectGoodEventBus;
import com.jalnetia.app.model.found.TagList;
import com.jalnetia.app.moudle.order.OrderImageAdapter;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;
import com.obratra.baselib.view.ViewVisibilityUtils;
import com.obratra.baselib.view.imagepicker.bean.ImageItem;
import com.obratra.baselib.view.imagepicker.ImagePicker;
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity;
import com.obratra.baselib.view.imagepicker.ui.ImagePreviewDelActivity;
import com.obratra.baselib.view.imagepicker.view.CropImageView;
import com.nex3z.flowlayout.FlowLayout;

import app.http.PlatformApi;
import app.image.loader.PickerImageLoader;
import app.util.AppUtils;
import app.util.DialogUtil;
import app.util.KeyboardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishActivity extends BaseColorActivity implements OrderImageAdapter.OnItemClickListener{
    private QTitleLayout titleLayout;
    private RecyclerView imageRecyclerView;
    private EditText titleEdit;
    private EditText descriptionEdit;
    private RelativeLayout selectProductLayout;
    LinearLayout productLayout;
    private TextView publishText;
    private ImageView productImage;
    ImageView rightArrow;//右箭头
    TextView goodText;
    ImageView deleteImage;
    private TextView productNameText;

    /**
     * Backing list shared with photoAdapter; onActivityResult either appends new picks to it or
     * replaces its contents with the preview's list.
     */
    private ArrayList<ImageItem> selectedImages;
    private OrderImageAdapter photoAdapter;
    /**
     * Cap on the total image count; the picker's own limit is lowered by the number already
     * selected.
     */
    private int maxImageCount = 9;
    /**
     * Stays null until an onEvent arrives; publish sends whatever it holds, null included.
     */
    Product product = null;
    /**
     * Filled by tag clicks; submit refuses to publish while it is empty, and publish sends it in
     * list order.
     */
    List<Integer> tagIds = new ArrayList<>();
    private FlowLayout tagFlowLayout;
    Handler handler = new PictureHandler(this);



    @Override
    public void initData() {

    }

    @Override
    public void initIntent() {

    }

    @Override
    public void initListener() {
        publishText.setOnClickListener(new PublishSubmitClickListener(this));
        selectProductLayout.setOnClickListener(new OpenProductClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(new PublishBackListener(this));
        deleteImage.setOnClickListener(new PublishResetClickListener(this));
    }

    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        imageRecyclerView = (RecyclerView) getView(R.id.recyclerView);
        descriptionEdit = (EditText) getView(R.id.et_description);
        titleEdit = (EditText) getView(R.id.et_title);
        productLayout = (LinearLayout) getView(R.id.ll_product);
        goodText = (TextView) getView(R.id.tv_good);
        productImage = (ImageView) getView(R.id.im_product);
        rightArrow = (ImageView) getView(R.id.im_right);
        deleteImage = (ImageView) getView(R.id.im_delete);
        productNameText = (TextView) getView(R.id.tv_productName);
        publishText = (TextView) getView(R.id.tv_publish);
        selectProductLayout = (RelativeLayout) getView(R.id.rl_select);
        tagFlowLayout = (FlowLayout) getView(R.id.flowlayout);

        // The list is created before the adapter, which receives this same instance together with
        // the maximum count.
        selectedImages = new ArrayList<ImageItem>();
        photoAdapter = new OrderImageAdapter(this, selectedImages, maxImageCount);
        photoAdapter.setOnItemClickListener(this);
        // Thumbnails are laid out in a four-column grid.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setAdapter(photoAdapter);
        // Picker setup and the tag request run after all views are found, since showTags later
        // fills tagFlowLayout.
        configImagePicker();
        loadTags();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1004 with request 100 comes from ImageGridActivity, and its picks are appended.
        // Result 1005 with request 101 comes from the preview screen, and its list replaces the
        // current one so removals made there carry over.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                selectedImages.addAll(images);
                photoAdapter.setItems(selectedImages);
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == 101) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                selectedImages.clear();
                selectedImages.addAll(images);
                photoAdapter.setItems(selectedImages);
            }
        }
    }

    //事件bus返回的商品
    public void onEvent(SelectGoodEventBus selectGoodEventBus){
        // Stores the event's product for publish, swaps the placeholder text and arrow for the
        // delete icon and product row, and then shows the product's name and image.
        product = selectGoodEventBus.getProduct();
        ViewVisibilityUtils.hide(goodText);
        ViewVisibilityUtils.hide(rightArrow);
        ViewVisibilityUtils.show(deleteImage);
        ViewVisibilityUtils.show(productLayout);
        productNameText.setText(product.getProductName());
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(product.getProductImage(),productImage, AppUtils.buildDisplayOptions(R.drawable.default_app));
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_publish_layout);
    }

    private void loadTags() {
        // The tags arrive later through PublishTagsCallback, bound to this activity.
        PlatformApi.getDocumentTags(new PublishTagsCallback(this));
    }

    // Configure the shared image picker instance
    private void configImagePicker() {
        // ImagePicker is a singleton, so these settings apply to whatever uses it next;
        // onItemClick later narrows the select limit.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PickerImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any real position opens the preview with all current items and that index, under request
        // 101.
        if (position != -1) {
            Intent intent = new Intent(PublishActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) photoAdapter.getItems());
            intent.putExtra("selected_image_position", position);
            startActivityForResult(intent, 101);
        }else {
            // Position -1 is the add cell: with 4 images already chosen, the picker allows 9 - 4 =
            // 5 more.
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            Intent intent = new Intent(PublishActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, 100);
        }

    }
    //展示标签
    final void showTags(List<TagList> tagList) {
        // Old tag views are removed first, so repeated calls don't stack duplicates.
        tagFlowLayout.removeAllViews();
        // One 78x27 dp params object is shared by every tag view.
        ViewGroup.LayoutParams tagParam = new ViewGroup.LayoutParams(DensityUtils.dp2px(this.context, 78), DensityUtils.dp2px(PublishActivity.this.context, 27));
        for (int ii = 0; ii < tagList.size(); ii++) {
            TagList item = tagList.get(ii);
            TextView textView = new TextView(this.context);
            textView.setText(item.getTagName());
            textView.setTextSize(13.0f);
            textView.setGravity(Gravity.CENTER);
            // Each tag starts in the gray unselected style; TagClickListener receives the item,
            // the view and its index so it can update them.
            textView.setBackgroundResource(R.drawable.bg_gray_stroke);
            textView.setTextColor(PublishActivity.this.getResources().getColor(R.color.app_color_gray_1));
            textView.setLayoutParams(tagParam);
            textView.setOnClickListener(new TagClickListener(this, item,textView,ii));
            tagFlowLayout.addView(textView);
        }
    }

    final void submit() {

        // The description must be non-blank after trimming, and at least one tag must be chosen;
        // the title and images are optional.
        if (AppUtils.isBlank(descriptionEdit.getText().toString().trim())) {
            AppUtils.showToast((Context) this.context, "描述内容不能为空");
            return;
        } else if (!AppUtils.isNotEmpty(tagIds)) {
            AppUtils.showToast((Context) this.context, "文案标签不能为空");
            return;
        }
        // The keyboard is hidden and a transparent dialog is shown before any network work begins.
        KeyboardUtil.hideKeyboard(this.context);
        DialogUtil.showTransparentDialog(this.context);
        // With images, each path becomes a File and the upload runs on a new thread, returning
        // before publish is reached here. Without images, publish is called with null pictures.
        if (selectedImages.size() > 0) {
            File[] files = new File[selectedImages.size()];
            for (int ii = 0; ii < selectedImages.size(); ii++) {

                files[ii] = new File(selectedImages.get(ii).path);
            }
            new Thread(new UploadImageRunnable(this, files)).start();
            return;
        }
        publish(null);
    }

    final void publish(Picture[] picture) {
        Product product = this.product;
        String trim = titleEdit.getText().toString().trim();
        // The description is sent untrimmed, unlike the title, even though submit checked it in
        // trimmed form.
        String substring = descriptionEdit.getText().toString();
        List<Integer> list = tagIds;
        // Copies tagIds into the array form that saveProductDocument takes, keeping the list
        // order.
        Integer[] numArr = new Integer[list.size()];
        list.toArray(numArr);

        // Both product and picture may be null here; PublishCallback receives the response.
        PlatformApi.saveProductDocument(product, trim,substring, picture,numArr, new PublishCallback(this));
    }



}
