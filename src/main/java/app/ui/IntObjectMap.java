/*
 * Maps int keys to objects with open addressing, using parallel keys and values arrays plus a long
 * array that packs one control byte per slot, eight per long. findIndex hashes a key into a 7-bit
 * tag and a start offset. It then scans eight control bytes at a time for that tag, confirms each
 * hit against keys, and widens its steps until a group shows an empty slot. containsKey and get
 * both go through findIndex, while equals, hashCode and toString walk the control words directly
 * and treat every byte below 128 as a live entry. This class only reads its public fields, so
 * whatever fills them must keep size, capacity and the three arrays consistent.
 */
package app.ui;

public abstract class IntObjectMap {
    public int capacity;
    public int size;
    public int[] keys;
    public Object[] values;
    /**
     * Byte k of a group sits at bits 8k of its long; findIndex also reads controls[slot + 1] and
     * the walks stop at controls.length - 2, so the array carries one word past the last scanned
     * group.
     */
    public long[] controls;

    public final boolean containsKey(int key) {
        return findIndex(key) >= 0;
    }

    private int findIndex(int key) {
        // Scramble the key, then split it into the in-group tag and the start slot.
        int scrambled = -862048943 * key;
        int hash = scrambled ^ scrambled << 16;
        // Seven bits keep the tag below 128, the same range the walks treat as a full slot.
        int tag = hash & 0x7f;
        int capacity = this.capacity;
        // capacity serves as a bit mask here and on every later offset, keeping slots within
        // 0..capacity.
        int probeOffset = hash >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] controls = this.controls;
            int slot = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            // Read the eight control bytes that start at probeOffset.
            long low = controls[slot] >>> shift;
            // Bytes past the end of controls[slot] come from the next word; the -(long) shift >>
            // 63 mask zeroes that part when shift is 0, because Java treats << 64 as << 0 and
            // would OR in the whole next word.
            long group = controls[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tagMatch = tag * 0x0101010101010101L ^ group;
            // The XOR zeroed every byte equal to the tag; this zero-byte test sets the high bit of
            // those bytes but can also flag a byte just above a true match, so each hit is checked
            // against keys.
            long bitMask = ~tagMatch & tagMatch - 0x0101010101010101L & 0x8080808080808080L;
            while (bitMask != 0L) {
                // Trailing zeros divided by eight give the byte's position in the group; e.g.
                // position 3 at probeOffset 14 with capacity 15 gives (3 + 14) & 15 = slot 1.
                int matchIndex = (Long.numberOfTrailingZeros(bitMask) >> 3) + probeOffset & capacity;
                if (this.keys[matchIndex] == key) {
                    return matchIndex;
                }
                // Clears the lowest set bit to reach the next candidate.
                bitMask &= bitMask - 1L;
            }
            // An empty slot in the group ends the probe sequence.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            // Steps grow by 8, 16, 24, so with capacity 63 a probe starting at 5 visits 13, 29,
            // then 53.
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    public final Object get(int key) {
        int index = this.findIndex(key);
        if (index >= 0) {
            return this.values[index];
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntObjectMap)) {
            return false;
        }
        IntObjectMap otherMap = (IntObjectMap) other;
        // With sizes equal, one pass over this map's entries decides equality.
        if (otherMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controls = this.controls;
        int lastIndex = controls.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long control = controls[index];
                // Skip groups that hold no full slot.
                if ((~control << 7 & control & 0x8080808080808080L) != 0x8080808080808080L) {
                    long currentControl = control;
                    // loopCount is 8 for every group except the last, where ~0 >>> 31 is 1 and it
                    // drops to 7; with controls.length 3 the walk covers 8 + 7 = 15 slots.
                    int loopCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int bitIndex = 0; bitIndex < loopCount; bitIndex++) {
                        if ((currentControl & 255L) < 128L) {
                            int i = (index << 3) + bitIndex;
                            int key = keys[i];
                            Object value = values[i];
                            if (value == null) {
                                // get returns null both for a null value and for an absent key, so
                                // containsKey tells the two apart.
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        currentControl >>= 8;
                    }
                    // Only the last group yields 7, so finishing it ends the walk; the index ==
                    // lastIndex check covers a skipped last group.
                    if (loopCount != 8) {
                        return true;
                    }
                }
                if (index == lastIndex) {
                    return true;
                }
                ++index;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int sum = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controls = this.controls;
        int lastIndex = controls.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long control = controls[index];
                if ((~control << 7 & control & 0x8080808080808080L) != 0x8080808080808080L) {
                    long currentControl = control;
                    int loopCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int bitIndex = 0; bitIndex < loopCount; bitIndex++) {
                        if ((currentControl & 255L) < 128L) {
                            int i = (index << 3) + bitIndex;
                            // Each entry adds its value hash XOR its key; the sum does not depend
                            // on slot order, so maps equal under equals get the same result.
                            sum += (values[i] != null ? values[i].hashCode() : 0) ^ keys[i];
                        }
                        currentControl >>= 8;
                    }
                    if (loopCount != 8) break;
                }
                if (index == lastIndex) break;
                ++index;
            }
        }
        return sum;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder s = new StringBuilder("{");
        int i = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controls = this.controls;
        int lastIndex = controls.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long control = controls[index];
                if ((~control << 7 & control & 0x8080808080808080L) != 0x8080808080808080L) {
                    long currentControl = control;
                    int loopCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int bitIndex = 0; bitIndex < loopCount; bitIndex++) {
                        if ((currentControl & 255L) < 128L) {
                            int i2 = (index << 3) + bitIndex;
                            int key = keys[i2];
                            Object value = values[i2];
                            s.append(key).append("=");
                            // A map that holds itself prints (this) instead of recursing into its
                            // own toString.
                            s.append(value == this ? "(this)" : value);
                            // i counts entries written, so the separator goes between entries and
                            // not after the last, provided size matches the number of full slots.
                            if (++i < this.size) {
                                s.append(", ");
                            }
                        }
                        currentControl >>= 8;
                    }
                    if (loopCount != 8) break;
                }
                if (index == lastIndex) break;
                ++index;
            }
        }
        s.append('}');
        return s.toString();
    }
}
