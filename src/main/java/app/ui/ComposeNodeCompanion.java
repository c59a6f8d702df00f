/*
 * Exposes the node constructor and setters under further static names; every field copies a
 * reference from ComposeNodeFactory, so aliases such as constructor, factory and nodeFactory are
 * one object.
 */
package app.ui;

/** ComposeUiNode.Companion's constructor and setters under this file's name (see ComposeNodeFactory, build/NAMES.md). */
public class ComposeNodeCompanion {
    public static final ComposeNodeFactory.Constructor constructor = ComposeNodeFactory.constructor;
    public static final ComposeNodeFactory.Constructor factory = ComposeNodeFactory.constructor;
    public static final ComposeNodeFactory.Constructor nodeFactory = ComposeNodeFactory.constructor;
    public static final ComposeNodeFactory.Setter setModifier = ComposeNodeFactory.setModifier;
    public static final ComposeNodeFactory.Setter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
    /**
     * Three names here reach the single composition-locals setter.
     */
    public static final ComposeNodeFactory.Setter setResolvedCompositionLocals = ComposeNodeFactory.setCompositionLocalMap;
    public static final ComposeNodeFactory.Setter setCompositionLocals = ComposeNodeFactory.setCompositionLocalMap;
    public static final ComposeNodeFactory.Setter setLocalMap = ComposeNodeFactory.setCompositionLocalMap;
    public static final ComposeNodeFactory.Setter setCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;

    /**
     * Protected, so only subclasses and package code create instances, which hold no state of
     * their own.
     */
    protected ComposeNodeCompanion() {
    }
}
