package app.ui;

public final class ProviderBinding implements ProviderSpec {
    public final ProviderRegistry registry;
    public final ItemFactory factory;
    public final ProviderOptions options;

    /**
     * Holds the registry, item factory and options this binding was built with.
     */
    public ProviderBinding(ProviderRegistry providerRegistry, ItemFactory itemFactory, ProviderOptions providerOptions, Function0 function0) {
        this.registry = providerRegistry;
        this.factory = itemFactory;
        this.options = providerOptions;
    }
}
