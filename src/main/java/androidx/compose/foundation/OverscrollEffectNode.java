/*
 * Draws Android EdgeEffect overscroll for a Compose node in one of two modes fixed by the
 * constructor. Kind 0 draws each animating edge effect over the content, moved inward by the given
 * padding. Kind 1 records the edge effects and then the content into one RenderNode and draws that
 * node onto the screen canvas. Both modes first push the draw size into the shared
 * AndroidEdgeEffectOverscrollEffect controller and read its redraw signal. They call
 * invalidateOverscroll$foundation when any edge effect's draw returns true. The EdgeEffectWrapper
 * holds the per-edge effects and the animating and stretched checks that decide which edges are
 * drawn.
 */
package androidx.compose.foundation;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.ui.AnimatedFrameCalls;
import app.ui.CollectionsHelper;
import app.ui.DrawParamsCalls;
import app.ui.OverscrollNodeCalls;

public final class OverscrollEffectNode extends DelegatingNode implements DrawModifierNode {

    /**
     * Selects the branch in draw: 0 for the padded overlay set by the four-argument constructor, 1
     * for the RenderNode path set by the three-argument one; being final, it never changes after
     * construction.
     */
    public final int kind;
    public final AndroidEdgeEffectOverscrollEffect overscroll;
    public final EdgeEffectWrapper edgeEffects;
    /**
     * Holds the PaddingValues in kind 0; in kind 1 it starts null and later keeps the RenderNode
     * made by getRenderNode. Each branch of draw casts it to the type it expects, so the two uses
     * must not mix.
     */
    public Object renderNodeOrPadding;

    /**
     * Kind 0 constructor: the padding goes into the shared field, and the pointer node is attached
     * with delegate so it runs as part of this node.
     */
    public OverscrollEffectNode(DelegatableNode pointerNode, AndroidEdgeEffectOverscrollEffect overscroll, EdgeEffectWrapper edgeEffects, PaddingValues padding) {
        super();
        this.kind = 0;
        this.overscroll = overscroll;
        this.edgeEffects = edgeEffects;
        this.renderNodeOrPadding = padding;
        delegate(pointerNode);
    }

    /**
     * Rotates by f degrees about the canvas origin, draws, and returns what EdgeEffect.draw
     * returns, which is true while the effect still needs more frames. A zero angle skips the
     * save, rotate and restore, since there would be nothing to undo.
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
     * Rotates first and then translates, so the packed offset applies in the rotated frame, not in
     * screen axes. For example, at 180 degrees an offset of (-w, -h + p) puts the effect's top
     * edge on the screen line y = h - p, running from x = w back to 0. The canvas is restored to
     * its saved count before the draw result is returned.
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
     * Creates the RenderNode on the first call and keeps it in renderNodeOrPadding, so every later
     * call returns the same node. Because it casts that field to RenderNode, it is only called
     * from the kind 1 branch, where the field starts null.
     */
    public RenderNode getRenderNode() {
        RenderNode renderNode = (RenderNode) this.renderNodeOrPadding;
        if (renderNode == null) {
            renderNode = new RenderNode("AndroidEdgeEffectOverscrollEffect");
            this.renderNodeOrPadding = renderNode;
        }
        return renderNode;
    }

    @Override
    public final void draw(ContentDrawScope layoutScope) {
        int i = this.kind;
        AndroidEdgeEffectOverscrollEffect controller = this.overscroll;
        EdgeEffectWrapper effects = this.edgeEffects;
        switch (i) {
            case 0: {
                // The controller gets the size before the empty-size check, so it is updated even
                // on a pass that draws no effects.
                OverscrollNodeCalls.updateSize(controller, AnimatedFrameCalls.drawContextSize(layoutScope.getDrawContext()));
                DrawContext context = layoutScope.getDrawContext();
                if (!OverscrollNodeCalls.isEmptySize(AnimatedFrameCalls.drawContextSize(context))) {
                    // Content is drawn first so the edge effects that follow land on top of it.
                    layoutScope.drawContent();
                    boolean z = false;
                    // The returned value is discarded; the read is done for its effect, not for
                    // its value.
                    controller.getRedrawSignal$foundation().getValue();
                    Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(context.getCanvas());
                    PaddingValues padding = (PaddingValues) this.renderNodeOrPadding;
                    // Rotating by 270 degrees and then translating by (-height, leftPadding) puts
                    // the effect's top edge on the vertical line x = leftPadding, running from the
                    // bottom of the draw area to its top. The left padding is resolved with the
                    // current layout direction.
                    if (effects.isLeftAnimating()) {
                        EdgeEffect leftEffect = effects.getOrCreateLeftEffect();
                        float offsetX = -Float.intBitsToFloat((int) (AnimatedFrameCalls.drawContextSize(layoutScope.getDrawContext()) & 4294967295L));
                        float offsetY = DrawParamsCalls.dpToPx(OverscrollNodeCalls.leftPadding(padding, layoutScope.getLayoutDirection()), layoutScope);
                        z = drawRotatedWithOffset(270.0f, (Float.floatToRawIntBits(offsetY) & 4294967295L) | (((long) Float.floatToRawIntBits(offsetX)) << 32), leftEffect, canvas);
                    }
                    // With no rotation, the top edge is only moved down by the top padding in
                    // pixels.
                    if (effects.isTopAnimating()) {
                        EdgeEffect topEffect = effects.getOrCreateTopEffect();
                        float topOffset = DrawParamsCalls.dpToPx(OverscrollNodeCalls.topPadding(padding), layoutScope);
                        // The draw call comes before || z so it always runs; with z first, a true
                        // z would skip drawing this edge.
                        if (drawRotatedWithOffset(0.0f, (Float.floatToRawIntBits(topOffset) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), topEffect, canvas) || z) {
                            z = true;
                        }
                    }
                    if (effects.isRightAnimating()) {
                        EdgeEffect rightEffect = effects.getOrCreateRightEffect();
                        // After a 90 degree rotation, the y offset becomes a horizontal shift, and
                        // -round(width) + rightPadding puts the effect's top edge at x = width -
                        // rightPadding. Example: a width of 400.4 px and a right padding of 16 px
                        // give -400 + 16 = -384, so the edge sits at x = 384.
                        float rightOffset = (-CollectionsHelper.roundToInt(Float.intBitsToFloat((int) (AnimatedFrameCalls.drawContextSize(layoutScope.getDrawContext()) >> 32)))) + DrawParamsCalls.dpToPx(OverscrollNodeCalls.rightPadding(padding, layoutScope.getLayoutDirection()), layoutScope);
                        if (drawRotatedWithOffset(90.0f, (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(rightOffset) & 4294967295L), rightEffect, canvas) || z) {
                            z = true;
                        }
                    }
                    if (effects.isBottomAnimating()) {
                        EdgeEffect bottomEffect = effects.getOrCreateBottomEffect();
                        float bottomPadding = DrawParamsCalls.dpToPx(OverscrollNodeCalls.bottomPadding(padding), layoutScope);
                        // The 180 degree rotation flips both axes, so both offsets are negated
                        // sizes. The bottom padding is added back so the edge sits that far above
                        // the bottom.
                        float bottomOffsetY = (-Float.intBitsToFloat((int) (AnimatedFrameCalls.drawContextSize(layoutScope.getDrawContext()) & 4294967295L))) + bottomPadding;
                        float bottomOffsetX = -Float.intBitsToFloat((int) (AnimatedFrameCalls.drawContextSize(layoutScope.getDrawContext()) >> 32));
                        if (drawRotatedWithOffset(180.0f, (((long) Float.floatToRawIntBits(bottomOffsetX)) << 32) | (Float.floatToRawIntBits(bottomOffsetY) & 4294967295L), bottomEffect, canvas) || z) {
                            z = true;
                        }
                    }
                    // An edge whose draw returned true asks the controller for another pass; when
                    // none did, nothing more is scheduled here.
                    if (z) {
                        controller.invalidateOverscroll$foundation();
                        return;
                    }
                    return;
                }
                // An empty draw size draws only the content and skips every edge effect.
                layoutScope.drawContent();
                return;
            }
            default: {
                DrawContext params2 = layoutScope.getDrawContext();
                OverscrollNodeCalls.updateSize(controller, AnimatedFrameCalls.drawContextSize(params2));
                DrawContext context2 = params2;
                Canvas canvas2 = AndroidCanvas_androidKt.getNativeCanvas(context2.getCanvas());
                controller.getRedrawSignal$foundation().getValue();
                // Unlike kind 0, the redraw signal is read before the empty-size check, so it is
                // read on every pass, empty or not.
                if (OverscrollNodeCalls.isEmptySize(AnimatedFrameCalls.drawContextSize(context2))) {
                    layoutScope.drawContent();
                    return;
                }
                // Without hardware acceleration the RenderNode path below is not used. Each of the
                // eight effects that exists (the four edges and their four negations) is finished,
                // and the content is drawn plainly, so no effect stays in progress on such a
                // canvas.
                if (!canvas2.isHardwareAccelerated()) {
                    EdgeEffectWrapper effects2 = this.edgeEffects;
                    EdgeEffect edgeEffect = OverscrollNodeCalls.topEffect(effects2);
                    if (edgeEffect != null) {
                        edgeEffect.finish();
                    }
                    EdgeEffect edgeEffect2 = OverscrollNodeCalls.bottomEffect(effects2);
                    if (edgeEffect2 != null) {
                        edgeEffect2.finish();
                    }
                    EdgeEffect edgeEffect3 = OverscrollNodeCalls.leftEffect(effects2);
                    if (edgeEffect3 != null) {
                        edgeEffect3.finish();
                    }
                    EdgeEffect edgeEffect4 = OverscrollNodeCalls.rightEffect(effects2);
                    if (edgeEffect4 != null) {
                        edgeEffect4.finish();
                    }
                    EdgeEffect edgeEffect5 = OverscrollNodeCalls.topEffectNegation(effects2);
                    if (edgeEffect5 != null) {
                        edgeEffect5.finish();
                    }
                    EdgeEffect edgeEffect6 = OverscrollNodeCalls.bottomEffectNegation(effects2);
                    if (edgeEffect6 != null) {
                        edgeEffect6.finish();
                    }
                    EdgeEffect edgeEffect7 = OverscrollNodeCalls.leftEffectNegation(effects2);
                    if (edgeEffect7 != null) {
                        edgeEffect7.finish();
                    }
                    EdgeEffect edgeEffect8 = OverscrollNodeCalls.rightEffectNegation(effects2);
                    if (edgeEffect8 != null) {
                        edgeEffect8.finish();
                    }
                    layoutScope.drawContent();
                    return;
                }
                // A fixed 30 dp margin in pixels, used to enlarge the RenderNode when only one
                // axis is active and to shift the content inside it.
                float edgePx = DrawParamsCalls.dpToPx(30.0f, layoutScope);
                // An axis counts as active if either of its edges is animating or has a stretched
                // negation effect.
                boolean vertical = effects.isTopAnimating() || effects.isTopNegationStretched()
                        || effects.isBottomAnimating() || effects.isBottomNegationStretched();
                boolean horizontal = effects.isLeftAnimating() || effects.isLeftNegationStretched()
                        || effects.isRightAnimating() || effects.isRightNegationStretched();
                // With both axes active, the node matches the canvas. With only vertical, it is 2
                // × round(edgePx) wider; with only horizontal, it is that much taller; with
                // neither, the content is drawn directly and nothing is recorded. Example: at 60
                // px for 30 dp, a 400 × 800 canvas with only the vertical axis active gives a 520
                // × 800 node.
                if (vertical && horizontal) {
                    getRenderNode().setPosition(0, 0, canvas2.getWidth(), canvas2.getHeight());
                } else if (vertical) {
                    getRenderNode().setPosition(0, 0, CollectionsHelper.roundToInt(edgePx) * 2 + canvas2.getWidth(), canvas2.getHeight());
                } else {
                    if (!horizontal) {
                        layoutScope.drawContent();
                        return;
                    }
                    getRenderNode().setPosition(0, 0, canvas2.getWidth(), CollectionsHelper.roundToInt(edgePx) * 2 + canvas2.getHeight());
                }
                // Recording order matters. For each edge, taken as left, top, right, bottom, its
                // negation is drawn and finished first, then the edge itself is drawn and may pull
                // the negation. The content is recorded after all edge effects.
                RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
                // A stretched negation is drawn at the opposite edge's angle, here 90 degrees as
                // for the right edge, and then finished, so it shows in this pass only. Its draw
                // result does not count toward z.
                if (effects.isLeftNegationStretched()) {
                    Orientation axis = Orientation.Horizontal;
                    EdgeEffect negation = OverscrollNodeCalls.leftEffectNegation(effects);
                    if (negation == null) {
                        negation = OverscrollNodeCalls.createEdgeEffect(effects, axis);
                        OverscrollNodeCalls.setLeftEffectNegation(effects, negation);
                    }
                    drawRotated(90.0f, negation, recordingCanvas);
                    negation.finish();
                }
                boolean z;
                if (effects.isLeftAnimating()) {
                    EdgeEffect leftEffect = effects.getOrCreateLeftEffect();
                    z = drawRotated(270.0f, leftEffect, recordingCanvas);
                    // While the left edge is stretched, its current distance is pulled onto the
                    // left negation at 1 minus the y displacement. The negation block above has
                    // already run, so this pull can only be drawn on a later pass, when that block
                    // finds the negation stretched.
                    if (effects.isLeftStretched()) {
                        float displacementY = Float.intBitsToFloat((int) (OverscrollNodeCalls.displacement(controller) & 4294967295L));
                        Orientation axis2 = Orientation.Horizontal;
                        EdgeEffect negation2 = OverscrollNodeCalls.leftEffectNegation(effects);
                        if (negation2 == null) {
                            negation2 = OverscrollNodeCalls.createEdgeEffect(effects, axis2);
                            OverscrollNodeCalls.setLeftEffectNegation(effects, negation2);
                        }
                        // getDistance exists only from API 31, so older releases pass a distance
                        // of 0 to onPull.
                        float distance = Build.VERSION.SDK_INT >= 31 ? Api31Impl.INSTANCE.getDistance(leftEffect) : 0.0f;
                        float f = 1.0f - displacementY;
                        if (Build.VERSION.SDK_INT >= 31) {
                            Api31Impl.INSTANCE.onPullDistance(negation2, distance, f);
                        } else {
                            negation2.onPull(distance, f);
                        }
                    }
                } else {
                    z = false;
                }
                // The top negation is drawn at 180 degrees, the bottom edge's angle.
                if (effects.isTopNegationStretched()) {
                    Orientation axis3 = Orientation.Vertical;
                    EdgeEffect negation3 = OverscrollNodeCalls.topEffectNegation(effects);
                    if (negation3 == null) {
                        negation3 = OverscrollNodeCalls.createEdgeEffect(effects, axis3);
                        OverscrollNodeCalls.setTopEffectNegation(effects, negation3);
                    }
                    drawRotated(180.0f, negation3, recordingCanvas);
                    negation3.finish();
                }
                if (effects.isTopAnimating()) {
                    EdgeEffect topEffect = effects.getOrCreateTopEffect();
                    if (drawRotated(0.0f, topEffect, recordingCanvas) || z) {
                        z = true;
                    }
                    if (effects.isTopStretched()) {
                        // The top and right edges pass their displacement unchanged, while the
                        // left and bottom edges pass 1 minus theirs.
                        float displacementX = Float.intBitsToFloat((int) (OverscrollNodeCalls.displacement(controller) >> 32));
                        Orientation axis4 = Orientation.Vertical;
                        EdgeEffect negation4 = OverscrollNodeCalls.topEffectNegation(effects);
                        if (negation4 == null) {
                            negation4 = OverscrollNodeCalls.createEdgeEffect(effects, axis4);
                            OverscrollNodeCalls.setTopEffectNegation(effects, negation4);
                        }
                        float distance2 = Build.VERSION.SDK_INT >= 31 ? Api31Impl.INSTANCE.getDistance(topEffect) : 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            Api31Impl.INSTANCE.onPullDistance(negation4, distance2, displacementX);
                        } else {
                            negation4.onPull(distance2, displacementX);
                        }
                    }
                }
                // The right negation is drawn at 270 degrees, the left edge's angle.
                if (effects.isRightNegationStretched()) {
                    Orientation axis5 = Orientation.Horizontal;
                    EdgeEffect negation5 = OverscrollNodeCalls.rightEffectNegation(effects);
                    if (negation5 == null) {
                        negation5 = OverscrollNodeCalls.createEdgeEffect(effects, axis5);
                        OverscrollNodeCalls.setRightEffectNegation(effects, negation5);
                    }
                    drawRotated(270.0f, negation5, recordingCanvas);
                    negation5.finish();
                }
                if (effects.isRightAnimating()) {
                    EdgeEffect rightEffect = effects.getOrCreateRightEffect();
                    if (drawRotated(90.0f, rightEffect, recordingCanvas) || z) {
                        z = true;
                    }
                    if (effects.isRightStretched()) {
                        float displacementY2 = Float.intBitsToFloat((int) (OverscrollNodeCalls.displacement(controller) & 4294967295L));
                        Orientation axis6 = Orientation.Horizontal;
                        EdgeEffect negation6 = OverscrollNodeCalls.rightEffectNegation(effects);
                        if (negation6 == null) {
                            negation6 = OverscrollNodeCalls.createEdgeEffect(effects, axis6);
                            OverscrollNodeCalls.setRightEffectNegation(effects, negation6);
                        }
                        float distance3 = Build.VERSION.SDK_INT >= 31 ? Api31Impl.INSTANCE.getDistance(rightEffect) : 0.0f;
                        if (Build.VERSION.SDK_INT >= 31) {
                            Api31Impl.INSTANCE.onPullDistance(negation6, distance3, displacementY2);
                        } else {
                            negation6.onPull(distance3, displacementY2);
                        }
                    }
                }
                // The bottom negation is drawn with no rotation, as the top edge is.
                if (effects.isBottomNegationStretched()) {
                    Orientation axis7 = Orientation.Vertical;
                    EdgeEffect negation7 = OverscrollNodeCalls.bottomEffectNegation(effects);
                    if (negation7 == null) {
                        negation7 = OverscrollNodeCalls.createEdgeEffect(effects, axis7);
                        OverscrollNodeCalls.setBottomEffectNegation(effects, negation7);
                    }
                    drawRotated(0.0f, negation7, recordingCanvas);
                    negation7.finish();
                }
                if (effects.isBottomAnimating()) {
                    EdgeEffect bottomEffect = effects.getOrCreateBottomEffect();
                    if (drawRotated(180.0f, bottomEffect, recordingCanvas) || z) {
                        z = true;
                    }
                    if (effects.isBottomStretched()) {
                        float displacementX2 = Float.intBitsToFloat((int) (OverscrollNodeCalls.displacement(controller) >> 32));
                        Orientation axis8 = Orientation.Vertical;
                        EdgeEffect negation8 = OverscrollNodeCalls.bottomEffectNegation(effects);
                        if (negation8 == null) {
                            negation8 = OverscrollNodeCalls.createEdgeEffect(effects, axis8);
                            OverscrollNodeCalls.setBottomEffectNegation(effects, negation8);
                        }
                        float distance4 = Build.VERSION.SDK_INT >= 31 ? Api31Impl.INSTANCE.getDistance(bottomEffect) : 0.0f;
                        float f2 = 1.0f - displacementX2;
                        if (Build.VERSION.SDK_INT >= 31) {
                            Api31Impl.INSTANCE.onPullDistance(negation8, distance4, f2);
                        } else {
                            negation8.onPull(distance4, f2);
                        }
                    }
                }
                // As in kind 0, any edge whose draw returned true requests another pass.
                if (z) {
                    controller.invalidateOverscroll$foundation();
                }
                // Content shift: x gets edgePx only when just the vertical axis is active, and y
                // gets it only when just the horizontal one is; with both active, neither shifts.
                // In the 60 px example above, the content starts 60 px in from the left of the 520
                // px node, leaving 60 px on each side.
                float f3 = horizontal ? 0.0f : edgePx;
                if (vertical) {
                    edgePx = 0.0f;
                }
                LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
                // The RecordingCanvas is wrapped in a Compose canvas and swapped into the draw
                // context, so drawContent records into the RenderNode rather than onto the screen
                // canvas. Density, direction, canvas, size and graphics layer are saved first so
                // they can be put back.
                AndroidCanvas drawCanvas = new AndroidCanvas();
                drawCanvas.setInternalCanvas(recordingCanvas);
                long size = AnimatedFrameCalls.drawContextSize(context2);
                Density previousDensity = params2.getDensity();
                LayoutDirection previousDirection = params2.getLayoutDirection();
                androidx.compose.ui.graphics.Canvas previousCanvas = params2.getCanvas();
                long previousSize = AnimatedFrameCalls.drawContextSize(params2);
                DrawContext context3 = params2;
                GraphicsLayer previousLayer = context3.getGraphicsLayer();
                context3.setDensity(layoutScope);
                context3.setLayoutDirection(layoutDirection);
                context3.setCanvas(drawCanvas);
                OverscrollNodeCalls.setDrawContextSize(context3, size);
                // The graphics layer is cleared for the recording and restored in the outer
                // finally block.
                context3.setGraphicsLayer(null);
                drawCanvas.save();
                try {
                    // The shift is undone in its own finally block, so the transform is reset even
                    // if drawContent throws. The outer finally then restores the canvas and every
                    // saved context value.
                    params2.getTransform().translate(f3, edgePx);
                    try {
                        layoutScope.drawContent();
                    } finally {
                        params2.getTransform().translate(-f3, -edgePx);
                    }
                } finally {
                    drawCanvas.restore();
                    DrawContext context4 = params2;
                    context4.setDensity(previousDensity);
                    context4.setLayoutDirection(previousDirection);
                    context4.setCanvas(previousCanvas);
                    OverscrollNodeCalls.setDrawContextSize(context4, previousSize);
                    context4.setGraphicsLayer(previousLayer);
                }
                // The node is drawn shifted back by the same amounts, so the margin cancels and
                // the content lands where it would without the node.
                getRenderNode().endRecording();
                int save = canvas2.save();
                canvas2.translate(-f3, -edgePx);
                canvas2.drawRenderNode(getRenderNode());
                canvas2.restoreToCount(save);
                return;
            }
        }
    }

    /**
     * Nothing is done here for either kind; each draw pass reads the size from the draw context
     * instead.
     */
    @Override
    public final void onMeasureResultChanged() {
        int i = this.kind;
    }

    /**
     * Kind 1 constructor: no padding is given, so renderNodeOrPadding stays null until
     * getRenderNode fills it.
     */
    public OverscrollEffectNode(DelegatableNode pointerNode, AndroidEdgeEffectOverscrollEffect overscroll, EdgeEffectWrapper edgeEffects) {
        super();
        this.kind = 1;
        this.overscroll = overscroll;
        this.edgeEffects = edgeEffects;
        delegate(pointerNode);
    }
}
