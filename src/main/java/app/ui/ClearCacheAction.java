package app.ui;

public final class ClearCacheAction extends LambdaBase implements Lambda0 {
    public final HostController host;
    public final long value;

    public ClearCacheAction(HostController host, long value) {
        super(0);
        this.host = host;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The current provider is looked up on every call rather than captured, and then the
        // stored value is passed to the measurer.
        this.host.provider.current().getMeasurer().measure(this.value);
        return UnitResult.INSTANCE;
    }
}
