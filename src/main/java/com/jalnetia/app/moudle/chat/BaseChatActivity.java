/*
 * Base screen for the chat activities, setting up the shared pieces each chat needs. initData
 * configures the single-image picker and then asks for RECORD_AUDIO, handing over this screen's
 * PollHandler and messageWhat. PollHandler calls onPollTick only when a message carries that same
 * code. The screen resumes MediaManager on resume, and on destroy it releases MediaManager and
 * clears the application token.
 */
package com.jalnetia.app.moudle.chat;

import android.Manifest;
import android.os.Build;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.image.loader.PickerImageLoader;
import app.util.AppUtils;
import com.jalnetia.app.R;
import com.jalnetia.app.activity.BaseColorActivity;
import com.jalnetia.app.app.MbbAplication;
import com.jalnetia.app.moudle.chat.media.MediaManager;
import app.util.TitleBarHelper;
import com.obratra.baselib.view.imagepicker.view.CropImageView;
import com.obratra.baselib.view.imagepicker.ImagePicker;

public class BaseChatActivity extends BaseColorActivity {

    /**
     * Created during field initialisation, so it is bound to the thread that builds the activity;
     * it forwards to onPollTick.
     */
    private Handler handler = new PollHandler(this);
    /**
     * Only read in this class and never assigned here, so it holds the int default of 0;
     * PollHandler matches msg.what against it.
     */
    private int messageWhat;

    /**
     * Sets up the process-wide ImagePicker instance for one image at a time, with no camera button
     * and no cropping; the crop and output sizes stay stored but do not take effect while crop is
     * off.
     */
    private final void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();

        imagePicker.setImageLoader(new PickerImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                  //显示拍照按钮
        imagePicker.setMultiMode(false);                   //多选
        imagePicker.setCrop(false);                        //裁剪
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setCropWidth(400);//裁剪到指定宽度
        imagePicker.setCropHeight(400);//裁剪到指定高度
        imagePicker.setOutputWidth(800);//保存文件的尺寸
        imagePicker.setOutputHeight(800);//保存文件的尺寸
    }

    @Override
    public void setContentView() {
        // Translucent status bar tinted with the title color
        if (Build.VERSION.SDK_INT >= 19) {
            // Only on API 19 and later, which is where FLAG_TRANSLUCENT_STATUS exists; older
            // devices keep the default status bar.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            TitleBarHelper tintManager = new TitleBarHelper(this);
            tintManager.setTintColor(getResources().getColor(R.color.two_title_color));
            tintManager.setStatusBarTintEnabled(true);
        }
    }


    @Override
    public void initData() {
        // The picker is configured before the permission request, so it is ready whatever the user
        // answers.
        this.configureImagePicker();
        AppUtils.requestPermissions(this.context, this.handler, this.messageWhat, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Empty hook that PollHandler calls; subclasses override it to act on the matching message.
     */
    public void onPollTick() {
    }

    @Override
    public void initIntent() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared media playback, then clears the token stored on the application
        // object whenever any chat screen is destroyed.
        MediaManager.release();
        MbbAplication app = MbbAplication.getApp();
        app.setToken(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes MediaManager every time the screen comes back to the front.
        MediaManager.resume();
    }

    /**
     * Read by PollHandler on every message it receives.
     */
    public final int getMessageWhat() {
        return this.messageWhat;
    }
}
