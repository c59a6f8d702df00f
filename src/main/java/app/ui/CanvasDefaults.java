package app.ui;

import android.graphics.Canvas;

/**
 * Compose's empty native canvas (AndroidCanvas_androidKt's private EmptyCanvas, a plain android.graphics.Canvas):
 * the canvas an AndroidCanvas draws to until it is given a real one.
 */
public final class CanvasDefaults {
    public static final Canvas emptyCanvas = new Canvas();

    private CanvasDefaults() {
    }
}
