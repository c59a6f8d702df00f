package app.ui;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * Draws edge effects around the delegated pointer node's content. Kind 0 draws them straight onto
 * the canvas, shifted by padding. Kind 1 records content and effects into a RenderNode, enlarged
 * on the affected axis so stretched content has room.
 */
public final class OverscrollEffectNode extends DelegatingModifierNode implements DrawingNode {

    public final int kind;
    public final OverscrollController overscroll;
    public final EdgeEffects edgeEffects;
    /**
     * Holds the p02 padding for kind 0 and the lazily created RenderNode for kind 1. Each kind
     * casts only to its own type; calling getRenderNode on a kind 0 node would throw
     * ClassCastException.
     */
    public Object renderNodeOrPadding;

    public OverscrollEffectNode(PointerInputHandlerNode pointerNode, OverscrollController overscroll, EdgeEffects edgeEffects, p02 padding) {
        this.kind = 0;
        super();
        this.overscroll = overscroll;
        this.edgeEffects = edgeEffects;
        this.renderNodeOrPadding = padding;
        addDelegate(pointerNode);
    }

    /**
     * A zero angle skips save/restore; any other rotation is undone via restoreToCount before
     * returning.
     */
    public static boolean drawRotated(float f, EdgeEffect edgeEffect, Canvas canvas) {
        if (f == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        int save = canvas.save();
        canvas.rotate(f);
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    /**
     * Rotation is applied before translation, so the offset is measured in the rotated coordinate
     * system. Returns EdgeEffect.draw's result, which is true while the effect needs further
     * frames.
     */
    public static boolean drawRotatedWithOffset(float f, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(f);
        // x in the high 32 bits, y in the low 32 bits, both as float bits
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        boolean drawn = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return drawn;
    }

    /**
     * Created on first use and cached in the same field.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.renderNodeOrPadding;
        if (renderNode == null) {
            renderNode = RenderNodeCompat.create();
            this.renderNodeOrPadding = renderNode;
        }
        return renderNode;
    }

    @Override
    public final void draw(LayoutScope layoutScope) {
        int i = this.kind;
        OverscrollController controller = this.overscroll;
        EdgeEffects effects = this.edgeEffects;
        switch (i) {
            case 0: {
                // The size reaches the controller before the empty check, so a zero size is
                // reported too.
                controller.updateSize(layoutScope.drawParams.context.getSize());
                DrawParams params = layoutScope.drawParams;
                DrawContextImpl context = params.context;
                if (!SizeUtil.isEmpty(context.getSize())) {
                    layoutScope.drawContent();
                    boolean z = false;
                    // Read only for its side effect; the returned value is discarded.
                    controller.redrawSignal.getValue();
                    Canvas canvas = CanvasCompat.toNativeCanvas(context.getCanvas());
                    p02 padding = (p02) this.renderNodeOrPadding;
                    if (EdgeEffects.isAnimating(effects.leftEffect)) {
                        EdgeEffect leftEffect = effects.getOrCreateLeft();
                        float offsetX = -Float.intBitsToFloat((int) (layoutScope.getSize() & 4294967295L));
                        float offsetY = layoutScope.toPx(padding.d(layoutScope.getLayoutDirection()));
                        // x goes in the high 32 bits and y in the low 32 bits, as raw float bits,
                        // matching drawRotatedWithOffset.
                        z = drawRotatedWithOffset(270.0f, (Float.floatToRawIntBits(offsetY) & 4294967295L) | (((long) Float.floatToRawIntBits(offsetX)) << 32), leftEffect, canvas);
                    }
                    if (EdgeEffects.isAnimating(effects.topEffect)) {
                        EdgeEffect topEffect = effects.getOrCreateTop();
                        float topOffset = layoutScope.toPx(padding.b());
                        // Each edge ORs into z, so one edge still needing frames is enough to
                        // trigger invalidate.
                        if (drawRotatedWithOffset(0.0f, (Float.floatToRawIntBits(topOffset) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), topEffect, canvas) || z) {
                            z = true;
                        }
                    }
                    if (EdgeEffects.isAnimating(effects.rightEffect)) {
                        EdgeEffect rightEffect = effects.getOrCreateRight();
                        // The width is rounded before negation; 400.6 becomes -401 plus the end
                        // padding in px. The value goes in the low (y) half and x stays 0.
                        float rightOffset = (-CollectionsHelper.roundToInt(Float.intBitsToFloat((int) (layoutScope.getSize() >> 32)))) + layoutScope.toPx(padding.c(layoutScope.getLayoutDirection()));
                        if (drawRotatedWithOffset(90.0f, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(rightOffset) & 4294967295L), rightEffect, canvas) || z) {
                            z = true;
                        }
                    }
                    if (EdgeEffects.isAnimating(effects.bottomEffect)) {
                        EdgeEffect bottomEffect = effects.getOrCreateBottom();
                        float bottomPadding = layoutScope.toPx(padding.a());
                        // Example: size 400x800 with 16 px bottom padding translates by (-400,
                        // -784) after the 180 degree rotation.
                        float bottomOffsetY = (-Float.intBitsToFloat((int) (layoutScope.getSize() & 4294967295L))) + bottomPadding;
                        float bottomOffsetX = -Float.intBitsToFloat((int) (layoutScope.getSize() >> 32));
                        if (drawRotatedWithOffset(180.0f, (((long) Float.floatToRawIntBits(bottomOffsetX)) << 32) | (Float.floatToRawIntBits(bottomOffsetY) & 4294967295L), bottomEffect, canvas) || z) {
                            z = true;
                        }
                    }
                    if (z) {
                        controller.invalidate();
                        return;
                    }
                    return;
                }
                layoutScope.drawContent();
                return;
            }
            default: {
                DrawParams params2 = layoutScope.drawParams;
                controller.updateSize(params2.context.getSize());
                DrawContextImpl context2 = params2.context;
                Canvas canvas2 = CanvasCompat.toNativeCanvas(context2.getCanvas());
                controller.redrawSignal.getValue();
                if (SizeUtil.isEmpty(context2.getSize())) {
                    layoutScope.drawContent();
                    return;
                }
                // Without hardware acceleration, the RenderNode path is not used: all eight
                // effects are finished and the content is drawn plainly.
                if (!canvas2.isHardwareAccelerated()) {
                    EdgeEffects effects2 = this.edgeEffects;
                    EdgeEffect edgeEffect = effects2.topEffect;
                    if (edgeEffect != null) {
                        edgeEffect.finish();
                    }
                    EdgeEffect edgeEffect2 = effects2.bottomEffect;
                    if (edgeEffect2 != null) {
                        edgeEffect2.finish();
                    }
                    EdgeEffect edgeEffect3 = effects2.leftEffect;
                    if (edgeEffect3 != null) {
                        edgeEffect3.finish();
                    }
                    EdgeEffect edgeEffect4 = effects2.rightEffect;
                    if (edgeEffect4 != null) {
                        edgeEffect4.finish();
                    }
                    EdgeEffect edgeEffect5 = effects2.topNegation;
                    if (edgeEffect5 != null) {
                        edgeEffect5.finish();
                    }
                    EdgeEffect edgeEffect6 = effects2.bottomNegation;
                    if (edgeEffect6 != null) {
                        edgeEffect6.finish();
                    }
                    EdgeEffect edgeEffect7 = effects2.leftNegation;
                    if (edgeEffect7 != null) {
                        edgeEffect7.finish();
                    }
                    EdgeEffect edgeEffect8 = effects2.rightNegation;
                    if (edgeEffect8 != null) {
                        edgeEffect8.finish();
                    }
                    layoutScope.drawContent();
                    return;
                }
                float edgePx = layoutScope.toPx(30.0f);
                boolean vertical = EdgeEffects.isAnimating(effects.topEffect) || EdgeEffects.isStretched(effects.topNegation)
                        || EdgeEffects.isAnimating(effects.bottomEffect) || EdgeEffects.isStretched(effects.bottomNegation);
                boolean horizontal = EdgeEffects.isAnimating(effects.leftEffect) || EdgeEffects.isStretched(effects.leftNegation)
                        || EdgeEffects.isAnimating(effects.rightEffect) || EdgeEffects.isStretched(effects.rightNegation);
                // The node grows by twice the margin on the axis without active effects. For
                // example, a 30 dp margin at density 2 is 60 px each side, so a 1080 px wide
                // canvas gives a 1200 px node. With both axes active, no margin is added.
                if (vertical && horizontal) {
                    RenderNodeCompat.setSize(getRenderNode(), canvas2.getWidth(), canvas2.getHeight());
                } else if (vertical) {
                    RenderNodeCompat.setSize(getRenderNode(), CollectionsHelper.roundToInt(edgePx) * 2 + canvas2.getWidth(), canvas2.getHeight());
                } else {
                    // No effect is active on either axis, so nothing is recorded.
                    if (!horizontal) {
                        layoutScope.drawContent();
                        return;
                    }
                    RenderNodeCompat.setSize(getRenderNode(), canvas2.getWidth(), CollectionsHelper.roundToInt(edgePx) * 2 + canvas2.getHeight());
                }
                RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                // A negation effect is drawn before its primary at the opposite rotation, then
                // finished immediately, so it shows for a single frame per pull.
                if (EdgeEffects.isStretched(effects.leftNegation)) {
                    Axis axis = Axis.Horizontal;
                    EdgeEffect negation = effects.leftNegation;
                    if (negation == null) {
                        negation = effects.createEffect(axis);
                        effects.leftNegation = negation;
                    }
                    drawRotated(90.0f, negation, recordingCanvas);
                    negation.finish();
                }
                boolean z;
                if (EdgeEffects.isAnimating(effects.leftEffect)) {
                    EdgeEffect leftEffect = effects.getOrCreateLeft();
                    z = drawRotated(270.0f, leftEffect, recordingCanvas);
                    // While the primary effect is stretched, its distance is fed into the negation
                    // effect, which is drawn and finished at the start of the next frame. Below
                    // API 31 the distance is 0. Left and bottom mirror the displacement: y 0.25 is
                    // passed as 0.75.
                    if (EdgeEffects.isStretched(effects.leftEffect)) {
                        float displacementY = Float.intBitsToFloat((int) (controller.getDisplacement() & 4294967295L));
                        Axis axis2 = Axis.Horizontal;
                        EdgeEffect negation2 = effects.leftNegation;
                        if (negation2 == null) {
                            negation2 = effects.createEffect(axis2);
                            effects.leftNegation = negation2;
                        }
                        float distance = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(leftEffect) : 0.0f;
                        float f = 1.0f - displacementY;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(negation2, distance, f);
                        } else {
                            negation2.onPull(distance, f);
                        }
                    }
                } else {
                    z = false;
                }
                if (EdgeEffects.isStretched(effects.topNegation)) {
                    Axis axis3 = Axis.Vertical;
                    EdgeEffect negation3 = effects.topNegation;
                    if (negation3 == null) {
                        negation3 = effects.createEffect(axis3);
                        effects.topNegation = negation3;
                    }
                    drawRotated(180.0f, negation3, recordingCanvas);
                    negation3.finish();
                }
                if (EdgeEffects.isAnimating(effects.topEffect)) {
                    EdgeEffect topEffect = effects.getOrCreateTop();
                    if (drawRotated(0.0f, topEffect, recordingCanvas) || z) {
                        z = true;
                    }
                    if (EdgeEffects.isStretched(effects.topEffect)) {
                        float displacementX = Float.intBitsToFloat((int) (controller.getDisplacement() >> 32));
                        Axis axis4 = Axis.Vertical;
                        EdgeEffect negation4 = effects.topNegation;
                        if (negation4 == null) {
                            negation4 = effects.createEffect(axis4);
                            effects.topNegation = negation4;
                        }
                        float distance2 = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(topEffect) : 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(negation4, distance2, displacementX);
                        } else {
                            negation4.onPull(distance2, displacementX);
                        }
                    }
                }
                if (EdgeEffects.isStretched(effects.rightNegation)) {
                    Axis axis5 = Axis.Horizontal;
                    EdgeEffect negation5 = effects.rightNegation;
                    if (negation5 == null) {
                        negation5 = effects.createEffect(axis5);
                        effects.rightNegation = negation5;
                    }
                    drawRotated(270.0f, negation5, recordingCanvas);
                    negation5.finish();
                }
                if (EdgeEffects.isAnimating(effects.rightEffect)) {
                    EdgeEffect rightEffect = effects.getOrCreateRight();
                    if (drawRotated(90.0f, rightEffect, recordingCanvas) || z) {
                        z = true;
                    }
                    if (EdgeEffects.isStretched(effects.rightEffect)) {
                        float displacementY2 = Float.intBitsToFloat((int) (controller.getDisplacement() & 4294967295L));
                        Axis axis6 = Axis.Horizontal;
                        EdgeEffect negation6 = effects.rightNegation;
                        if (negation6 == null) {
                            negation6 = effects.createEffect(axis6);
                            effects.rightNegation = negation6;
                        }
                        float distance3 = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(rightEffect) : 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(negation6, distance3, displacementY2);
                        } else {
                            negation6.onPull(distance3, displacementY2);
                        }
                    }
                }
                if (EdgeEffects.isStretched(effects.bottomNegation)) {
                    Axis axis7 = Axis.Vertical;
                    EdgeEffect negation7 = effects.bottomNegation;
                    if (negation7 == null) {
                        negation7 = effects.createEffect(axis7);
                        effects.bottomNegation = negation7;
                    }
                    drawRotated(0.0f, negation7, recordingCanvas);
                    negation7.finish();
                }
                if (EdgeEffects.isAnimating(effects.bottomEffect)) {
                    EdgeEffect bottomEffect = effects.getOrCreateBottom();
                    if (drawRotated(180.0f, bottomEffect, recordingCanvas) || z) {
                        z = true;
                    }
                    if (EdgeEffects.isStretched(effects.bottomEffect)) {
                        float displacementX2 = Float.intBitsToFloat((int) (controller.getDisplacement() >> 32));
                        Axis axis8 = Axis.Vertical;
                        EdgeEffect negation8 = effects.bottomNegation;
                        if (negation8 == null) {
                            negation8 = effects.createEffect(axis8);
                            effects.bottomNegation = negation8;
                        }
                        float distance4 = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(bottomEffect) : 0.0f;
                        float f2 = 1.0f - displacementX2;
                        if (Build.VERSION.SDK_INT >= 31) {
                            EdgeEffectApi31.onPullDistance(negation8, distance4, f2);
                        } else {
                            negation8.onPull(distance4, f2);
                        }
                    }
                }
                if (z) {
                    controller.invalidate();
                }
                // The content is shifted into the enlarged node by the margin on the grown axis
                // and drawn back by the same negative amount, so it lands where it would without
                // effects. Vertical-only: x shift = margin, y shift 0. Both axes active: no shift.
                float f3 = horizontal ? 0.0f : edgePx;
                if (vertical) {
                    edgePx = 0.0f;
                }
                LayoutMetrics layoutDirection = layoutScope.getLayoutDirection();
                AndroidDrawCanvas drawCanvas = new AndroidDrawCanvas();
                drawCanvas.nativeCanvas = recordingCanvas;
                long size = context2.getSize();
                ScreenDensity previousDensity = params2.context.getDensity();
                LayoutMetrics previousDirection = params2.context.getLayoutDirection();
                DrawCanvas previousCanvas = params2.context.getCanvas();
                long previousSize = params2.context.getSize();
                DrawContextImpl context3 = params2.context;
                DrawLayer previousLayer = (DrawLayer) context3.graphicsLayer;
                context3.setDensity(layoutScope);
                context3.setLayoutDirection(layoutDirection);
                context3.setCanvas(drawCanvas);
                context3.setSize(size);
                context3.graphicsLayer = null;
                drawCanvas.save();
                // The nested finally blocks undo the translation and restore density, direction,
                // canvas, size and layer even if drawContent throws. Later draws through this
                // context then use the real canvas again.
                try {
                    ((MultiWrapper) params2.context.transform).translate(f3, edgePx);
                    try {
                        layoutScope.drawContent();
                    } finally {
                        ((MultiWrapper) params2.context.transform).translate(-f3, -edgePx);
                    }
                } finally {
                    drawCanvas.restore();
                    DrawContextImpl context4 = params2.context;
                    context4.setDensity(previousDensity);
                    context4.setLayoutDirection(previousDirection);
                    context4.setCanvas(previousCanvas);
                    context4.setSize(previousSize);
                    context4.graphicsLayer = previousLayer;
                }
                // Recording ends only after the context is restored. The node is then drawn with
                // the inverse shift so the margin falls outside the canvas origin.
                getRenderNode().endRecording();
                int save = canvas2.save();
                canvas2.translate(-f3, -edgePx);
                canvas2.drawRenderNode(getRenderNode());
                canvas2.restoreToCount(save);
                return;
            }
        }
    }

    @Override
    public final void onMeasureResultChanged() {
        int i = this.kind;
    }

    /**
     * Kind 1: renderNodeOrPadding starts null, so the first getRenderNode call creates the node.
     */
    public OverscrollEffectNode(PointerInputHandlerNode pointerNode, OverscrollController overscroll, EdgeEffects edgeEffects) {
        this.kind = 1;
        super();
        this.overscroll = overscroll;
        this.edgeEffects = edgeEffects;
        addDelegate(pointerNode);
    }
}
