package app.ui;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * The six springs of material3's expressive motion scheme (MotionScheme's spatial and effects
 * specs) under the names FadeSpecs gives them.
 */
public interface FadeSpecProvider {
    FiniteAnimationSpec getMediumFadeSpec();

    FiniteAnimationSpec getStandardFadeSpec();

    FiniteAnimationSpec getSlowFadeSpec();

    FiniteAnimationSpec getShortFadeSpec();

    FiniteAnimationSpec getLongFadeSpec();

    FiniteAnimationSpec getFastTweenSpec();
}
