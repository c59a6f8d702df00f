/*
 * Builds the shadow image for a View drag from a Compose draw block. The size is a packed
 * width/height pair. onDrawShadow gives the block a CanvasDrawScope that targets the platform
 * shadow canvas and then restores the scope's draw params. onProvideShadowMetrics converts the
 * packed size to whole pixels and puts the touch point at the shadow's centre.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    
    public final Density density;
    /**
     * Packed size: float bits of the width in the high 32 bits and of the height in the low 32
     * bits.
     */
    public final long size;
    public final Function1 drawBlock;
    
    public ComposeDragShadowBuilder(Density paramDensity, long paramLong, Function1 paramDrawBlock) {
        this.density = paramDensity;
        this.size = paramLong;
        this.drawBlock = paramDrawBlock;
    }
    
    @Override
    public final void onDrawShadow(Canvas paramCanvas) {
        // A fresh scope is made for each shadow draw. The draw params it holds on entry are saved
        // and put back afterwards, so the scope ends the call in the state it started in.
        CanvasDrawScope fDrawScope = new CanvasDrawScope();
        Canvas fCanvas = CanvasDefaults.emptyCanvas;
        AndroidCanvas fAndroidCanvas = new AndroidCanvas();
        fAndroidCanvas.setInternalCanvas(paramCanvas);
        CanvasDrawScope.DrawParams fDrawParams = fDrawScope.getDrawParams();
        Density fDensity = fDrawParams.getDensity();
        LayoutDirection fLayoutDirection = fDrawParams.getLayoutDirection();
        androidx.compose.ui.graphics.Canvas fCanvas2 = fDrawParams.getCanvas();
        long fSize = DrawParamsCalls.drawParamsSize(fDrawParams);
        // The block draws with this builder's density, left-to-right layout, the wrapped platform
        // canvas and the packed size.
        fDrawParams.setDensity(this.density);
        fDrawParams.setLayoutDirection(LayoutDirection.Ltr);
        fDrawParams.setCanvas(fAndroidCanvas);
        DrawParamsCalls.setDrawParamsSize(fDrawParams, this.size);
        // save and restore around the block undo any transform or clip the block leaves on the
        // shadow canvas.
        fAndroidCanvas.save();
        this.drawBlock.invoke(fDrawScope);
        fAndroidCanvas.restore();
        fDrawParams.setDensity(fDensity);
        fDrawParams.setLayoutDirection(fLayoutDirection);
        fDrawParams.setCanvas(fCanvas2);
        DrawParamsCalls.setDrawParamsSize(fDrawParams, fSize);
    }

    @Override
    public final void onProvideShadowMetrics(Point paramPoint1, Point paramPoint2) {
        long fSize = this.size;
        // Width is in the high 32 bits and height in the low 32 bits, both as float bits. Each is
        // divided by density, passed to toPx and rounded up to int.
        int fI2 = (int) (fSize >> 32);
        float fDp = Float.intBitsToFloat(fI2);
        Density fDensity = this.density;
        float fB = fDp / fDensity.getDensity();
        // The int cast is what keeps only the low 32 bits, that is, the height.
        int fB2 = (int) (fSize & 0xffffffff);
        float fDp2 = Float.intBitsToFloat(fB2);
        int fCeil = (int) Math.ceil(DrawParamsCalls.dpToPx(fB, fDensity));
        int fCeil2 = (int) Math.ceil(DrawParamsCalls.dpToPx(fDp2 / fDensity.getDensity(), fDensity));
        paramPoint1.set(fCeil, fCeil2);
        // Integer division sets the touch point. A 101×51 shadow puts it at (50, 25).
        paramPoint2.set(paramPoint1.x / 2, paramPoint1.y / 2);
    }
}
