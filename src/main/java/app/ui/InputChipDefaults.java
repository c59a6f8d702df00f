package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Default shape, border, colors and elevation for input chips, resolved from ChipTokens and the
 * current color scheme.
 */
public final class InputChipDefaults {


    public static final InputChipDefaults INSTANCE = new InputChipDefaults();

    public static final float ChipRadius;

    static {
        TokenKey key = ChipTokens.key;
        // A fixed value, not read from the token key.
        ChipRadius = 32.0F;
    }

    /**
     * Builds the input chip colors for the given color scheme and caches them on it.
     */
    public static ChipColorSet colorsFor(ThemeColorScheme colorScheme) {
        // The cache lives on the scheme object. A new scheme instance recomputes the set, while
        // the same scheme returns the stored one.
        ChipColorSet cached = colorScheme.cachedChipColors;
        if (cached != null) return cached;

        // The arguments are positional, so their order must match the ChipColorSet constructor.
        // Several selected and disabled entries get their token alpha applied here.
        ChipColorSet computed = new ChipColorSet(
                ColorConstants.Unspecified,
                TokenColors.resolveColor(colorScheme, ChipTokens.LabelColor),
                TokenColors.resolveColor(colorScheme, ChipTokens.TrailingIconColor),
                TokenColors.resolveColor(colorScheme, ChipTokens.LeadingIconColor),
                ColorConstants.Unspecified,
                ColorConstants.withAlpha(
                        TokenColors.resolveColor(colorScheme, ChipTokens.SelectedLabelColor),
                        ChipTokens.SelectedLabelAlpha),
                ColorConstants.withAlpha(
                        TokenColors.resolveColor(colorScheme, ChipTokens.SelectedLeadingIconColor),
                        ChipTokens.SelectedLeadingAlpha),
                ColorConstants.withAlpha(
                        TokenColors.resolveColor(colorScheme, ChipTokens.SelectedTrailingIconColor),
                        ChipTokens.SelectedTrailingAlpha),
                TokenColors.resolveColor(colorScheme, ChipTokens.SelectedContainerColor),
                ColorConstants.withAlpha(
                        TokenColors.resolveColor(colorScheme, ChipTokens.DisabledLabelColor),
                        ChipTokens.DisabledLabelAlpha),
                TokenColors.resolveColor(colorScheme, ChipTokens.DisabledLeadingIconColor),
                TokenColors.resolveColor(colorScheme, ChipTokens.DisabledTrailingIconColor),
                TokenColors.resolveColor(colorScheme, ChipTokens.AvatarLabelColor)
        );

        return colorScheme.cachedChipColors = computed;
    }

    public final Shape getShape(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1052444143, changed, -1,
                    "androidx.compose.material3.InputChipDefaults.<get-shape> (Chip.kt:1715)"
            );
        }
        TokenKey key = ChipTokens.key;
        Shape shape = TokenResolver.getValue(ChipTokens.ShapeToken, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return shape;
    }

    /**
     * Bits 4 to 128 of defaults each mark one argument as defaulted, from borderColor through
     * selectedBorderWidth. For example, 252 defaults all six.
     */
    public final ChipBorder inputChipBorder__7El2pE(boolean enabled, boolean selected, long borderColor,
            long selectedBorderColor, long disabledBorderColor, long disabledSelectedBorderColor, float borderWidth,
            float selectedBorderWidth, Composer composer, int changed, int defaults) {
        long color = (defaults & 4) != 0
                ? TokenColors.getValue(ChipTokens.BorderColor, composer, 6)
                : borderColor;
        long selectedColor = (defaults & 8) != 0 ? ColorConstants.Unspecified : selectedBorderColor;
        long disabledColor = (defaults & 16) != 0
                ? ColorConstants.withAlpha(
                        TokenColors.getValue(ChipTokens.SelectedBorderColor, composer, 6),
                        ChipTokens.SelectedBorderAlpha)
                : disabledBorderColor;
        long disabledSelectedColor = (defaults & 32) != 0 ? ColorConstants.Unspecified : disabledSelectedBorderColor;
        float width = (defaults & 64) != 0 ? ChipTokens.BorderWidth : borderWidth;
        // The default selected width is 0, so a selected chip shows no border unless a width is
        // given.
        float selectedWidth = (defaults & 128) != 0 ? 0f : selectedBorderWidth;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2050575347,
                    changed,
                    -1,
                    "androidx.compose.material3.InputChipDefaults.inputChipBorder (Chip.kt:1703)"
            );
        }
        // Enabled and selected uses selectedColor, and enabled but unselected keeps color.
        // Disabled picks disabledSelectedColor or disabledColor depending on selection.
        if (enabled) {
            if (selected) {
                color = selectedColor;
            }
        } else {
            color = selected ? disabledSelectedColor : disabledColor;
        }
        // The width follows only selection, not enabled state.
        final ChipBorder border = ChipTokens.borderStroke(
                color,
                selected ? selectedWidth : width
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return border;
    }

    /**
     * Returns the cached default set for the current theme scheme.
     */
    public final ChipColorSet inputChipColors(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-770375587, changed, -1,
                    "androidx.compose.material3.InputChipDefaults.inputChipColors (Chip.kt:1562)");
        }
        ChipColorSet colors = colorsFor(AppTheme.INSTANCE.getColorScheme(composer, 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    public final ChipColorSet inputChipColors_kwJvTHA(
            long container, long labelColor, long leadingIconColor, long trailingIconColor,
            long selectedContainerColor, long selectedLabelColor, long selectedLeadingIconColor, long selectedTrailingIconColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor,
            long disabledTrailingIconColor, long avatarContentColor,
            Composer composer, int changed, int changed1, int defaults) {
        // Each bit from 1 to 4096 replaces one argument with Unset, in declaration order. For
        // example, 8191 replaces all thirteen.
        container = (defaults & 1) != 0 ? ColorConstants.Unset : container;
        labelColor = (defaults & 2) != 0 ? ColorConstants.Unset : labelColor;
        leadingIconColor = (defaults & 4) != 0 ? ColorConstants.Unset : leadingIconColor;
        trailingIconColor = (defaults & 8) != 0 ? ColorConstants.Unset : trailingIconColor;
        selectedContainerColor = (defaults & 16) != 0 ? ColorConstants.Unset : selectedContainerColor;
        selectedLabelColor = (defaults & 32) != 0 ? ColorConstants.Unset : selectedLabelColor;
        selectedLeadingIconColor = (defaults & 64) != 0 ? ColorConstants.Unset : selectedLeadingIconColor;
        selectedTrailingIconColor = (defaults & 128) != 0 ? ColorConstants.Unset : selectedTrailingIconColor;
        disabledContainerColor = (defaults & 256) != 0 ? ColorConstants.Unset : disabledContainerColor;
        disabledLabelColor = (defaults & 512) != 0 ? ColorConstants.Unset : disabledLabelColor;
        disabledLeadingIconColor = (defaults & 1024) != 0 ? ColorConstants.Unset : disabledLeadingIconColor;
        disabledTrailingIconColor = (defaults & 2048) != 0 ? ColorConstants.Unset : disabledTrailingIconColor;
        avatarContentColor = (defaults & 4096) != 0 ? ColorConstants.Unset : avatarContentColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1312840646, changed, changed1,
                    "androidx.compose.material3.InputChipDefaults.inputChipColors (Chip.kt:1599)");
        }
        // The overrides are applied to the cached defaults through copyWith. The return value is
        // the copy.
        final ChipColorSet colors = colorsFor(AppTheme.INSTANCE.getColorScheme(composer, 6));
        final ChipColorSet colorsCopy = colors.copyWith(container,
                labelColor,
                leadingIconColor,
                trailingIconColor,
                selectedContainerColor,
                selectedLabelColor,
                selectedLeadingIconColor,
                selectedTrailingIconColor,
                disabledContainerColor,
                disabledLabelColor,
                disabledLeadingIconColor,
                disabledTrailingIconColor,
                avatarContentColor);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colorsCopy;
    }

    /**
     * Represents the elevation for an input chip in different states.
     */
    public final ChipElevation inputChipElevation_aqJV_2Y(float defaultElevation, float pressedElevation,
            float focusedElevation, float hoveredElevation, float draggedElevation, float disabledElevation,
            Composer composer, int changed, int defaults) {
        // defaultElevation must be resolved first, because the pressed, focused, hovered and
        // disabled defaults copy it.
        if ((defaults & 1) != 0) {
            TokenKey key = ChipTokens.key;
            defaultElevation = 0.0F;
        }
        if ((defaults & 2) != 0) {
            pressedElevation = defaultElevation;
        }
        if ((defaults & 4) != 0) {
            focusedElevation = defaultElevation;
        }
        if ((defaults & 8) != 0) {
            hoveredElevation = defaultElevation;
        }
        // Dragged is the only state whose default comes from its own token rather than from
        // defaultElevation.
        if ((defaults & 16) != 0) {
            TokenKey key = ChipTokens.key;
            draggedElevation = ChipTokens.DraggedElevation;
        }
        if ((defaults & 32) != 0) {
            disabledElevation = defaultElevation;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1745270109, changed, -1,
                    "androidx.compose.material3.InputChipDefaults.inputChipElevation (Chip.kt:1666)");
        }
        final ChipElevation chipElevation = new ChipElevation(defaultElevation, pressedElevation, focusedElevation,
                hoveredElevation, draggedElevation, disabledElevation);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return chipElevation;
    }
}
