/*
 * Returns a new array of the requested length, filled by a SecureRandom taken from a shared pool.
 */
package app.ui;

import java.security.SecureRandom;

public abstract class RandomBytes {
    public static final ObjectPool randomSource = new ObjectPool(9);

    public static byte[] randomBytes(int i) {
        // A length of zero yields an empty array; a negative length throws
        // NegativeArraySizeException.
        byte[] bArr = new byte[i];
        ((SecureRandom) randomSource.get()).nextBytes(bArr);
        return bArr;
    }
}
