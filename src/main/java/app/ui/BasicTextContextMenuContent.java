/*
 * Wraps the given text content in a single layout node that also hosts a context menu, and
 * attaches an onGloballyPositioned callback built over the shared menu state. invoke(Composer,
 * int) creates or reuses one node with a top-start box measure policy and sets its measure policy,
 * composition locals, key hash and modifier. It then composes the wrapped content and the
 * provider's ContextMenu as children of that node. Both remembered callbacks capture the same
 * MutableState, so the position callback and the menu work on one state object.
 */
package app.ui;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextContextMenuContent implements Function2 {
    public final Modifier modifier;
    public final MutableState menuState;
    public final Function2 content;
    public final ContextMenuProvider contextMenu;

    public BasicTextContextMenuContent(Modifier modifier, MutableState mutableState, Function2 function2, ContextMenuProvider contextMenuProvider) {
        this.modifier = modifier;
        this.menuState = mutableState;
        this.content = function2;
        this.contextMenu = contextMenuProvider;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of i carry the caller's change flags. When they equal 2, meaning
        // nothing changed, and the composer permits skipping, the group is skipped and the earlier
        // output is kept.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(274270255, i, -1, "androidx.compose.foundation.text.contextmenu.provider.ProvideBasicTextContextMenu.<anonymous> (BasicTextContextMenuProvider.kt:87)");
        }
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        Object empty = companion.getEmpty();
        MutableState mutableState = this.menuState;
        // Remembered once per slot, so later recompositions hand onGloballyPositioned the same
        // callback instance and the modifier does not look changed.
        if (rememberedValue == empty) {
            rememberedValue = new RememberedLambda(mutableState, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 callback = (Function1) rememberedValue;
        Modifier layoutModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(this.modifier, callback);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, true);
        long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
        // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; for example,
        // 0x0000000100000002 becomes 1 ^ 2 = 3.
        int compositeKeyHash = (int) (currentCompositeKeyHashCode ^ (currentCompositeKeyHashCode >>> 32));
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = CaseUtil.materialize(composer, layoutModifier);
        ComposeNodeFactory.INSTANCE.getClass();
        ComposeNode composeNodeConstructor = ComposeNodeFactory.constructor;
        // Without an applier there is no node tree to attach the node to.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a node is created here; on recomposition the node already at this
        // position is reused.
        if (composer.getInserting()) {
            composer.createNode(composeNodeConstructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Updater.set_impl_2(updater, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
        Updater.set_impl_2(updater, currentCompositionLocalMap, ComposeNodeFactory.setCompositionLocalMap);
        NodeSetter compositeKeyHashSetter = ComposeNodeFactory.setCompositeKeyHash;
        // The key hash is written only while inserting or when the stored value differs, so
        // unchanged recompositions skip the write.
        if (updater.getInserting() || !CaseUtil.isEqual(updater.rememberedValue(), compositeKeyHash)) {
            ComposeRememberHelper.reconcileCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, compositeKeyHashSetter);
        }
        Updater.set_impl_2(updater, materializedModifier, ComposeNodeFactory.setModifier);
        // The content is composed before the menu, so it becomes the node's first child and the
        // menu comes after it.
        this.content.invoke(composer, 0);
        Object rememberedValue2 = composer.rememberedValue();
        // This remember call must keep its place after the first one, because slots are matched by
        // call order across recompositions.
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = new MutableStateAction(mutableState, 13);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 menuContent = (Function0) rememberedValue2;
        this.contextMenu.ContextMenu(menuContent, composer, 6);
        // Closes the node opened by startReusableNode; everything composed in between became its
        // children.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
