/*
 * Singleton CanvasBridge in which every drawing, clipping and transform method throws
 * UnsupportedOperationException. It can fill a slot that needs a canvas, but any call made on it
 * fails straight away.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public final class StubDrawScope implements CanvasBridge {

	/**
	 * One shared instance is enough because the object keeps no state.
	 */
	public static final StubDrawScope Instance = new StubDrawScope();

	@Override
	public final void clipRect(Rect rect) {
		// The rectangle's edges are unpacked into clipRectCoords, which throws, so the throw null
		// after it is not reached.
		this.clipRectCoords(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), 1);
		throw null;
	}
	
	@Override
	public final void clipRectCoords(float f, float f2, float f3, float f4, int i) {
		// The coordinates and the int argument are never read; the call always fails here.
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawCircle(float radius, long center, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawImage(ImageBitmap image, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawLine(long offset1, long offset2, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawPath(Path path, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRect(float left, float top, float right, float bottom, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRectBounds(Rect rect, Paint paint) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
		throw new UnsupportedOperationException();
	}

	/**
	 * save and restore both throw, so there is no saved-state depth to keep balanced.
	 */
	@Override
	public final void save() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void restore() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void rotate(float degrees) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Scaling is refused like the other transforms, so a scale of zero or below gets no separate
	 * handling.
	 */
	@Override
	public final void scale(float sx, float sy) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void translate(float dx, float dy) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void clipPath(Path path) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void reset() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The array is never read, so a null or wrongly sized array fails the same way as a valid one.
	 */
	@Override
	public final void transform(float[] array) {
		throw new UnsupportedOperationException();
	}

	/**
	 * endLayer fails too, so no layer call made on this object can complete.
	 */
	@Override
	public final void endLayer() {
		throw new UnsupportedOperationException();
	}

}
