/*
 * Displays the PDF named by the "fileUrl" extra using MuPDF. If a file with the derived name
 * already exists in the download directory it opens that copy, otherwise it downloads the file
 * there first. initView and initData depend on the fields set by initIntent. The download reports
 * back through DownloadListener: success opens the file, and failure removes whatever was written.
 * The sign button is shown only when the "signmentStatus" extra equals "UNSIGNED", and the MuPDF
 * core is released in onDestroy.
 */
package com.jalnetia.app.moudle.personal

import android.net.Uri
import android.widget.LinearLayout
import android.widget.TextView
import app.util.DialogUtil
import app.util.LogUtils
import app.util.StoragePaths
import app.client.core.util.download.DownloadTask
import app.client.core.util.download.FileDownloader
import com.artifex.mupdfdemo.FilePicker
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.MuPDFPageAdapter
import com.artifex.mupdfdemo.MuPDFReaderView
import com.jalnetia.app.R
import com.jalnetia.app.activity.BaseColorActivity
import com.obratra.baselib.view.QTitleLayout
import com.obratra.baselib.view.ViewVisibilityUtils
import java.io.File

class PdfProActivity : BaseColorActivity(), DownloadTask.DownloadListener {

    private var muPdfCore: MuPDFCore? = null
    private var readerView: MuPDFReaderView? = null
    private var fileUrl: String = ""
    private var signStatus: String = ""
    /**
     * This stays -1 when the intent has no "id" extra, and it is exposed through getId.
     */
    private var id: Int = -1

    override fun setContentView() {
        this.setContentView(R.layout.activity_pdf_pro)

    }

    fun getId(): Int {
        return id
    }

    override fun initData() {
        var dirpath = StoragePaths.getDownloadDir()
        var filename = fileUrl.substring(fileUrl.indexOf('/') + 1, if (fileUrl.indexOf("?") == -1) fileUrl.length else fileUrl.indexOf("?"))
        // The name is joined to dirpath by plain concatenation, so dirpath must end with a
        // separator.
        var file = File(dirpath + filename)
        if (file.exists()) {
            var path = file.absolutePath
            openPdf(path!!)
            return
        }

        DialogUtil.showTransparentDialog(context)
        var downloader = FileDownloader(context, android.os.Handler(), this)
        downloader.download(fileUrl, dirpath + filename)
    }

    override fun initIntent() {
        fileUrl = intent.getStringExtra("fileUrl");
        signStatus = intent.getStringExtra("signmentStatus")
        id = intent.getIntExtra("id", -1)
    }

    override fun initListener() {
        findViewById<QTitleLayout>(R.id.h5_title).setOnLeftImageViewClickListener(PdfBackListener(this))
        findViewById<TextView>(R.id.btn_sign).setOnClickListener(CheckContractClickListener(this))


    }

    override fun initView() {
        if (signStatus == "UNSIGNED") {
            ViewVisibilityUtils.show(findViewById<TextView>(R.id.btn_sign))
        } else {
            ViewVisibilityUtils.hide(findViewById<TextView>(R.id.btn_sign))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The core is released once and the field is cleared, so later reads see null.
        muPdfCore?.onDestroy()
        muPdfCore = null
    }


    private fun openPdf(path: String) {
        var uri = Uri.parse(path)
        muPdfCore = openDocument(uri.path)
        if (muPdfCore != null) {

            // The reader view is only added when the document opened and has at least one page.
            // Otherwise the container stays empty.
            if (muPdfCore!!.countPages() > 0) {

                readerView = MuPDFReaderView(this)
                // The FilePickerSupport passed here does nothing when asked to pick.
                readerView?.setAdapter(MuPDFPageAdapter(this, object : FilePicker.FilePickerSupport {
                    override fun performPickFor(picker: FilePicker) {

                    }
                }, muPdfCore))

                findViewById<LinearLayout>(R.id.pdfView).addView(readerView)
            }
        }


    }

    override fun onProgress(progress: Int, total: Int) {
        LogUtils.logDebugWithTag("jdoe", "progress:$progress" + "total:$total")
    }

    override fun onDownloadFinished(remoteSource: String?, destinationPath: String) {
        DialogUtil.dismissAllDialogs()
        openPdf(destinationPath)
    }

    /**
     * The target file is deleted so that a partial download is not treated as complete by the
     * exists() check in initData.
     */
    override fun onDownloadFailed(error: Exception?) {
        DialogUtil.dismissAllDialogs()
        var dirpath = StoragePaths.getDownloadDir()
        // 与 initData 中的下载目标文件名保持一致（去掉查询参数）
        var filename = fileUrl.substring(fileUrl.indexOf('/') + 1, if (fileUrl.indexOf("?") == -1) fileUrl.length else fileUrl.indexOf("?"))
        if (File(dirpath + filename).exists()) {
            File(dirpath + filename).delete()
        }
    }

    /**
     * This returns null on any constructor exception, leaving the field at its previous value. On
     * success it also stores the new core in muPdfCore.
     */
    private fun openDocument(path: String): MuPDFCore? {

        try {
            muPdfCore = MuPDFCore(this, path)
        } catch (e: Exception) {
            return null
        }

        return muPdfCore
    }

}
