/*
 * Shows a dialog anchored to the bottom of the screen that starts audio recording as soon as it is
 * built, plays an entry animation and counts the elapsed seconds. show() sets up the window,
 * starts the animation and the recorder, then wires the button and the dismiss handling. A
 * background thread adds one to `seconds` each second while `recording` is true and posts to
 * `handler`, which updates the label. Tapping the button stops the recorder, hands the result to
 * the listener and dismisses. Dismissing clears `recording`, which ends the counting loop, and
 * releases the recorder.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.jalnetia.app.R
import com.jalnetia.app.moudle.chat.audio.AudioRecorder
import app.util.StoragePaths

class RecordDialog(private val context: Context) {

    lateinit var dialog: Dialog
    lateinit var ivAudioTrack: ImageView
    lateinit var ivProgress: ImageView
    lateinit var btnRecord: ImageView
    lateinit var tvSeconds: TextView
    lateinit var audioManager: AudioRecorder
    lateinit var translateAnimation: Animation
    /**
     * Set through setListener. It must be set before the button is tapped while recording, because
     * it is lateinit and read there.
     */
    private lateinit var listener: RecordListener
    /**是否为录制操作*/
    var recording = true
    /**
     * Counts whole elapsed seconds. startRecording resets it to 0 and only recordTask increments
     * it.
     */
    private var  seconds = 0
    /**
     * Built with no Looper argument, so it binds to the looper of the thread that constructs this
     * object. Each message ignores its contents and shows the current `seconds`.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 显示时间
            tvSeconds.visibility = View.VISIBLE
            tvSeconds.text = seconds.toString()
        }
    }

    fun show() {
        dialog = Dialog(context, R.style.Record_Dialog)
        val view = LayoutInflater.from(context).inflate(R.layout.record_dialog, null)
        dialog.setContentView(view)
        ivAudioTrack = view.findViewById<View>(R.id.iv_audio_track) as ImageView
        ivProgress = view.findViewById<View>(R.id.iv_progress) as ImageView
        btnRecord = view.findViewById<View>(R.id.btn_record) as ImageView
        tvSeconds = view.findViewById<View>(R.id.tv_seconds) as TextView
        val window = dialog.window
        // A transparent background, bottom gravity, full width and content height make the dialog
        // a strip at the bottom of the screen.
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        //dialog设置完成
        startTranslateAnimation()
        startRecording()
        //设置事件监听
        btnRecord.setOnClickListener { _ ->
            //点击该问时，获取语音路径
            if(recording){
                val data = audioManager.stopRecord()
                // The second item of stopRecord's pair becomes `time` and the first becomes `msg`.
                listener.onRecordResult(data.second, data.first)
            }
            dismiss()
        }
        // Runs on every dismissal path, not just the button. Clearing `recording` stops the
        // counting thread once its current sleep ends.
        dialog.setOnDismissListener {
            recording = false
            audioManager.release()
            ivAudioTrack.clearAnimation()
            tvSeconds.visibility = View.GONE
        }
        dialog.show()
    }
    /**
     * Sleeps first and then increments, so the label first appears about one second after
     * recording starts. Any exception, including an interrupt, is swallowed and the loop goes on
     * while `recording` is true.
     */
    private val recordTask = Runnable {
        while (recording) {
            try {
                Thread.sleep(1000)
                seconds += 1
                handler.sendEmptyMessage(0)
            } catch (e: Exception) {
            }

        }
    }

    private fun startRecording() {
        // 语音录制
        val recordPath = StoragePaths.initRootDir() + "/record/"
        // A new recorder is created for each session, writing into the "/record/" folder under the
        // StoragePaths root.
        audioManager = AudioRecorder(recordPath)
        audioManager.startRecord()
        recording = true
        // Reset before the thread starts, so each session counts from 0.
        seconds = 0
        Thread(recordTask).start()
    }

    /**开始动画*/
    private fun startTranslateAnimation() {
        translateAnimation = AnimationUtils.loadAnimation(context, R.anim.in_from_left)
        ivAudioTrack.startAnimation(translateAnimation)
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // When the entry animation ends, the track image becomes invisible but keeps its
                // space, and the progress image is shown.
                ivAudioTrack.visibility = View.INVISIBLE
                ivProgress.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun setListener(listener: RecordListener) {
        this.listener = listener
    }

    interface RecordListener {
        fun onRecordResult(time: Int, msg: String)
    }
}
