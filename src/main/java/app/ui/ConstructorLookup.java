package app.ui;

public final class ConstructorLookup extends BaseLookup {
    /**
     * NoSuchMethodException from the superclass constructor propagates unchanged.
     */
    public ConstructorLookup(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
