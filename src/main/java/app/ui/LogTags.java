package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.http2.Http2;

/**
 * OkHttp's logcat tables (okhttp's AndroidLog keeps them private): the loggers set up for logcat,
 * and the logcat tag of each logger OkHttp knows by name. LogcatHandler looks a record's logger
 * name up in tags.
 */
public final class LogTags {
    public static final CopyOnWriteArraySet<Logger> loggers = new CopyOnWriteArraySet<>();
    public static final Map<String, String> tags;

    static {
        Map<String, String> known = new LinkedHashMap<>();
        known.put(OkHttpClient.class.getPackage().getName(), "OkHttp");
        known.put(OkHttpClient.class.getName(), "okhttp.OkHttpClient");
        known.put(Http2.class.getName(), "okhttp.Http2");
        known.put(TaskRunner.class.getName(), "okhttp.TaskRunner");
        known.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
        tags = java.util.Collections.unmodifiableMap(known);
    }

    private LogTags() {
    }
}
