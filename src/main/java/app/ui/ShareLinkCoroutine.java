/*
 * Runs one of two cloud-drive requests as a suspend lambda, chosen by kind. Kind 0 builds a JSON
 * task request from file paths and catalog IDs, sends it through C139Api.sharePostEncrypted, and
 * returns the task ID string or null. Kind 1 posts a JSON download request through UCApi and
 * returns a DownloadLink for the first returned file. invoke always works on a fresh copy made by
 * create, and the body has no suspension points. Errors surface as ApiException or as whatever the
 * callees throw, rethrown unchecked.
 */
package app.ui;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import com.draronex.app.data.network.C139Api;
import com.draronex.app.data.network.UCApi;
import com.draronex.app.data.network.model.DownloadLink;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShareLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cast to C139Api in kind 0; kind 1 receives the create argument here, and its body never
     * reads it.
     */
    public Object api;
    /**
     * Kind 1 sends catalogId as fids, linkId as pwd_id, account as stoken and token inside
     * fids_token; kind 0 sends catalogId as newCatalogID.
     */
    public final String catalogId;
    public final String token;
    public final String account;
    /**
     * A List of file paths in kind 0 and the UCApi in kind 1.
     */
    public final Object fileIds;
    /**
     * A List of catalog IDs in kind 0, and the string passed as the second postJson argument in
     * kind 1.
     */
    public final Object extra;
    public final String linkId;
    public final int kind;

    public ShareLinkCoroutine(String catalogId, String linkId, String account, C139Api api, String token, List fileIds, List extra, Continuation completion) {
        super(2, completion);
        kind = 0;
        this.catalogId = catalogId;
        this.linkId = linkId;
        this.account = account;
        this.api = api;
        this.token = token;
        this.fileIds = fileIds;
        this.extra = extra;
    }


    /**
     * Kind 1 constructor: the UCApi is stored in fileIds, and api stays null until create fills
     * it.
     */
    public ShareLinkCoroutine(String catalogId, String linkId, String account, String token, UCApi api, String extra, Continuation completion) {
        super(2, completion);
        kind = 1;
        this.catalogId = catalogId;
        this.linkId = linkId;
        this.account = account;
        this.token = token;
        this.fileIds = api;
        this.extra = extra;
    }

    /**
     * Copies every captured value into a new instance bound to continuation; the receiver obj is
     * kept only for kind 1.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                return new ShareLinkCoroutine((String) this.catalogId, (String) this.linkId, (String) this.account, (C139Api) api, (String) this.token, (List) this.fileIds, (List) this.extra, continuation);
            default:
                ShareLinkCoroutine coroutine = new ShareLinkCoroutine((String) this.catalogId, (String) this.linkId, (String) this.account, (String) this.token, (UCApi) fileIds, (String) extra, continuation);
                // The second variant keeps the scope it was created with
                coroutine.api = obj;
                return coroutine;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return ((ShareLinkCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ShareLinkCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The resume value is turned into the base JSON object by ComposeRememberHelper.toJsonObject
     * before either branch fills it in.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (kind) {
                case 0: {
                    JSONObject body = ComposeRememberHelper.toJsonObject(result);
                    JSONArray contentList = new JSONArray();
                    for (Object path : (List) fileIds) {
                        // Each path gets a leading slash, e.g. DCIM/a.jpg becomes /DCIM/a.jpg.
                        contentList.put("/" + (String) path);
                    }
                    body.put("contentInfoList", contentList);
                    JSONArray catalogList = new JSONArray();
                    for (Object catalog : (List) extra) {
                        catalogList.put((String) catalog);
                    }
                    // Adds the catalog list, target catalog ID, link ID, a fixed catalog name and
                    // needPassword true to the task body.
                    body.put("catalogInfoList", catalogList).put("newCatalogID", catalogId).put("linkID", linkId).put("newCatalogName", "\u624b\u673a\u56fe\u7247").put("needPassword", true);
                    // Wraps the body as taskInfo with taskType 1 inside
                    // createOuterLinkBatchOprTaskReq, next to commonAccountInfo with accountType
                    // 1.
                    JSONObject request = new JSONObject().put("createOuterLinkBatchOprTaskReq", new JSONObject().put("msisdn", account).put("ownerAccount", "").put("taskType", 1).put("taskInfo", body).put("linkID", linkId).put("needPassword", true)).put("commonAccountInfo", new JSONObject().put("account", account).put("accountType", 1));
                    JSONObject response = ((C139Api) api).sharePostEncrypted("https://share-kd-njs.yun.139.com/yun-share/richlifeApp/devapp/IBatchOprTask/createOuterLinkBatchOprTask", request.toString(), this.token);
                    String code = response.optString("resultCode");
                    if (StringsKt.isBlank((CharSequence) code)) {
                        code = response.optString("code");
                    }
                    // A blank code or a code of 0 counts as success: code 0 with data.taskID t1
                    // returns t1, and a missing or blank taskID returns null.
                    if (StringsKt.isBlank((CharSequence) code) || code.equals("0")) {
                        String taskId = null;
                        JSONObject data = response.optJSONObject("data");
                        if (data != null) {
                            String id = data.optString("taskID");
                            if (id != null && !StringsKt.isBlank((CharSequence) id)) {
                                taskId = id;
                            }
                        }
                        return taskId;
                    }
                    // On failure the message is desc, or a fixed text wrapping the code when desc
                    // is blank.
                    String desc = response.optString("desc");
                    String message;
                    if (StringsKt.isBlank((CharSequence) desc)) {
                        message = ComposeRememberHelper.concat("\u521b\u5efa\u8f6c\u5b58\u4efb\u52a1\u5931\u8d25\uff08", code, "\uff09");
                    } else {
                        message = desc;
                    }
                    // The branch returns null if ErrorHelper.fail returns normally.
                    ErrorHelper.fail(message);
                    return null;
                }
                default: {
                    // Builds the request on the base object, with fids and fids_token as
                    // one-element arrays.
                    String request = ComposeRememberHelper.toJsonObject(result).put("fids", new JSONArray().put((String) this.catalogId)).put("pwd_id", (String) this.linkId).put("stoken", (String) this.account).put("fids_token", new JSONArray().put((String) this.token)).toString();
                    Request forDownload = ((UCApi) fileIds).postJson("https://pc-api.uc.cn/1/clouddrive/file/download?entry=ft&fr=pc&pr=UCBrowser", (String) extra, request);
                    Response response = ((UCApi) fileIds).client.newCall(forDownload).execute();
                    String text;
                    try {
                        ResponseBody body = response.body();
                        if (body != null) {
                            text = body.string();
                        } else {
                            throw new ApiException("\u83b7\u53d6\u4e0b\u8f7d\u94fe\u63a5\u5931\u8d25\uff1a\u54cd\u5e94\u4e3a\u7a7a");
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    try {
                        result = new JSONObject(text);
                    } catch (Throwable parseError) {
                        // A parse error is kept as a Result failure instead of escaping, and ends
                        // in the fixed parse-error ApiException below.
                        result = ResultKt.createFailure(parseError);
                    }
                    if (!(result instanceof Result.Failure)) {
                        JSONObject json = (JSONObject) result;
                        // The status field inside the JSON, not the HTTP code, must be 200;
                        // otherwise message, or a fixed text, becomes the ApiException.
                        if (json.optInt("status") != 200) {
                            String message = json.optString("message");
                            if (StringsKt.isBlank((CharSequence) message)) {
                                message = "\u83b7\u53d6\u4e0b\u8f7d\u94fe\u63a5\u5931\u8d25";
                            }
                            throw new ApiException(message);
                        }
                        JSONArray optJSONArray = json.optJSONArray("data");
                        if (optJSONArray != null) {
                            // Only the first item of data is read; file_name wins over filename,
                            // and size defaults to 0 when absent.
                            JSONObject item = optJSONArray.optJSONObject(0);
                            if (item != null) {
                                String fid = item.optString("fid");
                                String fileName = item.optString("file_name");
                                if (fileName.length() == 0) {
                                    fileName = item.optString("filename");
                                }
                                return new DownloadLink(fid, String.valueOf(fileName), ComposeRememberHelper.optString(fileName, item, "download_url"), item.optLong("size"));
                            }
                        }
                        // Reached when data is missing or its first element is not an object.
                        throw new ApiException("\u672a\u8fd4\u56de\u4e0b\u8f7d\u94fe\u63a5");
                    }
                    throw new ApiException("\u54cd\u5e94\u89e3\u6790\u5931\u8d25");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables escape unwrapped; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
