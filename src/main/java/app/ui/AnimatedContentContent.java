package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * Content for one AnimatedContent slot keyed by stateItems. It remembers transitions and wraps the
 * content in AnimatedEnterExitImpl.
 */
public final class AnimatedContentContent extends LambdaBase implements Function2 {
    public final TransitionScope animations;
    public final Object stateItems;
    public final Function1 targetState;
    public final androidx.compose.animation.a state;
    public final SnapshotStateList contentFn;
    public final ContentLambda transitionSpec;

    public AnimatedContentContent(TransitionScope transitionScope, Object obj, Function1 function1, androidx.compose.animation.a aVar, SnapshotStateList snapshotStateList, ContentLambda contentLambda) {
        super(2);
        this.animations = transitionScope;
        this.stateItems = obj;
        this.targetState = function1;
        this.state = aVar;
        this.contentFn = snapshotStateList;
        this.transitionSpec = contentLambda;
    }

    public final void invoke(Composer composer, int changed) {
        TransitionScope transition = this.animations;
        State currentState = transition.d;
        // The body runs unless the low two bits of changed equal 2. Bit 0 is passed on. Otherwise
        // the group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventStart and traceEventEnd are guarded by the same check so they always
                // pair.
                ComposerKt.traceEventStart(-23915175, changed, -1, "androidx.compose.animation.AnimatedContent.<anonymous>.<anonymous> (AnimatedContent.kt:818)");
            }
            // Remembered values are matched by slot position. Adding, removing or reordering
            // remember calls shifts which value each one reads.
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion_2;
            Object empty = companion.getEmpty();
            Function1 targetState = this.targetState;
            androidx.compose.animation.a state = this.state;
            // Computed once. Later changes to targetState or state do not refresh this remembered
            // value.
            if (objRememberedValue == empty) {
                objRememberedValue = (EnterExitTransition) targetState.invoke(state);
                composer.updateRememberedValue(objRememberedValue);
            }
            EnterExitTransition enterExitTransition = (EnterExitTransition) objRememberedValue;
            Object target = transition.e().c();
            Object stateItem = this.stateItems;
            boolean zChanged = composer.changed(CaseUtil.c(target, stateItem));
            Object objRememberedValue2 = composer.rememberedValue();
            // Recomputed when the CaseUtil.c result flips. A match picks ContentTransform.a;
            // otherwise it takes the b part of a fresh targetState result.
            if (zChanged || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = CaseUtil.c(transition.e().c(), stateItem) ? ContentTransform.a : ((EnterExitTransition) targetState.invoke(state)).b;
                composer.updateRememberedValue(objRememberedValue2);
            }
            ContentTransform contentTransform = (ContentTransform) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion.getEmpty()) {
                // Only the initial value comes from here. The assignment below refreshes it on
                // every pass.
                objRememberedValue3 = new VisibilityState(CaseUtil.c(stateItem, currentState.getValue()));
                composer.updateRememberedValue(objRememberedValue3);
            }
            VisibilityState visibilityState = (VisibilityState) objRememberedValue3;
            TransitionData transitionData = enterExitTransition.a;
            boolean zChangedInstance = composer.changedInstance(enterExitTransition);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue4 == companion.getEmpty()) {
                objRememberedValue4 = new SizeTransitionProvider(enterExitTransition);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ComposableFunction3 composableFunction3 = (ComposableFunction3) objRememberedValue4;
            Modifier modifierB = androidx.compose.ui.layout.a.b(ModifierCompanion.d, composableFunction3);
            boolean zA = CaseUtil.c(stateItem, currentState.getValue());
            // Kept current each composition, so the remembered object tracks currentState.
            visibilityState.d.setValue(Boolean.valueOf(zA));
            Modifier modifierF = modifierB.F(visibilityState);
            boolean zChangedInstance2 = composer.changedInstance(stateItem);
            Object objRememberedValue5 = composer.rememberedValue();
            // Rebuilt when stateItem changes instance, and the transition function below is
            // rebuilt when contentTransform changes.
            if (zChangedInstance2 || objRememberedValue5 == companion.getEmpty()) {
                objRememberedValue5 = new KeyedFunction(stateItem, 6);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 function1 = (Function1) objRememberedValue5;
            boolean zChanged2 = composer.changed(contentTransform);
            Object objRememberedValue6 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue6 == companion.getEmpty()) {
                objRememberedValue6 = new TransitionFn(contentTransform, 0);
                composer.updateRememberedValue(objRememberedValue6);
            }
            AnimatedEnterExitKt.AnimatedEnterExitImpl(transition, function1, modifierF, transitionData, contentTransform, (Function2) objRememberedValue6, null, ComposableLambdaKt.rememberComposableLambda(-143346359, true, new AnimatedContentItem(this.contentFn, stateItem, state, this.transitionSpec), composer, 54), composer, 12582912, 64);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
