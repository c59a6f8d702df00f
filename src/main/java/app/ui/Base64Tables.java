package app.ui;

/**
 * The base64 alphabet tables of Base64Codec (the Android/Tink Base64 coder's tables): ENCODE maps
 * a 6-bit value to its character; DECODE maps a byte to its 6-bit value, -2 for the '=' padding and
 * -1 for any other byte, which the decoder skips.
 */
public final class Base64Tables {
    public static final byte[] ENCODE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    public static final int[] DECODE = new int[256];

    static {
        java.util.Arrays.fill(DECODE, -1);
        for (int i = 0; i < ENCODE.length; i++) {
            DECODE[ENCODE[i]] = i;
        }
        DECODE['='] = -2;
    }

    private Base64Tables() {
    }
}
