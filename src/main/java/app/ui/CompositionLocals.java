/*
 * Holds two shared Compose values: a composition local whose default is computed by
 * SwitchSpecProvider(9), and the pivot bring-into-view spec from Compose foundation.
 */
package app.ui;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CompositionLocals {
    /**
     * With a computed default, readers that have no provider above them get the value computed by
     * SwitchSpecProvider(9).
     */
    public static final ProvidableCompositionLocal LocalCompositionValue = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new SwitchSpecProvider(9));
    public static final BringIntoViewSpec defaultHandler = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();
}
