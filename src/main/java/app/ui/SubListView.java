/*
 * Presents a range of a ListBuilder's backing array as a mutable list. Its elements live at
 * array[offset] through array[offset + size - 1], and views made by subList chain to this one
 * through parent. Each read first checks the modification count, then indexes the array with
 * offset added. Each structural change is checked against read-only and modification state, turned
 * into an absolute index, and forwarded up the parent chain to the root builder, with every view
 * on the way updating its own size and count.
 */
package app.ui;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import kotlin.collections.AbstractMutableList;
import kotlin.collections.ArraysKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Class representing sub-arrays within FileList.
 */
public final class SubListView extends AbstractMutableList<Object> implements RandomAccess, Serializable {

    /**
     * Reloaded from the root after inserts, since an insert may replace the backing array.
     */
    public Object[] array;
    public int size;
    /**
     * Position of this view's first element in the root array. Every index handed to the internal
     * methods already includes it.
     */
    public final int offset;
    public final SubListView parent;
    public final ListBuilder root;

    public SubListView(Object[] array, int offset, int size, SubListView parent, ListBuilder root) {
        super();
        // Calling getClass fails fast with NullPointerException when array is null.
        array.getClass();
        this.array = array;
        this.offset = offset;
        this.size = size;
        this.parent = parent;
        this.root = root;
        // Starts in step with the root's count, so the first check passes.
        this.modCount = BuilderCallsKt.listModCount(root);
    }

    /**
     * Exposes the protected modCount to callers outside the class hierarchy.
     */
    public static final int getModCount(SubListView list) {
        return list.modCount;
    }

    /**
     * Returns the number of elements in this list.
     */
    public int getSize() {
        checkForComodification();
        return size;
    }

    /**
     * Returns `true` if this list is empty.
     */
    @Override
    public boolean isEmpty() {
        checkForComodification();
        return size == 0;
    }

    /**
     * Checks that the backing list was not modified behind this view.
     */
    public final void checkForComodification() {
        // A differing count means the root changed in a way this view did not make. The view's
        // size and offset may then be stale, so every read and write stops here.
        if (BuilderCallsKt.listModCount(root) != modCount) {
            Preconditions.throwConcurrentModification();
        }
    }

    /**
     * Fails if the backing list is read-only.
     */
    public final void checkReadOnly() {
        if (BuilderCallsKt.listReadOnly(this.root)) {
            Preconditions.throwReadOnly();
        }
    }

    /**
     * Inserts multiple elements at position [index]. Does not check the index
     * and can therefore be used for recursive insertion.
     */
    public final void insertAll(Collection<? extends Object> elements, int index, int size) {
        // Forwards to the parent or root first, then reloads the array and adds the inserted count
        // to this view's size. Callers pass the collection's own size as that count.
        modCount++;
        if (parent != null) {
            parent.insertAll(elements, index, size);
        } else {
            BuilderCallsKt.listAddAll(root, (Collection) elements, index, size);
        }
        array = BuilderCallsKt.listBacking(root);
        this.size += size;
    }

    /**
     * Inserts a new object at position [index].
     * Does not check index and can therefore be used for recursive insertion.
     */
    public final void insertAt(int index, Object element) {
        // Example: root [a, b, c, d] and a view with offset 1 and size 2. add(x) inserts at
        // absolute 3, giving root [a, b, c, x, d] and view size 3.
        modCount++;
        if (parent != null) {
            parent.insertAt(index, element);
        } else {
            BuilderCallsKt.listAddAt(root, index, element);
        }
        array = BuilderCallsKt.listBacking(root);
        size++;
    }

    /**
     * Removes element at [index] and returns removed element.
     * Does not check index. Can therefore be used for recursive removal.
     */
    public final Object removeInternal(int index) {
        // The removed element comes back from the root through each parent, and each level shrinks
        // by one on the way.
        modCount++;
        Object res;
        if (parent != null) {
            res = parent.removeInternal(index);
        } else {
            res = BuilderCallsKt.listRemoveAt(root, index);
        }
        size--;
        return res;
    }

    /**
     * Removes [size] elements from this list, starting at the position [index].
     */
    public final void removeRange(int index, int size) {
        // An empty range changes nothing, so the count is left as it is.
        if (size > 0) {
            modCount++;
        }
        if (parent != null) {
            parent.removeRange(index, size);
        } else {
            BuilderCallsKt.listRemoveRange(root, index, size);
        }
        this.size -= size;
    }

    /**
     * Removes the elements of the given range that are in [elements], or, with [keepElements],
     * those that are not. Returns the number of removed elements.
     */
    public final int removeAllInRange(int index, int size, Collection<? extends Object> elements, boolean keepElements) {
        // With keepElements true, only members of elements are kept, which is how retainAll uses
        // it; with false they are removed, which is how removeAll uses it. Each level shrinks by
        // the count the root reports, and the count moves only if that number is above 0.
        int res;
        if (parent != null) {
            res = parent.removeAllInRange(index, size, elements, keepElements);
        } else {
            res = BuilderCallsKt.listRetainOrRemove(root, index, size, (Collection) elements, keepElements);
        }
        if (res > 0) {
            modCount++;
        }
        this.size -= res;
        return res;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        checkForComodification();
        // Scans backwards so the highest matching position, relative to this view, is returned;
        // the result is -1 when none matches.
        for (int i = size -1; i >= 0; i--) {
            if (CaseUtil.areEqual(array[offset + i], obj)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        checkForComodification();
        AbstractList.Companion.getClass(); // Preconditions
        // index may equal size, which places the iterator after the last element.
        AbstractList.Companion.checkPositionIndex$kotlin_stdlib(index, size);
        return new SubListIterator(this, index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // Preconditions
        AbstractList.Companion.getClass();
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
        // The new view's offset is relative to the root array. Example: in a view with offset 2,
        // subList(1, 3) gives offset 3 and size 2, with this view as parent so its changes also
        // update this view.
        return new SubListView(array, fromIndex + offset, toIndex - fromIndex, this, root);
    }

    @Override
    public String toString() {
        checkForComodification();
        Object[] obj = this.array;
        return BuilderCallsKt.subarrayToString(obj, offset, this.size, this);
    }

    @Override
    public boolean add(Object element) {
        checkReadOnly();
        checkForComodification();
        // offset + size is the root position just after this view's last element. The element
        // therefore lands at the end of the view, but before any root elements that follow it.
        insertAt(offset + size, element);
        return true;
    }

    @Override
    public void add(int index, Object element) {
        checkReadOnly();
        checkForComodification();
        AbstractList.Companion.getClass(); // Preconditions
        AbstractList.Companion.checkPositionIndex$kotlin_stdlib(index, size);
        insertAt(index + offset, element);
    }

    @Override
    public boolean addAll(Collection<? extends Object> collection) {
        collection.getClass();
        checkReadOnly();
        checkForComodification();
        insertAll(collection, size + offset, collection.size());
        // Reports a change only when the collection had elements.
        return collection.size() > 0;
    }

    @Override
    public boolean addAll(int index, Collection<? extends Object> collection) {
        collection.getClass();
        checkReadOnly();
        checkForComodification();
        AbstractList.Companion.getClass(); // Preconditions
        AbstractList.Companion.checkPositionIndex$kotlin_stdlib(index, size);
        insertAll(collection, offset + index, collection.size());
        return collection.size() > 0;
    }

    @Override
    public void clear() {
        checkReadOnly();
        checkForComodification();
        // The range starts at offset because removeRange takes an absolute position.
        removeRange(offset, size);
    }

    @Override
    public Object get(int index) {
        checkForComodification();
        AbstractList.Companion.getClass(); // Preconditions
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
        return array[index + offset];
    }

    @Override
    public int hashCode() {
        checkForComodification();
        int i = 1;
        // Follows the List hashCode formula, starting at 1, with 0 for null. Example: elements 1
        // and 2 give (31 * 1 + 1) * 31 + 2 = 994.
        for (int j = 0; j < size; j += 1) {
            Object obj = array[offset + j];
            i = i * 31 + (obj != null ? obj.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        checkForComodification();
        int j = 0;
        int rs;
        while (true) {
            rs = size;
            if (j >= rs) {
                break;
            } else if (CaseUtil.areEqual(array[offset+j], obj)) {
                return j;
            } else {
                j += 1;
            }
        }
        return -1;
    }

    @Override
    public boolean remove(Object obj) {
        checkReadOnly();
        checkForComodification();
        // Only the first matching element is removed.
        int index = indexOf(obj);
        if (index >= 0) {
            removeAt(index);
        }
        return index >= 0;
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        collection.getClass();
        checkReadOnly();
        checkForComodification();
        return removeAllInRange(offset, size, collection, false) > 0;
    }

    @Override
    public Object removeAt(int index) {
        checkReadOnly();
        checkForComodification();
        AbstractList.Companion.getClass(); // Preconditions
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
        return removeInternal(index + offset);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        collection.getClass();
        checkReadOnly();
        checkForComodification();
        return removeAllInRange(offset, size, collection, true) > 0;
    }

    @Override
    public Object set(int index, Object obj) {
        checkReadOnly();
        checkForComodification();
        AbstractList.Companion.getClass(); // Preconditions
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
        // Replacing does not change the list's structure, so no count is touched and nothing is
        // forwarded to the parent. The write lands in the shared array directly.
        Object[] objArr = array;
        Object obj2 = objArr[offset + index];
        objArr[offset + index] = obj;
        return obj2;
    }

    @Override
    public final Object[] toArray() {
        checkForComodification();
        return ArraysKt.copyOfRange(array, offset, size + offset);
    }

    @Override
    public final Object[] toArray(Object[] destination) {
        destination.getClass();
        checkForComodification();
        // A destination that is too small is replaced by a new array of the same runtime type,
        // holding just this view's elements.
        if (destination.length < size) {
            Object[] copy = Arrays.copyOfRange(array, offset, size + offset, destination.getClass());
            copy.getClass();
            return copy;
        }
        ArraysKt.copyInto(array, destination, 0, offset, size + offset);
        int s = destination.length;
        int currentSize = size;
        // When the destination is longer, the slot just after the copied elements is set to null
        // to mark the end, and later slots are left as they were. Example: size 3 into length 5
        // sets slot 3 only.
        if (s > currentSize) {
            destination[currentSize] = null;
        }
        return destination;
    }

    @Override
    public boolean equals(Object o) {
        checkForComodification();
        if (o == this) {
            return true;
        }
        if (o instanceof List) {
            List other = (List<Object>) o;
            Object[] that = array;
            // Any List with the same size and equal elements in order is equal, whatever its
            // class.
            if (size != other.size()) {
                return false;
            }
            for (int i = 0; i < size; i += 1) {
                if (!CaseUtil.areEqual(that[offset + i], other.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
