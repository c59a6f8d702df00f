/*
 * Composable body that draws the cursor handle icon. When handleColor is not the unspecified
 * sentinel, its two 32-bit halves are read as floats and passed with the stored modifier to c.i.
 * The icon is then emitted as the child of a box-policy layout node, which is created when
 * inserting and reused otherwise. With the sentinel, the icon is drawn directly with the stored
 * modifier. The generic invoke(Object, Object) unboxes the flags and forwards to the typed invoke.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

public final class CursorHandleContent implements Function2 {

    /**
     * Packed pair of floats: the high 32 bits hold the first value and the low 32 bits the second;
     * the sentinel checked in invoke selects the direct-draw branch.
     */
    public final long handleColor;

    public final Modifier modifier;

    public CursorHandleContent(long handleColor, Modifier modifier) {
        this.handleColor = handleColor;
        this.modifier = modifier;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits equal 2 (unchanged, not forced); bit 0 is also
        // passed on so a forced recomposition still executes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {


            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1653527038, changed, -1,
                        "androidx.compose.foundation.text.CursorHandle.<anonymous> (AndroidCursorHandle.android.kt:63)");
            }

            long handleColor = this.handleColor;


            // 9205357640488583168L is the packed value of an unspecified offset
            if (handleColor != 9205357640488583168L) {
                // The two branches use different replace-group keys, so switching between them
                // replaces the group's content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1244013944);

                // For example, a high word of 0x3F800000 and a low word of 0x40000000 give handleX
                // = 1.0f and handleY = 2.0f.
                float handleX = Float.intBitsToFloat((int) (handleColor >> 32));
                float handleY = Float.intBitsToFloat((int) handleColor);
                Modifier modifier = androidx.compose.foundation.layout.c.i(this.modifier, handleX, handleY, 0.0f, 0.0f, 12);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                long stampedIndex = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0);
                // Folds the 64-bit composite key hash into an int by XOR-ing its two halves.
                int hash = (int) (stampedIndex ^ stampedIndex >>> 32);
                CompositionLocalMap compl = composer.getCurrentCompositionLocalMap();
                Modifier m2 = CaseUtil.materialize(composer, modifier);
                DefaultsHolder.defaults.getClass();
                ComposeNode nodeFactory = ComposeNodeFactory.nodeConstructor;

                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition the node is created from the factory; on recomposition the
                // existing node is reused, and the setters below update it.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composer composer3 = Updater.constructor_impl(composer);
                Updater.set_impl_2(composer3, measurePolicy, ComposeNodeFactory.setMeasurePolicy);
                Updater.set_impl_2(composer3, compl, ComposeNodeFactory.setLocalMap);
                NodeSetter setter = ComposeNodeFactory.setCompositeKeyHash;
                // The composite key is only written when inserting or when the remembered value no
                // longer matches, which avoids a redundant node update.
                if (composer3.getInserting() || !CaseUtil.matchesKey(composer3.rememberedValue(), hash)) {
                    ComposeRememberHelper.updateCompositeKey(hash, composer3, hash, setter);
                }
                Updater.set_impl_2(composer3, m2, ComposeNodeFactory.setModifier);
                // The icon is emitted inside the node before endNode, so it becomes the node's
                // child; it gets a null modifier here because the offset modifier sits on the
                // node.
                CursorHandleIcon.draw(null, composer, 1);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1243644858);

                CursorHandleIcon.draw(this.modifier, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
