package com.draronex.app.data.network

/**
 * UC 网盘 web API (pc-api.uc.cn / drive.uc.cn): the user's drive and shares (see [CloudDriveApi]).
 */
class UCApi : CloudDriveApi("https://pc-api.uc.cn", "UCBrowser") {
    override val userAgent: String =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) uc-cloud-drive/1.6.1 Chrome/100.0.4896.160 Electron/18.3.5.16-b62cf9c50d Safari/537.36 Channel/ucpan_other_ch"
    override val origin: String? = "https://drive.uc.cn"
    override val referer: String? = "https://drive.uc.cn/"
}
