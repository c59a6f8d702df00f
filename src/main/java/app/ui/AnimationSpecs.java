package app.ui;

/**
 * All three specs are tweens with no delay: 120 ms on emphasized easing, and 150 ms and 120 ms on
 * a shared cubic Bezier curve.
 */
public abstract class AnimationSpecs {
    public static final TweenSpec pressedSpring;
    public static final TweenSpec draggedSpring;
    public static final TweenSpec defaultSpring;

    static {
        CubicBezierEasing easing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        pressedSpring = new TweenSpec(120, 0, EasingDefaults.emphasizedEasing);
        draggedSpring = new TweenSpec(150, 0, easing);
        defaultSpring = new TweenSpec(120, 0, easing);
    }

    // Picks a spec from the target interaction, or else from the previous one; with none it snaps.
    public static final Object animateState(Animatable animatable, float f, Interaction interaction, Interaction targetInteraction, ContinuationImpl continuation) {
        TweenSpec animationSpec = null;
        // A non-null target of any other type leaves the spec null and snaps, without consulting
        // the previous interaction.
        if (targetInteraction != null) {
            if (targetInteraction instanceof PressInteractionEvent || targetInteraction instanceof DragInteractionEvent
                    || targetInteraction instanceof FocusInteractionEvent || targetInteraction instanceof HoverInteractionEvent) {
                animationSpec = pressedSpring;
            }
        } else if (interaction != null) {
            // Press, drag and hover leaving all use the 150 ms tween; focus leaving uses the 120
            // ms one.
            if (interaction instanceof PressInteractionEvent || interaction instanceof DragInteractionEvent) {
                animationSpec = draggedSpring;
            } else if (interaction instanceof FocusInteractionEvent) {
                animationSpec = defaultSpring;
            } else if (interaction instanceof HoverInteractionEvent) {
                animationSpec = draggedSpring;
            }
        }
        if (animationSpec != null) {
            Object a = Animatable.a(animatable, new Dp(f), animationSpec, null, continuation, 12);
            // A suspension marker is returned as is, so the caller suspends too.
            if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return a;
            }
        } else {
            Object e = animatable.snapTo(new Dp(f), continuation);
            if (e == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return e;
            }
        }
        return Unit.INSTANCE;
    }
}
