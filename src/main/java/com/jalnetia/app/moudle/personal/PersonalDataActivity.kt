/*
 * Screen for editing the user's profile: an intro text, one voice recording, personality tags, a
 * QR code row and an authorization row. onResume fetches the profile through PlatformApi, and
 * separate callback and listener classes receive results and clicks. The companion exposes the
 * private helpers as static functions that take the activity, so those classes can render tags,
 * bind data, update the authorization row or upload files. Voice state lives in voiceUrl and
 * voiceLength, which the record dialog, bindPersonalData and playVoice all overwrite. handler
 * carries the playback progress task, and isEditing tells that task whether to keep running.
 */
package com.jalnetia.app.moudle.personal

import android.app.AlertDialog
import android.media.MediaPlayer
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.authorization.Attributes
import com.jalnetia.app.model.authorization.AuthorizationData
import com.jalnetia.app.model.personal.PersonalityData
import com.jalnetia.app.model.personal.PersonalityData.PersonalityTag
import com.obratra.baselib.view.gone
import com.obratra.baselib.view.visible
import com.jalnetia.app.moudle.chat.media.MediaManager
import app.http.PlatformApi
import app.ui.dialog.RecordDialog
import app.util.AppUtils
import app.util.DialogUtil
import app.util.IntentHelper
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_personal_data.*
import java.io.File

/**
 * 个人资料
 */

class PersonalDataActivity : BaseColorActivity() {

    /**
     * Created in initData; initListener calls setListener on it, so it must be assigned before
     * that runs.
     */
    lateinit var recordDialog: RecordDialog
    /**
     * Seconds of recording; playVoice replaces it with the player's duration and
     * resetVoiceProgress scales it by 100 for the progress bar.
     */
    var voiceLength = 0
    lateinit var tags: ArrayList<PersonalityTag>
    /**
     * Set false when playback starts, and true on pause and in onDestroy.
     */
    var isEditing = false
    /**
     * Stays 0 until updateAuthorBook sets 1, 2 or 3; it is never reset between calls.
     */
    var authorBookState = 0
        private set
    /**
     * An empty string means there is no recording.
     */
    var voiceUrl = ""
    val handler: Handler = PersonalDataHandler(this)

    override fun initIntent() {

    }

    override fun setContentView() {
        setContentView(R.layout.activity_personal_data);
    }

    override fun initData() {
        recordDialog = RecordDialog(context)
        tags = ArrayList()
    }

    override fun initListener() {
        titleView.setOnLeftImageViewClickListener(PersonalDataBackListener(this))
        titleView.setOnRightImageViewClickListener(HelpClickListener(this))

        icon_voice.setOnClickListener(PersonalSubmitClickListener(this))

        // A new recording replaces the URL and length and resets the bar to the start.
        recordDialog.setListener(object : RecordDialog.RecordListener {
            override fun onRecordResult(time: Int, msg: String) {
                voiceUrl = msg
                voiceLength = time
                resetVoiceProgress()
            }
        })

        layout_qrcode.setOnClickListener { IntentHelper.startActivity(context, MyQrCodeActivity::class.java) }
        // isEditing is cleared before playVoice so the progress task it posts keeps rescheduling.
        icon_voice_play.setOnClickListener {
            isEditing = false
            showVoicePauseState()
            playVoice(voiceUrl)
        }
        icon_voice_pasue.setOnClickListener {
            // Stops PlaybackProgressTask from reposting itself.
            isEditing = true
            MediaManager.pause()
            showVoicePlayState()
        }
        icon_voice_delete.setOnClickListener(VoiceDeleteClickListener(this))
        btn_save.setOnClickListener(PhotoClickListener(this))
        btn_add.setOnClickListener(AddTagClickListener(this))
    }

    override fun initView() {

        et_about.clearFocus()
    }

    /**
     * Pending tasks are removed and isEditing is set before the player is released, so no progress
     * update touches the released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        isEditing = true
        MediaManager.release()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every return to the screen, so edits made elsewhere show up.
        fetchPersonalData()
    }

    private fun fetchPersonalData() {
        PlatformApi.getPersonality(PersonalityCallback(this))
    }

    private fun updateQrCodeState() {
        val user = AppUtils.getUser()
        // A null or empty QR code gets the not-added label in the theme colour; otherwise the
        // added label in the light colour.
        if (user.qrCode.isNullOrEmpty()) {
            tv_qrcode.text = "未添加"
            tv_qrcode.setTextColor(AppUtils.getColor(R.color.app_theme_color))
        } else {
            tv_qrcode.text = "已添加"
            tv_qrcode.setTextColor(AppUtils.getColor(R.color.app_light_font_color))

        }
    }

    private fun createTagView(): View {
        // Inflated without a parent; bindTagView attaches it to flowlayout.
        val view = LayoutInflater.from(context).inflate(R.layout.item_personal_data_tag, null)

        return view
    }

    private fun showAddTagDialogInternal() {
        val editText = EditText(this)
        val fArray = arrayOfNulls<InputFilter>(1)
        // Tag input is capped at 4 characters.
        fArray[0] = InputFilter.LengthFilter(4)
        editText.filters = fArray
        // The EditText is handed over in a Ref.ObjectRef, so the confirm listener reads the
        // field's text when the button is pressed.
        val dialog = AlertDialog.Builder(context).setTitle("添加标签").setView(editText).setPositiveButton("保存", PersonalDataTagConfirmListener(this, Ref.ObjectRef<EditText>().apply { element = editText })).create()
        dialog.show()
    }

    private fun renderTags(list: ArrayList<PersonalityTag>?) {
        // A null or empty list leaves the current tags and views untouched; otherwise both are
        // replaced, not merged.
        if(list!= null&&list.size>0){
            tags.clear()
            tags.addAll(list)
            flowlayout.removeAllViews()
            for(tag in list){
                val view = createTagView()
                bindTagView(view,tag)
            }
        }
    }

    private fun bindTagView(view: View, tag: PersonalityTag) {
        val tv = view.findViewById<TextView>(R.id.tv_tag_name)
        val delete = view.findViewById<View>(R.id.iv_delete)
        tv.text = tag.tagName
        // The listener keeps both the tag and its own view, so a delete can remove just that view.
        delete.setOnClickListener(PersonalityTagClickListener(this, tag, view))
        flowlayout.addView(view)
    }

    private fun deleteTag(tag: PersonalityTag, view: View) {
        // The server call runs first; TagDeleteCallback receives the tag and view to act on the
        // result.
        PlatformApi.deleteTag(tag.tagId, TagDeleteCallback(this, tag, view))
    }

    private fun bindPersonalData(data: PersonalityData?) {
        // With null data the URL becomes empty, the length 0 and the intro null, which then shows
        // the record icon.
        voiceUrl = data?.voiceRecordUrl ?: ""
        voiceLength = (data?.voiceRecordLength ?: 0).toInt()
        et_about.setText(data?.intro)
        if(data?.voiceRecordUrl.isNullOrEmpty()){
            showVoiceRecordIcon()
        }else{
            resetVoiceProgress()
        }
    }

    private fun loadAuthorization(refresh: Boolean) {
        // refresh is passed through the callback and ends up choosing the label in
        // updateAuthorBook.
        PlatformApi.getAuthorization(AuthorizationCallback(this, refresh))
    }

    private fun uploadFile(path: String) {
        // Sends the path as a one-element array to updatePersonalityTags.
        PlatformApi.updatePersonalityTags(arrayOf(path), PersonalityTagCallback(this))
    }

    private fun uploadVoiceRecord(file: File?) {
        // A null file is ignored; otherwise a transparent dialog is shown before the upload
        // starts.
        if (file != null) {
            DialogUtil.showTransparentDialog(context)
            PlatformApi.uploadFile(file, UploadImageCallback(this))

        }
    }

    fun saveIntroduction(url: String) {
        // Without a voice record the stored length is reset
        if (TextUtils.isEmpty(url)) {
            voiceLength = 0
        }
        // Sends the intro text, voice URL and voiceLength together in one request.
        PlatformApi.updatePersonalData(et_about.text.toString(), url, voiceLength, PersonalDataSaveCallback(this))
    }

    private fun updateAuthorBook(list: List<AuthorizationData>?,refresh:Boolean) {
        if (list != null) {
            layout_author_book.visible()
            // Only the first entry is read; its attributes field holds a JSON list that is parsed
            // here.
            val attributes = AppUtils.fromJson(list[0].attributes, AttributesListTypeToken().type) as List<Attributes>?
            if (AppUtils.isNotEmpty(attributes)) {
                // Filled authorization fields give state 2, any other filled field gives state 1
                for (att in attributes!!) {
                    if (att.letterWidget.equals("identity", ignoreCase = true)
                            || att.letterWidget.equals("authorization_period", ignoreCase = true)
                            || att.letterWidget.equals("authorization_code", ignoreCase = true)) {
                        if (AppUtils.hasText(att.value)) {
                            authorBookState = 2
                        }
                        continue
                    }
                    if (AppUtils.hasText(att.value)) {
                        authorBookState = 1
                        break
                    }
                }
                val authorizationStatus = list[0].authorizationStatus
                // Status code 1 shows the added label when refresh is true and the not-added label
                // otherwise; any other code shows the unauthorized label.
                if (authorizationStatus.code == 1) {
                    if (refresh) {
                        tv_author_book.text = "已添加"
                        tv_author_book.setTextColor(AppUtils.getColor(R.color.app_light_font_color))
                    }else{
                        tv_author_book.text = "未添加"
                        tv_author_book.setTextColor(AppUtils.getColor(R.color.app_theme_color))
                    }
                } else {
                    tv_author_book.text = "未授权"
                    tv_author_book.setTextColor(AppUtils.getColor(R.color.app_light_font_color))
                }
            } else {
                // An empty or unparsable attribute list marks state 3.
                authorBookState = 3
            }
        } else {
            layout_author_book.gone()
        }

        // Set in both branches, so the listener receives the list even when it is null.
        layout_author_book.setOnClickListener(AuthorizationClickListener(this, list))
    }


    private fun playVoice(url: String) {
        try {
            MediaManager.playSound(url, PlaybackCompletionListener(this))
            val mediaPlayer: MediaPlayer = MediaManager.mMediaPlayer
            // Duration is in milliseconds and integer division truncates, so 4500 ms gives 4s.
            voiceLength = mediaPlayer.duration / 1000
            tv_end_time.text = voiceLength.toString() + "s"
            // Posted with zero delay, so progress updates start on the next pass of the main loop.
            handler.postDelayed(PlaybackProgressTask(this), 0)
        } catch (e: Exception) {
            // Any failure while starting playback puts the play and delete icons back.
            showVoicePlayState()
        }
    }

    private fun resetVoiceProgress() {
        layout_progressBar.visible()
        tv_start_time.text = "0s"
        tv_end_time.text = voiceLength.toString() + "s"
        hideVoiceIcons()
        icon_voice_delete.visible()
        icon_voice_play.visible()
        app_progressbar.progress = 0
        // Example: 12 seconds gives max 1200, so the bar has 100 steps per second.
        app_progressbar.max = voiceLength * 100
    }

    internal fun showVoicePlayState() {
        hideVoiceIcons()
        icon_voice_play.visible()
        icon_voice_delete.visible()
    }

    private fun showVoicePauseState() {
        hideVoiceIcons()
        icon_voice_pasue.visible()
        icon_voice_delete.visible()
    }

    private fun showVoiceRecordIcon() {
        hideVoiceIcons()
        icon_voice.visible()
    }

    /**
     * Each show method starts here, so exactly the icons it then makes visible remain on screen.
     */
    private fun hideVoiceIcons() {
        icon_voice_delete.gone()
        icon_voice_play.gone()
        icon_voice_pasue.gone()
        icon_voice.gone()
    }

    companion object {
        @JvmStatic fun showAddTagDialog(a: PersonalDataActivity) = a.showAddTagDialogInternal()
        @JvmStatic fun renderTags(a: PersonalDataActivity, list: ArrayList<PersonalityTag>?) = a.renderTags(list)
        @JvmStatic fun bindPersonalData(a: PersonalDataActivity, data: PersonalityData?) = a.bindPersonalData(data)
        @JvmStatic fun updateQrCodeState(a: PersonalDataActivity) = a.updateQrCodeState()
        /**
         * loadTags forwards to loadAuthorization, not to a tag request.
         */
        @JvmStatic fun loadTags(a: PersonalDataActivity, refresh: Boolean) = a.loadAuthorization(refresh)
        @JvmStatic fun uploadFile(a: PersonalDataActivity, tag: String) = a.uploadFile(tag)
        @JvmStatic fun uploadVoiceRecord(a: PersonalDataActivity, file: File?) = a.uploadVoiceRecord(file)
        @JvmStatic fun updateAuthorBook(a: PersonalDataActivity, list: List<AuthorizationData>?, refresh: Boolean) = a.updateAuthorBook(list, refresh)
        @JvmStatic fun createTagView(a: PersonalDataActivity) = a.createTagView()
        @JvmStatic fun bindTagView(a: PersonalDataActivity, view: View, tag: PersonalityTag) = a.bindTagView(view, tag)
        @JvmStatic fun deleteTag(a: PersonalDataActivity, tag: PersonalityTag, view: View) = a.deleteTag(tag, view)
        @JvmStatic fun showVoiceRecordIcon(a: PersonalDataActivity) = a.showVoiceRecordIcon()
    }
}
