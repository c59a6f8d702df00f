/*
 * Coroutine body that calls the cloud drive's web API with a login cookie and parses its JSON
 * answer. The constructor's parameter order fixes the type. create copies the cookie, API and type
 * into a new instance that holds the coroutine scope, and invoke runs that copy's invokeSuspend.
 * Each request runs synchronously on the API's OkHttp client, and the response is closed on both
 * the normal path and the exception path. Every Throwable raised while requesting or parsing is
 * caught, wrapped in a Result failure and mapped to the returned null.
 */
package app.ui;

import com.draronex.app.data.network.QuarkApi;
import com.draronex.app.data.network.model.QuotaInfo;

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
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Type 0 fetches the account nickname, type 1 the storage quota; both yield null on any failure.
 */
public final class QuarkUserInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $cookie;
    public final QuarkApi $quarkApi;
    public final int $$type;
    public Object L$0;

    /**
     * With the API first, this constructor builds the quota fetcher (type 1).
     */
    public QuarkUserInfoFetcher(QuarkApi quarkApi, String cookie, Continuation continuation) {
        super(2, continuation);
        this.$$type = 1;
        this.$quarkApi = quarkApi;
        this.$cookie = cookie;
    }

    /**
     * With the cookie first, this constructor builds the nickname fetcher (type 0).
     */
    public QuarkUserInfoFetcher(String cookie, QuarkApi quarkApi, Continuation continuation) {
        super(2, continuation);
        this.$$type = 0;
        this.$cookie = cookie;
        this.$quarkApi = quarkApi;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int type = this.$$type;
        String cookie = this.$cookie;
        QuarkApi quarkApi = this.$quarkApi;
        switch (type) {
            case 0:
                QuarkUserInfoFetcher nicknameFetcher = new QuarkUserInfoFetcher(cookie, quarkApi, continuation);
                nicknameFetcher.L$0 = obj;
                return nicknameFetcher;
            default:
                QuarkUserInfoFetcher quotaFetcher = new QuarkUserInfoFetcher(quarkApi, cookie, continuation);
                quotaFetcher.L$0 = obj;
                return quotaFetcher;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        int type = this.$$type;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) continuationArg;
        switch (type) {
            case 0:
                // A fresh copy runs on each call, so one fetcher can be invoked many times; both
                // types take this path and differ only inside invokeSuspend.
                return ((QuarkUserInfoFetcher) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((QuarkUserInfoFetcher) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int type = this.$$type;
        String cookie = this.$cookie;
        QuarkApi quarkApi = this.$quarkApi;
        switch (type) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure; a Unit argument passes
                // through.
                ResultKt.throwOnFailure(obj);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url("https://pan.quark.cn/account/info");
                requestBuilder.header("Cookie", cookie);
                // Sends the cookie and a fixed desktop-browser User-Agent string with the request.
                requestBuilder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) quark-cloud-drive/2.5.20 Chrome/100.0.4896.160 Electron/18.3.5.12-a038f7b798 Safari/537.36 Channel/pckk_other_ch");
                requestBuilder.get();
                Request httpRequest = requestBuilder.build();
                Object result;
                try {
                    // execute blocks the calling thread until the response arrives.
                    Response httpResponse = quarkApi.client.newCall(httpRequest).execute();
                    try {
                        if (httpResponse.isSuccessful()) {
                            ResponseBody responseBody = httpResponse.body();
                            if (responseBody != null) {
                                String string = responseBody.string();
                                JSONObject jSONObject = new JSONObject(string);
                                // A missing or false success flag gives null.
                                if (jSONObject.optBoolean("success", false)) {
                                    JSONObject data = jSONObject.optJSONObject("data");
                                    if (data != null) {
                                        // optString returns an empty string for a missing key, and
                                        // the blank check below turns that into null too.
                                        String nickname = data.optString("nickname");
                                        result = nickname;
                                        if (nickname == null || StringsKt.isBlank(nickname)) {
                                            result = null;
                                        }
                                    } else {
                                        result = null;
                                    }
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable th) {
                        // Closes the response with the pending exception attached, then rethrows
                        // it to the outer catch.
                        CloseableKt.closeFinally(httpResponse, th);
                        throw th;
                    }
                    // The response is closed only after its body has been read into a string.
                    httpResponse.close();
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                // A failure becomes null; otherwise the nickname is returned, or the null set by
                // one of the checks above.
                return result instanceof Failure ? null : result;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    // The request is built through the API's get helper with the cookie; any
                    // response with a body is parsed, whatever its status code.
                    Response httpResponse = quarkApi.client.newCall(quarkApi.get("https://drive-pc.quark.cn/1/clouddrive/member?pr=ucpro&fr=pc&fetch_subscribe=true&_ch=home", cookie)).execute();
                    ResponseBody responseBody;
                    String string;
                    try {
                        responseBody = httpResponse.body();
                        string = responseBody != null ? responseBody.string() : null;
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(httpResponse, th);
                        throw th;
                    }
                    // The body was read into a string before closing, so the parsing below works
                    // on that string after the response is closed.
                    httpResponse.close();
                    if (responseBody == null) {
                        result = null;
                    } else {
                        // Malformed JSON throws JSONException, which the outer catch turns into
                        // null.
                        JSONObject data = new JSONObject(string).optJSONObject("data");
                        if (data != null) {
                            // optLong gives 0 for a missing field, so a data object without
                            // capacity fields yields QuotaInfo(0, 0); the arguments are used
                            // capacity first, then total.
                            result = new QuotaInfo(data.optLong("use_capacity"), data.optLong("total_capacity"));
                        } else {
                            result = null;
                        }
                    }
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                return result instanceof Failure ? null : result;
            }
        }
    }
}
