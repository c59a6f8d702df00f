/*
 * Suspend helpers behind UI actions: an account step (login, register or password reset), a block
 * run under a mutator mutex, share creation for one or several files, and restoring shared files.
 * Both share helpers turn loading on, call createShare with a fresh captcha token, store the
 * result in shareInfo with the share type mapped to 1 through 4, and send failures to showError. A
 * finally block turns loading off whether the call succeeds or fails. The restore helper builds
 * its JSON body once and hands panCall a request lambda that takes a captcha token.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import org.json.JSONArray
import org.json.JSONObject
import app.ui.iv1
import app.ui.kv1
import app.ui.mv1

/**
 * Runs the login, register or password reset step for the current mode and
 * reports the resulting error, if any.
 */
private suspend fun runLoginStep(
    authRepository: AuthRepository,
    onDone: () -> Unit,
    modeState: MutableState<LoginStep>,
    inputState: MutableState<String>,
    passwordState: MutableState<String>,
    codeState: MutableState<String>,
    confirmState: MutableState<String>,
    messageState: MutableState<String>,
    errorState: MutableState<String?>
) {
    // A null result means success. Any non-null string is an error message to show.
    val error: String? = when (modeState.value) {
        LoginStep.Login -> authRepository.login(inputState.value, passwordState.value)
        LoginStep.Register -> authRepository.register(
            email = inputState.value,
            code = codeState.value,
            password = passwordState.value
        )
        LoginStep.Reset -> {
            // A password mismatch is reported locally, before any repository call is made.
            if (passwordState.value != confirmState.value) {
                "两次输入的密码不一致"
            } else {
                authRepository.resetPassword(
                    email = inputState.value,
                    code = codeState.value,
                    password = passwordState.value
                )
            }
        }
    }
    if (error == null) {
        // A successful reset does not call onDone. It clears the secret fields and switches back
        // to Login, so the user signs in with the new password.
        if (modeState.value == LoginStep.Reset) {
            authRepository.resetStates()
            modeState.value = LoginStep.Login
            passwordState.value = ""
            confirmState.value = ""
            codeState.value = ""
            messageState.value = "密码已更新，请使用新密码登录"
        } else {
            onDone()
        }
    } else {
        errorState.value = error
    }
}

/**
 * Registers a mutator for the current job, then runs [block] on [receiver]
 * while holding the mutex; the mutator is cleared and the lock released afterwards.
 */
private suspend fun <T, R> runMutateWith(
    priority: iv1,
    mutatorMutex: mv1,
    block: suspend T.() -> R,
    receiver: T
): R = coroutineScope {
    // coroutineScope always supplies a Job in its context, so the non-null assertion holds here.
    val mutator = kv1(priority, coroutineContext[Job]!!)
    mutatorMutex.a(mutator)
    val lock = mutatorMutex.b
    lock.g()
    try {
        try {
            receiver.block()
        } finally {
            // compareAndSet clears the slot only while it still holds this mutator, so a mutator
            // registered later by another caller is left in place.
            mutatorMutex.a.compareAndSet(mutator, null)
        }
    } finally {
        lock.a(null)
    }
}

private suspend fun runCreateShare(
    viewModel: ChipListHolder,
    target: ShareFile,
    shareType: Int?,
    passwordState: String
) {
    viewModel.setLoading(true)
    try {
        val info = viewModel.pan123Api.createShare(
            fileIds = listOf(target.fid),
            fileName = target.fname,
            shareType = ChipListHolder.toShareTypeParam(shareType),
            sharePwd = passwordState,
            captchaToken = viewModel.fetchCaptchaToken()
        )

        // Maps the chosen share type to the stored value. For example, null becomes 1, 1 becomes
        // 2, 7 becomes 3, and any other value, such as 30, becomes 4.
        val normalizedShareType = when (shareType) {
            null -> 1
            1 -> 2
            7 -> 3
            else -> 4
        }

        viewModel.shareInfo.value = info.copy(shareType = normalizedShareType)
    } catch (e: Exception) {
        viewModel.showError(e.message ?: "分享失败")
    } finally {
        viewModel.setLoading(false)
    }
}


private suspend fun runCreateShareList(
    viewModel: ChipListHolder,
    targets: List<ShareFile>,
    shareType: Int?,
    passwordState: String
) {
    viewModel.setLoading(true)
    try {
        // A single target keeps its own name. Three targets give "分享 3 个文件" instead.
        val fileName = if (targets.size == 1) {
            targets[0].fname
        } else {
            "分享 ${targets.size} 个文件"
        }
        val info = viewModel.pan123Api.createShare(
            fileIds = targets.map {
                it.fid
            },
            fileName = fileName,
            shareType = ChipListHolder.toShareTypeParam(shareType),
            sharePwd = passwordState,
            captchaToken = viewModel.fetchCaptchaToken()
        )

        val normalizedShareType = when (shareType) {
            null -> 1
            1 -> 2
            7 -> 3
            else -> 4
        }

        viewModel.shareInfo.value = info.copy(shareType = normalizedShareType)
        // The selection is cleared only after the share is created. On failure the selection
        // stays, so the user can retry.
        viewModel.clearSelection()
    } catch (e: Exception) {
        viewModel.showError(e.message ?: "分享失败")
    } finally {
        viewModel.setLoading(false)
    }
}


private suspend fun runRestoreShare(
    scope: CoroutineScope,
    api: XunleiApi,
    shareId: String,
    passCodeToken: String,
    parentId: String,
    accessToken: String,
    deviceId: String,
    userId: String,
    fileIds: Iterable<String>
): Any? {
    // file_ids keeps the iteration order of fileIds, and ancestor_ids is always sent as an empty
    // array.
    val body = JSONObject()
        .put("share_id", shareId)
        .put("pass_code_token", passCodeToken)
        .put("parent_id", parentId)
        .put("ancestor_ids", JSONArray())
        .put("file_ids", JSONArray().apply { fileIds.forEach { put(it) } })
        .put("specify_parent_id", true)
        .toString()
    // The same body string is reused for each request the lambda builds. Only the captcha token
    // passed in changes.
    return api.panCall(
        accessToken,
        deviceId,
        "POST:/drive/v1/share/restore",
        { captchaToken -> api.restoreShareRequest(userId, deviceId, body, captchaToken) },
        { _ ->
            scope.ensureActive()
            // This iterates fileIds a second time. For example, two ids give a result of 2, and
            // only if the scope is still active; otherwise ensureActive throws.
            fileIds.count()
        }
    )
}
