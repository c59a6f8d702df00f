package app.ui;

import android.view.MotionEvent;

/**
 * Holds no state, so the shared INSTANCE serves every caller.
 */
public final class TouchValidator {
    public static final TouchValidator INSTANCE = new TouchValidator();

    // True when both raw coordinates are finite (neither NaN nor infinite).
    public final boolean isValidTouch(MotionEvent motionEvent, int pointerIndex) {
        // Masking with 0x7fffffff drops the sign bit, so negative coordinates pass the same test
        // as positive ones.
        return (Float.floatToRawIntBits(motionEvent.getRawX(pointerIndex)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(motionEvent.getRawY(pointerIndex)) & 0x7fffffff) < 2139095040;
    }
}
