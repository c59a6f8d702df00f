/*
 * Fetches one page of records through FeijipanApi as a two-argument suspend lambda. Kind 0 lists
 * files and any other kind lists folders; both send folderId, offset and limit, check the response
 * with their own error text and parse it with RecordJson.parseList. invokeSuspend keeps no label
 * and calls no suspend function, so each run finishes in a single call.
 */
package app.ui

import com.draronex.app.data.network.FeijipanApi

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RecordListLoader(
    val api: FeijipanApi,
    val folderId: String,
    val offset: Int,
    val limit: Int,
    val keyword: String?,
    completion: Continuation<Any?>?,
    val kind: Int
) : CoroutineLambda(2, completion), BinaryFunction {

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            // Each new instance keeps every parameter and the kind.
            0 -> return RecordListLoader(api, folderId, offset, limit, keyword, completion, 0)
            else -> return RecordListLoader(api, folderId, offset, limit, keyword, completion, 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? {
        // The scope is only cast; nothing reads it beyond create.
        val scope = value as CoroutineScope
        val completion = continuation as Continuation<Any?>
        when (kind) {
            0 -> return (create(scope, completion) as RecordListLoader).invokeSuspend(Unit)
            else -> return (create(scope, completion) as RecordListLoader).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                // Only the file listing adds a search parameter.
                val params = mapOf(
                    Pair("folderId", folderId),
                    Pair("offset", offset.toString()),
                    Pair("limit", limit.toString()),
                    Pair("search", "")
                )
                // keyword is sent as the cookies argument.
                val response = api.request(
                    "/app/record/file/list", params = params,
                    cookies = keyword
                )
                api.checkResponse(response, "获取个人文件列表失败")
                // parseList gets false here and true in the folder branch.
                return RecordJson.parseList(response, false)
            }
            else -> {
                ResultChecks.throwIfFailure(result)
                val params = mapOf(
                    Pair("folderId", folderId),
                    Pair("offset", offset.toString()),
                    Pair("limit", limit.toString())
                )
                val response = api.request(
                    "/app/record/folder/list", params = params,
                    cookies = keyword
                )
                api.checkResponse(response, "获取转存目录失败")
                return RecordJson.parseList(response, true)
            }
        }
    }

}
