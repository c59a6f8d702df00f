/*
 * Points the shared clouddrive client at Quark's host with pr=ucpro and overrides the desktop
 * client's user agent, origin and referer.
 */
package com.draronex.app.data.network

/** 夸克网盘 web API (drive-pc.quark.cn / pan.quark.cn), authenticated by the account's cookie. */
class QuarkApi : CloudDriveApi("https://drive-pc.quark.cn", "ucpro") {
    override val userAgent: String =
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) quark-cloud-drive/2.5.20 Chrome/100.0.4896.160 Electron/18.3.5.12-a038f7b798 Safari/537.36 Channel/pckk_other_ch"
    override val origin: String? = "https://pan.quark.cn"
    override val referer: String? = "https://pan.quark.cn/"
}
