package app.ui;

public abstract class Defaults {
    public static final LoadRepository DEFAULT;

    static {
        DefaultThreadCount dvValue = DefaultThreadCount.VALUE;
        // All five count slots get the same default value, and the final flag is false.
        DEFAULT = new LoadRepository(dvValue, dvValue, dvValue, dvValue, dvValue, false);
    }
}
