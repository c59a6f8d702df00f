package app.ui;

public abstract class SizeTokens {
    /**
     * Set in the static block, in dp: XLarge 48, Medium 32, Large 28, XSmall 4; spaces 8, 12, 16,
     * 20.
     */
    public static final ComposeShape SizeXLarge;
    public static final ComposeShape SizeLarge;
    public static final ComposeShape SizeMedium;
    public static final ComposeShape SizeXSmall;
    public static final ComposeShape SpaceMedium;
    public static final ComposeShape SpaceLarge;
    public static final ComposeShape SpaceSmall;
    /**
     * Zero-size DpValue, not a ComposeShape like the other tokens.
     */
    public static final DpValue NoSize = new DpValue(0);
    /**
     * Set inline, so it is ready before the static block runs.
     */
    public static final ComposeShape SpaceXSmall = DpFactory.dp(8.0f);

    static {
        float f = 48;
        SizeXLarge = DpFactory.dp(f);
        new DpValue(f);
        float f2 = 28;
        SizeLarge = DpFactory.dp(f2);
        new DpValue(f2);
        float f3 = 32;
        SizeMedium = DpFactory.dp(f3);
        new DpValue(f3);
        float f4 = 4;
        SizeXSmall = DpFactory.dp(f4);
        new DpValue(f4);
        float f5 = 16;
        SpaceMedium = DpFactory.dp(f5);
        new DpValue(f5);
        float f6 = 20;
        SpaceLarge = DpFactory.dp(f6);
        new DpValue(f6);
        float f7 = 12;
        SpaceSmall = DpFactory.dp(f7);
        new DpValue(f7);
    }
}
