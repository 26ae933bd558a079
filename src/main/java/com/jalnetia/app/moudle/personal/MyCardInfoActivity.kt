/*
 * Shows the signed-in user's card: name, contact details, photo, an optional voice intro,
 * personality tags and an authorization-letter entry. Each onResume fetches the personality data
 * and the authorization letters through PlatformApi, and the callbacks receive this activity. The
 * companion's static functions let listeners and callbacks outside this class call the private
 * methods that fill the views and control voice playback. Voice playback goes through MediaManager
 * while an AnimationDrawable on the trumpet image runs, and onDestroy releases the player.
 */
package com.jalnetia.app.moudle.personal

import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.jalnetia.app.model.authorization.Attributes
import com.jalnetia.app.model.authorization.AuthorizationData
import com.jalnetia.app.model.personal.PersonalityData
import com.jalnetia.app.moudle.chat.media.MediaManager
import com.obratra.baselib.view.ViewVisibilityUtils
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.activity_my_card_info.*
import app.http.PlatformApi
import app.util.AppUtils

class MyCardInfoActivity : BaseColorActivity() {

    /**
     * The animation currently running on a trumpet image; playAnimation replaces it and
     * stopVoiceAnimation rewinds it to its first frame.
     */
    private var animationDrawable: AnimationDrawable? = null

    /*
    * 1：有其他字段未填写  2：身份、授权期限或授权码未填写  3：没有字段
    * */
    var authorStatus: Int = 0
        /**
         * Written only by updateAuthorBook, which resets it to 0 first, so 0 remains when the list
         * is null or empty or when no checked attribute is blank.
         */
        private set

    var voiceUrl = ""
        /**
         * Set only when a personality response has a non-empty voice URL; a later response without
         * one leaves the earlier value in place.
         */
        private set

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player so playback does not continue after the screen is gone.
        MediaManager.release()
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the card refreshes after returning from another
        // screen; the results arrive later through the callbacks.
        requestAuthorization()
        requestPersonality()
    }


    private fun requestPersonality() {
        // Results of getParsedAuthorizationLetters go to AuthorizationCallback2, built with this
        // activity.
        PlatformApi.getParsedAuthorizationLetters(AuthorizationCallback2(this))
    }

    private fun requestAuthorization() {
        PlatformApi.getPersonality(MyCardInfoCallback(this))
    }

    private fun stopVoiceAnimation() {
        animationDrawable?.apply {
            // Stopping alone would leave the icon frozen mid-frame; selecting frame 0 makes it
            // look idle again.
            stop()
            selectDrawable(0)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        user_qecode.setOnClickListener(MyCardQrCodeListener(this))
        layout_voice.setOnClickListener(MyCardTrumpetListener(this))
        iv_close_hint.setOnClickListener(MyCardLayoutHintListener(this))
        title_layout.setOnLeftImageViewClickListener(MyCardBackListener(this))
        title_layout.setOnRightImageViewClickListener(MyCardTitleRightListener(this))
    }

    override fun initView() {
        user_name.text = AppUtils.getUser().nickname
        // A null WeChat ID shows the fallback text instead of an empty label.
        user_wechat.text = "微信号：${AppUtils.getUser().wechat ?: "暂无"}"
        user_cellphone.text = "手机号${AppUtils.getUser().cellphone}"
        val request = Glide.with(this).load(AppUtils.getUser().photo).asBitmap()
        // If the photo fails to load, the default person icon is shown instead.
        request.error(R.drawable.default_icon_person)
        request.into(user_photo)
        // The hint banner stays hidden once AppUtils reports that a close time has been recorded.
        if (AppUtils.hasCloseTime()) {
            ViewVisibilityUtils.hide(layout_hint)
        } else {
            ViewVisibilityUtils.show(layout_hint)
        }
    }

    override fun initIntent() {

    }

    override fun setContentView() {
        setContentView(R.layout.activity_my_card_info)
    }

    /**
     * Only the first entry's attributes are read. A null or empty list hides the book.
     */
    private fun updateAuthorBook(authorizationData: List<AuthorizationData>?) {
        authorStatus = 0
        authorizationData?.takeIf { it.isNotEmpty() }?.run {
            ViewVisibilityUtils.show(user_author_book)
            // Only the first entry's attributes JSON is parsed, using the type token for a list of
            // Attributes.
            val attributes = AppUtils.fromJson2<List<Attributes>>(authorizationData[0].attributes, AttributesTypeToken().type)
            if (AppUtils.isNotEmpty(attributes)) {
                for (att in attributes!!) {
                    // A blank value on any field other than identity, authorization period or
                    // authorization code sets 1 and ends the loop; a blank on one of those three
                    // sets 2 and the loop goes on, so a later blank ordinary field still raises it
                    // to 1. For example, identity blank then name blank gives 2, then 1.
                    if (!att.letterWidget.equals("identity", ignoreCase = true) && !att.letterWidget.equals("authorization_period", ignoreCase = true) && !att.letterWidget.equals("authorization_code", ignoreCase = true) && AppUtils.isBlank(att.value)) {
                        authorStatus = 1
                        break
                    } else if ((att.letterWidget.equals("authorization_period", ignoreCase = true) || att.letterWidget.equals("authorization_code", ignoreCase = true) || att.letterWidget.equals("identity", ignoreCase = true)) && AppUtils.isBlank(att.value)) {
                        authorStatus = 2
                    }
                }
            } else {
                // An attributes list that is empty or could not be parsed gives status 3.
                authorStatus = 3
            }
        }?: run {
            ViewVisibilityUtils.hide(user_author_book)
        }
        // The click listener is attached even when the book is hidden, and it receives the list as
        // passed in, which may be null.
        user_author_book.setOnClickListener(MyCardClickListener(this,authorizationData))
    }


    private fun showPersonality(data: PersonalityData?) {
        // A null response leaves every view as it was.
        data?.run {
            user_description.text = data.intro ?: ""
            if (!TextUtils.isEmpty(data.voiceRecordUrl)) {
                voiceUrl = data.voiceRecordUrl ?: ""
                ViewVisibilityUtils.show(layout_voice)
                ViewVisibilityUtils.hide(no_voice)
                // The length is shown as whole text plus "s"; a length of 12 shows "12s".
                voice_duration.text = data.voiceRecordLength.toString() + "s"
            } else {
                ViewVisibilityUtils.hide(layout_voice)
                ViewVisibilityUtils.show(no_voice)
            }
            // Old tags are always cleared, so a null or empty list leaves no tags shown.
            layout_tag.removeAllViews()
            if (data.personalityTags?.isNotEmpty() == true) {
                for (personalityTag in data.personalityTags!!) {
                    addPersonalityTag(personalityTag.tagName ?: "", personalityTag.likedCount)
                }
            }
        }
    }

    private fun addPersonalityTag(tag: String, likeCount: Int) {
        // Tags are added in list order, each sized to its own text.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val textView = TextView(this)
        textView.layoutParams = layoutParams
        textView.setTextColor(AppUtils.getAppColor(R.color.app_normal_font_color))
        textView.setBackgroundResource(R.drawable.app_user_tag_shape)
        textView.textSize = 12f
        // A tag "Calm" with 3 likes reads "Calm  +3".
        textView.text = "$tag  +$likeCount"
        layout_tag.addView(textView)
    }

    /*开启声音动画*/
    private fun playAnimation(trumpet: ImageView) {
        // Any earlier animation is rewound first, so only one trumpet animates at a time.
        animationDrawable?.run {
            stop()
            selectDrawable(0)
        }
        // The cast requires the image's drawable to be an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        animationDrawable = trumpet.drawable as AnimationDrawable
        animationDrawable?.start()
    }


    /*播放声音*/
    private fun playVoice(uri: String) {
        try {
            // Completion is reported to MyCardInfoCompletionListener; if play throws, the
            // animation is rewound so the icon does not keep animating without sound.
            MediaManager.play(uri, MyCardInfoCompletionListener(this))
        } catch (e: Exception) {
            stopVoiceAnimation()
        }
    }

    /**
     * These static functions give listeners and callbacks in other classes access to this
     * activity's private methods.
     */
    companion object {
        @JvmStatic fun setAuthorizations(a: MyCardInfoActivity, list: List<AuthorizationData>?) = a.updateAuthorBook(list)
        @JvmStatic fun setPersonality(a: MyCardInfoActivity, data: PersonalityData?) = a.showPersonality(data)
        @JvmStatic fun stopVoiceFrom(a: MyCardInfoActivity) = a.stopVoiceAnimation()
        @JvmStatic fun startVoiceAnimation(a: MyCardInfoActivity, trumpet: ImageView) = a.playAnimation(trumpet)
        @JvmStatic fun playVoiceFrom(a: MyCardInfoActivity, uri: String) = a.playVoice(uri)
    }
}
