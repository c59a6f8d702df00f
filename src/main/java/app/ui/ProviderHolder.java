package app.ui;

public interface ProviderHolder {
    /**
     * Single method. Implementations return a Handle when asked.
     */
    Handle provideHandle();
}
