package app.ui;

public interface LayoutMath {
   boolean isFinished();

   VectorValue lerp(long time, VectorValue startValue, VectorValue endValue, VectorValue velocityValue);

   long distance(VectorValue startValue, VectorValue endValue, VectorValue velocityValue);

   VectorValue lerpAt(long time, VectorValue startValue, VectorValue endValue, VectorValue velocityValue);

   VectorValue subtract(VectorValue startValue, VectorValue endValue, VectorValue velocityValue);
}
