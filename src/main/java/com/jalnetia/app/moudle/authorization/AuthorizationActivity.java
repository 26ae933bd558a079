/*
 * Shows a certificate image: text attributes from the intent's AuthorizationData are drawn as
 * locked stickers over a background picture, and the result can be exported. initView registers a
 * layout listener, and the first layout pass calls loadData. loadData parses the attributes and
 * starts a Glide load, whose target stores the bitmap and then calls layoutStickerView and
 * buildSaveSticker in that order. The three buttons start SaveImageTask in modes 1, 2 or 3. Mode 3
 * continues through uploadFile and then uploadImage. The helper classes read and write the
 * package-private fields directly, so those fields are the state shared between them.
 */
package com.jalnetia.app.moudle.authorization;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.model.authorization.Attributes;
import com.jalnetia.app.model.authorization.AuthorizationData;
import com.jalnetia.app.view.stick.StickerText;
import com.jalnetia.app.view.stick.StickerView;
import com.obratra.baselib.view.ColorUtils;
import com.obratra.baselib.view.DensityUtils;
import com.obratra.baselib.view.QTitleLayout;

import app.http.PlatformApi;
import app.util.AppUtils;

import java.io.File;
import java.util.List;

public class AuthorizationActivity extends BaseColorActivity {
    private ImageView backgroundView;
    private RelativeLayout saveView;
    private StickerView stickerView;

    private List<Attributes> attributes;
    private AuthorizationData authorizationData;
    private TextView saveButton;
    private TextView savePersonInfoButton;
    private QTitleLayout titleLayout;

    @Override
    public void initIntent() {
        // Read once here; loadData later takes the attributes JSON and the background URL from
        // this object.
        authorizationData = (AuthorizationData) getIntent().getSerializableExtra("map");
    }

    @Override
    public void initListener() {
        // Relies on initView having already assigned these views. Each listener keeps the activity
        // so it can start a save mode or finish the screen.
        saveButton.setOnClickListener(new SaveClickListener(this));
        titleLayout.setOnRightImageViewClickListener(new RightButtonClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(new LeftButtonClickListener(this));
        savePersonInfoButton.setOnClickListener(new PersonInfoClickListener(this));
    }


    @Override
    public void initView() {
        titleLayout = (QTitleLayout) getView(R.id.qTitleLayout);
        stickerView = (StickerView) getView(R.id.stickerView);
        saveView = (RelativeLayout) getView(R.id.save_view);
        saveButton = (TextView) getView(R.id.tv_save);
        savePersonInfoButton = (TextView) getView(R.id.tv_save_person_info);
        backgroundView = (ImageView) getView(R.id.im_bg);

        // Loading waits for a layout pass because layoutStickerView subtracts
        // titleLayout.getBottom(), which is only meaningful once the title bar has been laid out.
        // The listener stays registered, and firstLayout limits it to a single load.
        titleLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_authorization_layout);
    }

    /**
     * Cleared by GlobalLayoutListener. The bitmap sizes are set by BackgroundLoadTarget in pixels
     * of the loaded image, and the sticker sizes are computed by layoutStickerView.
     */
    boolean firstLayout = true;
    int bitmapWidth = 0;
    int bitmapHeight = 0;
    int stickerWidth = 0;
    int stickerHeight = 0;

    /**
     * Sizes the on-screen preview to fill the space left under the title bar, keeping width at
     * 0.73 of height and centring it horizontally. For example, with a screen height of 1920px,
     * 140dp at 420px and a title bottom of 200, the height is 1300 and the width is 949. On a
     * screen 1080 wide the side margins are then (1080-949)/2 = 65.
     */
    final void layoutStickerView() {
        stickerView.setLocked(true);
        stickerHeight = DensityUtils.screenHeight
                -  DensityUtils.dipToPx(context,140) - titleLayout.getBottom();
        stickerWidth = (int) (stickerHeight * 0.73);
        int margin = (DensityUtils.screenWidth - stickerWidth) / 2;

        int marginTop = DensityUtils.dipToPx(context,20);
        int marginBottom = DensityUtils.dipToPx(context,25);
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(stickerWidth, stickerHeight);
        relativeLayout.setMargins(margin, marginTop, margin, marginBottom);
        stickerView.setLayoutParams(relativeLayout);
        backgroundView.setImageBitmap(backgroundBitmap);
        // Each position's x and y are multiplied by the view's width and height, so they act as
        // fractions of the preview rather than pixels.
        for (int i = 0; i < attributes.size(); i++) {
            StickerText stickerText = new StickerText(context);
            stickerText.setText(attributes.get(i).getValue());
            // A blank colour leaves the StickerText default colour in place.
            if (AppUtils.isNotBlank(attributes.get(i).getTextColor()))
                stickerText.setTextColor(ColorUtils.parseHexColor(attributes.get(i).getTextColor()));
            // textSizeFor turns the attribute's size into a dp value, which is converted to pixels
            // and truncated to int.
            stickerText.setTextSize((int) DensityUtils.dipToPxFloat(context,
                    (float) AppUtils.textSizeFor(attributes.get(i).getTextsize())));
            stickerText.refresh();
            stickerView.addSticker(stickerText, stickerWidth * attributes.get(i).getPosition().getX(),
                    stickerHeight * attributes.get(i).getPosition().getY());
        }
    }

    /**
     * A second sticker view at the bitmap's own pixel size; SaveImageTask exports it, so saved
     * images keep the background's resolution rather than the preview's.
     */
    StickerView saveStickerView;
    Bitmap backgroundBitmap;

    /**
     * Must run after layoutStickerView, because the scale s divides by stickerHeight, which that
     * method sets. For example, a 2600px-tall bitmap over a 1300px-tall preview gives s = 2, so a
     * 30px preview text becomes 60px here. Positions use the bitmap size plus a fixed 10px offset
     * on each axis.
     */
    final void buildSaveSticker() {

        saveStickerView = new StickerView(context);
        saveStickerView.setLocked(true);
        RelativeLayout.LayoutParams relativeLayout = new RelativeLayout.LayoutParams(bitmapWidth, bitmapHeight);
        saveStickerView.setLayoutParams(relativeLayout);
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(bitmapWidth, bitmapHeight);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(backgroundBitmap);
        // The background is the first child, stretched with FIT_XY to the full bitmap size, so the
        // stickers added below sit on top of it.
        saveStickerView.addView(imageView);
        float s = (float) bitmapHeight / (float)stickerHeight;
        for (int i = 0; i < attributes.size(); i++) {
            StickerText stickerText = new StickerText(context);
            stickerText.setText(attributes.get(i).getValue());
            if (AppUtils.isNotBlank(attributes.get(i).getTextColor()))
                stickerText.setTextColor(ColorUtils.parseHexColor(attributes.get(i).getTextColor()));
            stickerText.setTextSize((int) (DensityUtils.dipToPxFloat(context,
                    (float) AppUtils.textSizeFor(attributes.get(i).getTextsize())) * s));
            stickerText.refresh();
            saveStickerView.addSticker(stickerText, bitmapWidth * attributes.get(i).getPosition().getX()+10,
                    bitmapHeight * attributes.get(i).getPosition().getY()+10);
        }

        // Attaching the view to saveView puts it into the view hierarchy before any export reads
        // it.
        saveView.addView(saveStickerView);
    }

    final void loadData() {
        // attributes is assigned here, before the Glide callback that iterates it can run.
        attributes = (List<Attributes>) AppUtils.fromJson(authorizationData.getAttributes(), new AttributesTypeToken(this).getType());
        BitmapTypeRequest<String> s = Glide.with(context).load(authorizationData.getBackground()).asBitmap();
        s.placeholder(R.drawable.default_app);
        // The target's onResourceReady drives the rest of the setup once the bitmap arrives.
        s.into(new BackgroundLoadTarget(this));

    }

    /**
     * Last step of mode 3: sends the uploaded image's URL, and SaveResultCallback reports the
     * outcome.
     */
    final void uploadImage(String imgUrl) {
        PlatformApi.updateAuthorizationImage(imgUrl, new SaveResultCallback(this));
    }

    final void saveImage(int i) {
        // The mode goes both to the constructor and to execute. doInBackground branches on the
        // parameter, while onPostExecute branches on the stored field.
        new SaveImageTask(this, i).execute(i);
    }

    final void uploadFile(File file) {
        // A null file is ignored and nothing is uploaded.
        if (file != null) {
            PlatformApi.uploadFile(file, new UploadImageCallback(this));
        }
    }
}
