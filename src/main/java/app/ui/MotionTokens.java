package app.ui;

/**
 * Easing curves built once in static init. The four numbers are the control points x1, y1, x2, y2.
 */
public abstract class MotionTokens {
   public static final BezierEasing emphasizedAccelerate;

   public static final IndexedLambda durationSpec;

   public static final BezierEasing emphasizedEasing;

   static {
      emphasizedEasing = new BezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
      new BezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
      emphasizedAccelerate = new BezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
      durationSpec = new IndexedLambda(18);
   }
}
