/*
 * A value source that returns one shared IntSpec built with 3.
 */
package app.ui;

public final class DefaultIntProvider extends BaseNode implements ValueSource {
	public static final IntSpec DEFAULT = new IntSpec(3);

	public boolean isActive;

	@Override
	public final IntSpec getValue() {
		return DEFAULT;
	}
}
