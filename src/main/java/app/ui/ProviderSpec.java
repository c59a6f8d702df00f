// Written from its callers: ProviderBinding (material3 ExitUntilCollapsedScrollBehavior's copy) implements it; none of TopAppBarScrollBehavior's members are kept or called.
package app.ui;

public interface ProviderSpec {
}
