// Written from its callers: ScaledFloatSupplier returns scaleValue(scale) as its value.
package app.ui;

/** Scales one float (ScaledFloatSupplier's scope). */
public interface FloatScaler {
    float scaleValue(float value);
}
