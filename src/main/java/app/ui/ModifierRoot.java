package app.ui;

/** The empty Modifier (see BaseModifier) under this file's name (build/NAMES.md). */
public final class ModifierRoot extends BaseModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot EMPTY = INSTANCE;
    public static final ModifierRoot d = INSTANCE;

    private ModifierRoot() {
    }
}
