/*
 * Shows a payment QR image read from the app's images directory, with a pay button and a back
 * arrow. The BaseActivity init hooks bind the views, attach QrPayClickListener and
 * QrcodePayBackListener, and load the bitmap. The image load and the listeners use fields set in
 * initView, so initView must run first.
 */
package com.jalnetia.app.moudle.order;

import android.graphics.BitmapFactory;
import android.widget.Button;
import android.widget.ImageView;

import app.util.StoragePaths;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseActivity;
import com.obratra.baselib.view.QTitleLayout;

import java.io.File;

@Deprecated
public class QrcodePayActivity extends BaseActivity {
    private ImageView qrImageView;
    private Button payButton;
    private QTitleLayout titleLayout;

    @Override
    public void initData() {
        // decodeFile returns null when the file is missing or cannot be decoded, which leaves the
        // image view blank.
        qrImageView.setImageBitmap(BitmapFactory.decodeFile(StoragePaths.getImagesDir() + File.separator + "qr_pay.jpg"));
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initListener() {
        payButton.setOnClickListener(new QrPayClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(new QrcodePayBackListener(this));
    }

    @Override
    public void initView() {
        qrImageView = (ImageView) getView(R.id.iv_qr);
        payButton = (Button) getView(R.id.bt_pay);
        titleLayout = (QTitleLayout) getView(R.id.head_view);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_qr_layout);
    }
}
