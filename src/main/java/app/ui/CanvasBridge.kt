@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.Vertices
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Written from its caller StubDrawScope (compose ui's EmptyCanvas copy over R8's trimmed Canvas): Canvas's members
// onto the copy's plain-named ones (packed longs for Offset / IntOffset / IntSize; the arguments R8 trimmed,
// drawImage's offset, drawImageRect's dstSize, drawArc's useCenter and the clip ops, are not passed on; the two
// no-argument members reset / endLayer stand for enableZ / disableZ). Every member of the copy throws
// UnsupportedOperationException, as EmptyCanvas's do; the Canvas members R8 removed from it throw the same here.
interface CanvasBridge : Canvas {
    fun clipRect(rect: Rect)
    fun clipRectCoords(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: Paint)
    fun drawCircle(radius: Float, center: Long, paint: Paint)
    fun drawImage(image: ImageBitmap, paint: Paint)
    fun drawImageRect(image: ImageBitmap, srcOffset: Long, srcSize: Long, dstOffset: Long, paint: Paint)
    fun drawLine(offset1: Long, offset2: Long, paint: Paint)
    fun drawRectBounds(rect: Rect, paint: Paint)
    fun clipPath(path: Path)
    fun reset()
    fun transform(array: FloatArray)
    fun endLayer()

    override fun clipRect(rect: Rect, clipOp: ClipOp) = clipRect(rect)
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) =
        clipRectCoords(left, top, right, bottom, clipOp.value)
    override fun drawArc(
        left: Float, top: Float, right: Float, bottom: Float,
        startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint,
    ) = drawArc(left, top, right, bottom, startAngle, sweepAngle, paint)
    override fun drawCircle(center: Offset, radius: Float, paint: Paint) = drawCircle(radius, center.packedValue, paint)
    override fun drawImage(image: ImageBitmap, topLeftOffset: Offset, paint: Paint) = drawImage(image, paint)
    override fun drawImageRect(
        image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize, paint: Paint,
    ) = drawImageRect(image, srcOffset.packedValue, srcSize.packedValue, dstOffset.packedValue, paint)
    override fun drawLine(p1: Offset, p2: Offset, paint: Paint) = drawLine(p1.packedValue, p2.packedValue, paint)
    override fun drawRect(rect: Rect, paint: Paint) = drawRectBounds(rect, paint)
    override fun clipPath(path: Path, clipOp: ClipOp) = clipPath(path)
    override fun enableZ() = reset()
    override fun disableZ() = endLayer()
    override fun concat(matrix: Matrix) = transform(matrix.values)

    override fun saveLayer(bounds: Rect, paint: Paint): Unit = throw UnsupportedOperationException()
    override fun skew(sx: Float, sy: Float): Unit = throw UnsupportedOperationException()
    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint): Unit =
        throw UnsupportedOperationException()
    override fun drawPoints(pointMode: PointMode, points: List<Offset>, paint: Paint): Unit =
        throw UnsupportedOperationException()
    override fun drawRawPoints(pointMode: PointMode, points: FloatArray, paint: Paint): Unit =
        throw UnsupportedOperationException()
    override fun drawVertices(vertices: Vertices, blendMode: androidx.compose.ui.graphics.BlendMode, paint: Paint): Unit =
        throw UnsupportedOperationException()
}
