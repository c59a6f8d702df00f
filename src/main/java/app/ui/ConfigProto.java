/*
 * Protobuf-lite message holding an int version, an HmacParams params message and a ByteString key
 * value, under field numbers 1, 2 and 3. One default instance is registered at class load. It
 * backs the builder, the parser and parseFrom. dynamicMethod answers the runtime's requests for
 * metadata, new instances and the parser.
 */
package app.ui;

import com.google.crypto.tink.proto.HmacParams;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class ConfigProto extends GeneratedMessageLite {

    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();

    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    private ByteString keyValue_ = ByteString.EMPTY;

    public static final int PARAMS_FIELD_NUMBER = 2;

    private static volatile Parser PARSER = null;

    private HmacParams params_;

    public static final int VERSION_FIELD_NUMBER = 1;

    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (ConfigProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Dispatches on the ordinal of the requested operation. Ordinal 0 returns 1 as a byte and 1
     * returns null. Ordinal 2 describes the fields, 3 and 4 create an empty message and a builder,
     * 5 returns the default instance and 6 the shared parser. Any other ordinal goes to
     * Errors.failUnexpected.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The listed names are looked up as fields of this class, so renaming one of the
                // three fields breaks the message info.
                return newMessageInfo(ConfigProto.DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(ConfigProto.DEFAULT_INSTANCE);
            case 1:
                return null;
            case 6:
                // Double-checked locking on the volatile PARSER. The first caller builds the
                // parser under the class lock, and later callers read it without locking.
                Parser parser = ConfigProto.PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = ConfigProto.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ConfigProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            case 5:
                return ConfigProto.DEFAULT_INSTANCE;
            default:
                Errors.failUnexpected();
                return null;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final HmacParams getParams() {
        // An unset params_ reads as the HmacParams default instance, so callers never get null
        // here.
        HmacParams params = this.params_;
        if (params == null) {
            params = HmacParams.getDefaultInstance();
        }
        return params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ByteString value) {
        this.keyValue_ = value;
    }

    public final void setParams(HmacParams value) {
        // Calling getClass on a null value throws NullPointerException before the field is
        // touched.
        value.getClass();
        this.params_ = value;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }
}
