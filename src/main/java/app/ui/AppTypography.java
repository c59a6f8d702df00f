/*
 * Builds fifteen text styles, one for each size of display, headline, title, body and label, by
 * copying one shared base style and overriding part of it with the matching values from
 * TypeScaleValues. All the work happens in the static initializer, which the JVM runs once when
 * the class is first initialized, so any reader of a field sees the finished style. The class
 * holds only static state and is abstract, so it acts as a holder of constants and is not meant to
 * be instantiated. Each style differs from the others only in the five TypeScaleValues arguments
 * it receives.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;

public abstract class AppTypography {
    /**
     * The three display styles are each assigned exactly once in the static block from the
     * displayLarge, displayMedium and displaySmall entries of TypeScaleValues.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    /**
     * The three headline styles are built the same way from the headline entries of
     * TypeScaleValues.
     */
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    /**
     * The three title styles are built the same way from the title entries of TypeScaleValues.
     */
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    /**
     * The three body styles are built the same way from the body entries of TypeScaleValues.
     */
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    /**
     * The three label styles are built the same way from the label entries of TypeScaleValues.
     */
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;

    static {
        // The base is read once, so every copyWith call below starts from the same value. If any
        // call throws, class initialization fails with ExceptionInInitializerError, and later uses
        // of the class then fail with NoClassDefFoundError.
        TextStyle defaultTypography = BaseTextStyles.DEFAULT;
        // Arguments: base, color, size, weight, font, tracking, line height, null, default mask.
        displayLarge = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.displayLargeSize, TypeScaleValues.displayLargeWeight, TypeScaleValues.displayLargeFont, TypeScaleValues.displayLargeTracking, TypeScaleValues.displayLargeLineHeight, null, 16645977);
        displayMedium = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.displayMediumSize, TypeScaleValues.displayMediumWeight, TypeScaleValues.displayMediumFont, TypeScaleValues.displayMediumTracking, TypeScaleValues.displayMediumLineHeight, null, 16645977);
        displaySmall = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.displaySmallSize, TypeScaleValues.displaySmallWeight, TypeScaleValues.displaySmallFont, TypeScaleValues.displaySmallTracking, TypeScaleValues.displaySmallLineHeight, null, 16645977);
        headlineLarge = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.headlineLargeSize, TypeScaleValues.headlineLargeWeight, TypeScaleValues.headlineLargeFont, TypeScaleValues.headlineLargeTracking, TypeScaleValues.headlineLargeLineHeight, null, 16645977);
        headlineMedium = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.headlineMediumSize, TypeScaleValues.headlineMediumWeight, TypeScaleValues.headlineMediumFont, TypeScaleValues.headlineMediumTracking, TypeScaleValues.headlineMediumLineHeight, null, 16645977);
        headlineSmall = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.headlineSmallSize, TypeScaleValues.headlineSmallWeight, TypeScaleValues.headlineSmallFont, TypeScaleValues.headlineSmallTracking, TypeScaleValues.headlineSmallLineHeight, null, 16645977);
        titleLarge = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.titleLargeSize, TypeScaleValues.titleLargeWeight, TypeScaleValues.titleLargeFont, TypeScaleValues.titleLargeTracking, TypeScaleValues.titleLargeLineHeight, null, 16645977);
        titleMedium = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.titleMediumSize, TypeScaleValues.titleMediumWeight, TypeScaleValues.titleMediumFont, TypeScaleValues.titleMediumTracking, TypeScaleValues.titleMediumLineHeight, null, 16645977);
        titleSmall = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.titleSmallSize, TypeScaleValues.titleSmallWeight, TypeScaleValues.titleSmallFont, TypeScaleValues.titleSmallTracking, TypeScaleValues.titleSmallLineHeight, null, 16645977);
        // The body styles use the same argument order as the display, headline and title styles
        // above: size, weight, font, tracking, line height.
        bodyLarge = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.bodyLargeSize, TypeScaleValues.bodyLargeWeight, TypeScaleValues.bodyLargeFont, TypeScaleValues.bodyLargeTracking, TypeScaleValues.bodyLargeLineHeight, null, 16645977);
        bodyMedium = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.bodyMediumSize, TypeScaleValues.bodyMediumWeight, TypeScaleValues.bodyMediumFont, TypeScaleValues.bodyMediumTracking, TypeScaleValues.bodyMediumLineHeight, null, 16645977);
        bodySmall = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.bodySmallSize, TypeScaleValues.bodySmallWeight, TypeScaleValues.bodySmallFont, TypeScaleValues.bodySmallTracking, TypeScaleValues.bodySmallLineHeight, null, 16645977);
        labelLarge = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.labelLargeSize, TypeScaleValues.labelLargeWeight, TypeScaleValues.labelLargeFont, TypeScaleValues.labelLargeTracking, TypeScaleValues.labelLargeLineHeight, null, 16645977);
        labelMedium = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.labelMediumSize, TypeScaleValues.labelMediumWeight, TypeScaleValues.labelMediumFont, TypeScaleValues.labelMediumTracking, TypeScaleValues.labelMediumLineHeight, null, 16645977);
        labelSmall = TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.labelSmallSize, TypeScaleValues.labelSmallWeight, TypeScaleValues.labelSmallFont, TypeScaleValues.labelSmallTracking, TypeScaleValues.labelSmallLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altDisplayLargeSize, TypeScaleValues.altDisplayLargeWeight, TypeScaleValues.altDisplayLargeFont, TypeScaleValues.altDisplayLargeTracking, TypeScaleValues.altDisplayLargeLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altDisplayMediumSize, TypeScaleValues.altDisplayMediumWeight, TypeScaleValues.altDisplayMediumFont, TypeScaleValues.altDisplayMediumTracking, TypeScaleValues.altDisplayMediumLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altDisplaySmallSize, TypeScaleValues.altDisplaySmallWeight, TypeScaleValues.altDisplaySmallFont, TypeScaleValues.altDisplaySmallTracking, TypeScaleValues.altDisplaySmallLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altHeadlineLargeSize, TypeScaleValues.altHeadlineLargeWeight, TypeScaleValues.altHeadlineLargeFont, TypeScaleValues.altHeadlineLargeTracking, TypeScaleValues.altHeadlineLargeLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altHeadlineMediumSize, TypeScaleValues.altHeadlineMediumWeight, TypeScaleValues.altHeadlineMediumFont, TypeScaleValues.altHeadlineMediumTracking, TypeScaleValues.altHeadlineMediumLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altHeadlineSmallSize, TypeScaleValues.altHeadlineSmallWeight, TypeScaleValues.altHeadlineSmallFont, TypeScaleValues.altHeadlineSmallTracking, TypeScaleValues.altHeadlineSmallLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altTitleLargeSize, TypeScaleValues.altTitleLargeWeight, TypeScaleValues.altTitleLargeFont, TypeScaleValues.altTitleLargeTracking, TypeScaleValues.altTitleLargeLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altTitleMediumSize, TypeScaleValues.altTitleMediumWeight, TypeScaleValues.altTitleMediumFont, TypeScaleValues.altTitleMediumTracking, TypeScaleValues.altTitleMediumLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altTitleSmallSize, TypeScaleValues.altTitleSmallWeight, TypeScaleValues.altTitleSmallFont, TypeScaleValues.altTitleSmallTracking, TypeScaleValues.altTitleSmallLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altBodyLargeSize, TypeScaleValues.altBodyLargeWeight, TypeScaleValues.altBodyLargeFont, TypeScaleValues.altBodyLargeTracking, TypeScaleValues.altBodyLargeLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altBodyMediumSize, TypeScaleValues.altBodyMediumWeight, TypeScaleValues.altBodyMediumFont, TypeScaleValues.altBodyMediumTracking, TypeScaleValues.altBodyMediumLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altBodySmallSize, TypeScaleValues.altBodySmallWeight, TypeScaleValues.altBodySmallFont, TypeScaleValues.altBodySmallTracking, TypeScaleValues.altBodySmallLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altLabelLargeSize, TypeScaleValues.altLabelLargeWeight, TypeScaleValues.altLabelLargeFont, TypeScaleValues.altLabelLargeTracking, TypeScaleValues.altLabelLargeLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altLabelMediumSize, TypeScaleValues.altLabelMediumWeight, TypeScaleValues.altLabelMediumFont, TypeScaleValues.altLabelMediumTracking, TypeScaleValues.altLabelMediumLineHeight, null, 16645977);
        TypographyStyle.copyWith(defaultTypography, 0L, TypeScaleValues.altLabelSmallSize, TypeScaleValues.altLabelSmallWeight, TypeScaleValues.altLabelSmallFont, TypeScaleValues.altLabelSmallTracking, TypeScaleValues.altLabelSmallLineHeight, null, 16645977);
    }
}
