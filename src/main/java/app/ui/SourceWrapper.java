package app.ui;

/**
 * Wraps one value source as a Marker2 and adds no behaviour.
 */
public final class SourceWrapper implements Marker2 {
    public final ValueSource source;

    public SourceWrapper(ValueSource valueSource) {
        this.source = valueSource;
    }
}
