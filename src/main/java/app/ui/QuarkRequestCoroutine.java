/*
 * A suspend lambda that posts one JSON request through the api's client and reports whether the
 * reply's status field equals 200. Mode 0 sends a file id and a new file name. Any other mode
 * sends a share id and a passcode under different keys to a different endpoint. create copies the
 * captured values into a fresh instance bound to the given scope, and invoke chains create and
 * invokeSuspend. The request runs synchronously inside invokeSuspend, so a Boolean is returned
 * directly, and a failed request, read or parse yields false.
 */
package app.ui;

import com.draronex.app.data.network.QuarkApi;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class QuarkRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public Object scope;
    public final String fileId;
    /**
     * Holds the new file name in mode 0 and the passcode otherwise; likewise, fileId holds the
     * share id outside mode 0.
     */
    public final String secondValue;
    public final QuarkApi api;
    /**
     * Passed to api.postJson with each request.
     */
    public final String authHeader;

    public QuarkRequestCoroutine(String fileId, String secondValue, QuarkApi api, String authHeader, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fileId = fileId;
        this.secondValue = secondValue;
        this.api = api;
        this.authHeader = authHeader;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (mode) {
            case 0: {
                QuarkRequestCoroutine coroutine = new QuarkRequestCoroutine(fileId, secondValue, api, authHeader, continuation, 0);
                coroutine.scope = object;
                return coroutine;
            }
            default: {
                QuarkRequestCoroutine coroutine2 = new QuarkRequestCoroutine(fileId, secondValue, api, authHeader, continuation, 1);
                coroutine2.scope = object;
                return coroutine2;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Continuation create = create((CoroutineScope) object, (Continuation) object2);
                QuarkRequestCoroutine coroutine = (QuarkRequestCoroutine) create;
                Object invokeSuspend = coroutine.invokeSuspend(unit);
                return invokeSuspend;
            }
            default: {
                Continuation create2 = create((CoroutineScope) object, (Continuation) object2);
                QuarkRequestCoroutine coroutine2 = (QuarkRequestCoroutine) create2;
                return coroutine2.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object createFailure;
            String body;
            Boolean truthBool = Boolean.FALSE;
            switch (mode) {
                case 0: {
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    // throwOnFailure rethrows when the resumed result holds a failure; on the
                    // first start from invoke the result is Unit.
                    ResultKt.throwOnFailure(result); JSONObject json = new JSONObject();
                    json.put("fid", fileId);
                    json.put("file_name", secondValue);
                    body = json.toString();
                    body.getClass();
                    var request = api.postJson("https://drive-pc.quark.cn/1/clouddrive/file/rename?pr=ucpro&fr=pc&uc_param_str=", authHeader, body);
                    try {
                        // execute blocks the current thread until the response arrives.
                        Response response = api.client.newCall(request).execute();
                        boolean statusOk;
                        try {
                            String payload;
                            ResponseBody target = response.body();
                            // A missing body is treated as an empty JSON object, so optInt yields
                            // 0 and the result is false.
                            if (target != null) {
                                String s = target.string();
                                payload = s;
                            } else {
                                String query = "{}";
                                payload = query;
                            }
                            JSONObject resp = new JSONObject(payload);
                            // For example, a reply of {"status":200} gives true, while
                            // {"status":404} or a reply with no status field gives false.
                            statusOk = resp.optInt("status") == 200;
                        } catch (Throwable t) {
                            // On an error while reading or parsing, the response is closed with
                            // that error attached, and the error is rethrown to the outer catch.
                            CloseableKt.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                        createFailure = statusOk;
                    } catch (Throwable t) {
                        // Errors from the network, the read or the parse are wrapped instead of
                        // propagated.
                        createFailure = new Failure(t);
                    }
                    // A wrapped failure maps to false; otherwise the boxed status check is
                    // returned.
                    return (createFailure instanceof Failure) ? truthBool : createFailure;
                }
                default: {
                    CoroutineScope scope2 = (CoroutineScope) this.scope;
                    // Same flow as mode 0, using the share_id and passcode keys and a different
                    // endpoint.
                    ResultKt.throwOnFailure(result); JSONObject json2 = new JSONObject();
                    json2.put("share_id", fileId);
                    json2.put("passcode", secondValue);
                    body = json2.toString();
                    body.getClass();
                    var request2 = api.postJson("https://drive-pc.quark.cn/1/clouddrive/share/password?pr=ucpro&fr=pc", authHeader, body);
                    try {
                        Response response = api.client.newCall(request2).execute();
                        boolean statusOk;
                        try {
                            String payload;
                            ResponseBody target = response.body();
                            if (target != null) {
                                String s = target.string();
                                payload = s;
                            } else {
                                String query = "{}";
                                payload = query;
                            }
                            JSONObject resp = new JSONObject(payload);
                            statusOk = resp.optInt("status") == 200;
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(response, t);
                            throw t;
                        }
                        response.close();
                        createFailure = statusOk;
                    } catch (Throwable t) {
                        createFailure = new Failure(t);
                    }
                    return (createFailure instanceof Failure) ? truthBool : createFailure;
                }
            }
        } catch (Throwable t) {
            // Anything that escapes the outer try, such as a JSON error while building the body,
            // is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
