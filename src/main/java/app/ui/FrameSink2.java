/*
 * Abstract sink receiving a float value, a time and a Paint.
 */
package app.ui;

import androidx.compose.ui.graphics.Paint;

public abstract class FrameSink2 {
    public abstract void emit(float value, long time, Paint frame);
}
