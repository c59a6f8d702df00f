package app.ui;

import app.ui.cb1;
import app.ui.cc1;
import app.ui.cd0;
import app.ui.f42;
import app.ui.jv0;
import app.ui.lq1;
import app.ui.ns1;
import app.ui.p01;
import app.ui.pp1;
import app.ui.qq0;
import app.ui.rq1;
import app.ui.rv1;
import app.ui.sq1;
import app.ui.t6;
import app.ui.uy1;
import app.ui.w02;
import app.ui.x11;
import app.ui.x6;
import app.ui.yf1;
import app.ui.zn1;

public final class SizedLayoutNode extends ns1 implements yf1 {
    public x6 state;
    public boolean hasMeasured;
    public x11 measureBlock;
    public uy1 mode;

    /**
     * Clearing hasMeasured makes the next measure pass recompute anchors even when
     * measureScope.w() is true.
     */
    @Override
    public final void E0() {
        this.hasMeasured = false;
    }

    @Override
    public final int a(zn1 intrinsicMeasureScope, lq1 measurable, int size) {
        return p01.f(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int g(zn1 intrinsicMeasureScope, lq1 measurable, int size) {
        return p01.j(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int h(zn1 intrinsicMeasureScope, lq1 measurable, int size) {
        return p01.m(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int j(zn1 intrinsicMeasureScope, lq1 measurable, int size) {
        return p01.c(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final rq1 f(sq1 measureScope, lq1 measurable, long constraints) {
        f42 placeable = measurable.e(constraints);
        // Anchors are computed when w() is false, or on the first pass after a reset.
        if (!measureScope.w() || !this.hasMeasured) {
            int measuredWidth = placeable.d;
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = placeable.e & 0xffffffffL | (long) measuredWidth << 32;
            w02 anchorResult = (w02) this.measureBlock.invoke(new cb1(packedSize), new cd0(constraints));
            x6 anchorState = this.state;
            pp1 anchors = (pp1) anchorResult.d;
            Object value = anchorResult.e;
            // Anchors and position are left alone when the new anchors equal the current ones.
            if (!cc1.c(anchorState.d(), anchors)) {
                anchorState.n.setValue(anchors);
                rv1 mutatorMutex = anchorState.e.b;
                final boolean result = mutatorMutex.k();
                // The target is applied directly only when k() returns true. a(null) runs in
                // finally even if the jump throws.
                if (result) {
                    try {
                        final t6 dragScope = anchorState.o;
                        float positionOf = anchorState.d().d(value);
                        // A NaN position means the value has no anchor, so no jump is made and
                        // h(null) is skipped.
                        if (!Float.isNaN(positionOf)) {
                            jv0.h(dragScope, positionOf);
                            anchorState.h(null);
                        }
                        anchorState.g(value);
                    } finally {
                        mutatorMutex.a(null);
                    }
                }
                // When k() returns false, the value is stored through h for later use.
                if (!result) {
                    anchorState.h(value);
                }
            }
        }
        // Once w() has been true, hasMeasured stays true until E0 clears it.
        hasMeasured = measureScope.w() || this.hasMeasured;
        final int width = placeable.d;
        final int height = placeable.e;
        PlacementBlock placementBlock = new PlacementBlock(measureScope, this, placeable, 12);
        return measureScope.H(width, height, qq0.d, placementBlock);
    }
}
