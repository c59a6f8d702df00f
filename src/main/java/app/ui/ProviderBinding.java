/*
 * Bundles a registry, an item factory and a decay animation spec into one ProviderSpec value.
 */
package app.ui;

import androidx.compose.animation.core.DecayAnimationSpec;
import kotlin.jvm.functions.Function0;

public final class ProviderBinding implements ProviderSpec {
    public final ProviderRegistry registry;
    public final ItemFactory factory;
    public final DecayAnimationSpec options;

    /**
     * The three fields are assigned once here and never change.
     */
    public ProviderBinding(ProviderRegistry providerRegistry, ItemFactory itemFactory, DecayAnimationSpec providerOptions, Function0 function0) {
        this.registry = providerRegistry;
        this.factory = itemFactory;
        this.options = providerOptions;
    }
}
