package app.ui;

/** Kind 27: the transition of the Feijipan save sheet's folder area (AnimatedContent's transitionSpec): a fade. */
public final class KeyCounter implements v11 {
    private final int kind;

    public KeyCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 27) {
            return SaveSheetCalls.fadeThrough();
        }
        throw new IllegalArgumentException("KeyCounter kind " + kind);
    }
}
