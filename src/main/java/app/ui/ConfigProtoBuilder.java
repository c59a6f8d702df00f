package app.ui;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Written from its callers (ConfigProto's newBuilder / NEW_BUILDER): the protobuf-lite builder over the
 * message's default instance, as VersionedKeyValueBuilder.
 */
public final class ConfigProtoBuilder extends GeneratedMessageLite.Builder {
    public ConfigProtoBuilder(ConfigProto defaultInstance) {
        super(defaultInstance);
    }
}
