/*
 * Composable body for one content item of an animated content transition, which wraps that item in
 * AnimatedEnterExitImpl. Each run reads remembered slots from the composer in a fixed order. The
 * slots hold a ContentTransform built by targetState from the scope, an exit transition, a
 * ChildData modifier, a layout lambda, a visibility lambda and a callback keyed on the exit. The
 * item is then composed through a remembered composable lambda that receives contentFn, the item,
 * the scope and transitionSpec. The Function2 bridge unboxes the changed flags, and when the
 * composer allows skipping, the body skips to the group end.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import app.ui.CaseUtil;
import app.ui.LambdaBase;
import app.ui.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentContent extends LambdaBase implements Function2 {
    /**
     * Captured arguments. animations is the parent Transition whose target state is read on each
     * run, and stateItems is the item this body shows. targetState turns state, the scope, into a
     * ContentTransform. contentFn and transitionSpec are only handed on to the item's content
     * lambda.
     */
    public final Transition animations;
    public final Object stateItems;
    public final Function1 targetState;
    public final AnimatedContentTransitionScope state;
    public final SnapshotStateList contentFn;
    public final Function4 transitionSpec;

    public AnimatedContentContent(Transition transitionScope, Object obj, Function1 function1, AnimatedContentTransitionScope aVar, SnapshotStateList snapshotStateList, Function4 contentLambda) {
        super(2);
        this.animations = transitionScope;
        this.stateItems = obj;
        this.targetState = function1;
        this.state = aVar;
        this.contentFn = snapshotStateList;
        this.transitionSpec = contentLambda;
    }

    public final void invoke(Composer composer, int changed) {
        Transition transition = this.animations;
        // Runs the body unless the composer may skip it: the first argument is true when the low
        // two bits of changed are not 2, and bit 0 is passed as the second.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-23915175, changed, -1, "androidx.compose.animation.AnimatedContent.<anonymous>.<anonymous> (AnimatedContent.kt:818)");
            }
            // The first slot has no key, so the ContentTransform is computed from targetState once
            // and reused on every later run; later results of targetState do not reach this item.
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object empty = companion.getEmpty();
            Function1 targetState = this.targetState;
            AnimatedContentTransitionScope state = this.state;
            if (objRememberedValue == empty) {
                objRememberedValue = (ContentTransform) targetState.invoke(state);
                composer.updateRememberedValue(objRememberedValue);
            }
            ContentTransform enterExitTransition = (ContentTransform) objRememberedValue;
            Object target = transition.getSegment().getTargetState();
            Object stateItem = this.stateItems;
            // The second slot is recomputed whenever the value of CaseUtil.c on the segment's
            // target state and this item changes. A true result gives ExitTransition None;
            // otherwise targetState is called again and its initial content exit is kept.
            boolean zChanged = composer.changed(CaseUtil.c(target, stateItem));
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = CaseUtil.c(transition.getSegment().getTargetState(), stateItem) ? ExitTransition.Companion.getNone() : ((ContentTransform) targetState.invoke(state)).getInitialContentExit();
                composer.updateRememberedValue(objRememberedValue2);
            }
            ExitTransition contentTransform = (ExitTransition) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                // The ChildData is created once, seeded from CaseUtil.c on the item and the
                // transition's target state; setTarget below refreshes that flag on every run, so
                // the seed only matters for the first frame.
                objRememberedValue3 = new AnimatedContentTransitionScopeImpl.ChildData(CaseUtil.c(stateItem, transition.getTargetState()));
                composer.updateRememberedValue(objRememberedValue3);
            }
            AnimatedContentTransitionScopeImpl.ChildData visibilityState = (AnimatedContentTransitionScopeImpl.ChildData) objRememberedValue3;
            EnterTransition transitionData = enterExitTransition.getTargetContentEnter();
            // The layout lambda is rebuilt only when a different ContentTransform instance is
            // remembered; its enter transition is read fresh on each run regardless.
            boolean zChangedInstance = composer.changedInstance(enterExitTransition);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = new AnimatedContentKt$AnimatedContent$6$1$1$1(enterExitTransition);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Function3 composableFunction3 = (Function3) objRememberedValue4;
            // Chain order is the layout modifier from that lambda first, then the ChildData node.
            Modifier modifierB = LayoutModifierKt.layout(ModifierCompanion.d, composableFunction3);
            boolean zA = CaseUtil.c(stateItem, transition.getTargetState());
            visibilityState.setTarget(zA);
            Modifier modifierF = modifierB.then(visibilityState);
            // The visibility lambda is keyed on the item instance, so a new item object yields a
            // new lambda.
            boolean zChangedInstance2 = composer.changedInstance(stateItem);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = new AnimatedContentKt$AnimatedContent$6$1$3$1(stateOf(stateItem));
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 function1 = (Function1) objRememberedValue5;
            // This callback is keyed on the exit transition's value, so it changes together with
            // the second slot.
            boolean zChanged2 = composer.changed(contentTransform);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = new AnimatedContentKt$AnimatedContent$6$1$4$1(contentTransform);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // built outside the nested call: javac finds a library lambda class by name only before it reads its class file
            Function3 itemContent = new AnimatedContentKt$AnimatedContent$6$1$5(this.contentFn, stateOf(stateItem), (AnimatedContentTransitionScopeImpl) state, this.transitionSpec);
            // rememberComposableLambda keeps one lambda identity across recompositions while
            // updating the block it runs, so the item content is not recreated on each run. The
            // two trailing ints are packed flag arguments for AnimatedEnterExitImpl.
            AnimatedVisibilityKt.AnimatedEnterExitImpl(transition, function1, modifierF, transitionData, contentTransform, (Function2) objRememberedValue6, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-143346359, true, itemContent, composer, 54), composer, 12582912, 64);
            // Closes the trace section opened at the start of the body, so the start and end calls
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // When skipped, the composer keeps the group's previous output and none of the remembered
        // slots are read.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the changed flags, runs the composable body and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    // the library's lambdas take the AnimatedContent's type parameter S: an unchecked pass-through
    @SuppressWarnings("unchecked")
    private static <S> S stateOf(Object stateItem) {
        return (S) stateItem;
    }
}
