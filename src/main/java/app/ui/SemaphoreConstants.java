package app.ui;

public abstract class SemaphoreConstants {
    public static final MarkerSymbol broken;
    public static final MarkerSymbol cancelled;
    public static final int maxSpinCycles;
    public static final MarkerSymbol permit;
    public static final int segmentSize;
    public static final MarkerSymbol taken;

    static {
        // Defaults are 100 spin cycles and 16 cells per segment. Each value can be overridden
        // through the named system property.
        maxSpinCycles = SystemPropertyHelpers.readInt(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);
        // Distinct marker objects tag the states of semaphore cells.
        permit = new MarkerSymbol("PERMIT", 1);
        taken = new MarkerSymbol("TAKEN", 1);
        broken = new MarkerSymbol("BROKEN", 1);
        cancelled = new MarkerSymbol("CANCELLED", 1);
        segmentSize = SystemPropertyHelpers.readInt(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
    }
}
