package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Locals {

	public static final StableLocal stableLocal;
	public static final AmbientLocal ambientLocal;
	public static final ProvidableCompositionLocal staticLocal;
	
	static {
		stableLocal = new StableLocal(StableLocalDefault.INSTANCE);
		ambientLocal = new AmbientLocal(AmbientLocalDefault.INSTANCE);
		CompositionLocalKt.staticCompositionLocalOf(new IndexedSupplier(19));
		// Created once on class load. A static composition local recomposes the whole providing
		// subtree when its value changes, not just its readers.
		staticLocal = CompositionLocalKt.staticCompositionLocalOf(new SwitchSupplier(9));
	}
}
