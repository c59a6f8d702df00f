package app.ui;

import java.util.Map;

public final class ScaledMeasureScope implements ComposerFactory, DensityScope {
   public final DensityScope density;
   public final LayoutMetrics layoutDirection;

   public ScaledMeasureScope(DensityScope density, LayoutMetrics layoutDirection) {
      this.density = density;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final long mapLong(long value) {
      return this.density.mapLong(value);
   }

   @Override
   public final float mapFloat(float value) {
      return this.density.mapFloat(value);
   }

   @Override
   public final MeasureResult createComposition(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.createCompositionWithHeader(width, height, alignmentLines, (Function1)null, placementBlock);
   }

   @Override
   public final float mapToFloat(long value) {
      return this.density.mapToFloat(value);
   }

   @Override
   public final int mapToInt(float value) {
      return this.density.mapToInt(value);
   }

   @Override
   public final long mapLongToLong(long value) {
      return this.density.mapLongToLong(value);
   }

   @Override
   public final float getDensity() {
      return this.density.getDensity();
   }

   @Override
   public final float mapToDp(long value) {
      return this.density.mapToDp(value);
   }

   @Override
   public final LayoutMetrics getLayoutDirection() {
      return this.layoutDirection;
   }

   @Override
   public final MeasureResult createCompositionWithHeader(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulersBlock) {
      if (width < 0) {
         width = 0;
      }

      if (height < 0) {
         height = 0;
      }

      // Each dimension must fit in 24 bits.
      if ((width & -16777216) != 0 || (height & -16777216) != 0) {
         Checks.fail("Size(" + width + "" + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      return new LayoutResult(width, height, alignmentLines, placementBlock);
   }

   @Override
   public final long mapToLong(float value) {
      return this.density.mapToLong(value);
   }

   @Override
   public final float getFontScale() {
      return this.density.getFontScale();
   }

   @Override
   public final float mapIntToFloat(int value) {
      return this.density.mapIntToFloat(value);
   }

   @Override
   public final boolean isLowDensity() {
      return this.density.isLowDensity();
   }

   @Override
   public final float mapFloatToDp(float value) {
      return this.density.mapFloatToDp(value);
   }
}
