/*
 * Suspend lambda that asks a cloud-drive download endpoint for the download link of one file id
 * and returns it as a DownloadLink. create copies the captured fid, cookie, API and request kind
 * into a new instance, and invoke runs that copy. invokeSuspend posts a JSON body and reads the
 * whole response on the calling thread, then checks the status fields. It builds the result from
 * the first data entry. Every failure is thrown as an ApiException, or as the original throwable.
 */
package app.ui;

import com.draronex.app.data.network.UCApi;
import com.draronex.app.data.network.model.DownloadLink;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FetchDownloadLink extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver passed to create. It is stored on the new copy and cast to CoroutineScope when the
     * copy runs.
     */
    public Object scope;
    // 0: request is built by hand, 1: request is built by UCApi.postJson
    public final int kind;
    public final String fid;
    public final UCApi api;
    public final String cookie;

    /**
     * The two constructors differ only in parameter order. The order with cookie before api gives
     * kind 0, and the order with api before cookie gives kind 1.
     */
    public FetchDownloadLink(String fid, String cookie, UCApi api, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.fid = fid;
        this.cookie = cookie;
        this.api = api;
    }

    public FetchDownloadLink(String fid, UCApi api, String cookie, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.fid = fid;
        this.api = api;
        this.cookie = cookie;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        FetchDownloadLink copy;
        if (this.kind == 0) {
            copy = new FetchDownloadLink(this.fid, this.cookie, this.api, p2);
        } else {
            copy = new FetchDownloadLink(this.fid, this.api, this.cookie, p2);
        }
        copy.scope = p1;
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // There is no suspension point in invokeSuspend, so invoke runs the whole request and
        // returns the DownloadLink or throws.
        return ((FetchDownloadLink) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        try {
            JSONObject fJSONObject;
            String fResponseBody;
            Object fAe;
            Response fResponse;
            String fFid = this.fid;
            UCApi fApi = this.api;
            CoroutineScope fCoroutineScope = (CoroutineScope) this.scope;
            // throwOnFailure rethrows if p1 is a failed result. The body wraps the one id in an
            // array: fid "abc" gives {"fids":["abc"]}.
            ResultKt.throwOnFailure(p1); String fBody = new JSONObject().put("fids", new JSONArray().put(fFid)).toString();
            if (this.kind == 0) {
                // Kind 0 builds the POST by hand with the stored cookie, fixed browser-style
                // headers and a JSON content type, using the API's media type.
                Request.Builder fBuilder = new Request.Builder();
                fBuilder.url("https://pc-api.uc.cn/1/clouddrive/file/download?pr=UCBrowser&fr=pc&sys=win32&ve=1.6.1");
                fBuilder.header("Cookie", this.cookie);
                fBuilder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) uc-cloud-drive/1.6.1 Chrome/100.0.4896.160 Electron/18.3.5.16-b62cf9c50d Safari/537.36 Channel/ucpan_other_ch");
                fBuilder.header("Origin", "https://drive.uc.cn");
                fBuilder.header("Referer", "https://drive.uc.cn/");
                fBuilder.header("Content-Type", "application/json;charset=UTF-8");
                fBuilder.method("POST", RequestBody.create(fBody, fApi.jsonMediaType));
                Request fRequest = fBuilder.build();
                OkHttpClient fClient = fApi.client;
                fClient.getClass();
                Call fRealCall = fClient.newCall(fRequest);
                // execute blocks the calling thread until the response arrives.
                fResponse = fRealCall.execute();
            } else {
                // Kind 1 leaves header setup to UCApi.postJson, with a different query string, but
                // runs it on the same client.
                Request fRequest = fApi.postJson("https://pc-api.uc.cn/1/clouddrive/file/download?entry=ft&fr=pc&pr=UCBrowser",
                        this.cookie, fBody);
                fResponse = fApi.client.newCall(fRequest).execute();
            }
            try {
                // A missing body is an error. Any throwable while reading closes the response
                // through closeFinally and is then rethrown.
                ResponseBody fResponseBody2 = fResponse.body();
                if (fResponseBody2 == null) {
                    throw new ApiException("\u83b7\u53d6\u4e0b\u8f7d\u94fe\u63a5\u5931\u8d25\uff1a\u54cd\u5e94\u4e3a\u7a7a");
                }
                fResponseBody = fResponseBody2.string();
            } catch (Throwable th) {
                CloseableKt.closeFinally(fResponse, th);
                throw th;
            }
            // The response is closed only after the body string has been read in full.
            fResponse.close();
            try {
                // A parse failure is caught and wrapped in a Failure, so bad JSON ends as an
                // ApiException rather than a JSON error.
                fAe = new JSONObject(fResponseBody);
            } catch (Throwable fError) {
                fAe = new Failure(fError);
            }
            if ((fAe instanceof Failure ? ((Failure) fAe).exception : null) != null) {
                throw new ApiException("\u54cd\u5e94\u89e3\u6790\u5931\u8d25");
            }
            fJSONObject = (JSONObject) fAe;
            // The response counts as an error only when status is not 200 and code is not 0.
            // {"status":200,"code":5} passes, and so does {"status":500,"code":0}.
            // {"status":500,"code":5} throws with the server's message, or a fixed fallback if
            // that message is blank.
            if (fJSONObject.optInt("status") != 200 && fJSONObject.optInt("code") != 0) {
                String fOptString2 = fJSONObject.optString("message");
                if (StringsKt.isBlank(fOptString2)) {
                    fOptString2 = "\u83b7\u53d6\u4e0b\u8f7d\u94fe\u63a5\u5931\u8d25";
                }
                fJSONObject.optInt("code");
                throw new ApiException(fOptString2);
            }
            // data must be an array that is not empty and whose first element is an object. Only
            // that first entry is used, even if more fids came back.
            JSONArray fDataArray = fJSONObject.optJSONArray("data");
            if (fDataArray == null) {
                throw new ApiException("\u54cd\u5e94\u7f3a\u5c11 data");
            }
            if (fDataArray.length() == 0) {
                throw new ApiException("\u672a\u8fd4\u56de\u4e0b\u8f7d\u94fe\u63a5");
            }
            JSONObject fJOptJSONObject = fDataArray.optJSONObject(0);
            if (fJOptJSONObject == null) {
                throw new ApiException("\u672a\u8fd4\u56de\u4e0b\u8f7d\u94fe\u63a5");
            }
            // The fid comes from the response, not the request. It is an empty string when the
            // field is missing.
            String fOptString = fJOptJSONObject.optString("fid");
            fOptString.getClass();
            // An empty file_name falls back to filename.
            String fName = fJOptJSONObject.optString("file_name");
            if (fName.length() == 0) {
                fName = fJOptJSONObject.optString("filename");
            }
            String fDownloadUrl = fJOptJSONObject.optString("download_url");
            // size is 0 when the field is absent or not a number.
            long fSize = fJOptJSONObject.optLong("size");
            return new DownloadLink(fOptString, fName, fDownloadUrl, fSize);
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
