/*
 * Lookahead-pass counterpart of a layout coordinator. It keeps its own measure result, position
 * and alignment-line cache, and takes density, font scale, layout direction and parent data from
 * the wrapped CoordinatorNode. Parent and child delegates are found by following wrapper.wrappedBy
 * and wrapper.wrapped. A measure result must be set through setMeasureResult before placement,
 * since getMeasureResult throws while none is set. Position changes go through setPosition so the
 * lookahead pass and the alignment lines are told about them.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadLayoutDelegate extends LookaheadPlaceable implements MeasureContext {
   /**
    * Created on the first alignment change, and later cleared and refilled in place rather than
    * replaced.
    */
   public LinkedHashMap alignmentLines;

   public final LookaheadCoordinates alignmentLinesOwner;

   public final LookaheadStore lookaheadStore;

   public MeasureOutcome measureResult;

   /**
    * The placed offset as a packed long; it starts at 0 and changes only through setPosition.
    */
   public long position;

   public final CoordinatorNode wrapper;

   public LookaheadLayoutDelegate(CoordinatorNode wrapper) {
      this.wrapper = wrapper;
      this.position = 0L;
      // The alignment-lines owner wraps this delegate and is returned as its coordinates.
      this.alignmentLinesOwner = new LookaheadCoordinates(this);
      // Reading the shared default keeps StoreDefaults initialized before the store is created.
      LookaheadStore defaultStore = StoreDefaults.DEFAULT;
      this.lookaheadStore = new LookaheadStore();
   }

   @Override
   public final void placeAt(long position, float zIndex, Func1 layerBlock) {
      this.setPosition(position);
      // When placement is shallow, only the position is recorded and the children are not placed.
      if (this.shallowPlacing) {
         return;
      }

      this.placeChildren();
   }

   @Override
   public final float getDensity() {
      return this.wrapper.getDensity();
   }

   /**
    * Adds up the positions from this delegate upward, counting this one and leaving out the
    * ancestor itself; the ancestor must lie on the wrappedBy chain, or the walk reaches a
    * coordinator with no parent. With excludeMotion, delegates placed by motion add nothing.
    */
   public final long distanceToAncestor(LookaheadLayoutDelegate ancestor, boolean excludeMotion) {
      long offset = 0L;

      for(LookaheadLayoutDelegate current = this; !current.equals(ancestor); current = current.wrapper.wrappedBy.getLookaheadDelegate()) {
         long next;
         if (current.isMotionPlaced && excludeMotion) {
            next = offset;
         } else {
            next = DurationValue.plus(offset, current.position);
         }

         offset = next;
      }

      return offset;
   }

   @Override
   public final MeasureOutcome getMeasureResult() {
      MeasureOutcome result = this.measureResult;
      if (result != null) {
         return result;
      } else {
         // Placement and rulers read the result, so asking before measurement fails fast with this
         // message.
         throw ComposeRememberHelper.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
      }
   }

   @Override
   public final LayoutMetrics getLayoutDirection() {
      return this.wrapper.layoutNode.layoutDirection;
   }

   @Override
   public final Object getParentData() {
      return this.wrapper.getParentData();
   }

   @Override
   public final LookaheadPlaceable getChild() {
      CoordinatorNode wrapped = this.wrapper.wrapped;
      return wrapped == null ? null : wrapped.getLookaheadDelegate();
   }

   @Override
   public final Coordinates getCoordinates() {
      return this.alignmentLinesOwner;
   }

   @Override
   public final boolean hasMeasureResult() {
      boolean measured;
      if (this.measureResult != null) {
         measured = true;
      } else {
         measured = false;
      }

      return measured;
   }

   @Override
   public final UiNode getLayoutNode() {
      return this.wrapper.layoutNode;
   }

   @Override
   public final float getFontScale() {
      return this.wrapper.getFontScale();
   }

   @Override
   public final LookaheadPlaceable getParent() {
      CoordinatorNode wrappedBy = this.wrapper.wrappedBy;
      return wrappedBy == null ? null : wrappedBy.getLookaheadDelegate();
   }

   @Override
   public final long getPosition() {
      return this.position;
   }

   @Override
   public final boolean isLookingAhead() {
      return true;
   }

   @Override
   public final void replace() {
      // Places again at the current position with zIndex 0 and no layer block, which makes the
      // pass at least record the position again.
      this.placeAt(this.position, 0.0F, null);
   }

   public void placeChildren() {
      this.getMeasureResult().placeChildren();
   }

   public final void setMeasureResult(MeasureOutcome result) {
      if (result != null) {
         int width = result.getWidth();
         // Packs the width into the high 32 bits and the height into the low 32 bits; for example,
         // a width of 100 and a height of 50 give (100L << 32) | 50, and a null result gives size
         // 0.
         this.setMeasuredSize(result.getHeight() & 4294967295L | (long)width << 32);
      } else {
         this.setMeasuredSize(0L);
      }

      // Alignment lines are looked at only when a new non-null result differs from the old one,
      // and the update is skipped when both the cached map and the new lines are empty or the two
      // are equal.
      if (!CaseUtil.areEqual(this.measureResult, result) && result != null) {
         Map lines = this.alignmentLines;
         if ((lines != null && !lines.isEmpty() || !result.getAlignmentLines().isEmpty())
            && !CaseUtil.areEqual(result.getAlignmentLines(), this.alignmentLines)) {
            LookaheadPass pass = this.wrapper.layoutNode.layoutDelegate.lookaheadPass;
            // The lookahead pass is notified before the cache is rewritten.
            pass.alignmentLines.onAlignmentsChanged();
            LinkedHashMap cached = this.alignmentLines;
            if (cached == null) {
               cached = new LinkedHashMap();
               this.alignmentLines = cached;
            }

            // Clearing and then copying keeps the same map instance, so lines that are no longer
            // present in the new result are dropped.
            cached.clear();
            cached.putAll(result.getAlignmentLines());
         }
      }

      this.measureResult = result;
   }

   public final void setPosition(long position) {
      // The lookahead pass and the alignment lines are notified only on a real change, so placing
      // again at the same offset triggers no invalidation.
      if (!DurationValue.equal(this.position, position)) {
         this.position = position;
         CoordinatorNode wrapper = this.wrapper;
         LookaheadPass pass = wrapper.layoutNode.layoutDelegate.lookaheadPass;
         if (pass != null) {
            pass.onPositionChanged();
         }

         LookaheadPlaceable.invalidateAlignmentLines(wrapper);
      }

      // Rulers are captured on each call, even when the position is unchanged, unless placement is
      // only for alignment; this reads the measure result, so it must already be set.
      if (!this.placingForAlignment) {
         this.captureRulers(this.getMeasureResult());
      }
   }
}
