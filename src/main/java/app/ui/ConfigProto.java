package app.ui;

public final class ConfigProto extends LiteMessage {

    private static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();

    public static final int KEY_VALUE_FIELD_NUMBER = 3;

    private Bytes keyValue_ = Bytes.EMPTY;

    public static final int PARAMS_FIELD_NUMBER = 2;

    private static volatile MessageParser PARSER = null;

    private ConfigParams params_;

    public static final int VERSION_FIELD_NUMBER = 1;

    private int version_;

    static {
        LiteMessage.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigProto parseFrom(Bytes data, ExtensionRegistry registry) throws ParseException {
        return (ConfigProto) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (Helpers.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(ConfigProto.DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(ConfigProto.DEFAULT_INSTANCE);
            case 1:
                return null;
            case 6:
                MessageParser parser = ConfigProto.PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = ConfigProto.PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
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

    public final Bytes getKeyValue() {
        return this.keyValue_;
    }

    public final ConfigParams getParams() {
        ConfigParams params = this.params_;
        if (params == null) {
            params = ConfigParams.getDefaultInstance();
        }
        return params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(LiteralBytes value) {
        this.keyValue_ = value;
    }

    public final void setParams(ConfigParams value) {
        value.getClass();
        this.params_ = value;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }
}
