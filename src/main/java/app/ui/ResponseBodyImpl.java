package app.ui;

import java.util.regex.Pattern;

public final class ResponseBodyImpl extends ResponseBodyBase {
    public final String contentType;
    public final long contentLength;
    public final BufferedSourceImpl source;

    public ResponseBodyImpl(String contentType, long contentLength, BufferedSourceImpl source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public final long getContentLength() {
        // Returned exactly as it was supplied to the constructor.
        return this.contentLength;
    }

    @Override
    public final MediaType parseContentType() {
        MediaType type = null;
        String contentType = this.contentType;
        // A null or unparsable content type yields null. The IllegalArgumentException from parsing
        // is swallowed.
        if (contentType != null) {
            Pattern pattern = MediaType.typePattern;
            try {
                type = MediaTypes.parse(contentType);
            } catch (IllegalArgumentException e) {
            }
        }
        return type;
    }

    @Override
    public final BufferedSource getSource() {
        return this.source;
    }
}
