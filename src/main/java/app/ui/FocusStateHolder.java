package app.ui;

public final class FocusStateHolder implements qz0 {
    public static final FocusStateHolder instance = new FocusStateHolder();
    /**
     * Static, so every user shares one value. It is null until b() writes it, and a() throws while
     * it is null.
     */
    public static Boolean canFocus;
    @Override public final boolean a() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw ComposeRememberHelper.newException("canFocus is read before it is written");
    }
    @Override public final void c(fz0 focusState) {}
    @Override public final void d(fz0 focusState) {}
    @Override public final void b(boolean value) {
        canFocus = value;
    }
}
