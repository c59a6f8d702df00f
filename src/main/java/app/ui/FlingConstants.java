/*
 * Holds a single fling friction constant.
 */
package app.ui;

public abstract class FlingConstants {
    /**
     * ln(0.78) / ln(0.9) is about 2.358, the exponent x for which 0.9^x = 0.78.
     */
    public static final float flingFriction = (float) (Math.log(0.78d) / Math.log(0.9d));
}
