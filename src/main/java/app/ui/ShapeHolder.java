/*
 * HolderBase subclass holding one animation TransitionData, fixed at construction.
 */
package app.ui;

import androidx.compose.animation.TransitionData;

public final class ShapeHolder extends HolderBase {
	public final TransitionData shape;

	public ShapeHolder(TransitionData shape) {
		this.shape = shape;
	}
}
