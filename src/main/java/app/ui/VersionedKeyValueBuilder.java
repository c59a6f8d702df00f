package app.ui;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Builder of VersionedKeyValue (a Tink key message with version and key value): the protobuf-lite
 * builder over the message's default instance.
 */
public final class VersionedKeyValueBuilder extends GeneratedMessageLite.Builder {
    public VersionedKeyValueBuilder(VersionedKeyValue defaultInstance) {
        super(defaultInstance);
    }
}
