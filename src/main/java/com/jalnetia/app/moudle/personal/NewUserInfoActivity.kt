/*
 * Shows and edits the signed-in user's profile: avatar, inviter and superior details, nickname,
 * WeChat id, address, real name, ID number and phone, all read from the cached user in
 * AppUtils.getUser(). initView sets up the shared ImagePicker and fills the fields, while
 * initListener wires the click listeners, most of which reach this activity through one shared
 * holder. A picked avatar comes back through onActivityResult, is previewed at once and uploaded
 * through PlatformApi. Profile edits are gathered into a map for updateMyInfo, and saveUserInfo
 * writes them back to the cached user. Authorization letters are then reloaded, and
 * applyAuthorizationState locks the name and ID fields once the user counts as verified. The
 * companion exposes the private steps to the Java listener and callback classes.
 */
package com.jalnetia.app.moudle.personal

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.http.PlatformApi
import app.image.loader.PickerImageLoader
import app.util.AppUtils
import app.util.DialogUtil
import app.util.ObjectFileStore
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.authorization.AuthorizationData
import com.jalnetia.app.model.user.User
import com.jalnetia.app.wxapi.WXEntryActivity
import com.obratra.baselib.view.CircleImageView
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.ViewVisibilityUtils
import com.obratra.baselib.view.dialog.IosDialog
import com.obratra.baselib.view.imagepicker.ImagePicker
import com.obratra.baselib.view.imagepicker.bean.ImageItem
import com.obratra.baselib.view.imagepicker.view.CropImageView
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

class NewUserInfoActivity : BaseColorActivity() {


    override fun initListener() {
        // One holder is shared by every click listener below, so they all act on this same
        // activity. element is set before any listener can fire.
        val dialogHolder = Ref.ObjectRef<NewUserInfoActivity>()
        dialogHolder.element = this
        // The back and submit listeners take the activity directly, while the others get it only
        // through the shared holder.
        findViewById<QTitleLayout>(R.id.titleView).setOnLeftImageViewClickListener(NewUserInfoBackListener(this))
        findViewById<TextView>(R.id.btn_update).setOnClickListener(UserInfoSubmitListener(this, dialogHolder))
        findViewById<CircleImageView>(R.id.iv_head_photo).setOnClickListener(NewUserInfoPhotoListener(dialogHolder))
        findViewById<ConstraintLayout>(R.id.layout_address).setOnClickListener(AddressManageClickListener(dialogHolder))
        findViewById<ConstraintLayout>(R.id.layout_QRcode).setOnClickListener(QrCodeClickListener(dialogHolder))
        findViewById<ConstraintLayout>(R.id.layout_team_agreement).setOnClickListener(AgreementClickListener(dialogHolder))
        findViewById<ConstraintLayout>(R.id.layout_chellphone).setOnClickListener(ChangeCellphoneClickListener(dialogHolder))
        // onWechatBindingClick is private, so outside classes can reach it only through the
        // companion's bindWeChat.
        findViewById<ConstraintLayout>(R.id.layout_wechat_binding).setOnClickListener(WeChatClickListener(this, dialogHolder))

    }

    override fun initView() {
        initImagePicker()
        bindUserInfo()
    }

    /**
     * Every field is filled from the cached user. The inviter and superior sections are only
     * filled when those objects are non-null. The method ends by reloading authorization so the
     * name and ID lock matches the current data.
     */
    internal fun bindUserInfo() {
        //头像
        val photoRequest = com.bumptech.glide.Glide.with(this).load(AppUtils.getUser().photo ?: "").asBitmap()
        // The error drawable has to be set before into(), because into() starts the load.
        photoRequest.error(R.drawable.default_icon_person)
        photoRequest.into(findViewById<CircleImageView>(R.id.iv_head_photo))
        val user = AppUtils.getUser()
        val inviterUser = user.inviterUser
        if (null != inviterUser) {
            // The divider and info panel are shown by whichever block runs and are never hidden
            // here. With no inviter and no superior, they keep their layout default.
            ViewVisibilityUtils.show(findViewById(R.id.cut_off_rule_1))
            ViewVisibilityUtils.show(findViewById<LinearLayout>(R.id.layout_display_info))
            findViewById<TextView>(R.id.tv_inviter_name).text = inviterUser.nickname
            findViewById<TextView>(R.id.tv_inviter_level).text = inviterUser.agentLevel?.text
                    ?: ""
            // The text has already been set to "" in this case, and hiding the view also removes
            // the empty slot.
            if (TextUtils.isEmpty(inviterUser.agentLevel?.text)) {
                ViewVisibilityUtils.hide(findViewById<TextView>(R.id.tv_inviter_level))
            }

        }
        val superior = user.superior
        if (null != superior) {
            ViewVisibilityUtils.show(findViewById(R.id.cut_off_rule_1))
            ViewVisibilityUtils.show(findViewById<LinearLayout>(R.id.layout_display_info))
            findViewById<TextView>(R.id.tv_superior_name).text = superior.nickname
            findViewById<TextView>(R.id.tv_superior_level).text = superior.agentLevel?.text
                    ?: ""
            if (TextUtils.isEmpty(superior.agentLevel?.text)) {
                ViewVisibilityUtils.hide(findViewById<TextView>(R.id.tv_superior_level))
            }
            // The phone row is hidden when the number is empty, but the text below is still set,
            // to "" in that case.
            if (TextUtils.isEmpty(superior.cellphone)) {
                ViewVisibilityUtils.hide(findViewById<LinearLayout>(R.id.layout_superior_phone))
            }
            findViewById<TextView>(R.id.tv_superior_phone).text = superior.cellphone
                    ?: ""
        }

        findViewById<EditText>(R.id.tv_nickname).setText(user.nickname ?: "")
        findViewById<EditText>(R.id.ev_wechat).setText(user.wechat ?: "")
        // With no common address, a prompt asking the user to add one is shown instead.
        findViewById<TextView>(R.id.tv_address).text = user.commonAddress?.addressDetail
                ?: "请添加您的地址"
        findViewById<EditText>(R.id.tv_name).setText(user.name ?: "")
        findViewById<EditText>(R.id.tv_idcard).setText(user.identity ?: "")
        findViewById<TextView>(R.id.tv_cellphone).text = user.cellphone ?: ""

        loadAuthorization()
    }


    /**
     * The labels are rebuilt on every resume, so a WeChat binding or QR upload made on another
     * screen shows up when the user returns.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        if (AppUtils.isBlank(AppUtils.getUser().wechatOpenId)) {
            findViewById<TextView>(R.id.tv_wechat_binding).text = "未绑定"
        } else {
            findViewById<TextView>(R.id.tv_wechat_binding).text = "已绑定"
        }

        if (AppUtils.isNotBlank(AppUtils.getUser().qrCode)) {
            findViewById<TextView>(R.id.tv_QRcode).text = "已上传"
        } else {
            findViewById<TextView>(R.id.tv_QRcode).text = "未上传"
        }
    }

    override fun setContentView() {
        this.setContentView(R.layout.activity_new_user_info)
    }


    /**
     * 绑定或解除绑定微信
     */
    private fun onWechatBindingClick() {
        // A blank openId starts WeChat authorization. Otherwise a confirmation dialog must be
        // accepted before BindWxConfirmListener runs.
        if (AppUtils.isBlank(AppUtils.getUser().wechatOpenId)) {
            this.authorizeWechat()
        } else {
            val warnDialog = IosDialog(this.context)
            warnDialog.setTitle("解除绑定")
            warnDialog.setContent("解除绑定后您将无法直接微信登录示例商城了，是否确认解绑")
            warnDialog.setButtons("取消", DismissDialogListener(warnDialog), "去设置", BindWxConfirmListener(this, warnDialog))
            warnDialog.show()
        }
    }

    /**
     * The call is asynchronous, and its result is handled by NewUserInfoAuthCallback.
     */
    private fun loadAuthorization() {
        PlatformApi.getParsedAuthorizationLetters(NewUserInfoAuthCallback(this))
    }

    private fun initImagePicker() {
        // ImagePicker is a singleton, so these settings stay in force for any later picker use in
        // the process. Cropping is off here.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = PickerImageLoader()
        imagePicker.isMultiMode = true
        imagePicker.isShowCamera = true
        imagePicker.isCrop = false
        imagePicker.isSaveRectangle = true
        imagePicker.style = CropImageView.Style.RECTANGLE
        imagePicker.focusWidth = 800
        imagePicker.focusHeight = 800
        imagePicker.outPutX = 1000
        imagePicker.outPutY = 1000
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, never requestCode. Image results need data to be non-null,
        // but the address branch does not.
        if (data != null && resultCode == 1004) {
            handleImagePickResult(resultCode, data)
        } else if (resultCode == 1088) {
            // 地址已更新，重新显示当前地址
            findViewById<TextView>(R.id.tv_address).text = AppUtils.getUser().commonAddress.addressDetail
        }
    }

    private fun handleImagePickResult(resultCode: Int, data: Intent) {
        // Only the first picked item is used, even though multi-select mode is on.
        val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
        if (AppUtils.isNotEmpty(images)) {
            // The avatar shows the local file before the upload finishes, and the upload result
            // goes to UploadImageCallback2.
            findViewById<CircleImageView>(R.id.iv_head_photo).setImageURI(Uri.fromFile(File(images[0].path)))
            PlatformApi.uploadFile(File(images[0].path), UploadImageCallback2(this))
        }
    }

    /**
     * The fields are only ever disabled here, never re-enabled. For example, a first entry with
     * status code 1 but a blank name still counts as unverified, yet a kycStatus of "CERTIFIED"
     * (any case) locks the fields anyway.
     */
    private fun applyAuthorizationState(list: List<AuthorizationData>?) {
        var verified = false
        // A null or empty list, or a blank identity or name, counts as unverified.
        if (list == null || list.isEmpty() || !AppUtils.isNotBlank(AppUtils.getUser().identity) || !AppUtils.isNotBlank(AppUtils.getUser().name)) {
            verified = false
        } else {
            verified = list[0].authorizationStatus.code == 1
        }

        if (verified || AppUtils.getUser().kycStatus.name.equals("CERTIFIED", ignoreCase = true)) {
            findViewById<EditText>(R.id.tv_name).isEnabled = false
            findViewById<EditText>(R.id.tv_idcard).isEnabled = false
        }

    }

    /**
     * This builds a single-entry map with the key "photo", in the same shape that submitUserInfo
     * sends.
     */
    private fun buildPhotoMap(photo: String): Map<String, Any?> {
        val map = HashMap<String, Any>()
        map.put("photo", photo)
        return map
    }

    private fun authorizeWechat() {
        DialogUtil.showProgress(context, "微信授权中...")
        WXEntryActivity.authorizeByWechat(this, WeChatLoginCallback(this))
    }

    /**
     * The edited values are copied into the cached user object and persisted with ObjectFileStore.
     * Authorization is then reloaded so the name and ID lock reflects the new values.
     */
    internal fun saveUserInfo() {
        val user = AppUtils.getUser()
        user.identity = findViewById<EditText>(R.id.tv_idcard).text.toString()
        user.name = findViewById<EditText>(R.id.tv_name).text.toString()
        user.nickname = findViewById<EditText>(R.id.tv_nickname).text.toString()
        // The phone comes from a read-only TextView, so the value stored is the one bindUserInfo
        // displayed.
        user.setPhone(findViewById<TextView>(R.id.tv_cellphone).text.toString())
        user.wechat = findViewById<EditText>(R.id.ev_wechat).text.toString()
        ObjectFileStore.saveObject(user)
        loadAuthorization()
    }

    /**
     * The phone is always sent as an empty string, unlike saveUserInfo, which stores the displayed
     * number.
     */
    private fun collectUserInfo(): Map<String, Any?> {
        val infoMap = HashMap<String, Any>()

        infoMap.put("nickname", findViewById<EditText>(R.id.tv_nickname).text.toString())
        infoMap.put("wechat", findViewById<EditText>(R.id.ev_wechat).text.toString())
        infoMap.put("name", findViewById<EditText>(R.id.tv_name).text.toString())
        infoMap.put("identity", findViewById<EditText>(R.id.tv_idcard).text.toString())
        infoMap.put("phone", "")
        return infoMap
    }

    private fun submitUserInfo(infoMap: Map<String, Any?>, isOnlyNickname: Boolean) {
        // The callback gets both the map and the flag, so it can act on exactly what was
        // submitted.
        PlatformApi.updateMyInfo(infoMap, UserInfoUpdateCallback(this, isOnlyNickname, infoMap))
    }

    override fun initData() {}

    override fun initIntent() {}

    /** Static accessors for the Java listeners and callbacks of this screen. */
    companion object {
        @JvmStatic fun setAuthorizations(activity: NewUserInfoActivity, list: List<AuthorizationData>?) = activity.applyAuthorizationState(list)
        @JvmStatic fun resolveImage(activity: NewUserInfoActivity, photo: String) = activity.buildPhotoMap(photo)
        /**
         * setPhoto and submit are identical, and both forward to submitUserInfo.
         */
        @JvmStatic fun setPhoto(activity: NewUserInfoActivity, params: Map<String, Any?>, isOnlyNickname: Boolean) = activity.submitUserInfo(params, isOnlyNickname)
        @JvmStatic fun submit(activity: NewUserInfoActivity, params: Map<String, Any?>, isOnlyNickname: Boolean) = activity.submitUserInfo(params, isOnlyNickname)
        @JvmStatic fun collectParams(activity: NewUserInfoActivity) = activity.collectUserInfo()
        @JvmStatic fun bindWeChat(activity: NewUserInfoActivity) = activity.onWechatBindingClick()
    }
}
