/*
 * Runs a content lambda with two composition locals: the given content color, and the current
 * LocalTextStyle merged with the given style. It follows the restartable group pattern: each
 * parameter's change state is folded into a dirty mask, the body is skipped when nothing changed,
 * and the end of the group registers a restart with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

public abstract class ContentColorTextStyle {

    public static final void ProvideContentColorTextStyle_3J_VO9M(long contentColor, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        Composer composer3 = composer.startRestartGroup(-684938728);
        int dirty;
        // Each parameter has its own bit slot in changed: contentColor uses 2 and 4, textStyle 16
        // and 32, content 128 and 256. A slot is only probed when the caller left it empty.
        if ((changed & 6) == 0) {
            dirty = (composer3.changed(contentColor) ?
                            4 :
                            2
                    ) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= (composer3.changed(textStyle) ?
                            32 :
                            16
                    );
        }
        if ((changed & 384) == 0) {
            dirty |= (composer3.changedInstance(content) ?
                            256 :
                            128
                    );
        }
        // 147 masks the force bit plus the low bit of each slot, and 146 means all three are the
        // same with no force. For example, dirty = 2|16|128 = 146 skips the body unless bit 0
        // forces it.
        if (composer3.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -684938728,
                        dirty,
                        -1,
                        "androidx.compose.material3.internal.ProvideContentColorTextStyle (ProvideContentColorTextStyle.kt:38)"
                );
            }
            ProvidableCompositionLocal localTextStyle = TextKt.getLocalTextStyle();
            // Merging onto the consumed style keeps inherited properties and lets those set in
            // textStyle override them.
            TextStyle style = ((TextStyle) composer3.consume(localTextStyle)).merge(textStyle);
            ProvidedValue[] locals = new ProvidedValue[]{ContentColors.provideColor(
                            contentColor,
                            ContentColorKt.getLocalContentColor()
                    ), localTextStyle.provides(style)};

            // dirty >> 3 & 112 moves content's slot (128/256) down to 16/32, the slot of
            // CompositionLocalProvider's content parameter.
            CompositionLocalKt.CompositionLocalProvider(

                    locals,
                    content,
                    composer3,
                    ProvidedValue.$stable | dirty >> 3 & 112
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer3.endRestartGroup();

        if (updateScope != null) {
            // The restart uses the original changed flags, not dirty, so the next run re-checks
            // each parameter itself.
            updateScope.updateScope(
                    new ContentColorTextStyleUpdate(
                            contentColor,
                            textStyle,
                            content,
                            changed,
                            0
                    )
            );
        }
    }
}
