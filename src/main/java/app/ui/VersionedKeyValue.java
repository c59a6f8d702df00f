/*
 * Protocol buffer lite message with an integer version (field 1) and a byte-string key value
 * (field 3). A shared default instance is registered when the class loads and backs the builder,
 * the parser and parseFrom. The protobuf runtime calls dynamicMethod to get message info, new
 * instances, builders and the parser.
 */
package app.ui;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeyValue extends GeneratedMessageLite {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_;
    private int version_;

    static {
        VersionedKeyValue defaultInstance = new VersionedKeyValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, defaultInstance);
    }

    /**
     * A new instance starts with version 0 and an empty byte string.
     */
    public VersionedKeyValue() {
        ByteString empty = ByteString.EMPTY;
        this.keyValue_ = empty;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Malformed bytes make this throw InvalidProtocolBufferException.
        return (VersionedKeyValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // The ordinals follow the runtime's MethodToInvoke order, so the case numbers must not be
        // reordered.
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Answers the memoized initialization check with 1, so the message always counts
                // as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime looks these field names up on this class, so renaming version_ or
                // keyValue_ breaks parsing and serialization.
                Object[] objects = {"version_", "keyValue_"};
                VersionedKeyValue defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser current = PARSER;
                // Double-checked creation: the volatile read avoids locking once the parser is
                // set, and the re-read inside the lock keeps two threads from each installing a
                // parser.
                if (current == null) {
                    synchronized (VersionedKeyValue.class) {
                        Parser parser = PARSER;
                        current = parser;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            VersionedKeyValue.PARSER = newParser;
                            current = newParser;
                        }
                    }
                    return current;
                }
                return current;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteString value) {
        this.keyValue_ = value;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }
}
