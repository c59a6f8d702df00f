package app.ui;

public final class EmptyRenderer extends CoroutineDelay {
    public static final EmptyRenderer INSTANCE = new EmptyRenderer();
    public static final ModuleSpec EMPTY_SPEC = Defaults.DEFAULT;

    @Override
    public final int findIndex(ElementDescriptor key) {
        key.getClass();
        return -1;
    }

    @Override
    public final ModuleSpec getSpec() {
        return EMPTY_SPEC;
    }
}
