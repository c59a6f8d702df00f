package app.ui;

/**
 * A Compose node factory, kotlin.jvm.functions.Function0<ComposeUiNode>, under this file's name; its
 * constants are ComposeUiNode.Companion's constructor and setters (build/NAMES.md).
 */
public interface ComposeNode extends kotlin.jvm.functions.Function0 {
    ComposeNodeFactory.Constructor Constructor = ComposeNodeFactory.constructor;
    ComposeNodeFactory.Setter SetCompositeKeyHash = ComposeNodeFactory.setCompositeKeyHash;
    ComposeNodeFactory.Setter SetMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
    ComposeNodeFactory.Setter SetModifier = ComposeNodeFactory.setModifier;
    ComposeNodeFactory.Setter SetResolvedCompositionLocals = ComposeNodeFactory.setCompositionLocalMap;
}
