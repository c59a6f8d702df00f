package app.ui;

public interface ProviderRegistry {
    /**
     * Default registry instance shared through this interface.
     */
    public static final DefaultProviders DEFAULT = DefaultProviders.INSTANCE;
}
