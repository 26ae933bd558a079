/*
 * Holds a nullable QR code URL and source path, empty by default.
 */
package com.jalnetia.app.model.wechat

data class MiniProgramQRData(
    var qrcodeUrl: String? = "",
    var sourcePath: String? = ""
)
