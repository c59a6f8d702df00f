/*
 * Presents a LazyStringList as a read-only list of String. Reads, size, and raw or byte access all
 * go to the backing list, while every protobuf mutator throws UnsupportedOperationException.
 * Derived lists and iterators are returned wrapped, so they cannot write either. The backing list
 * is held by reference and not copied, so later changes to it show through this view.
 */
package app.ui;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.LazyStringList;
import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * AbstractList's inherited add(int, E), set(int, E) and remove(int) are not overridden, so they
 * throw UnsupportedOperationException and the String-typed List methods stay read-only as well.
 */
public final class StringListView extends AbstractList<String> implements LazyStringList, RandomAccess {
   public final LazyStringList backing;

   public StringListView(LazyStringList backing) {
      this.backing = backing;
   }

   @Override
   public final LazyStringList getUnmodifiableView() {
      // This view is already read-only, so it returns itself instead of wrapping again.
      return this;
   }

   @Override
   public final Object getRaw(int i) {
      return this.backing.getRaw(i);
   }

   @Override
   public final void mergeFrom(LazyStringList mutate) {
      // Merging would write to the list, so it always throws.
      throw new UnsupportedOperationException();
   }

   @Override
   public final List getUnderlyingElements() {
      // Wrapped so callers cannot change the backing elements through the returned list.
      return Collections.unmodifiableList(this.backing.getUnderlyingElements());
   }

   @Override
   public final String get(int index) {
      return (String)this.backing.get(index);
   }

   @Override
   public final Iterator iterator() {
      LazyStringList list = this.backing;
      // The read-only iterator wraps the backing iterator, which is set through its delegate field
      // after construction.
      ReadOnlyStringIterator iterator = new ReadOnlyStringIterator();
      iterator.delegate = list.iterator();
      return iterator;
   }

   @Override
   public final ListIterator listIterator(int index) {
      LazyStringList list = this.backing;
      ReadOnlyStringListIterator iterator = new ReadOnlyStringListIterator();
      // Starts at index just like the backing listIterator, which also handles any out-of-range
      // index.
      iterator.delegate = list.listIterator(index);
      return iterator;
   }

   @Override
   public final int size() {
      return this.backing.size();
   }

   // The rest of protobuf's UnmodifiableLazyStringList: reads go to the backing list, writes throw.
   @Override
   public final ByteString getByteString(int index) {
      return this.backing.getByteString(index);
   }

   @Override
   public final byte[] getByteArray(int index) {
      return this.backing.getByteArray(index);
   }

   @Override
   public final void add(ByteString element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(byte[] element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(int index, ByteString element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(int index, byte[] element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAllByteString(Collection values) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAllByteArray(Collection values) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final List asByteArrayList() {
      // Both typed list views are wrapped read-only, the same way as getUnderlyingElements.
      return Collections.unmodifiableList(this.backing.asByteArrayList());
   }

   @Override
   public final List asByteStringList() {
      return Collections.unmodifiableList(this.backing.asByteStringList());
   }
}
