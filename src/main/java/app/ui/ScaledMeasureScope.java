/*
 * Turns an IntrinsicMeasureScope plus a fixed layout direction into a measure scope. Each unit
 * conversion goes to a DensityCalls helper with the wrapped scope, and density and font scale are
 * read from that scope. Layout results are built here as IntrinsicsLayoutResult after a size
 * check. Nothing is cached, so every call reflects the wrapped scope as it is at that moment.
 */
package app.ui;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class ScaledMeasureScope implements ComposerFactory, DensityScopeBridge {
   public final IntrinsicMeasureScope density;
   /**
    * Set at construction; getLayoutDirection returns it and never asks the wrapped scope.
    */
   public final LayoutDirection layoutDirection;

   public ScaledMeasureScope(IntrinsicMeasureScope density, LayoutDirection layoutDirection) {
      this.density = density;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final long mapLong(long value) {
      return DensityCalls.mapLong(this.density, value);
   }

   @Override
   public final float mapFloat(float value) {
      return DensityCalls.mapFloat(this.density, value);
   }

   @Override
   public final MeasureResult createComposition(int width, int height, Map alignmentLines, Function1 placementBlock) {
      // Delegates with null as the fourth argument, so both overloads go through the same clamping
      // and range check.
      return this.createCompositionWithHeader(width, height, alignmentLines, (Function1)null, placementBlock);
   }

   @Override
   public final float mapToFloat(long value) {
      return DensityCalls.mapToFloat(this.density, value);
   }

   @Override
   public final int mapToInt(float value) {
      return DensityCalls.mapToInt(this.density, value);
   }

   @Override
   public final long mapLongToLong(long value) {
      return DensityCalls.mapLongToLong(this.density, value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final float mapToDp(long value) {
      return DensityCalls.mapToDp(this.density, value);
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public final MeasureResult createCompositionWithHeader(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulersBlock) {
      // Negative sizes are clamped to 0 before the range check, so -5 becomes 0 and passes.
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // Each dimension must fit in 24 bits.
      if ((width & -16777216) != 0 || (height & -16777216) != 0) {
         // Reached when a clamped dimension has any bit from 24 up set, such as width 16777216;
         // 16777215 is the largest size accepted.
         InlineClassHelperKt.throwIllegalStateException("Size(" + width + "" + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      return new IntrinsicsLayoutResult(width, height, alignmentLines, placementBlock);
   }

   @Override
   public final long mapToLong(float value) {
      return DensityCalls.mapToLong(this.density, value);
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final float mapIntToFloat(int value) {
      return DensityCalls.mapIntToFloat(this.density, value);
   }

   @Override
   public final boolean isLowDensity() {
      // Returns the wrapped scope's isLookingAhead flag; no density value is consulted.
      return this.density.isLookingAhead();
   }

   @Override
   public final float mapFloatToDp(float value) {
      return DensityCalls.mapFloatToDp(this.density, value);
   }
}
