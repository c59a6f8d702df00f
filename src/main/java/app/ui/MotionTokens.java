/*
 * Shared easing curves, built once when the class loads: two cubic-bezier easings and Compose's
 * linear easing.
 */
package app.ui;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class MotionTokens {
   public static final CubicBezierEasing emphasizedAccelerate;

   public static final Easing durationSpec;

   public static final CubicBezierEasing emphasizedEasing;

   static {
      emphasizedEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
      new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
      emphasizedAccelerate = new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
      durationSpec = EasingKt.getLinearEasing();
   }
}
