/*
 * Declares shared layout alignment lines and a composition local. The horizontal and vertical
 * lines are built with the same merge function. The static composition local's default comes from
 * a SwitchSupplier.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.VerticalAlignmentLine;

public abstract class Locals {

	public static final HorizontalAlignmentLine stableLocal;
	public static final VerticalAlignmentLine ambientLocal;
	public static final ProvidableCompositionLocal staticLocal;
	
	static {
		// Both lines use LocalsCalls.interactiveLineMerger to combine values that several children
		// report for the same line.
		stableLocal = new HorizontalAlignmentLine(LocalsCalls.interactiveLineMerger);
		ambientLocal = new VerticalAlignmentLine(LocalsCalls.interactiveLineMerger);
		CompositionLocalKt.staticCompositionLocalOf(LocalsCalls.interactiveEnforcementDefault);
		// staticCompositionLocalOf suits values that rarely change. A change re-runs the whole
		// subtree that provides it, rather than tracking each reader.
		staticLocal = CompositionLocalKt.staticCompositionLocalOf(new SwitchSupplier(9));
	}
}
