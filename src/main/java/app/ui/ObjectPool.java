package app.ui;

import java.security.SecureRandom;

/**
 * A per-thread value, made on a thread's first get() by kind. Kind 9 is Tink's per-thread
 * SecureRandom (RandomBytes.randomSource), seeded at once; other kinds start out null.
 */
public final class ObjectPool extends ThreadLocal<Object> {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 9: {
                SecureRandom random = new SecureRandom();
                // The first draw forces the generator to seed itself now.
                random.nextLong();
                return random;
            }
            default:
                return null;
        }
    }
}
