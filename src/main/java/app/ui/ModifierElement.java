package app.ui;

/**
 * Modifier element wrapping one ModifierSource.
 */
public final class ModifierElement implements MutableScrollState {
    public final ModifierSource source;

    public ModifierElement(ModifierSource modifierSource) {
        this.source = modifierSource;
    }

    @Override
    public final os1 F(os1 modifier) {
        // Joining with another modifier is left to ComposeException.combine.
        return ComposeException.combine(this, modifier);
    }

    @Override
    public final boolean J(v11 predicate) {
        // This is a single element, so the predicate sees only this.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object d0(Object initial, x11 operation) {
        return operation.invoke(initial, this);
    }
}
