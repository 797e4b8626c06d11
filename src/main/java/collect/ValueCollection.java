/*
 * Presents the values of an ArrayMap as a Collection backed by the map. Removing a value deletes
 * its whole entry, clearing clears the map, and adding is refused because a value needs a key.
 * Lookups go through indexOfValue, so contains and remove act on the first entry holding an equal
 * value.
 */
package collect;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ValueCollection implements Collection {
    public final ArrayMap map;

    public ValueCollection(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.indexOfValue(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection c) {
        // An empty argument collection yields true.
        for (Object element : c) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ContainerIterator(map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only the first matching entry is removed, even if the value occurs several times.
        int index = map.indexOfValue(obj);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection c) {
        int oldSize = map.size;
        boolean modified = false;
        int i = 0;
        while (i < oldSize) {
            if (c.contains(map.valueAt(i))) {
                map.removeAt(i);
                // After a removal the next entry shifts into index i, so i and the bound oldSize
                // both step back before i++ revisits that index. Example: with values a, b, b and
                // c holding b, index 1 is removed twice and the loop ends with size 1.
                i--;
                oldSize--;
                modified = true;
            }
            i++;
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection c) {
        int oldSize = map.size;
        boolean modified = false;
        int i = 0;
        while (i < oldSize) {
            if (!c.contains(map.valueAt(i))) {
                map.removeAt(i);
                // Uses the same index adjustment as removeAll, keeping only the values that c
                // contains.
                i--;
                oldSize--;
                modified = true;
            }
            i++;
        }
        return modified;
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final Object[] toArray() {
        int size = map.size;
        Object[] array = new Object[size];
        for (int i = 0; i < size; i++) {
            array[i] = map.valueAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = map.size;
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.valueAt(i);
        }
        // When the array is larger, null goes right after the last value, per the Collection
        // contract.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
