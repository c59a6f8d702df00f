/*
 * Supplies default styling for input chips: colors built from the theme color scheme's input chip
 * tokens and cached on that scheme, the container shape, a state-dependent border, caller color
 * overrides and per-state elevations. Each method that takes a defaults bitmask first replaces
 * every parameter whose bit is set with its default, then builds the result. Composable getters
 * wrap their work in trace start and end calls.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.InputChipTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

public final class InputChipDefaults {


    /**
     * Shared instance; the composable getters are instance methods and are reached through it.
     */
    public static final InputChipDefaults INSTANCE = new InputChipDefaults();

    /**
     * Assigned once in the static initializer as 32.0F.
     */
    public static final float ChipRadius;

    static {
        InputChipTokens key = InputChipTokens.INSTANCE;
        ChipRadius = 32.0F;
    }

    /**
     * Builds the input chip colors for the given color scheme and caches them on it.
     */
    public static SelectableChipColors colorsFor(ColorScheme colorScheme) {
        // The cache lives on the ColorScheme object; null means this scheme has not built its chip
        // colors yet, and later calls for the same scheme return the same instance.
        SelectableChipColors cached = colorScheme.getDefaultInputChipColorsCached$material3();
        if (cached != null) return cached;

        // Positional argument order: unselected container (transparent), unselected label, leading
        // and trailing icon; disabled container (transparent), disabled label, leading and
        // trailing icon with their token opacities; selected container; disabled selected
        // container with its opacity; selected label, leading and trailing icon.
        SelectableChipColors computed = InputChipCalls.selectableChipColors(
                ScreenCalls.TRANSPARENT,
                ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getUnselectedLabelTextColor()),
                ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getUnselectedLeadingIconColor()),
                ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getUnselectedTrailingIconColor()),
                ScreenCalls.TRANSPARENT,
                ScreenCalls.withAlpha(
                        ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getDisabledLabelTextColor()),
                        InputChipTokens.INSTANCE.getDisabledLabelTextOpacity()),
                ScreenCalls.withAlpha(
                        ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getDisabledLeadingIconColor()),
                        InputChipTokens.INSTANCE.getDisabledLeadingIconOpacity()),
                ScreenCalls.withAlpha(
                        ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getDisabledTrailingIconColor()),
                        InputChipTokens.INSTANCE.getDisabledTrailingIconOpacity()),
                ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getSelectedContainerColor()),
                ScreenCalls.withAlpha(
                        ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getDisabledSelectedContainerColor()),
                        InputChipTokens.INSTANCE.getDisabledSelectedContainerOpacity()),
                ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getSelectedLabelTextColor()),
                ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getSelectedLeadingIconColor()),
                ColorSchemeKt.fromToken(colorScheme, InputChipTokens.INSTANCE.getSelectedTrailingIconColor())
        );

        // Storing the result before returning makes every later call for this scheme take the
        // early return.
        colorScheme.setDefaultInputChipColorsCached$material3(computed);
        return computed;
    }

    public final Shape getShape(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1052444143, changed, -1,
                    "androidx.compose.material3.InputChipDefaults.<get-shape> (Chip.kt:1715)"
            );
        }
        InputChipTokens key = InputChipTokens.INSTANCE;
        // The container shape token is resolved against the current theme shapes.
        Shape shape = ShapesKt.getValue(InputChipTokens.INSTANCE.getContainerShape(), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return shape;
    }

    public final BorderStroke inputChipBorder__7El2pE(boolean enabled, boolean selected, long borderColor,
            long selectedBorderColor, long disabledBorderColor, long disabledSelectedBorderColor, float borderWidth,
            float selectedBorderWidth, Composer composer, int changed, int defaults) {
        // Bits 4, 8, 16, 32, 64 and 128 of defaults stand for borderColor, selectedBorderColor,
        // disabledBorderColor, disabledSelectedBorderColor, borderWidth and selectedBorderWidth;
        // enabled and selected have no default bit.
        long color = (defaults & 4) != 0
                ? ColorSchemeKt.getValue(InputChipTokens.INSTANCE.getUnselectedOutlineColor(), composer, 6)
                : borderColor;
        long selectedColor = (defaults & 8) != 0 ? ScreenCalls.TRANSPARENT : selectedBorderColor;
        long disabledColor = (defaults & 16) != 0
                ? ScreenCalls.withAlpha(
                        ColorSchemeKt.getValue(InputChipTokens.INSTANCE.getDisabledUnselectedOutlineColor(), composer, 6),
                        InputChipTokens.INSTANCE.getDisabledUnselectedOutlineOpacity())
                : disabledBorderColor;
        long disabledSelectedColor = (defaults & 32) != 0 ? ScreenCalls.TRANSPARENT : disabledSelectedBorderColor;
        float width = (defaults & 64) != 0 ? InputChipCalls.unselectedOutlineWidth() : borderWidth;
        float selectedWidth = (defaults & 128) != 0 ? 0f : selectedBorderWidth;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2050575347,
                    changed,
                    -1,
                    "androidx.compose.material3.InputChipDefaults.inputChipBorder (Chip.kt:1703)"
            );
        }
        // Enabled and unselected keeps color, enabled and selected takes selectedColor, and
        // disabled takes disabledSelectedColor or disabledColor. The width depends only on
        // selected: with defaults = 255, a selected chip gets a transparent border of width 0
        // whether or not it is enabled.
        if (enabled) {
            if (selected) {
                color = selectedColor;
            }
        } else {
            color = selected ? disabledSelectedColor : disabledColor;
        }
        final BorderStroke border = ScreenCalls.border(
                color,
                selected ? selectedWidth : width
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return border;
    }

    public final SelectableChipColors inputChipColors(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-770375587, changed, -1,
                    "androidx.compose.material3.InputChipDefaults.inputChipColors (Chip.kt:1562)");
        }
        // Reads the current MaterialTheme color scheme, so a cached entry is reused for as long as
        // the theme keeps the same scheme object.
        SelectableChipColors colors = colorsFor(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }

    public final SelectableChipColors inputChipColors_kwJvTHA(
            long container, long labelColor, long leadingIconColor, long trailingIconColor,
            long selectedContainerColor, long selectedLabelColor, long selectedLeadingIconColor, long selectedTrailingIconColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor,
            long disabledTrailingIconColor, long avatarContentColor,
            Composer composer, int changed, int changed1, int defaults) {
        // Bits 1 through 4096 map in parameter order to the thirteen colors; a set bit replaces
        // that color with the unspecified color. For example, defaults = 3 makes container and
        // labelColor unspecified.
        container = (defaults & 1) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : container;
        labelColor = (defaults & 2) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : labelColor;
        leadingIconColor = (defaults & 4) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : leadingIconColor;
        trailingIconColor = (defaults & 8) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : trailingIconColor;
        selectedContainerColor = (defaults & 16) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : selectedContainerColor;
        selectedLabelColor = (defaults & 32) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : selectedLabelColor;
        selectedLeadingIconColor = (defaults & 64) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : selectedLeadingIconColor;
        selectedTrailingIconColor = (defaults & 128) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : selectedTrailingIconColor;
        disabledContainerColor = (defaults & 256) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : disabledContainerColor;
        disabledLabelColor = (defaults & 512) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : disabledLabelColor;
        disabledLeadingIconColor = (defaults & 1024) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : disabledLeadingIconColor;
        disabledTrailingIconColor = (defaults & 2048) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : disabledTrailingIconColor;
        avatarContentColor = (defaults & 4096) != 0 ? ForegroundStyleBaseKt.unspecifiedColor() : avatarContentColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1312840646, changed, changed1,
                    "androidx.compose.material3.InputChipDefaults.inputChipColors (Chip.kt:1599)");
        }
        // Starts from the scheme's cached colors; copyChipColors then builds the result from them
        // and the thirteen values above.
        final SelectableChipColors colors = colorsFor(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
        final SelectableChipColors colorsCopy = InputChipCalls.copyChipColors(colors, container,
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
    public final SelectableChipElevation inputChipElevation_aqJV_2Y(float defaultElevation, float pressedElevation,
            float focusedElevation, float hoveredElevation, float draggedElevation, float disabledElevation,
            Composer composer, int changed, int defaults) {
        // defaultElevation is resolved first because bits 2, 4, 8 and 32 copy it. For example,
        // defaults = 3 with defaultElevation = 5 gives a default and pressed elevation of 0.
        if ((defaults & 1) != 0) {
            InputChipTokens key = InputChipTokens.INSTANCE;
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
        if ((defaults & 16) != 0) {
            InputChipTokens key = InputChipTokens.INSTANCE;
            // Bit 16 is the only elevation default taken from InputChipCalls rather than from
            // defaultElevation.
            draggedElevation = InputChipCalls.draggedContainerElevation();
        }
        if ((defaults & 32) != 0) {
            disabledElevation = defaultElevation;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1745270109, changed, -1,
                    "androidx.compose.material3.InputChipDefaults.inputChipElevation (Chip.kt:1666)");
        }
        final SelectableChipElevation chipElevation = InputChipCalls.selectableChipElevation(defaultElevation, pressedElevation, focusedElevation,
                hoveredElevation, draggedElevation, disabledElevation);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return chipElevation;
    }
}
