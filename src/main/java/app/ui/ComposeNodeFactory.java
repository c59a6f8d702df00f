/*
 * Wraps the node constructor and the modifier, measure-policy, composition-locals and
 * composite-key-hash setters that ComposeUiNode.Companion exposes, each in one object made when
 * the class initializes. Constructor and Setter only forward invoke to the wrapped function, so
 * calling one behaves exactly as calling the library's own. All remaining fields are aliases of
 * those five objects, letting each caller interface reach them under its own name.
 */
package app.ui;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node constructor and setters under the names the decompiled files use
 * (build/NAMES.md). Each constant hands its call to the library's own function.
 */
public class ComposeNodeFactory {
    /** ComposeUiNode.Companion.getConstructor() */
    public static final Constructor constructor = new Constructor(ComposeUiNode.Companion.getConstructor());
    /**
     * Aliases hold the same instance, so == between any two of them is true.
     */
    public static final Constructor CONSTRUCTOR = constructor;
    public static final Constructor nodeConstructor = constructor;
    public static final Constructor INSTANCE = constructor;
    /** ComposeUiNode.Companion.getSetModifier() */
    public static final Setter setModifier = new Setter(ComposeUiNode.Companion.getSetModifier());
    public static final Setter SET_MODIFIER = setModifier;
    public static final Setter modifierSetter = setModifier;
    /** ComposeUiNode.Companion.getSetMeasurePolicy() */
    public static final Setter setMeasurePolicy = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Setter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Setter measurePolicySetter = setMeasurePolicy;
    /** ComposeUiNode.Companion.getSetResolvedCompositionLocals() */
    public static final Setter setCompositionLocalMap = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Setter setCompositionLocals = setCompositionLocalMap;
    public static final Setter setLocalMap = setCompositionLocalMap;
    public static final Setter setLocals = setCompositionLocalMap;
    public static final Setter SET_LOCAL_MAP = setCompositionLocalMap;
    public static final Setter SET_COMPOSITION_LOCALS = setCompositionLocalMap;
    public static final Setter localMapSetter = setCompositionLocalMap;
    /** ComposeUiNode.Companion.getSetCompositeKeyHash() */
    public static final Setter setCompositeKeyHash = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Setter SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Setter SET_KEY_HASH = setCompositeKeyHash;
    public static final Setter setKeyHash = setCompositeKeyHash;
    public static final Setter setHash = setCompositeKeyHash;
    public static final Setter keySetter = setCompositeKeyHash;
    public static final Setter keyHashSetter = setCompositeKeyHash;

    /**
     * Package-private; the nested Constructor subclasses this class and calls this constructor
     * implicitly.
     */
    ComposeNodeFactory() {
    }

    /** The library's node constructor under the factory names the files declare (DefaultsHolder types it as the factory). */
    public static final class Constructor extends ComposeNodeFactory implements ComposeNode, NodeConstructor, LayoutNodeFactory, NodeFactory {
        private final Function0 target;

        /**
         * The wrapped function is set once here and never replaced.
         */
        Constructor(Function0 target) {
            this.target = target;
        }

        @Override
        public Object invoke() {
            // Returns exactly what the library constructor returns; nothing is cached, so each
            // call yields that function's own result.
            return target.invoke();
        }
    }

    /** One of the library's node setters under the setter names the files declare. */
    public static final class Setter implements NodeSetter, NodeSetter2, CompositeKeyHashSetter, KeyHashSetter {
        private final Function2 target;

        /**
         * Arguments arrive node first and value second, the order Compose's node updater uses when
         * it applies a setter.
         */
        Setter(Function2 target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object node, Object value) {
            // Passes the result through unchanged; one Setter serves every node because it keeps
            // no per-node state.
            return target.invoke(node, value);
        }
    }
}
