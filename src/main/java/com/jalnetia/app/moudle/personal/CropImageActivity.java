/*
 * Lets the user rotate and crop the image given by the "imageUri" extra, then saves the crop to a
 * file and returns its Uri as "cropUri" with RESULT_OK. The output size depends on the "from" tag:
 * 800 by 450 for AttestationActivity and 400 by 400 for UserInfoActivity. When done, it also
 * finishes AddPhotoActivity through ActivityStackManager, so the user lands back on the screen
 * that asked for the crop.
 */
package com.jalnetia.app.moudle.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.jalnetia.app.R;
import app.util.ImageUtils;
import com.obratra.baselib.view.ActivityStackManager;
import com.obratra.baselib.view.BaseActivity;

import cropper.CropImageView;

public class CropImageActivity extends BaseActivity implements View.OnClickListener {

    CropImageView cropView;

    ImageView rotateImage;

    ImageView cancelImage;

    ImageView doneImage;

    private Uri imageUri;
    private String from;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_crop_image);
        setStatusBarColor(R.color.tiltle_colors);//修改状态栏颜色
    }

    @Override
    public void initView() {
        cropView = (CropImageView) findView(R.id.cropImageView);
        rotateImage = (ImageView) findView(R.id.iv_rorate);
        cancelImage = (ImageView) findView(R.id.iv_cancle);
        doneImage = (ImageView) findView(R.id.iv_done);
        cropView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void initData() {
        imageUri = getIntent().getParcelableExtra("imageUri");
        from = getIntent().getStringExtra("from");
        cropView.setImageUri(imageUri);
        // The crop box can take any aspect ratio, but getCroppedImage still scales the output to
        // the fixed size.
        cropView.setFixedAspectRatio(false);
    }

    @Override
    public void initListener() {
        cancelImage.setOnClickListener(this);
        rotateImage.setOnClickListener(this);
        doneImage.setOnClickListener(this);
    }

    @Override
    public void initIntentData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rorate:
                // Each tap turns the image a further 90 degrees, so four taps restore the
                // original.
                cropView.rotateImage(90);
                break;
            case R.id.iv_cancle:
                // Closes without setResult, so the caller receives RESULT_CANCELED, which
                // AttestationActivity ignores.
                finish();
                break;
            case R.id.iv_done:
                Bitmap bitmap = null;
                if(from.equals(AttestationActivity.class.getSimpleName())){
                    bitmap = cropView.getCroppedImage(800, 450);
                }else if(from.equals(UserInfoActivity.class.getSimpleName())){
                    bitmap = cropView.getCroppedImage(400, 400);
                }
                // ImageUtils.saveBitmap writes the bitmap and returns the File, whose file Uri
                // becomes the result.
                Uri uri = Uri.fromFile(ImageUtils.saveBitmap(context, bitmap));
                Intent intent = new Intent();
                intent.putExtra("cropUri", uri);
                // The result is set before finish so that it is delivered to the caller.
                setResult(RESULT_OK, intent);
                // close the photo picker as well
                ActivityStackManager.getInstance().finishActivity(AddPhotoActivity.class);
                finish();
                break;
            default:
                break;
        }
    }

}
