/*
 * Bundles many unrelated one-argument functions behind a single UnaryFunction, picked by the kind
 * fixed at construction. invoke() casts its argument to the type that kind expects and either
 * builds a value (animated content transforms, a FloatRatioState, a BringIntoViewSpec, a ShareFile
 * fid, a key=value string), runs a side effect (semantics roles, a Function0, a C139 account
 * database call), or does nothing and returns Unit.INSTANCE. The instance holds no state besides
 * kind.
 */
package app.ui;

import android.content.Context;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.draronex.app.data.db.C139AccountDao_Impl;
import com.draronex.app.data.network.model.ShareFile;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchSpecProvider implements UnaryFunction {
    /**
     * Values 0 to 28 have their own case; every other value falls to the default, which returns a
     * ShareFile fid.
     */
    public final int kind;

    public SwitchSpecProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentTransform transition;
        Offset gestureEvent;
        switch (this.kind) {
            // Kinds 0, 15, 20, 27 and 28 build the same transform: an enter transition from b.e
            // over 180 ms paired with an exit from b.f over 140 ms, both with no delay and
            // FastOutSlowIn easing; the scope is only null-checked.
            case 0:
                ((AnimatedContentTransitionScope) obj).getClass();
                transition = AnimatedContentKt.togetherWith(androidx.compose.animation.b.e(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 2), androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2));
                return transition;
            // Kinds 1 to 4 only cast the layout result and ignore it, so they act as no-op
            // callbacks; a wrong argument type still throws ClassCastException.
            case 1:
                TextLayoutResult layoutInfo1 = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            case 2:
                TextLayoutResult layoutInfo2 = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            case 3:
                TextLayoutResult layoutInfo3 = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            case 4:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                return Unit.INSTANCE;
            case 5:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 6:
                List list = (List) obj;
                // The list needs at least three Number entries, read in order as the three floats
                // of the FloatRatioState; fewer throws IndexOutOfBoundsException. Example: [0.5,
                // 1, 2] gives FloatRatioState(0.5f, 1f, 2f).
                float floatValue = ((Number) list.get(0)).floatValue();
                float floatValue2 = ((Number) list.get(1)).floatValue();
                float floatValue3 = ((Number) list.get(2)).floatValue();
                Object ratio = TopAppBarState.Companion;
                return new FloatRatioState(floatValue, floatValue2, floatValue3);
            case 7:
                // Kinds 7 and 8 accept an Offset and do nothing with it.
                Offset gestureEvent2 = (Offset) obj;
                return Unit.INSTANCE;
            case 8:
                gestureEvent = (Offset) obj;
                return Unit.INSTANCE;
            case 9:
                // The context is read from the LocalContext composition local through the accessor
                // scope.
                Context context = (Context) ((CompositionLocalAccessorScope) obj).getCurrentValue(AndroidCompositionLocals_androidKt.getLocalContext());
                BringIntoViewSpec style;
                // Leanback marks a TV device
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.Companion.getClass();
                    style = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation();
                } else {
                    style = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
                }
                return style;
            case 10:
                // Kinds 10 and 24 both pass the receiver to SwitchSpecCalls.roleButton; kind 23
                // uses roleCheckbox instead.
                SwitchSpecCalls.roleButton((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11 to 13 each forward the connection to one C139AccountDao_Impl helper and
                // return its result unchanged.
                return C139AccountDao_Impl.queryOnConnection((SQLiteConnection) obj);
            case 12:
                return C139AccountDao_Impl.readFromConnection((SQLiteConnection) obj);
            case 13:
                return C139AccountDao_Impl.executeOnConnection((SQLiteConnection) obj);
            case 14:
                ((AnimatedContentTransitionScope) obj).getClass();
                // Kinds 14 and 26 match kind 0 except that the enter transition lasts 200 ms
                // instead of 180.
                transition = AnimatedContentKt.togetherWith(androidx.compose.animation.b.e(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 2), androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2));
                return transition;
            case 15:
                ((AnimatedContentTransitionScope) obj).getClass();
                transition = AnimatedContentKt.togetherWith(androidx.compose.animation.b.e(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 2), androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2));
                return transition;
            case 16:
                ((ShareFile) obj).getClass();
                // Kinds 16, 17, 19, 25 and the default all return the file's fid; a null file
                // throws NullPointerException first.
                return ((ShareFile) obj).getFid();
            case 17:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
            case 18:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                Object value = entry.getValue();
                // String concatenation renders a null key or value as "null"; for example an entry
                // of "page" to 2 gives "page=2".
                return key + "=" + value;
            case 19:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
            case 20:
                ((AnimatedContentTransitionScope) obj).getClass();
                transition = AnimatedContentKt.togetherWith(androidx.compose.animation.b.e(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 2), androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2));
                return transition;
            case 21:
                // Kind 21 accepts a semantics receiver and sets nothing on it.
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            case 22:
                TraversableNode valueSource = (TraversableNode) obj;
                valueSource.getClass();
                // Looks up the parent semantics node of the traversed node and passes it to
                // releaseSemantics; this kind always returns Boolean.FALSE.
                SemanticsModifierNode trackedNode = SwitchSpecCalls.parentSemanticsNode(valueSource);
                SwitchSpecCalls.releaseSemantics(trackedNode);
                return Boolean.FALSE;
            case 23:
                SwitchSpecCalls.roleCheckbox((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 24:
                SwitchSpecCalls.roleButton((SemanticsPropertyReceiver) obj);
                return Unit.INSTANCE;
            case 25:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
            case 26:
                ((AnimatedContentTransitionScope) obj).getClass();
                transition = AnimatedContentKt.togetherWith(androidx.compose.animation.b.e(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 2), androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2));
                return transition;
            case 27:
                ((AnimatedContentTransitionScope) obj).getClass();
                transition = AnimatedContentKt.togetherWith(androidx.compose.animation.b.e(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 2), androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2));
                return transition;
            case 28:
                ((AnimatedContentTransitionScope) obj).getClass();
                transition = AnimatedContentKt.togetherWith(androidx.compose.animation.b.e(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 2), androidx.compose.animation.b.f(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 2));
                return transition;
            default:
                ((ShareFile) obj).getClass();
                return ((ShareFile) obj).getFid();
        }
    }
}
