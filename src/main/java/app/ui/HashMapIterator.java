package app.ui;

import java.nio.ByteBuffer;

import kotlin.collections.builders.MapBuilder;

public abstract class HashMapIterator {
  public Object map;
  public int index;
  public int lastReturned;
  public int expectedModCount;

  public HashMapIterator() {
    // The shared default IntSpec is created only when none exists yet.
    if (IntSpec.defaultInstance == null) {
      IntSpec.defaultInstance = new IntSpec(20);
    }
  }

  // Here map holds a ByteBuffer; offsets below expectedModCount are read relative to lastReturned.
  public int readShortAt(int offset) {
    // Offsets at or beyond the limit read as 0 and no buffer access is made.
    return offset < this.expectedModCount ? ((ByteBuffer) this.map).getShort(this.lastReturned + offset) : 0;
  }

  public void checkForComodification() {
    if (BuilderCallsKt.mapModCount(map) != expectedModCount) {
      Errors.throwConcurrentModification();
    }
  }

  /**
   * Prepares this iterator for another iteration by finding the next slot in
   * the table.
   */
  public void skipEmptySlots() {
    // A negative presenceArray entry marks an empty slot. Scanning stops at the first occupied
    // index or at length.
    while (index < BuilderCallsKt.mapLength(map) && BuilderCallsKt.mapPresence(map)[index] < 0) {
      index++;
    }
  }

  /**
   * Returns {@code true} if this iterator has more elements to iterate over,
   * {@code false} otherwise.
   *
   */
  public boolean hasNext() {
    return index < BuilderCallsKt.mapLength(map);
  }

  /**
   * Removes the last element returned by {@code next()} from the hash map over
   * which this iterator iterates.
   *
   */
  public void remove() {
    MapBuilder hm = (MapBuilder) map;
    // Checked first, so a stale iterator fails before the map is touched.
    checkForComodification();
    // -1 means next() has not returned an element since the last removal.
    if (lastReturned != -1) {
      hm.checkIsMutable$kotlin_stdlib();
      BuilderCallsKt.mapRemoveEntryAt(hm, lastReturned);
      lastReturned = -1;
      expectedModCount = BuilderCallsKt.mapModCount(hm); // the removal changed the map's modification count
    } else {
      Errors.throwIllegalState("Call next() before removing element from the iterator.");
    }
  }

  public HashMapIterator(int i) {
  }
}
