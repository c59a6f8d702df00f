/*
 * Suspend helpers that run a file download request, a phone and password sign-in, and a fixed-name
 * folder lookup through injected holder objects. downloadFile wraps its work in setLoading(true)
 * and setLoading(false), and reports every outcome through showMessage. signIn clears earlier
 * error and SMS state, then either exchanges tokens directly or falls back to SMS verification by
 * storing the result in smsState. ensureTempDir returns the id of a root folder, creating it when
 * absent.
 */
package app.ui

import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.ShareFile

internal suspend fun downloadFile(collector: Collector, file: ShareFile) {
    val counter = collector.downloadCount
    collector.setLoading(true)
    try {
        val cookie = collector.cookieProvider()
        // A null or blank cookie ends early; finally still clears loading.
        if (cookie == null || cookie.isBlank()) {
            collector.showMessage("请先登录 UC 网盘")
            return
        }
        val link = collector.fetchDownloadLink(file.fid, cookie) ?: error("获取下载链接失败")
        // A blank server filename falls back to the share's name, e.g. blank link name with fname
        // "a.mp4" gives "a.mp4".
        val filename =
            if (link.filename.isBlank()) file.fname else link.filename
        // The cookie travels with the request, alongside a desktop browser User-Agent and the
        // drive site's Referer and Origin.
        collector.downloadManager.enqueue(
            url = link.downloadUrl,
            fileName = filename,
            headers = mapOf(
                "Cookie" to cookie,
                "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
                "Referer" to "https://drive.uc.cn/",
                "Origin" to "https://drive.uc.cn"
            ),
            size = link.size,
            source = "uc"
        )
        collector.showMessage(
            "已加入下载：${
                if (link.filename.isBlank()) file.fname else link.filename
            }"
        )
        collector.setSelectedFile(null)
        // The count and the cleared selection change only after a successful enqueue.
        counter.value = counter.value + 1
    } catch (e: Exception) {
        // Any thrown exception, including error() for a null link, becomes a message.
        collector.showMessage(e.message ?: "下载失败")
    } finally {
        collector.setLoading(false)
    }
}

// ========== 登录 ==========

/**
 * 账号密码登录；需要验证时发送短信验证码，否则直接换取凭证。
 */
internal suspend fun signIn(vm: XunleiLoginViewModel, phone: String, password: String) {
    vm.setError(null)
    vm.smsState.value = null

    val result = vm.repository.api.loginWithPassword(
        phone = phone.trim(),
        password = password,
        clientId = XunleiApi.CLIENT_ID
    )
    if (!result.needsVerification) {
        when {
            // A missing token of either kind counts as failure, and the server message is used
            // when it is non-blank.
            result.accessToken.isBlank() || result.refreshToken.isBlank() -> vm.setError(result.message.ifBlank { "登录失败，请检查账号密码" })
            vm.repository.exchangeCredentials(result, phone.trim()) -> { /* 换取凭证成功 */ }
            else -> vm.setError("登录失败，无法换取凭证")
        }
        return
    }

    val sms = vm.repository.api.sendSms(phone.trim(), XunleiApi.CLIENT_ID)
    // A non-blank verification token means the code was sent.
    if (sms.verificationToken.isNotBlank()) {
        vm.smsState.value = sms
        return
    }

    // On send failure, smsState still holds the login result with a fallback message.
    vm.smsState.value = result.copy(
        message = sms.message.ifBlank { "短信发送失败，请用浏览器验证" }
    )
    vm.setError(sms.message.ifBlank { "短信发送失败" })
}

// ========== 内部工具函数 ==========

private suspend fun ensureTempDir(
    api: XunleiApi,
    deviceId: String,
    cookie: String,
    userId: String
): String {
    val files = api.getFiles(
        parentId = "",
        deviceId = deviceId,
        cookie = cookie,
        userId = userId
    )
    // orEmpty treats a null listing as empty, which leads to creating the folder.
    val existing = files.orEmpty().firstOrNull {
        it.isdir && it.fname == "Xtool临时转存"
    }
    existing?.fid?.let { return it }

    return api.createFolder(
        name = "Xtool临时转存",
        parentId = "",
        deviceId = deviceId,
        cookie = cookie,
        userId = userId
    )
}
