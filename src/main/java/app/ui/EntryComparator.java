/*
 * Orders map entries by their dot-separated version keys, with the larger version first.
 */
package app.ui;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.Map;

/** Orders the update dialog's extra release notes (kind 14): newest version key first. */
public final class EntryComparator implements Comparator<Object> {
    private final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // The arguments are swapped to reverse the order. For keys 1.9 (a) and 1.10 (b), 10
        // against 9 is positive, so 1.10 sorts first.
        return compareVersions((String) ((Map.Entry) b).getKey(), (String) ((Map.Entry) a).getKey());
    }

    private static int compareVersions(String x, String y) {
        String[] p = x.split("\\."), q = y.split("\\.");
        for (int i = 0; i < Math.min(p.length, q.length); i++) {
            boolean np = p[i].matches("\\d+"), nq = q[i].matches("\\d+");
            // A numeric part ranks below a text part. Numeric parts compare as BigInteger, so 9 <
            // 10 and long digit runs cannot overflow.
            int c = np != nq ? (np ? -1 : 1)
                    : np ? new BigInteger(p[i]).compareTo(new BigInteger(q[i])) : p[i].compareTo(q[i]);
            if (c != 0) return c;
        }
        // When the shared parts are equal, the shorter key is smaller. Keys of equal length fall
        // back to string order, so 01 < 1.
        return p.length != q.length ? Integer.compare(p.length, q.length) : x.compareTo(y);
    }
}
