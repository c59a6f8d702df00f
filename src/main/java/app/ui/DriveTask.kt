/*
 * Runs one of fourteen suspendable jobs, chosen by taskKind, when the object is invoked as a
 * suspend function. The jobs cover text input sessions, cursor scrolling, motion and gesture
 * loops, Baidu move and rename, Feijipan delete and download, verification codes, 123 share paging
 * and the Xunlei quota lookup. Each constructor packs its arguments into the untyped slots scope
 * and p1 to p4, and each job casts them back. A slot holding the wrong type therefore fails only
 * when invoke runs. pageNo comes from the Pan123Api constructor; the other constructors pass 0.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.draronex.app.data.network.BaiduApi
import com.draronex.app.data.network.Pan123Api
import com.draronex.app.data.network.XunleiApi
import com.draronex.app.data.network.model.QuotaInfo
import com.draronex.app.data.network.model.ShareFile
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 按 taskKind 分派的挂起任务：文本输入会话、各网盘的文件操作与验证码等。 */
@Suppress("UNCHECKED_CAST")
class DriveTask private constructor(
    private val taskKind: Int,
    var scope: Any?,
    var p1: Any?,
    var p2: Any?,
    var p3: Any?,
    var p4: Any?,
    private val pageNo: Int,
) : suspend (Any?) -> Any?
{
    /**
     * Fixes kind 10 and stores api in scope, nextKey in p1, shareKey in p2, parentId in p3 and
     * password in p4. password is the last parameter but lands in p4, while pageNo keeps its own
     * field.
     */
    constructor(api: Pan123Api, nextKey: String, shareKey: String, parentId: String, pageNo: Int, password: String) :
        this(10, api, nextKey, shareKey, parentId, password, pageNo)

    /**
     * General form for jobs that read scope: kinds 4, 5, 9, 10 and 12.
     */
    constructor(scope: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, taskKind: Int) :
        this(taskKind, scope, p1, p2, p3, p4, 0)

    /**
     * Leaves scope null. Kinds 4, 5, 9, 10 and 12 would fail when they cast that null, so this
     * form only suits jobs that never read scope.
     */
    constructor(p1: Any?, p2: Any?, p3: Any?, p4: Any?, taskKind: Int) :
        this(taskKind, null, p1, p2, p3, p4, 0)

    /**
     * Puts the view model in p3 and the target in p4, the slots read by the Feijipan jobs 6, 7 and
     * 8. p1 and p2 stay null.
     */
    constructor(viewModel: FeijipanViewModel, target: Any?, taskKind: Int) :
        this(taskKind, null, null, null, viewModel, target, 0)

    /**
     * Fixes kind 11 and stores the event callback in p2 and the gesture callback in p3, the
     * reverse of the parameter order. runGestures passes them to GestureTask in gesture-then-event
     * order.
     */
    constructor(pointerScope: PointerScope, onGesture: Function3<*, *, *, *>?, onEvent: Function1<*, *>?, gestureState: GestureState?) :
        this(11, null, pointerScope, onEvent, onGesture, gestureState, 0)

    /**
     * Any kind outside 0 to 12, negatives included, falls to the Xunlei quota lookup. Only kinds
     * 0, 3 and 11 cast receiver; the other kinds ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any?
    {
        return when (taskKind)
        {
            0 -> startTextInput(receiver as CoroutineScope)
            1 -> moveBaiduFiles()
            2 -> renameBaiduFile()
            3 -> runMotion(receiver as MotionScope)
            4 -> collectTextInput()
            5 -> bringCursorIntoView()
            6 -> deleteFeijipanFile()
            7 -> deleteFeijipanFiles()
            8 -> downloadFeijipanFile()
            9 -> sendVerificationCode()
            10 -> loadShareFiles()
            11 -> runGestures(receiver as CoroutineScope)
            12 -> verifyCode()
            else -> loadXunleiQuota()
        }
    }

    /**
     * Returns Nothing, so this function only leaves by an exception, which matches
     * session.startInputMethod never returning normally.
     */
    private suspend fun startTextInput(receiver: CoroutineScope): Nothing
    {
        // 建立输入请求并挂到适配器上，会话结束时清除
        val adapter = p3 as InputServiceAdapter
        val session = p1 as InputSessionScope
        val view = session.view
        // One handle is shared by the request and by the side task launched below, so both act on
        // the same input method connection.
        val inputMethodHandle = InputMethodHandle(view)
        val request = InputRequest(session.view, InputCallbacksAdapter(p4 as TextInputCallbacks), inputMethodHandle)
        if (InputFeatureFlags.enabled)
        {
            // The side task runs in the caller's scope alongside the session, and only while
            // InputFeatureFlags.enabled is true.
            receiver.launch(block = InputSessionTask(adapter, inputMethodHandle, 2))
        }
        (p2 as ((InputRequest) -> Unit)?)?.invoke(request)
        // Set before startInputMethod so that code running during the session can reach the live
        // request through the adapter.
        adapter.currentRequest = request
        try
        {
            session.startInputMethod(request)
        }
        finally
        {
            adapter.currentRequest = null
        }
    }

    /**
     * Makes no request and returns false when no bdstoken is found. Any exception from executeJson
     * also becomes false. optInt yields 0 when errno is absent, so a reply without errno counts as
     * success.
     */
    private suspend fun moveBaiduFiles(): Boolean
    {
        // 百度：取 bdstoken 后移动文件，errno 为 0 视为成功
        val cookie = p2 as String
        val baiduApi = p1 as BaiduApi
        val bdstoken = baiduApi.getBdstoken(cookie) ?: return false
        val paths = p3 as List<*>
        val destination = p4 as String
        // Example: paths of two entries and destination "/dir" give a JSON array of two objects,
        // each with that path and dest "/dir". The whole array is URL-encoded once. An empty list
        // sends "[]".
        val body = "filelist=" + URLEncoder.encode(
            "[" + paths.joinToString(",") { JSONObject().put("path", it).put("dest", destination).toString() } + "]",
            "UTF-8")
        val requestBuilder = RequestBuilder(3)
        requestBuilder.url("https://pan.baidu.com/api/filemanager?async=2&onnest=fail&opera=move&bdstoken=" + bdstoken
            + "&clienttype=0&app_id=YOUR_APP_ID&web=1")
        requestBuilder.header("Cookie", cookie)
        requestBuilder.header("User-Agent", "netdisk;12.24.6;piano;android-android;16;JSbridge4.4.0;jointBridge;1.1.0")
        requestBuilder.header("Content-Type", "application/x-www-form-urlencoded")
        requestBuilder.header("Referer", "https://yun.baidu.com/disk/main")
        requestBuilder.method("POST", RequestBodies.create(body, baiduApi.formMediaType))
        val request = requestBuilder.build()
        return runCatching { baiduApi.executeJson(request).optInt("errno") == 0 }.getOrDefault(false)
    }

    /**
     * Same flow as the move, but for one path (p3) and its new name (p4). The request goes to a
     * different host and runs with async=0 instead of async=2.
     */
    private suspend fun renameBaiduFile(): Boolean
    {
        // 百度：取 bdstoken 后重命名文件，errno 为 0 视为成功
        val cookie = p2 as String
        val baiduApi = p1 as BaiduApi
        val bdstoken = baiduApi.getBdstoken(cookie) ?: return false
        val entry = JSONArray().put(JSONObject().put("path", p3 as String).put("newname", p4 as String)).toString()
        val body = "filelist=" + URLEncoder.encode(entry, "UTF-8")
        val requestBuilder = RequestBuilder(3)
        requestBuilder.url("https://yun.baidu.com/api/filemanager?async=0&onnest=fail&opera=rename&bdstoken=" + bdstoken
            + "&clienttype=0&app_id=YOUR_APP_ID&web=1")
        requestBuilder.header("Cookie", cookie)
        requestBuilder.header("User-Agent", "netdisk;12.24.6;piano;android-android;16;JSbridge4.4.0;jointBridge;1.1.0")
        requestBuilder.header("Content-Type", "application/x-www-form-urlencoded")
        requestBuilder.header("Referer", "https://yun.baidu.com/disk/main")
        requestBuilder.method("POST", RequestBodies.create(body, baiduApi.formMediaType))
        val request = requestBuilder.build()
        return runCatching { baiduApi.executeJson(request).optInt("errno") == 0 }.getOrDefault(false)
    }

    private suspend fun runMotion(receiver: MotionScope)
    {
        val spec = p3 as MotionSpec
        val node = p2 as ScrollingNode
        val runner = p1 as MotionRunner
        // The target is set before run starts, so both actions handed to run see the target
        // computed for this spec.
        runner.target = node.targetFor(spec)
        runner.run(DeferredAction(node, runner, p4 as MotionCallback, receiver), CompletionAction(node, runner, spec, 7))
    }

    private suspend fun collectTextInput()
    {
        // 跟踪状态变化直到取消，最后关闭输入会话
        val session = scope as TextFieldSession
        try
        {
            val state = p1 as State<*>
            // snapshotFlow emits state.value again whenever the snapshot state it read changes,
            // skipping equal values. collect does not end on its own, so the finally block runs on
            // cancellation or when the collector throws.
            snapshotFlow { state.value }
                .collect(TextInputCollector(session, p2 as InputOptions, p3 as InputHandler, p4 as InputOwner, 1))
        }
        finally
        {
            TextFieldSessions.close(session)
        }
    }

    private suspend fun bringCursorIntoView()
    {
        // 光标位置越界时退到前一个字符；文本为空时按默认行高取区域
        val requester = scope as ViewRequester
        val fieldValue = p1 as FieldValue
        val delegate = (p2 as TextFieldSession).delegate
        val layout = (p3 as LayoutHolder).layout
        val offsetMapper = p4 as OffsetMapper
        // The larger end of the selection is mapped into the displayed text, because layout
        // measures transformed offsets.
        val offset = offsetMapper.toTransformed(TextRanges.max(fieldValue.selection))
        // Example: with displayed text "abc", offset 1 uses boundsAt(1), and offset 3 uses
        // boundsAt(2). Offset 0 reaches the last branch only when the text is empty.
        val bounds = if (offset < layout.input.text.plain.length)
        {
            layout.boundsAt(offset)
        }
        else if (offset != 0)
        {
            layout.boundsAt(offset - 1)
        }
        else
        {
            val size = TextMeasures.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
            // The box is one unit wide at the origin. Its bottom edge is the low 32 bits of the
            // packed size value.
            Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        requester.bringIntoView(bounds)
    }

    private suspend fun deleteFeijipanFile()
    {
        // 飞机盘：删除单个文件或文件夹
        val file = p4 as ShareFile
        val viewModel = p3 as FeijipanViewModel
        // Loading is switched on before the try and off in finally, so it clears after success and
        // after a caught failure alike.
        viewModel.setLoading(true)
        try
        {
            val api = viewModel.api
            // isdir decides which of the two lists gets the fid, so exactly one list is non-empty.
            val fileIds = if (file.isdir) emptyList() else listOf(file.fid)
            val folderIds = if (file.isdir) listOf(file.fid) else emptyList()
            api.deleteFiles(fileIds, folderIds, viewModel.requireToken())
            viewModel.showMessage("\u5df2\u5220\u9664\u300c" + file.fname + "\u300d")
            viewModel.selectFile(null)
            viewModel.refresh()
        }
        catch (e: Exception)
        {
            // Falls back to a fixed text when the exception has no message.
            viewModel.showMessage(e.message ?: "\u5220\u9664\u5931\u8d25")
        }
        finally
        {
            viewModel.setLoading(false)
        }
    }

    private suspend fun deleteFeijipanFiles()
    {
        // 飞机盘：批量删除，文件与文件夹分开传
        val files = p4 as List<ShareFile>
        val viewModel = p3 as FeijipanViewModel
        viewModel.setLoading(true)
        try
        {
            val api = viewModel.api
            // Example: three files and one folder give fileIds of size three, folderIds of size
            // one, and a message count of four. An empty list sends two empty lists.
            val fileIds = files.filter { !it.isdir }.map { it.fid }
            val folderIds = files.filter { it.isdir }.map { it.fid }
            api.deleteFiles(fileIds, folderIds, viewModel.requireToken())
            viewModel.showMessage("\u5df2\u5220\u9664 " + files.size + " \u9879")
            // Selection is cleared before refresh, so the reloaded list starts with nothing
            // selected.
            viewModel.clearSelection()
            viewModel.refresh()
        }
        catch (e: Exception)
        {
            viewModel.showMessage(e.message ?: "\u5220\u9664\u5931\u8d25")
        }
        finally
        {
            viewModel.setLoading(false)
        }
    }

    private suspend fun downloadFeijipanFile()
    {
        // 飞机盘：取下载链接并加入下载队列
        val file = p4 as ShareFile
        val viewModel = p3 as FeijipanViewModel
        // The counter is grabbed before any network call. It is raised only after enqueue returns,
        // so a failed link or enqueue leaves it unchanged.
        val downloadCount = viewModel.downloadCount
        viewModel.setLoading(true)
        try
        {
            val api = viewModel.api
            val token = viewModel.requireToken()
            val uid = viewModel.requireUid()
            val link = api.getPersonalDownloadLink(file, token, uid)
            val fname = file.fname
            // A blank local name falls back to the name from the link. The message below still
            // uses file.fname.
            val filename = if (fname.isBlank()) link.filename else fname
            viewModel.downloadManager.enqueue(link.downloadUrl, filename, FeijipanViewModel.downloadHeaders(), link.size,
                source = "feijipan")
            viewModel.showMessage("\u5df2\u52a0\u5165\u4e0b\u8f7d\uff1a" + file.fname)
            viewModel.selectFile(null)
            downloadCount.value = downloadCount.value + 1
        }
        catch (e: Exception)
        {
            viewModel.showMessage(e.message ?: "\u4e0b\u8f7d\u5931\u8d25")
        }
        finally
        {
            viewModel.setLoading(false)
        }
    }

    private suspend fun sendVerificationCode()
    {
        // 发送验证码：成功开始 60 秒倒计时，否则显示错误信息
        val phoneState = p2 as State<*>
        val sender = scope as CodeSender
        // The mode held in p1 picks the reset request or the normal request. Either one may return
        // a failure text.
        val failure = if ((p1 as MutableState<*>).value == CodeMode.Reset)
        {
            sender.requestResetCode(phoneState.value as String)
        }
        else
        {
            sender.requestCode(phoneState.value as String)
        }
        // The status is read from the holder after the request. A SendFailed message wins over the
        // returned failure text, which wins over the fixed fallback. Success writes 60 into p3 and
        // leaves the error state untouched.
        val status = sender.stateHolder.sendStatus.value
        if (status == SendSucceeded)
        {
            (p3 as MutableIntState).intValue = 60
        }
        else
        {
            val errorState = p4 as MutableState<String>
            if (status is SendFailed)
            {
                errorState.value = status.message
            }
            else
            {
                errorState.value = failure ?: "\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
            }
        }
    }

    private fun loadShareFiles(): Pair<Any?, String?>
    {
        // 123 分享分页：一页文件加下一游标（Expired 视为失败）
        val pan123Api = scope as Pan123Api
        val nextKey = p1 as String
        val shareKey = p2 as String
        val parentId = p3 as String
        val password = p4 as String
        val urlBuilder = StringBuilder("https://yun.123pan.cn/b/api/share/get?limit=100")
        // nextKey and parentId are appended raw, while shareKey and password are URL-encoded.
        // Example: next "0", shareKey "ab", parent "0", page 1 and a blank password give
        // ...limit=100&next=0&orderBy=file_name&orderDirection=asc&shareKey=ab&ParentFileId=0&Page=1.
        urlBuilder.append("&next=").append(nextKey)
        urlBuilder.append("&orderBy=file_name&orderDirection=asc")
        urlBuilder.append("&shareKey=").append(URLEncoder.encode(shareKey, "UTF-8"))
        urlBuilder.append("&ParentFileId=").append(parentId)
        urlBuilder.append("&Page=").append(pageNo)
        if (!password.isBlank())
            urlBuilder.append("&SharePwd=").append(URLEncoder.encode(password, "UTF-8"))
        val requestBuilder = RequestBuilder(3)
        requestBuilder.url(urlBuilder.toString())
        requestBuilder.header("User-Agent", "Dart/3.12 (dart:io)")
        requestBuilder.get()
        val json = pan123Api.executeJson(requestBuilder.build())
        // checkOk runs before data is read, so a rejected reply throws with the given message
        // instead of yielding an empty page.
        pan123Api.checkOk(json, "\u83b7\u53d6\u6587\u4ef6\u5217\u8868\u5931\u8d25")
        val dat = json.optJSONObject("data") ?: return Pair(emptyList<Any?>(), null)
        if (dat.optBoolean("Expired", false)) error("\u5206\u4eab\u5df2\u5931\u6548")
        val resultList = pan123Api.parseInfoList(dat)
        val nextOne = dat.optString("Next")
        // A Next of "-1" becomes null, marking the last page. An absent Next becomes an empty
        // string, which is returned as is.
        val next = if (nextOne == "-1") null else nextOne
        return Pair(resultList, next)
    }

    private suspend fun runGestures(receiver: CoroutineScope)
    {
        // The pointer scope from p1 drives the loop, and GestureTask carries the caller's
        // coroutine scope with both callbacks and the optional state.
        GestureLoops.forEachGesture(p1 as PointerScope,
            GestureTask(receiver, p3 as Function3<*, *, *, *>?, p2 as Function1<*, *>?, p4 as GestureState?))
    }

    private suspend fun verifyCode()
    {
        // 校验验证码，失败时写入错误信息
        val repository = scope as AuthRepository
        // The error is cleared first, so a previous failure message does not survive a later
        // success. Exceptions from verifyCode propagate without setting an error.
        repository.setError(null)
        val service = repository.service
        // Phone and password are trimmed; the captcha code and domain are passed as given.
        val phone = (p1 as String).trim()
        val pwd = (p2 as String).trim()
        val captchaCode = p3 as String
        val domain = p4 as String
        if (!service.verifyCode(phone, pwd, captchaCode, domain))
        {
            repository.setError("\u9a8c\u8bc1\u7801\u6821\u9a8c\u5931\u8d25")
        }
    }

    private suspend fun loadXunleiQuota(): QuotaInfo?
    {
        // 迅雷：查询空间配额，出错返回 null
        val xunleiApi = p1 as XunleiApi
        val credential = p2 as String
        val deviceId = p3 as String
        val userId = p4 as String
        // runCatching turns any exception, including a failed cast of the result to QuotaInfo,
        // into null. The operation is named by the method-and-path string "GET:/drive/v1/about".
        return runCatching {
            xunleiApi.panCall(credential, deviceId, "GET:/drive/v1/about",
                DeferredAction(xunleiApi, userId, deviceId, 24), ResponseParser(18)) as QuotaInfo
        }.getOrNull()
    }
}
