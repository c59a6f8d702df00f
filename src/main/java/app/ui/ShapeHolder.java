package app.ui;

/**
 * Wrapper whose content ColorStopMapper reads as the end side through owner.endHolder.
 */
public final class ShapeHolder extends HolderBase {
	public final HolderContent shape;

	public ShapeHolder(HolderContent shape) {
		this.shape = shape;
	}
}
