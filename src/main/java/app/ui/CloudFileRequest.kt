/*
 * Builds and sends one request to a cloud drive service, chosen by stateIndex: list the folders
 * and files of a share link, list one page of a personal drive folder, query a batch transfer
 * task, or rename a personal drive file. The meaning of the three string constructor values
 * changes with stateIndex. invokeSuspend is the only entry point. It returns a different type for
 * each branch, so the caller has to cast the result to match the index it built. Share requests go
 * through sharePostAnonymous or sharePostEncrypted. Personal drive requests get an authorization
 * from TokenStore and go through cloudPost and checkCloud.
 */
package app.ui

import com.draronex.app.data.network.C139Api
import com.draronex.app.data.network.model.ShareFile

/**
 * 移动网盘请求：按 [stateIndex] 执行分享文件列表、云盘文件列表、转存结果查询或重命名。
 */
class CloudFileRequest(
    val stateIndex: Int,
    private val targetId: String, // 0：分享链接 ID；1、3：用于查找 authorization 的账号；2：任务 ID
    private val extraParam: String?, // 0：提取密码；1：分页游标；2：手机号；3：文件 ID
    private val api: C139Api,
    private val parentId: String // 0、1：父目录 ID；2：sharePostEncrypted 的第三个参数；3：新文件名
) {

    /** 按 [stateIndex] 分派到对应的请求。 */
    suspend fun invokeSuspend(input: Any?): Any? = when (stateIndex) {
        // input is ignored. Any stateIndex other than 0, 1 or 2 (for example 3 or -1) falls
        // through to renameFile.
        0 -> loadShareFiles()
        1 -> loadCloudFiles()
        2 -> queryTaskResult()
        else -> renameFile()
    }

    /** 列出分享链接中某个目录下的文件夹与文件 */
    private suspend fun loadShareFiles(): Any? {
        // The request asks for one range, with bNum 1 and eNum 200, and makes no follow-up call,
        // so the result holds only what this single response returns.
        val req = org.json.JSONObject()
            .put("account", "").put("linkID", targetId).put("passwd", extraParam)
            .put("caSrt", 1).put("coSrt", 1).put("srtDr", 0).put("bNum", 1)
            .put("pCaID", parentId).put("eNum", 200)
        val body = org.json.JSONObject().put("getOutLinkInfoReq", req).toString()
        val resp = api.sharePostAnonymous(
            "https://share-kd-njs.yun.139.com/yun-share/richlifeApp/devapp/IOutLink/getOutLinkInfoV6",
            body
        )

        // Two failure signals are checked. A non-blank resultCode other than "0" fails, and so
        // does an explicit success of false. A missing resultCode or success field passes.
        val code = resp.optString("resultCode")
        if (code.isNotBlank() && code != "0") {
            error(
                resp.optString("desc")
                    .ifBlank { "获取文件列表失败（$code）" })
        }
        if (!resp.optBoolean("success", true)) {
            error(
                resp.optString("desc")
                    .ifBlank { "获取文件列表失败" })
        }
        // A response without data yields an empty list rather than an error.
        val data = resp.optJSONObject("data") ?: return emptyList<ShareFile>()
        val list = mutableListOf<ShareFile>()
        // Entries in caLst become folders with size 0. Folders are added before the coLst entries,
        // so they come first in the list.
        data.optJSONArray("caLst")?.let { arr ->
            for (i in 0 until arr.length()) {
                val item = arr.optJSONObject(i) ?: continue
                val id = item.optString("caID")
                val nm = item.optString("caName")
                // The date falls back to ctTime when udTime is blank, and stays blank if both are.
                var upd = item.optString("udTime"); if (upd.isBlank()) upd = item.optString("ctTime")
                list.add(
                    ShareFile(
                        fid = id, fname = nm, size = 0L, isdir = true,
                        parentId = parentId, contentHash = "", date = upd
                    )
                )
            }
        }
        data.optJSONArray("coLst")?.let { arr ->
            for (i in 0 until arr.length()) {
                val item = arr.optJSONObject(i) ?: continue
                val id = item.optString("coID")
                val nm = item.optString("coName")
                val sz = item.optLong("coSize")
                // An explicit isdir flag wins. Without it, coType 2 marks a folder, and a missing
                // coType defaults to 1, meaning a file.
                val isDir = item.optBoolean("isdir", item.optInt("coType", 1) == 2)
                var upd = item.optString("udTime"); if (upd.isBlank()) upd = item.optString("ctTime")
                list.add(
                    ShareFile(
                        fid = id, fname = nm, size = sz, isdir = isDir,
                        parentId = parentId, contentHash = "", date = upd
                    )
                )
            }
        }
        return list
    }

    /** 列出个人云盘某个目录下的一页文件，返回文件列表与下一页游标 */
    private suspend fun loadCloudFiles(): Any? {
        // A missing authorization for the account raises IllegalStateException before any request
        // is sent.
        val auth = TokenStore.authFor(targetId)
            ?: error("登录态缺少 authorization，请重新登录")
        // A null extraParam is sent as JSON null, which requests the first page. Each page holds
        // up to 100 items, newest updated first.
        val body = org.json.JSONObject()
            .put("pageInfo", org.json.JSONObject().put("pageSize", 100).put("pageCursor", extraParam ?: org.json.JSONObject.NULL))
            .put("orderBy", "updated_at").put("orderDirection", "DESC")
            .put("parentFileId", parentId)
            .put("imageThumbnailStyleList", org.json.JSONArray().put("Small").put("Large"))
            .toString()
        // Any failure that checkCloud detects stops the call before the response is parsed.
        val resp = api.cloudPost("https://personal-kd-njs.yun.139.com/hcy/file/list", body, auth)
        api.checkCloud(resp, "获取文件列表失败")
        val data = resp.optJSONObject("data")
            ?: return Pair(emptyList<ShareFile>(), null)
        // contentHash is filled with the fileId, and only type "folder" counts as a directory.
        val list = buildList<ShareFile> {
            data.optJSONArray("items")?.let { arr ->
                for (i in 0 until arr.length()) {
                    val item = arr.optJSONObject(i) ?: continue
                    add(
                        ShareFile(
                            fid = item.optString("fileId"),
                            fname = item.optString("name"),
                            size = item.optLong("size"),
                            isdir = item.optString("type") == "folder",
                            parentId = parentId,
                            contentHash = item.optString("fileId"),
                            date = item.optString("updatedAt")
                        )
                    )
                }
            }
        }
        // A blank nextPageCursor becomes null, so the caller stops paging when the second value is
        // null.
        return Pair(
            list,
            data.optString("nextPageCursor").takeIf { it.isNotBlank() })
    }

    /** 查询转存任务详情：返回是否完成以及源 ID 到结果 ID 的映射 */
    private suspend fun queryTaskResult(): Any? {
        val taskId = targetId
        val originUrl = extraParam
        val parentFileId = parentId
        val body = org.json.JSONObject()
            .put(
                "queryBatchOprTaskDetailReq",
                org.json.JSONObject().put("taskID", taskId)
                    .put("msisdn", originUrl)
                    .put(
                        "commonAccountInfo",
                        org.json.JSONObject().put("account", originUrl).put("accountType", 1)
                    )
            )
            .toString()
        // extraParam is sent both as msisdn and as the account. parentId travels as the third
        // argument of sharePostEncrypted.
        val resp = api.sharePostEncrypted(
            "https://share-kd-njs.yun.139.com/yun-share/richlifeApp/devapp/IBatchOprTask/queryBatchOprTaskDetail",
            body,
            parentFileId
        )

        // The result code is read from resultCode, or from code when resultCode is blank.
        val code = resp.optString("resultCode").ifBlank { resp.optString("code") }
        if (code.isNotBlank() && code != "0") {
            error(
                resp.optString("desc").ifBlank { "查询转存结果失败（$code）" })
        }
        // With no data the task is reported as not done with an empty map, so a poller simply asks
        // again.
        val data = resp.optJSONObject("data") ?: return BatchTaskResult(false, emptyMap())
        val task = data.optJSONObject("batchOprTask")
        // Done needs both progress of at least 100 and taskStatus 2. A missing batchOprTask reads
        // as 0 for both and so counts as not done.
        val done = (task?.optInt("progress") ?: 0) >= 100 &&
                (task?.optInt("taskStatus") ?: 0) == 2
        // Only items with reason "0000" enter the map. If a srcId repeats, the later rstId
        // replaces the earlier one.
        val map = buildMap<String, String> {
            data.optJSONObject("contentList")?.optJSONArray("idRspInfo")?.let { arr ->
                for (i in 0 until arr.length()) {
                    val info = arr.optJSONObject(i) ?: continue
                    if (info.optString("reason") == "0000")
                        put(info.optString("srcId"), info.optString("rstId"))
                }
            }
        }
        return BatchTaskResult(done, map)
    }

    /** 重命名个人云盘中的文件 */
    private suspend fun renameFile(): Any? {
        val fileId = extraParam
        val newName = parentId
        val token = TokenStore.authFor(targetId)
            ?: error("登录态缺少 authorization，请重新登录")
        val body = org.json.JSONObject()
            .put("fileId", fileId)
            .put("name", newName)
            .put("description", "")
            .toString()
        // The method returns true only after checkCloud has accepted the response.
        api.checkCloud(
            api.cloudPost("https://personal-kd-njs.yun.139.com/hcy/file/update", body, token),
            "重命名失败"
        )
        return true
    }
}
