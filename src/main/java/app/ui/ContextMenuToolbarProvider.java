/*
 * Composable body that places the given content inside a single layout node. The node's modifier
 * reports global positioning through a callback built from the anchor state. When the composer
 * reports no relevant change, the whole group is skipped. Otherwise the callback is remembered
 * once per slot and the node is created or reused. The node is then given a top-start box measure
 * policy, the current composition locals, the composite key and the materialized modifier, and the
 * content runs inside it. The Object-typed invoke only unboxes its arguments for the typed form.
 */
package app.ui;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

public final class ContextMenuToolbarProvider implements Function2 {
    public final Modifier modifier;
    public final MutableState anchor;
    public final Function2 content;

    public ContextMenuToolbarProvider(Modifier modifier,
                                      MutableState anchor,
                                      Function2 content) {
        this.modifier = modifier;
        this.anchor = anchor;
        this.content = content;
    }

    public void invoke(Composer composer, int digits) {
        // The low bits of digits are change flags. The first argument is false only when digits &
        // 3 equals 2, and bit 0 is passed along. When shouldExecute returns false, the group is
        // skipped rather than recomposed.
        if (composer.shouldExecute((digits & 3) != 2, digits & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-291176396, digits, -1, "androidx.compose.foundation.text.contextmenu.internal.ProvidePlatformTextContextMenuToolbar.<anonymous> (AndroidTextContextMenuToolbarProvider.android.kt:97)");
            }

            // The positioning callback is created only when the slot still holds the empty marker.
            // Later recompositions reuse the same instance, so the modifier does not see a new
            // lambda every time.
            Object boundsLookup = composer.rememberedValue();
            if (boundsLookup == Composer.Companion.getEmpty()) {
                boundsLookup = new RememberedLambda(anchor, 0);
                composer.updateRememberedValue(boundsLookup);
            }
            Function1 function1 = (Function1) boundsLookup;

            Modifier materialized = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, function1);

            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, true);
            long keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHashCode = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierVal = CaseUtil.materialize(composer, materialized);
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A reusable node is started first. Then a new node is created only while inserting,
            // and the existing node is reused otherwise, which keeps node identity stable across
            // recompositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerVal = Updater.constructor_impl(composer);
            Updater.set_impl_2(composerVal, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
            Updater.set_impl_2(composerVal, localMap, ComposeNodeFactory.setLocalMap);
            NodeSetter setter = ComposeNodeFactory.setCompositeKeyHash;
            // The key is written on first insertion, or when the remembered value differs from the
            // new key. This avoids an update when the key is unchanged.
            if (composerVal.getInserting() || !CaseUtil.areEqual(composerVal.rememberedValue(), (compositeKeyHashCode))) {
                ComposeRememberHelper.updateNodeKey(compositeKeyHashCode, composerVal, compositeKeyHashCode, setter);
            }

            Updater.set_impl_2(composerVal, modifierVal, ComposeNodeFactory.setModifier);

            // Trace end is tied to the helper's boolean result after the content has been invoked.
            if (ComposeRememberHelper.invokeContent(composer, 0, content)) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object first, Object second) {
        invoke((Composer) first, ((Number) second).intValue());
        return Unit.INSTANCE;
    }
}
