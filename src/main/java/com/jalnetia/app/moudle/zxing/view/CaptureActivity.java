/*
 * Lets the user type a code, or pick an image from which ZXing reads one, then posts it on the
 * EventBus with the purpose string and closes. Typed codes go through onClick, and images go
 * through pickImage, onActivityResult and decode. Both paths end in onScanned, which is the only
 * place the event is posted.
 */
package com.jalnetia.app.moudle.zxing.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.jalnetia.app.model.enetbus.EventBusScanning;
import com.obratra.baselib.view.QTitleLayout;

import java.io.InputStream;

import app.util.AppUtils;

/**
 * Code entry screen: the typed code, or one read from a picked image, goes out as an
 * EventBusScanning tagged with the purpose from "value" ("ship", "search", "code").
 */
public class CaptureActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Matched in onActivityResult so that other results are ignored.
     */
    private static final int REQUEST_IMAGE = 1;

    String type;
    private QTitleLayout titleLayout;
    private EditText codeEdit;
    private Button okButton;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_capture_layout);
    }

    @Override
    public void initIntent() {
        // May be null when the extra is missing; it is passed on unchanged in the event.
        type = getIntent().getStringExtra("value");
    }

    @Override
    public void initView() {
        titleLayout = getView(R.id.titleView);
        codeEdit = getView(R.id.et_code);
        okButton = getView(R.id.bt_ok);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        titleLayout.setOnLeftImageViewClickListener(new CaptureBackListener(this));
        titleLayout.setOnRightImageViewClickListener(new CaptureAlbumListener(this));
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onScanned(codeEdit.getText().toString().trim());
    }

    void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, missing data or a missing URI returns quietly, with no toast.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String code = decode(data.getData());
        // null covers both an unreadable image and an image with no readable code.
        if (code == null) {
            AppUtils.showToast(context, "未识别到条码");
        } else {
            onScanned(code);
        }
    }

    void onScanned(String code) {
        // An empty code posts nothing and keeps the screen open.
        if (code.isEmpty()) {
            AppUtils.showToast(context, "请输入条码");
            return;
        }
        de.greenrobot.event.EventBus.getDefault().post(new EventBusScanning(code, type));
        finish();
    }

    /** Reads a barcode from the image, or null. */
    private String decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, which the second pass needs to pick the sample
            // size; the stream is opened twice because the first one is used up. Example:
            // 4000×3000 gives 4000/1024 = 3, which BitmapFactory rounds down to 2, for 2000×1500;
            // an 800 px image gives 0, raised to 1, so it decodes at full size.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // keep the longer side near 1024 px
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1024);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream returns null for data it cannot read as an image.
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The width*height ARGB pixels feed RGBLuminanceSource, which HybridBinarizer turns
            // black and white before MultiFormatReader tries its formats.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | java.io.IOException e) {
            return null;
        }
    }
}
