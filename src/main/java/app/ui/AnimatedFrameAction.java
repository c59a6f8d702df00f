/*
 * Frame callback with two behaviours chosen by kind. Kind 0 comes from the image constructor: it
 * draws the content, then a shifted and rotated image over it. Kind 1 comes from the animation
 * constructor: it advances an animation state by one frame and reports how far the value moved.
 * Both kinds share the fields but give them different meanings, so invoke casts target and
 * callback according to kind.
 */
package app.ui;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.Unit;

public final class AnimatedFrameAction implements v11 {

    public final int kind;
    public final Object target;
    public final Object callback;
    /**
     * In kind 1 it divides the elapsed frame time; in kind 0 it is the image's horizontal offset.
     */
    public final float timeScale;

    public AnimatedFrameAction(UpdatableAnimationState frameState, float timeScale, v11 callback) {
        this.kind = 1;
        this.target = frameState;
        this.timeScale = timeScale;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        float timeScale = this.timeScale;
        Object target = this.target;
        switch (kind) {
            case 0:
                ImageBitmap content = (ImageBitmap) target;
                ColorFilter owner = (ColorFilter) callback;
                ContentDrawScope layoutScope = (ContentDrawScope) arg;
                layoutScope.drawContent();
                DrawContext recorder = layoutScope.getDrawContext();
                // The size is kept so the finally block can pass it to restoreDrawContext, which
                // runs even if drawing throws and pairs with the save below.
                long scheduleNextFrame = AnimatedFrameCalls.drawContextSize(recorder);
                recorder.getCanvas().save();
                try {
                    DrawTransform multiWrapper = recorder.getTransform();
                    // Shifts by timeScale along x, then rotates 45 degrees before the image is
                    // drawn with its color filter.
                    multiWrapper.translate(timeScale, 0.0f);
                    AnimatedFrameCalls.rotate(multiWrapper, 0L, 45.0f);
                    AnimatedFrameCalls.drawImage(layoutScope, content, owner);

                    return unit;
                } finally {
                    AnimatedFrameCalls.restoreDrawContext(recorder, scheduleNextFrame);
                }
            default:
                long longValue = ((Long) arg).longValue();
                UpdatableAnimationState frameState = (UpdatableAnimationState) target;
                long startTime = AnimatedFrameCalls.lastFrameTime(frameState);
                // Long.MIN_VALUE marks that no frame has been seen yet; the first frame uses its
                // own time as the start, so its elapsed time is zero.
                if (startTime == Long.MIN_VALUE) {
                    AnimatedFrameCalls.setLastFrameTime(frameState, longValue);
                    startTime = longValue;
                }
                v11 onDelta = (v11) this.callback;
                AnimationVector1D current = new AnimationVector1D(frameState.getValue());
                AnimationVector1D converter = AnimatedFrameCalls.zeroVector();
                // A zero timeScale jumps to the spec's full duration, so the value reaches its end
                // at once. Otherwise the nanoseconds since the last frame are divided by timeScale
                // and rounded, e.g. 16,000,000 ns with timeScale 2 gives 8,000,000. The zero
                // vector is the target value.
                long playTime = timeScale == 0.0f ? AnimatedFrameCalls.vectorizedSpec(frameState).getDurationNanos(new AnimationVector1D(frameState.getValue()), converter, AnimatedFrameCalls.lastVelocity(frameState)) : kotlin.math.MathKt.roundToLong((longValue - startTime) / timeScale);
                float newValue = AnimatedFrameCalls.vectorizedSpec(frameState).getValueFromNanos(playTime, current, converter, AnimatedFrameCalls.lastVelocity(frameState)).getValue();
                // Velocity and frame time are stored so the next frame continues from this point.
                AnimatedFrameCalls.setLastVelocity(frameState, AnimatedFrameCalls.vectorizedSpec(frameState).getVelocityFromNanos(playTime, current, converter, AnimatedFrameCalls.lastVelocity(frameState)));
                AnimatedFrameCalls.setLastFrameTime(frameState, longValue);
                // Delta is the old value minus the new one, e.g. 100 to 80 gives 20; it is passed
                // to the callback after the state is updated.
                float delta = frameState.getValue() - newValue;
                frameState.setValue(newValue);
                onDelta.invoke(delta);
                return unit;
        }
    }

    public AnimatedFrameAction(float timeScale, ImageBitmap content, ColorFilter owner) {
        this.kind = 0;
        this.timeScale = timeScale;
        this.target = content;
        this.callback = owner;
    }
}
