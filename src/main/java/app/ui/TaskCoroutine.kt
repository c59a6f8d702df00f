/*
 * Runs one of eleven suspend task bodies, chosen by the index given at construction. Each body
 * casts the stored arguments and the receiver passed to run to the types it expects, so a wrong
 * argument for the index fails at the cast. Index 1 completes a deferred with the block's outcome,
 * and index 5 waits for a job before running its block. Index 0, index 9 and the fallback branch
 * set Compose state or view-model state around their work. Every index above 9 takes the enqueue
 * path.
 */
package app.ui

import android.webkit.CookieManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.draronex.app.data.network.model.ShareFile
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

class TaskCoroutine(
    private val index: Int,
    private var firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
) {
    /**
     * Returns Unit for every index, so results reach callers only through shared state or, for
     * index 1, through the deferred.
     */
    suspend fun run(receiver: Any?): Any? {
        when (index) {
            0 -> runInstall(
                installer = firstArg as UpdateInstaller,
                info = secondArg as UpdateInfo,
                openingState = thirdArg as MutableState<Boolean>,
            )

            // runCatching stores a thrown exception in the deferred instead of letting it escape
            // from run.
            1 -> {
                val deferred = secondArg as CompletableDeferred<Any?>
                val block = thirdArg as suspend (CoroutineScope) -> Any?
                deferred.completeWith(runCatching { block(receiver as CoroutineScope) })
            }

            2 -> (secondArg as BlockRunner).invoke(IndexedLambda(2, receiver as InnerScope, thirdArg as ScopeBridge))
            3 -> {
                val bridge = secondArg as ScopeBridge
                // The outer scope is placed on the bridge before the block runs, so the block can
                // reach it through the bridge.
                bridge.outerScope = receiver as OuterScope
                (thirdArg as suspend (InnerScope) -> Unit).invoke(bridge.innerScope)
            }
            4 -> runObserve(receiver as CoroutineScope, secondArg as State<*>, thirdArg as SnapshotTarget)
            // join returns once the job has finished, whether it completed or was cancelled, and
            // only then does the block start.
            5 -> {
                (secondArg as Job).join()
                (thirdArg as suspend (CoroutineScope) -> Unit).invoke(receiver as CoroutineScope)
            }
            6 -> runWithDefault(firstArg as StepOwner, secondArg as StepRunner, thirdArg as Step)
            7 -> runWithFinally(secondArg as GuardedStep, thirdArg as StepRunner)
            8 -> runFetchLink(firstArg as InputController, secondArg as InputScope, thirdArg as InputTarget)
            9 -> runLogin(firstArg as CookieLoginModel, secondArg as () -> Unit, thirdArg as MutableState<Boolean>)
            else -> runEnqueue(secondArg as FileBrowserViewModel, thirdArg as ShareFile)
        }
        return Unit
    }

    private suspend fun runInstall(
        installer: UpdateInstaller,
        info: UpdateInfo,
        openingState: MutableState<Boolean>,
    ) {
        // Checksum verification runs on the IO dispatcher. A null result means the checked APK is
        // ready; anything else is the failure text.
        val cachedApk = withContext(Dispatchers.IO) {
            installer.verifyCachedApk(info.downloadUrl, info.checksum)
        }
        // The install runs only when verification returned null, and a failure text skips it. In
        // both cases the opening flag is cleared afterwards.
        if (cachedApk == null) {
            installer.installLatest()
        }
        openingState.value = false
    }

    private suspend fun runObserve(
        scope: CoroutineScope,
        data: State<*>,
        action: SnapshotTarget,
    ) {
        // snapshotFlow does not complete on its own, so this call suspends until the calling
        // coroutine is cancelled.
        snapshotFlow(StateReader(data, 5)).collect(IndexedCollector(8, action, scope))
    }

    /**
     * If the optional hook throws, the step is never executed.
     */
    private suspend fun runWithDefault(owner: StepOwner, runner: StepRunner, step: Step) {
        owner.beforeStep?.invoke()
        runner.execute(step)
    }

    private suspend fun runWithFinally(step: GuardedStep, runner: StepRunner) {
        // The finally block runs onFinish even when onStart or execute throws, or when the
        // coroutine is cancelled.
        try {
            step.onStart?.invoke()
            runner.execute(step)
        } finally {
            step.onFinish?.invoke()
        }
    }

    private suspend fun runFetchLink(controller: InputController, inputScope: InputScope, target: InputTarget) {
        val primary = PrimaryCallback(controller, target)
        val secondary = SecondaryCallback(controller, target)
        // The scope is cast to InputNode, so this branch requires the scope to be that node type.
        val config = NodeUtils.requireHost(inputScope as InputNode).config
        val tracker = InputTracker(config)
        NodeUtils.handleInput(inputScope, IndexedSuspendLambda(tracker, primary, secondary, null, 4))
    }

    private suspend fun runLogin(model: CookieLoginModel, onLoggedIn: () -> Unit, data: MutableState<Boolean>) {
        // The flag stays true while the cookie is checked. A missing cookie is turned into an
        // empty string before verification.
        data.value = true
        val cookie = CookieManager.getInstance().getCookie("https://drive.uc.cn").orEmpty()
        val loggedIn = model.repository.verifyCookie(cookie)
        data.value = false
        if (loggedIn) {
            // On success a toast is shown and then the callback runs. On failure only a toast is
            // shown.
            toast("登录成功")
            onLoggedIn()
        } else {
            toast("未检测到登录态，请先完成登录")
        }
    }

    private suspend fun runEnqueue(data: FileBrowserViewModel, action: ShareFile) {
        data.setRefreshing(true)
        try {
            // A missing account or a missing file detail throws with its own message, and the
            // catch below shows that message as the folder name.
            val account = data.fetchAccount() ?: error("请先登录迅雷网盘")
            val link = data.api.getFileDetail(action.fid, account.first, account.second, account.third)
                ?: error("获取下载链接失败")
            // When the link's filename is blank, the share's own name is used instead, and a fixed
            // desktop browser User-Agent header is attached.
            data.downloadManager.enqueue(link.downloadUrl, link.filename.ifBlank { action.fname }, mapOf("User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36"), link.size, source = "xunlei")
            data.setFolderName("已加入下载：${link.filename.ifBlank { action.fname }}")
            data.setSelectedFile(null)
            // After a successful enqueue the page number goes up by one, for example from 3 to 4.
            data.pageNumber.value = data.pageNumber.value + 1
        } catch (e: Exception) {
            data.setFolderName(e.message ?: "下载失败")
        } finally {
            // Refreshing is turned off after both success and failure.
            data.setRefreshing(false)
        }
    }

    private fun toast(text: String) {
        ToastHelper.show(text)
    }
}
