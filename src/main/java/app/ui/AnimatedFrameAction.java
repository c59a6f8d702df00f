package app.ui;

/**
 * Two actions share one class, chosen by kind. Kind 0 draws content on a moved canvas. Kind 1
 * advances a FrameState by one frame and reports the change.
 */
public final class AnimatedFrameAction implements v11 {

    public final int kind;
    public final Object target;
    public final Object callback;
    public final float timeScale;

    public AnimatedFrameAction(FrameState frameState, float timeScale, v11 callback) {
        this.kind = 1;
        this.target = frameState;
        this.timeScale = timeScale;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        cc3 unit = cc3.a;
        Object callback = this.callback;
        float timeScale = this.timeScale;
        Object target = this.target;
        switch (kind) {
            case 0:
                Content content = (Content) target;
                tr owner = (tr) callback;
                LayoutScope layoutScope = (LayoutScope) arg;
                layoutScope.begin();
                Recorder recorder = layoutScope.host.recorder;
                long scheduleNextFrame = recorder.scheduleNextFrame();
                // The transform runs under the recorder lock. The finally block restores the
                // recorder with the value from scheduleNextFrame even if apply throws.
                recorder.getLock().lock();
                try {
                    MultiWrapper multiWrapper = (MultiWrapper) recorder.target;
                    multiWrapper.translate(timeScale, 0.0f);
                    multiWrapper.scaleAroundPivot(0L, 45.0f);
                    ComposeRememberHelper.apply(layoutScope, content, owner);

                    return unit;
                } finally {
                    ComposeRememberHelper.restore(recorder, scheduleNextFrame);
                }
            default:
                long longValue = ((Long) arg).longValue();
                FrameState frameState = (FrameState) target;
                long startTime = frameState.start;
                // Long.MIN_VALUE means not started. The first frame time becomes the start, so the
                // first step has zero elapsed time.
                if (startTime == Long.MIN_VALUE) {
                    frameState.start = longValue;
                    startTime = longValue;
                }
                v11 onDelta = (v11) this.callback;
                bg current = new bg(frameState.value);
                bg converter = FrameState.converter;
                // A timeScale of 0 jumps to the animation's full duration. Otherwise the elapsed
                // time is divided by timeScale, so 16 elapsed at timeScale 2 gives 8 before
                // toNanos.
                long playTime = timeScale == 0.0f ? frameState.animation.durationFor(new bg(frameState.value), converter, frameState.velocity) : CollectionsHelper.toNanos((longValue - startTime) / timeScale);
                float newValue = ((bg) frameState.animation.valueAt(playTime, current, converter, frameState.velocity)).a;
                frameState.velocity = (bg) frameState.animation.velocityAt(playTime, current, converter, frameState.velocity);
                // start moves to this frame, so each call animates only the time since the
                // previous frame, starting from the current value.
                frameState.start = longValue;
                // The delta is old minus new, so 10 falling to 7 reports 3. The callback runs
                // after value is updated.
                float delta = frameState.value - newValue;
                frameState.value = newValue;
                onDelta.invoke(delta);
                return unit;
        }
    }

    public AnimatedFrameAction(float timeScale, Content content, tr owner) {
        this.kind = 0;
        this.timeScale = timeScale;
        this.target = content;
        this.callback = owner;
    }
}
