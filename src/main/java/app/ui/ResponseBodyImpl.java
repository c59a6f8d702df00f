/*
 * Response body backed by a fixed content-type string, a length and a source, each returned as
 * given.
 */
package app.ui;

import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ResponseBodyImpl extends ResponseBody {
    public final String contentType;
    public final long contentLength;
    public final BufferedSource source;

    public ResponseBodyImpl(String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        MediaType type = null;
        String contentType = this.contentType;
        // The type string is parsed on every call. A null string, or one that MediaType.get
        // rejects with IllegalArgumentException, yields null instead of an error.
        if (contentType != null) {
            MediaType.Companion companion = MediaType.Companion;
            try {
                type = MediaType.get(contentType);
            } catch (IllegalArgumentException e) {
            }
        }
        return type;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
