/*
 * Builds shared rounded-corner shapes from fixed sizes once, when the class loads. Each Shape
 * field is the result of ScreenCalls.rounded applied to one number, and NoSize holds boxedDp(0).
 * The field initializers for NoSize and SpaceXSmall run before the static block.
 */
package app.ui;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

public abstract class SizeTokens {
    public static final Shape SizeXLarge;
    public static final Shape SizeLarge;
    public static final Shape SizeMedium;
    public static final Shape SizeXSmall;
    public static final Shape SpaceMedium;
    public static final Shape SpaceLarge;
    public static final Shape SpaceSmall;
    public static final Dp NoSize = (Dp) BoxedUnits.boxedDp(0);
    public static final Shape SpaceXSmall = ScreenCalls.rounded(8.0f);

    static {
        // Each size is written as an int literal widened to float, and that float is passed to
        // rounded for the matching field.
        float f = 48;
        SizeXLarge = ScreenCalls.rounded(f);
        BoxedUnits.boxedDp(f);
        float f2 = 28;
        SizeLarge = ScreenCalls.rounded(f2);
        BoxedUnits.boxedDp(f2);
        float f3 = 32;
        SizeMedium = ScreenCalls.rounded(f3);
        BoxedUnits.boxedDp(f3);
        float f4 = 4;
        SizeXSmall = ScreenCalls.rounded(f4);
        BoxedUnits.boxedDp(f4);
        float f5 = 16;
        SpaceMedium = ScreenCalls.rounded(f5);
        BoxedUnits.boxedDp(f5);
        float f6 = 20;
        SpaceLarge = ScreenCalls.rounded(f6);
        BoxedUnits.boxedDp(f6);
        float f7 = 12;
        SpaceSmall = ScreenCalls.rounded(f7);
        BoxedUnits.boxedDp(f7);
    }
}
