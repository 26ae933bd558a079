/*
 * Runs on the main thread and turns messages from FindArticleShareActivity into UI actions. The
 * two start messages check that the grid has images, show a transparent progress dialog, queue an
 * ImageTask save job, record the document as saved and log a tracking event. Result messages
 * dismiss every dialog, then show a toast or pass the paths to sendImages.
 */
package com.jalnetia.app.moudle.found.newacticle

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import app.util.AppUtils
import app.util.DialogUtil
import app.util.LogUtils
import app.util.PageTracker

/**
 * Holds a strong reference to the activity; the activity's onDestroy clears pending messages so
 * none are handled after destruction.
 */
@SuppressLint("HandlerLeak")
class ShareMessageHandler(private val activity: FindArticleShareActivity) : Handler() {
    override fun handleMessage(msg: Message?) {
        super.handleMessage(msg)
        when (msg?.what) {
            activity.getMsgDelete() -> LogUtils.logDebugWithTag("dev", "我删除了${msg?.obj}")
            // Saves the grid's raw URLs at original size; an empty grid only shows a toast and
            // starts nothing.
            activity.getMsgDownloadImages() -> {
                if (activity.adapter.getItems().size == 0) {
                    return AppUtils.showToast(FindArticleShareActivity.getSelf(activity), "没有图片哦")
                }
                DialogUtil.showTransparentDialog(activity.context)
                activity.executorService.execute(activity.ImageTask(activity.getMsgSaveOriginal(), activity.adapter.getItems()))
                FindArticleShareActivity.downloadDocument(activity, FindArticleShareActivity.getDocumentId(activity))
                PageTracker.getInstance().trackEvent(FindArticleShareActivity.getSelf(activity), "1016006","1016")
            }
            activity.getMsgSaveThumbnail() -> {
                DialogUtil.dismissAllDialogs()
                // The thumbnail result shows a toast on both outcomes, while the original-size
                // result below shows one only on success.
                val arr = msg?.obj as Boolean
                if (arr) {
                    AppUtils.showToast(activity.context, "图片已经保存至Demo相册中")
                } else {
                    AppUtils.showToast(activity.context, "保存失败")
                }
            }
            activity.getMsgSaveOriginal() -> {
                DialogUtil.dismissAllDialogs()
                if (msg?.obj as Boolean) AppUtils.showToast(activity.context, "图片已经保存至Demo相册中")
            }
            activity.getMsgShareOther(), activity.getMsgShareWechat(), activity.getMsgOpenFile() -> {
                DialogUtil.dismissAllDialogs()
                // what is passed along so sendImages picks the matching share route.
                FindArticleShareActivity.shareImagesTo(activity, msg?.obj as ArrayList<String>, msg!!.what)
            }
            activity.getMsgPrepareShare() -> {
                if (activity.adapter.getItems().size == 0) {
                    return AppUtils.showToast(FindArticleShareActivity.getSelf(activity), "没有图片哦")
                }
                DialogUtil.showTransparentDialog(activity.context)
                // Uses the width-350 URLs from getShareImageList, unlike the download branch,
                // which saves the raw items.
                activity.executorService.execute(activity.ImageTask(activity.getMsgSaveThumbnail(), FindArticleShareActivity.getShareImageList(activity)))
                FindArticleShareActivity.downloadDocument(activity, FindArticleShareActivity.getDocumentId(activity))
                PageTracker.getInstance().trackEvent(FindArticleShareActivity.getSelf(activity), "1016005","1016")
            }
        }
    }
}
