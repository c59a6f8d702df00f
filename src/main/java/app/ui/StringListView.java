package app.ui;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements StringCollection, RandomAccess {
   public final StringList backing;

   public StringListView(StringList backing) {
      this.backing = backing;
   }

   @Override
   public final StringCollection asReadOnly() {
      return this;
   }

   @Override
   public final Object getRaw(int i) {
      return this.backing.items.get(i);
   }

   @Override
   public final void modify(Operation mutate) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final List toList() {
      return Collections.unmodifiableList(this.backing.items);
   }

   @Override
   public final Object get(int index) {
      return (String)this.backing.get(index);
   }

   @Override
   public final Iterator iterator() {
      StringList list = this.backing;
      ReadOnlyStringIterator iterator = new ReadOnlyStringIterator();
      iterator.delegate = list.iterator();
      return iterator;
   }

   @Override
   public final ListIterator listIterator(int index) {
      StringList list = this.backing;
      ReadOnlyStringListIterator iterator = new ReadOnlyStringListIterator();
      iterator.delegate = list.listIterator(index);
      return iterator;
   }

   @Override
   public final int size() {
      return this.backing.size();
   }
}
