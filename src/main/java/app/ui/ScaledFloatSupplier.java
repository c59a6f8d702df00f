/*
 * Function0 that returns the FloatScaler's scaleValue for the stored scale. Both switch branches
 * make the same call, so mode leaves the result unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ScaledFloatSupplier implements Function0 {

	public final int mode;

	public final FloatScaler scope;

	public final float scale;

	public ScaledFloatSupplier(FloatScaler scaler, float scale, int mode) {
		this.mode = mode;
		this.scope = scaler;
		this.scale = scale;
	}

	@Override
	public final Object invoke() {
		switch(this.mode) {
		case 0:
			return this.scope.scaleValue(this.scale);
		default:
			return this.scope.scaleValue(this.scale);
		}
	}

}
