package androidx.collection;

import java.util.Iterator;

/**
 * Sets `current` on the anonymous MutableIterator of MutableSetWrapper.iterator() (ScatterSet.kt) and of
 * MutableOrderedSetWrapper.iterator() (OrderedScatterSet.kt): Kotlin can't name an anonymous class, and javac
 * finds it only from its own package. For the sequence-lambda copies app.ui.LongArrayBitScanner and
 * app.ui.BitsetScanCoroutine (build/NAMES.md).
 */
public final class SetIteratorCalls {
    private SetIteratorCalls() {
    }

    public static void setCurrent(Iterator<?> iterator, int index) {
        ((MutableSetWrapper$iterator$1) iterator).setCurrent(index);
    }

    public static void setOrderedCurrent(Iterator<?> iterator, int index) {
        ((MutableOrderedSetWrapper$iterator$1) iterator).setCurrent(index);
    }
}
