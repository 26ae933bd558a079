/*
 * Collects up to three voucher images and a description and submits them as payment proof for the
 * UserInvitation passed in the "map" extra. initIntent must run before initData, which shows the
 * invitation fields and wires an OrderImageAdapter over the shared selectedImages list. Tapping
 * the add cell opens the image grid, other cells open a preview that can delete, and
 * onActivityResult merges or replaces the list. The title's right icon calls uploadImages, which
 * runs UploadFilesRunnable on a new thread. UploadVoucherHandler, created on the thread that
 * builds the activity, turns each message's string array into a submitVoucher call.
 */
package com.jalnetia.app.moudle.verified

import android.content.Intent
import android.os.Handler
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.verified.UserInvitation
import com.jalnetia.app.moudle.order.OrderImageAdapter
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.imagepicker.ImagePicker
import com.obratra.baselib.view.imagepicker.bean.ImageItem
import com.obratra.baselib.view.imagepicker.ui.ImageGridActivity
import com.obratra.baselib.view.imagepicker.ui.ImagePreviewDelActivity
import com.obratra.baselib.view.imagepicker.view.CropImageView
import app.util.DialogUtil
import app.util.KeyboardUtil
import app.http.PlatformApi
import app.image.loader.PickerImageLoader
import java.io.File

/**
 * 提交转帐凭证
 */
class UploadVoucherActivity : BaseColorActivity(), OrderImageAdapter.OnItemClickListener {
    /**
     * This is the position the adapter reports for its add cell, as onItemClick treats it.
     */
    private val noPosition = -1
    private val requestPick = 100
    private val requestPreview = 101
    /**
     * One list is shared by the adapter and the picker results, and its size against maxCount sets
     * how many more images can be picked.
     */
    private val selectedImages = ArrayList<ImageItem>()
    private var maxCount = 3
    /**
     * The handler is built during construction, so it binds to that thread's looper; onDestroy
     * clears its queue.
     */
    private val handler = UploadVoucherHandler(this)

    private lateinit var adapter: OrderImageAdapter
    lateinit var userInvitation: UserInvitation

    override fun setContentView() {
        setContentView(R.layout.activity_upload_voucher)
    }

    override fun initIntent() {
        // A missing extra, or one of another type, fails here before initData reads the fields.
        userInvitation = intent.getSerializableExtra("map") as UserInvitation
    }

    override fun initView() {
    }

    override fun initData() {
        configImagePicker()

        adapter = OrderImageAdapter(this, selectedImages, maxCount)
        adapter.setOnItemClickListener(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The grid shows four columns per row.
        val manager = GridLayoutManager(this, 4)
        recyclerView.setLayoutManager(manager)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        findViewById<TextView>(R.id.tv_name_value).text = userInvitation.name
        findViewById<TextView>(R.id.tv_phone_value).text = userInvitation.cellphone
        findViewById<TextView>(R.id.tv_acountName_value).text = userInvitation.userName
        val wechat = userInvitation.wechat
        // A null or empty value shows 暂无 instead, and the identity field below follows the same
        // rule.
        findViewById<TextView>(R.id.tv_wechat_value).text = if (wechat == null || wechat.isEmpty()) "暂无" else userInvitation.wechat
        val identity = userInvitation.identity
        findViewById<TextView>(R.id.tv_identity_value).text = if (identity == null || identity.isEmpty()) "暂无" else userInvitation.identity


    }

    override fun initListener() {
        findViewById<QTitleLayout>(R.id.titleView).setOnLeftImageViewClickListener { finish() }
        findViewById<QTitleLayout>(R.id.titleView).setOnRightImageViewClickListener { uploadImages() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1004 with the pick request appends new images. Result code 1005 with the
        // preview request replaces the whole list with what the preview kept, so deletions there
        // take effect.
        if (resultCode == 1004) {
            if (data != null && requestCode == requestPick) {
                // 新增图片
                val images = data.getSerializableExtra("extra_result_items")
                        as ArrayList<ImageItem>
                // New picks are appended rather than replacing the list. The selectLimit set in
                // onItemClick keeps the total at maxCount.
                selectedImages.addAll(images)
                adapter.setItems(selectedImages)
            }
        } else if (resultCode == 1005 && data != null) {
            if (requestCode == requestPreview) {
                // 预览图片
                val images = data.getSerializableExtra("extra_image_items")
                        as ArrayList<ImageItem>
                selectedImages.clear()
                selectedImages.addAll(images)
                adapter.setItems(selectedImages)
            }
        }
    }

    override fun onDestroy() {
        // Dropping pending messages keeps any submitVoucher call from landing after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun configImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(PickerImageLoader())   // 设置图片加载器
        imagePicker.isShowCamera = true             // 显示拍照按钮
        imagePicker.isCrop = true                   // 允许裁剪
        imagePicker.isSaveRectangle = false         // 是否按矩形区域保存
        imagePicker.isMultiMode = true              // 多选
        imagePicker.selectLimit = maxCount          // 选中数量限制
        imagePicker.style = CropImageView.Style.RECTANGLE  // 裁剪框的形状
        imagePicker.focusWidth = 800                // 裁剪框的宽度。单位像素
        imagePicker.focusHeight = 800               // 裁剪框的高度。单位像素
        imagePicker.outPutX = 1000                  // 保存文件的宽度。单位像素
        imagePicker.outPutY = 1000                  // 保存文件的高度。单位像素
    }

    override fun onItemClick(view: View, position: Int) {
        if (position == noPosition) { //add
            val imagePicker = ImagePicker.getInstance()
            // This is the remaining room: with maxCount 3 and 2 images selected, only 1 more can
            // be chosen.
            imagePicker.selectLimit = maxCount - selectedImages.size
            startActivityForResult(Intent(this, ImageGridActivity::class.java), requestPick)
        } else {     //preview delete
            val intent = Intent(this, ImagePreviewDelActivity::class.java)
            val data = adapter.getItems()
            // The cast requires getItems to return an ArrayList.
            intent.putExtra("extra_image_items", data as ArrayList<ImageItem>)
            intent.putExtra("selected_image_position", position)
            startActivityForResult(intent, requestPreview)
        }
    }

    fun getHandler(): Handler {
        return handler
    }

    fun uploadImages() {
        // Makes one File per selected image path, in list order; an empty list gives an empty
        // array.
        val files = Array(selectedImages.size, { i -> File(selectedImages[i].path) })
        KeyboardUtil.hideKeyboard(context)
        // The dialog is shown before the background upload starts.
        DialogUtil.showTransparentDialog(context)
        Thread(UploadFilesRunnable(this, files)).start()
    }

    fun submitVoucher(arr: Array<String>) {
        val text = findViewById<EditText>(R.id.ev_description)
        val content = text.text.toString()
        // The description is sent as typed, untrimmed, together with the invitation's workflowId.
        PlatformApi.submitAgentPaymentProof(userInvitation.workflowId, content, arr, UploadVoucherCallback(this));
    }
}
