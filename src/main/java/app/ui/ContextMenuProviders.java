/*
 * Composable body that lays out a box around the caller's content and the provider's context menu.
 * The box gets the caller's modifier plus a remembered onGloballyPositioned callback built from
 * the shared MutableState, so position changes flow into that state. Inside the box the content is
 * emitted first and then the context menu, which receives onDismiss.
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

public final class ContextMenuProviders implements Function2 {
    public final Modifier modifier;
    public final MutableState state;
    public final Function2 content;
    public final ContextMenuProvider provider;
    public final Function0 onDismiss;

    public ContextMenuProviders(final Modifier modifier, final MutableState state, final Function2 content, final
    ContextMenuProvider provider, final Function0 onDismiss) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.provider = provider;
        this.onDismiss = onDismiss;
    }

    public final void invoke(final Composer composer, final int changed) {
        // The first argument is false when the low two bits of changed equal 2. For example,
        // changed 2 gives 2 & 3 == 2. When the composer declines, the group is skipped to its end.
        if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1070596993, changed, -1,
                    "androidx.compose.foundation.text.contextmenu.internal.ProvideBothDefaultProviders.<anonymous> (PlatformDefaultTextContextMenuProviders.android" +
                        ".kt:76)");
            }
            // The callback is created once and stored in the composition, so recompositions pass
            // the same instance to onGloballyPositioned rather than a new one each time.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RememberedLambda(this.state, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function1 function1 = (Function1)rememberedValue;
            final Modifier modifier = OnGloballyPositionedModifierKt.onGloballyPositioned(this.modifier, function1);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, true);
            final long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XORing its high half into its low half. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            final int keyHash = (int)(currentCompositeKeyHashCode ^ currentCompositeKeyHashCode >>> 32);
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier resolved = CaseUtil.resolve(composer, modifier);
            final NodeConstructor constructor = ComposeNodeFactory.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The node is created only while inserting and reused otherwise. Its measure policy,
            // composition locals, key hash and modifier are then written in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Composer constructor_impl = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor_impl, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, ComposeNodeFactory.setLocalMap);
            final KeyHashSetter setKeyHash = ComposeNodeFactory.setKeyHash;
            // The key hash is written only for a new node or when the stored value differs.
            if (constructor_impl.getInserting() || !CaseUtil.isEqual(constructor_impl.rememberedValue(), keyHash)) {
                ComposeRememberHelper.updateNodeKey(keyHash, constructor_impl, keyHash, setKeyHash);
            }
            Updater.set_impl_2(constructor_impl, resolved, ComposeNodeFactory.setModifier);
            final Integer zero = 0;
            // Content is emitted before the context menu, so the menu follows it among the box's
            // children. The 6 passed to ContextMenu is that call's changed mask.
            this.content.invoke(composer, zero);
            this.provider.ContextMenu(this.onDismiss, composer, 6);
            composer.endNode();
            // Ends the trace only if one was started above, keeping start and end paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        invoke((Composer)o, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }
}
