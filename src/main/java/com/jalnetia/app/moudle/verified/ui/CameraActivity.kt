/*
 * Runs a camera screen that captures an ID card side or a photo with no card frame, and switches
 * between a live capture panel and a confirm panel. The contentType extra of the launching intent
 * picks the card frame. Through SaveImageTask it also names the saved JPEG and is sent back in the
 * result. Listener and task objects get this activity and call back into its internal members. The
 * camera control is started in onResume and stopped in onPause. Orientation is applied at creation
 * and again on every configuration change this activity receives.
 */
package com.jalnetia.app.moudle.verified.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.widget.ImageView
import app.resources.id.ResourceIds
import app.util.AppUtils
import com.jalnetia.app.R
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.imagepicker.bean.ImageItem

/**
 * 实现 拍摄图 和 结果确认 逻辑。
 */
class CameraActivity : Activity() {

    /**
     * Created with the activity, so posted tasks run on the main looper after the current callback
     * returns.
     */
    private val handler = Handler()
    internal val cameraListener: CameraView.Callback = CameraCallback(this)
    /**
     * Null until initContentType reads the intent extra. It stays null when the extra is missing,
     * and SaveImageTask then writes a file named null.jpg.
     */
    internal var contentType: String? = null

    private fun initCamera() {
        // Orientation is applied before the content type, and both need the layout that onCreate
        // has already inflated.
        initOrientation(resources.configuration)
        initContentType()
    }

    /**
     * 以某个方向打开相机，横竖屏需要显示不同的拍摄界面
     *
     * @param configuration 设备配置
     */
    private fun initOrientation(configuration: Configuration) {
        val display = windowManager.defaultDisplay
        val displayRotation = display.rotation
        var orientation = OCRCameraLayout.ORIENTATION_PORTRAIT
        var rotation = 0
        // In landscape, display rotation ROTATION_0 or ROTATION_90 gives a camera rotation of 90,
        // and any other rotation gives 270. Portrait keeps the portrait layouts and rotation 0.
        when (configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
            orientation = OCRCameraLayout.ORIENTATION_LANDSCAPE
            rotation = if (displayRotation == Surface.ROTATION_0 || displayRotation == Surface.ROTATION_90) {
                90
            } else {
                270
            }
        }
            Configuration.ORIENTATION_PORTRAIT -> {
            }
            else -> {
            // For an undefined orientation the camera view is set to 0 here and set to 0 again
            // below, because rotation is still 0.
            orientation = OCRCameraLayout.ORIENTATION_PORTRAIT
            findViewById<CameraView>(ResourceIds.camera_view).setOrientation(0)
        }
        }
        // Both panels get the same layout orientation, while the camera view gets the rotation
        // value (0, 90 or 270).
        findViewById<OCRCameraLayout>(ResourceIds.take_picture_container).setOrientation(orientation)
        findViewById<CameraView>(ResourceIds.camera_view).setOrientation(rotation)
        findViewById<OCRCameraLayout>(ResourceIds.confirm_result_container).setOrientation(orientation)
    }

    /**
     * 暂停预览，并切换拍摄与确认界面的显示。
     */
    internal fun showTakePicture() {
        // Ends with the confirm panel shown and the capture panel hidden. showConfirmResult does
        // the reverse.
        findViewById<CameraView>(ResourceIds.camera_view).cameraControl.pause()
        updateLightButton()
        ViewVisibilityUtils.hide(findViewById<OCRCameraLayout>(ResourceIds.take_picture_container))
        ViewVisibilityUtils.show(findViewById<OCRCameraLayout>(ResourceIds.confirm_result_container))
    }

    /**
     * 恢复预览，并切换拍摄与确认界面的显示。
     */
    internal fun showConfirmResult() {
        // Resumes preview, leaves the capture panel visible and hides the confirm panel, which
        // undoes showTakePicture.
        findViewById<CameraView>(ResourceIds.camera_view).cameraControl.resume()
        updateLightButton()
        ViewVisibilityUtils.show(findViewById<OCRCameraLayout>(ResourceIds.take_picture_container))
        ViewVisibilityUtils.hide(findViewById<OCRCameraLayout>(ResourceIds.confirm_result_container))
    }

    /**
     * 更新灯泡。
     */
    internal fun updateLightButton() {
        val cameraControl = findViewById<CameraView>(ResourceIds.camera_view).cameraControl
        val flashMode = cameraControl.getFlashMode()
        // 1: 闪光灯开启
        if (flashMode == 1) {
            findViewById<ImageView>(ResourceIds.light_button).setImageResource(R.drawable.bd_ocr_light_on)
        } else {
            // Every flash mode value other than 1 shows the off icon.
            findViewById<ImageView>(ResourceIds.light_button).setImageResource(R.drawable.bd_ocr_light_off)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without a result intent there is nothing to read, so the request code is not checked.
        if (data == null) {
            return
        }
        // Only request code 201 is handled. Its images arrive under extra_result_items as a list
        // of ImageItem.
        if (requestCode == 201) {
            val images = data.getSerializableExtra("extra_result_items")as ArrayList<ImageItem>
            if (AppUtils.isNotEmpty(images)) {
                // An empty list is dropped. A non-empty one is processed after onActivityResult
                // returns, not inline.
                handler.post(AlbumResultTask(this,images))
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initOrientation(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initCamera and setClickListeners, because both look up
        // views in it.
        setContentView(R.layout.bd_ocr_activity_camera)
        initCamera()
        setClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the executor that savePicture submits SaveImageTask to.
        TaskExecutor.shutdown()
    }

    override fun onPause() {
        super.onPause()
        val cameraControl = findViewById<CameraView>(ResourceIds.camera_view).cameraControl
        // Stops the camera whenever the activity leaves the foreground; onResume opens it again.
        cameraControl.stop()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with stop in onPause, so the camera restarts on every return to the foreground,
        // not only after onCreate.
        findViewById<CameraView>(ResourceIds.camera_view).cameraControl.start()
    }

    /**
     * 保存照片并返回结果
     */
    internal fun savePicture() {
        // Saving goes through TaskExecutor. SaveImageTask, not this method, sets the result and
        // finishes the activity.
        TaskExecutor.execute(SaveImageTask(this))
    }

    private fun setClickListeners() {
        // light
        findViewById<ImageView>(ResourceIds.light_button).setOnClickListener(LightClickListener(this))
        // album
        findViewById<ImageView>(ResourceIds.album_button).setOnClickListener(AlbumClickListener(this))
        // take photo
        findViewById<ImageView>(ResourceIds.take_photo_button).setOnClickListener(TakePhotoClickListener(this))
        findViewById<ImageView>(ResourceIds.confirm_button).setOnClickListener(ConfirmClickListener(this))
        findViewById<ImageView>(ResourceIds.cancel_button).setOnClickListener(CancelClickListener(this))
    }

    private fun initContentType() {
        contentType = intent.getStringExtra(contentTypeKey)
        // 关闭扫描
        findViewById<CameraView>(ResourceIds.camera_view).setEnableScan(false)
        // IDCardFront maps to card type 1, IDCardBack to 2 and None to 0. Any other value, or a
        // missing extra, leaves the card type unset.
        if (contentType == idCardFrontType) {
            findViewById<CameraView>(ResourceIds.camera_view).setCardType(1, this)
        } else if (contentType == idCardBackType) {
            findViewById<CameraView>(ResourceIds.camera_view).setCardType(2, this)
        } else if (contentType == noneType) {
            findViewById<CameraView>(ResourceIds.camera_view).setCardType(0, this)
        }

    }

    /**
     * Holds the intent extra key and the values it accepts. SaveImageTask uses the same key to
     * return contentType in its result intent.
     */
    companion object CameraExtras {
        val contentTypeKey = "contentType"
        val idCardFrontType = "IDCardFront"
        val idCardBackType = "IDCardBack"
        val noneType = "None"
    }
}
