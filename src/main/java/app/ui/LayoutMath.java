/*
 * Contract for animation math on AnimationVector: a finished flag, one method returning a long and
 * three returning vectors, all taking start, end and velocity vectors, two of them also a time.
 */
package app.ui;

import androidx.compose.animation.core.AnimationVector;

public interface LayoutMath {
   boolean isFinished();

   AnimationVector lerp(long time, AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue);

   long distance(AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue);

   AnimationVector lerpAt(long time, AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue);

   AnimationVector subtract(AnimationVector startValue, AnimationVector endValue, AnimationVector velocityValue);
}
