package app.ui;

public abstract class ThreadLocalHolder {
    /**
     * Index 0, the first of the four slots created below.
     */
    public static final int DEFAULT_SLOT = 0;

    static {
        // The slots are created here but not kept anywhere.
        ThreadLocal[] slots = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            slots[i] = new ThreadLocal();
        }
    }
}
