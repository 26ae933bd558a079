/*
 * Keeps images as JPEG files in two places: a cache folder whose file names are the MD5 of the
 * source URL or path, and a save folder under external storage, or the data directory when storage
 * is not mounted. resolveLocalPaths and cacheImage fill the cache. saveImageToGallery,
 * saveImagesToDir and copyImagesToGallery write time-named files into rootDir. Network images pass
 * through downloadImage, which decodes the response and re-encodes it as JPEG at quality 100.
 * Local copies are taken from Glide's disk cache through getCachedFile. All state lives in the
 * companion object, so both folder paths are fixed when it is first used.
 */
package com.jalnetia.app.moudle.found.newacticle

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import app.util.ImageUtils
import app.util.LogUtils
import app.util.StoragePaths
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.signature.EmptySignature
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 图片缓存、下载与保存到相册的工具
 */
class ImageCache {

    companion object {
        val currentStream: FileOutputStream? = null
        var currentBitmap: Bitmap? = null
            private set

        /**
         * Ends with a separator so imagePath can append the name and ".jpg" directly.
         */
        val cacheImageDir = StoragePaths.initRootDir() + File.separator +  "cache_img" + File.separator
        /**
         * The mount state is checked once at class load; a later change in the storage state does
         * not move this folder.
         */
        var rootDir = getStorageRoot() + File.separator + "SavedImages" + File.separator
            private set

        /**
         * 根据的文件名检查图片是否存在
         */
        fun hasImage(name: String): Boolean {
            // The name is the key without its extension, so the key "abc" checks for abc.jpg in
            // the cache folder.
            try {
                val file = File(cacheImageDir, name + ".jpg")
                return file.exists()
            } catch (e: Exception) {
                return false
            }

        }

        /**
         * 外存已挂载时返回外存根目录，否则返回 data 目录
         */
        private fun getStorageRoot(): String {
            return if (isExternalMounted()) {
                Environment.getExternalStorageDirectory().path
            } else {
                Environment.getDataDirectory().path
            }
        }

        /**
         * 检查外存是否存在
         * */
        private fun isExternalMounted(): Boolean {
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }

        fun imagePath(name: String): String {
            return cacheImageDir + name + ".jpg"
        }

        /**
         * Creates any missing parent folders and returns the File whether or not creation worked;
         * callers write into it straight away.
         */
        fun ensureDir(path: String): File {
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {

                LogUtils.logDebugWithTag("dev", "createSDDir:" + file.absolutePath)
                LogUtils.logDebugWithTag("dev", "createSDDir:" + file.mkdir())
            }
            return file
        }

        /**
         * 根据的文件名删除指定图片
         */
        fun deleteImage(fileName: String) {
            // Only a regular file is deleted; a folder with that name stays.
            val file = File(cacheImageDir, fileName + ".jpg")
            if (file.isFile) {
                file.delete()
            }
            file.exists()
        }

        /**
         * The file is named after the current milliseconds. The media scan and the broadcast are
         * sent only after a successful download; otherwise false is returned and nothing is
         * scanned.
         */
        fun saveImageToGallery(context: Context, url: String): Boolean {
            val imagePath = ensureDir(rootDir)
            val f = File(imagePath, System.currentTimeMillis().toString() + ".jpg")
            if (downloadImage(url, f)) {
                MediaScannerConnection.scanFile(context, arrayOf(f.path), null, null)
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(rootDir))))
                return true
            }
            return false
        }

        /**
         * 清空缓存文件夹
         */
        fun clearCache() {
            // Removes the contents and then the folder itself; later writers recreate it through
            // ensureDir.
            val cacheDir = File(cacheImageDir)
            if (cacheDir.exists() && cacheDir.isDirectory) {
                for (file in cacheDir.listFiles()) {
                    if (file.isFile) {
                        file.delete()
                    } else if (file.isDirectory) {
                        file.deleteRecursively()
                    }
                }
                cacheDir.delete()
            }
        }

        /**
         * 解析本地图片路径列表
         * 如果不存在则获取
         * 解析失败则会返回空字符串
         */
        fun resolveLocalPaths(list: ArrayList<String>?): List<String> {
            // Each http entry keeps a slot even when its download fails, holding "" in that case.
            // Empty local entries are dropped, and a null list yields an empty result. Example: a
            // URL that fails, then "", then a local path gives ["", local path].
            val result = ArrayList<String>()
            list?.forEachIndexed { index, s ->
                if (s.startsWith("http")) {
                    val key = ImageUtils.md5(s)
                    if (hasImage(key)) {
                        result.add(imagePath(key))
                    } else {
                        // Uses the same MD5 key as the hasImage check, so the next call finds this
                        // file in the cache.
                        val file = File(ensureDir(cacheImageDir), ImageUtils.md5(s) + ".jpg")
                        if (ImageCache.downloadImage(s, file)) {
                            result.add(imagePath(key))
                        } else {
                            result.add("")
                        }
                    }
                } else if (s != "") {
                    result.add(s)
                }
            }
           return result
        }

        /**
         * 保存图片（网络图）
         */
        fun saveImagesToDir(list: ArrayList<String>?): Boolean {
            var res = true
            // A null list throws here. For lists under nine items, remove("") drops only the first
            // empty entry.
            if (list!!.size < 9) {
                list.remove("")
            }
            list?.forEach {
                val f = File(ensureDir(rootDir), "T" + System.currentTimeMillis() + ".jpg")
                // res turns false when any download fails.
                // An empty list returns false.
                if (!ImageCache.downloadImage(it, f)) res = false
            }
            return res && list.isNotEmpty()
        }


        /**
         * 复制图片（本地图）
         */
        fun copyImagesToGallery(context: Context, list: ArrayList<String>?): Boolean {
            var result = true
            if (list!!.size < 9) {
                list.remove("")
            }
            // Sized after the removal; a copy that fails leaves its slot null, and the whole array
            // still goes to the scanner.
            val paths: Array<String?> = arrayOfNulls(list.size)
            list?.forEachIndexed { i, s ->
                val src = getCachedFile(context, s)
                // The index suffix keeps names distinct among the files of one call.
                val dst = File(ensureDir(rootDir), System.currentTimeMillis().toString() + "_" + i + ".jpg")
                try {
                    ImageUtils.copyFile(src, dst)
                    paths[i] = dst.path
                } catch (e: Exception) {
                    result = false
                }
            }
            MediaScannerConnection.scanFile(context, paths, null, null)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(rootDir))))
            return result
        }

        /**
         * Uses the same MD5-of-path naming as resolveLocalPaths, so a later resolve finds the copy
         * through hasImage. A copy error is ignored and leaves no cache file.
         */
        fun cacheImage(path: String, context: Context) {
            val key = ImageUtils.md5(path)
            if (!hasImage(key)) {
                val src = getCachedFile(context, path)
                val dst = File(ensureDir(cacheImageDir), "$key.jpg")
                try {
                    ImageUtils.copyFile(src, dst)
                } catch (e: Exception) {
                }
            }
        }


        /**
         * The file is written only on HTTP 200; any other status returns false without creating
         * it. Connect and read each time out after 5 seconds, and any exception, such as a
         * malformed URL, also returns false.
         */
        private fun downloadImage(path: String, f: File): Boolean {
            var conn: HttpURLConnection? = null
            try {
                val url = URL(path)
                var ret = false
                conn = url.openConnection() as HttpURLConnection
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                conn.requestMethod = "GET"
                if (conn.responseCode == 200) {
                    // The input stream is closed by use before the bitmap is written out.
                    val b = conn.inputStream.use { `is` -> BitmapFactory.decodeStream(`is`) }
                    FileOutputStream(f).use { fos ->
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    ret = true
                }
                return ret
            } catch (e: Exception) {
                return false
            } finally {
                if (currentStream != null) {
                    currentStream?.flush()
                    currentStream?.close()
                }
                currentBitmap?.recycle()
                conn?.disconnect()
            }
        }

        /**
         * Builds a key from the URL and EmptySignature through CacheKey and SafeKeyGenerator, then
         * looks it up in the app's image_manager_disk_cache folder. The cache is closed in
         * finally, so only the entry's file path leaves; a missing entry or an IOException gives
         * null.
         */
        fun getCachedFile(context: Context, url: String): File? {
            val originalKey = CacheKey(url, EmptySignature.obtain())
            val safeKeyGenerator = SafeKeyGenerator()
            val safeKey = safeKeyGenerator.computeKey(originalKey)
            try {
                // App version 1 and one value per entry. The limit 250 * 1024 * 1024 = 262,144,000
                // bytes fits in an Int before being widened to Long.
                val diskLruCache = DiskLruCache.open(File(context.cacheDir, "image_manager_disk_cache"), 1, 1, (250 * 1024 * 1024).toLong())
                try {
                    val result = diskLruCache.get(safeKey)
                    if (result != null) {
                        return result.getFile(0)
                    }
                } finally {
                    diskLruCache.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return null
        }

    }
}
