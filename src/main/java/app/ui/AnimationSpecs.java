/*
 * Chooses how an Animatable moves to a new float target, boxed by BoxedUnits.boxedDp, based on
 * Compose interaction events: it either tweens there or jumps straight to it. The three TweenSpec
 * values are built once in the static initializer and shared by every call. animateState reads
 * them and suspends through the Animatable, handing the coroutine suspension marker back to its
 * own caller.
 */
package app.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class AnimationSpecs {
    public static final TweenSpec pressedSpring;
    public static final TweenSpec draggedSpring;
    public static final TweenSpec defaultSpring;

    static {
        // Shared easing curve for the two specs that do not use the library's fast-out-slow-in
        // curve; the four numbers are the cubic Bézier control points.
        CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        // TweenSpec takes duration in milliseconds, delay and easing, so each spec starts at once
        // and runs 120 or 150 ms.
        pressedSpring = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
        draggedSpring = new TweenSpec(150, 0, easing);
        defaultSpring = new TweenSpec(120, 0, easing);
    }

    // Picks a spec from the target interaction, or else from the previous one; with none it snaps.
    public static final Object animateState(Animatable animatable, float f, Interaction interaction, Interaction targetInteraction, ContinuationImpl continuation) {
        TweenSpec animationSpec = null;
        // A non-null target decides alone: any other kind of target, such as a release, leaves the
        // spec null and the value snaps without the previous interaction being consulted.
        if (targetInteraction != null) {
            if (targetInteraction instanceof PressInteraction.Press || targetInteraction instanceof DragInteraction.Start
                    || targetInteraction instanceof FocusInteraction.Focus || targetInteraction instanceof HoverInteraction.Enter) {
                animationSpec = pressedSpring;
            }
        } else if (interaction != null) {
            if (interaction instanceof PressInteraction.Press || interaction instanceof DragInteraction.Start) {
                animationSpec = draggedSpring;
            } else if (interaction instanceof FocusInteraction.Focus) {
                animationSpec = defaultSpring;
            } else if (interaction instanceof HoverInteraction.Enter) {
                animationSpec = draggedSpring;
            }
        }
        if (animationSpec != null) {
            // The current velocity is passed on so a running animation is taken over with its
            // speed; a suspended result goes back as is, and Unit is returned only once animating
            // or snapping finishes without suspending.
            Object a = animatable.animateTo(BoxedUnits.boxedDp(f), animationSpec, animatable.getVelocity(), null, continuation);
            if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return a;
            }
        } else {
            Object e = animatable.snapTo(BoxedUnits.boxedDp(f), continuation);
            if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return e;
            }
        }
        return Unit.INSTANCE;
    }
}
