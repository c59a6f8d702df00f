/*
 * Lists six motion presets: default, fast and slow, for both spatial and effects motion.
 */
package app.ui;

public enum MotionPreset {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
