/*
 * Shows a grid of article images and lets the user save them to the gallery, save width-limited
 * copies, or send them to other apps. Long work runs as ImageTask on a single background thread.
 * Each result goes back as a Message whose what is one of the MSG codes to ShareMessageHandler,
 * which dismisses the progress dialog and shows a toast or calls sendImages. Other classes, such
 * as the handler, reach private state through the companion accessors. initIntent must run before
 * initData, and initData before initListener, because each reads lateinit fields that the step
 * before it sets.
 */
package com.jalnetia.app.moudle.found.newacticle

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Message
import app.http.PlatformApi
import app.util.AppUtils
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseActivity
import com.jalnetia.app.moudle.found.newacticle.view.dragView.ImageGridAdapter
import app.util.ImageUtils
import com.obratra.baselib.view.dialog.MessageDialog
import com.obratra.baselib.view.imagepicker.bean.ImageItem
import com.obratra.baselib.view.permission.RxPermissions
import kotlinx.android.synthetic.main.activity_find_article_share.*
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class FindArticleShareActivity: BaseActivity() {

    /**
     * Remote image URLs taken from the intent extra "urls", handed to ImageGridAdapter as its
     * first items.
     */
    lateinit var imageUrls: ArrayList<String>
    private var rxPermissions: RxPermissions? = null
    private var loadingHelper:MessageDialog? = null
    lateinit var adapter: ImageGridAdapter
    /**
     * Single thread, so queued ImageTask jobs run one at a time in submission order; onDestroy
     * shuts it down.
     */
    lateinit var executorService: ExecutorService
    private var initialized = false
    private var storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    private var self = this
    /**
     * Built while the activity is constructed on the main thread, so the no-argument Handler binds
     * to the main looper and ImageTask results are handled on the UI thread.
     */
    private var messageHandler = ShareMessageHandler(this)
    lateinit var commodityUrl: String
    /**
     * Stays 0 when the intent has no "documentId" extra; it is sent with every favorite-save
     * request.
     */
    private var documentId = 0L

    /**
     * Relies on initIntent having set imageUrls; building the adapter before that would throw
     * UninitializedPropertyAccessException.
     */
    override fun initData() {
        executorService = Executors.newSingleThreadExecutor()
        adapter = ImageGridAdapter(this, imageUrls)
        dragGridView.setAdapter(adapter)
        initialized = true
        rxPermissions = RxPermissions(this)
        loadingHelper = MessageDialog(this)
    }

    override fun initIntent() {
        imageUrls = intent.getStringArrayListExtra("urls")
        commodityUrl = intent.getStringExtra("shareUrl") ?: ""
        documentId = intent.getLongExtra("documentId",0)
    }

    override fun initListener() {
        btn_save_original.setOnClickListener(ShareFirstOptionClickListener(this))
        btn_save_thumbnail.setOnClickListener(ShareSecondOptionClickListener(this))
        btn_copy_commodity.setOnClickListener(CopyProductLinkListener(this))
        btn_more.setOnClickListener(ShareImageSaveListener(this))
        btn_colse.setOnClickListener(FinishClickListener(this))
        share_wecat_circle.setOnClickListener(PublishClickListener(this))
        share_wecat.setOnClickListener(SecondPublishClickListener(this))
        adapter.setOnItemRemovedListener(FavoriteSubmitListener(this))
    }

    override fun initView() {
        AppUtils.showToast(this,"文案已复制，请转发后直接粘贴")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is treated as an image-picker result: each ImageItem in
        // "extra_result_items" is reduced to its path and appended to the grid, so two picked
        // images add two paths. A cancelled pick with null data changes nothing.
        if (data != null && requestCode == 1) {
            val stringArrayListExtra = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            val arrayList = ArrayList<String>()
            for (imageItem in stringArrayListExtra) {
                val fileName = imageItem.path
                arrayList.add(fileName)
            }
            adapter.addItems(arrayList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Gives a running ImageTask up to 500 ms to finish, then interrupts it; an interrupt
            // while waiting goes straight to shutdownNow.
            executorService.shutdown()
            if (!executorService.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                executorService.shutdownNow()
            }
        } catch (e: InterruptedException) {
            executorService.shutdownNow()
        }
        // Drops results already posted by ImageTask so the handler does not toast or start
        // activities for a destroyed screen.
        messageHandler.removeCallbacksAndMessages(null)
    }

    override fun setContentView() {
        setColor(R.color.transparent)
        setContentView(R.layout.activity_find_article_share)
    }

    /**
     * Does nothing until the adapter reports that its images are loaded. The task gets the
     * adapter's current items, and position selects the branch in ImageTask.run.
     */
    private fun submitTask(position: Int) {
        if (adapter.imageLoaded) {
            executorService.execute(ImageTask(position, adapter.getItems()))
        }
    }

    /**
     * Inside apply, this is the RxPermissions instance. The callback receives it together with the
     * activity and the code to continue with once the storage permission result arrives.
     */
    private fun requestPermission(position: Int) {
        rxPermissions?.apply {
            this.request(storagePermission).subscribe(PermissionResultCallback(this, this@FindArticleShareActivity, position))
        }
    }

    /**
     * Turns local paths into file URIs for a multi-image send, then routes by code. The WeChat
     * code targets WeChat's share screen directly. The open-file code uses only the first path and
     * shows a toast instead if that file is missing. The share-other code shows a generic chooser
     * and closes this screen. Any other code does nothing.
     */
    private fun sendImages(files: ArrayList<String>, position: Int) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val imageUris = ArrayList<Uri>()
        for (imagePath in files) {
            val imageFile = File(imagePath)
            val imageUri = Uri.fromFile(imageFile)
            imageUris.add(imageUri)
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        intent.type = "image/*"
        if (position == getMsgShareWechat()) {
            intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            startActivity(Intent.createChooser(intent, "分享到"))
        } else if (position == getMsgOpenFile()) {
            if (!File(files[0]).exists()) return AppUtils.showToast(this, "文件不存在" + files[0])
            AppUtils.shareImageToWx(files[0])
        } else if (position == getMsgShareOther()){
            startActivity(Intent.createChooser(intent, "分享到"))
            finish()
        }
    }

    /**
     * Records the document as saved through PlatformApi with type "DOCUMENT"; the handler calls it
     * each time a save job starts.
     */
    private fun loadDocument(documentId:Long){
        PlatformApi.favoriteSaved(documentId,"DOCUMENT",StatusLogCallback())
    }

    /**
     * Background job chosen by a MSG code. Each constructor fills only what its branch reads: str
     * for delete, urls for the share and save branches. Results go back through messageHandler
     * with the same code as what.
     */
    inner class ImageTask : Runnable {
        private var position: Int = 0
        private var str: String? = null
        private var urls: ArrayList<String>? = null

        constructor(position: Int) {
            this.position = position
        }

        constructor(position: Int, urls: ArrayList<String>) : this(position) {
            this.urls = urls
        }

        constructor(position: Int, str: String) : this(position) {
            this.str = str
        }

        override fun run() {
            when (position) {
                // A result is posted only when the cached image existed; a missing key sends no
                // message at all.
                getMsgDelete() -> {
                    val cacheKey = ImageUtils.toCacheKey(str)
                    if (ImageCache.hasImage(cacheKey)) {
                        try {
                            ImageCache.deleteImage(cacheKey)
                            sendResult(getMsgDelete(), true)
                        } catch (e: IOException) {
                            sendResult(getMsgDelete(), false)
                        }

                    }
                }
                // Downloads every URL into ImageCache first, then sends the resolved local paths
                // with null or empty entries removed, so three URLs with one empty resolved path
                // yield two paths.
                getMsgShareOther(), getMsgShareWechat(), getMsgOpenFile() -> {
                    if (urls != null) {
                        for (url in urls!!) {
                            ImageCache.cacheImage(url, context)
                        }
                    }
                    sendResult(position, ImageCache.resolveLocalPaths(urls)?.filterNot { it.isNullOrEmpty() })
                }
                // Both save branches hand the list to ImageCache unchanged and post whatever it
                // returns; the handler reads that obj as a Boolean.
                getMsgSaveOriginal() -> {
                    sendResult(getMsgSaveOriginal(), ImageCache.copyImagesToGallery(this@FindArticleShareActivity, urls))
                }
                getMsgSaveThumbnail() -> {
                    sendResult(getMsgSaveThumbnail(), ImageCache.saveImagesToDir(urls))
                }
            }
        }

        private fun sendResult(what: Int, obj: Any?) {
            val msg = Message()
            msg.what = what
            msg.obj = obj
            messageHandler.sendMessage(msg)
        }
    }


    /**
     * 1002 and 1004 to 1008 name ImageTask jobs and the result messages they post, while 2001 and
     * 2002 are messages that start a save job.
     */
    private val MSG_REQUEST_ONE = 1001
    private val MSG_DELETE = 1002
    private val MSG_REQUEST_THREE = 1003
    private val MSG_SHARE_OTHER = 1004
    private val MSG_SHARE_WECHAT = 1005
    private val MSG_OPEN_FILE = 1006
    private val MSG_SAVE_ORIGINAL = 1007
    private val MSG_SAVE_THUMBNAIL = 1008
    private val MSG_DOWNLOAD_IMAGES = 2001
    private val MSG_PREPARE_SHARE = 2002


    /**
     * Static entry points that let other classes reach private fields and methods, each taking the
     * activity instance explicitly.
     */
    companion object {
        @JvmStatic fun getLoadingDialog(instance: FindArticleShareActivity) = instance.loadingHelper
        @JvmStatic fun getSelf(instance: FindArticleShareActivity) = instance.self
        @JvmStatic fun getDocumentId(instance: FindArticleShareActivity) = instance.documentId
        @JvmStatic fun getMessageHandler(instance: FindArticleShareActivity) = instance.messageHandler
        @JvmStatic fun getStoragePermission(instance: FindArticleShareActivity) = instance.storagePermission
        @JvmStatic fun getShareImageList(instance: FindArticleShareActivity) = instance.collectImagePaths()
        @JvmStatic fun requestPermissionAndRun(instance: FindArticleShareActivity, code: Int) = instance.requestPermission(code)
        @JvmStatic fun runSaveTask(instance: FindArticleShareActivity, requestCode: Int) = instance.submitTask(requestCode)
        @JvmStatic fun downloadDocument(instance: FindArticleShareActivity, documentId: Long) = instance.loadDocument(documentId)
        @JvmStatic fun shareImagesTo(instance: FindArticleShareActivity, files: ArrayList<String>, requestCode: Int) = instance.sendImages(files, requestCode)
    }

    /**
     * These getters are how ShareMessageHandler and ImageTask read the private codes, both in when
     * branches and when posting.
     */
    fun getMsgDelete(): Int = MSG_DELETE
    fun getMsgShareOther():Int = MSG_SHARE_OTHER
    fun getMsgShareWechat():Int = MSG_SHARE_WECHAT
    fun getMsgOpenFile():Int = MSG_OPEN_FILE
    fun getMsgSaveOriginal():Int = MSG_SAVE_ORIGINAL
    fun getMsgSaveThumbnail():Int = MSG_SAVE_THUMBNAIL

    fun getMsgDownloadImages():Int = MSG_DOWNLOAD_IMAGES
    fun getMsgPrepareShare():Int = MSG_PREPARE_SHARE

    /**
     * Builds the list for the thumbnail save, passing each grid URL in order through
     * appendImageWidth with 350; a null item list gives an empty result.
     */
    private fun collectImagePaths(): ArrayList<String>{
        val resultUrls = ArrayList<String>()
        val items = adapter.getItems()
        if (items != null) {
            for (url in items) {
                resultUrls.add(AppUtils.appendImageWidth(url,350))
            }
        }
        return resultUrls
    }

}
