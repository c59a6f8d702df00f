package app.ui;

/** The empty Modifier (see BaseModifier) under this file's name (build/NAMES.md). */
public final class ModifierCompanion extends BaseModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion EMPTY = INSTANCE;
    public static final ModifierCompanion d = INSTANCE;

    private ModifierCompanion() {
    }
}
