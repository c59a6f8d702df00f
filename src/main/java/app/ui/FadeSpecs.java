package app.ui;

/**
 * Stateless singleton; every getter returns the same shared spec instance on each call.
 */
public final class FadeSpecs implements FadeSpecProvider {
    public static final FadeSpecs INSTANCE = new FadeSpecs();

    /**
     * All six specs are built once at class load and differ only in the first two arguments; the
     * trailing null and 4 are the same across them.
     */
    public static final AnimationSpec2 fastTweenSpec = AnimationSpecFactory.spring(0.8f, 380.0f, null, 4);
    public static final AnimationSpec2 mediumFadeSpec = AnimationSpecFactory.spring(0.6f, 800.0f, null, 4);
    public static final AnimationSpec2 shortFadeSpec = AnimationSpecFactory.spring(0.8f, 200.0f, null, 4);
    public static final AnimationSpec2 slowFadeSpec = AnimationSpecFactory.spring(1.0f, 1600.0f, null, 4);
    public static final AnimationSpec2 longFadeSpec = AnimationSpecFactory.spring(1.0f, 3800.0f, null, 4);
    public static final AnimationSpec2 standardFadeSpec = AnimationSpecFactory.spring(1.0f, 800.0f, null, 4);

    @Override // app.ui.FadeSpecProvider
    public AnimationSpec2 getMediumFadeSpec() {
        return mediumFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public AnimationSpec2 getStandardFadeSpec() {
        return standardFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public AnimationSpec2 getSlowFadeSpec() {
        return slowFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public AnimationSpec2 getShortFadeSpec() {
        return shortFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public AnimationSpec2 getLongFadeSpec() {
        return longFadeSpec;
    }

    @Override // app.ui.FadeSpecProvider
    public AnimationSpec2 getFastTweenSpec() {
        return fastTweenSpec;
    }
}
