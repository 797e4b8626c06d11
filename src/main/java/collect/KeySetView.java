/*
 * Presents the keys of an ArrayMap as a Set backed by the map. Queries and removals read and
 * change the map directly, while adding is refused because a key needs a value. Iteration uses
 * ContainerIterator in key mode.
 */
package collect;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final ArrayMap map;

    public KeySetView(ArrayMap map) {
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
        // Clearing the view clears the whole map, values included.
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection c) {
        return map.containsAllKeys(c);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            try {
                Set other = (Set) obj;
                // Equal sizes plus every element of the other set being a key imply equal sets. A
                // NullPointerException or ClassCastException raised by the other set's elements
                // counts as not equal.
                if (map.size == other.size() && map.containsAllKeys(other)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {}
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key hash codes with null counting as 0, the rule Set.hashCode uses, so the result
        // agrees with other Set implementations.
        int sum = 0;
        for (int i = map.size - 1; i >= 0; i--) {
            Object element = map.keyAt(i);
            sum += element == null ? 0 : element.hashCode();
        }
        return sum;
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ContainerIterator(map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        int index = map.indexOfKey(obj);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection c) {
        return map.removeAllKeys(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        int oldSize = map.size;
        // Walks from the end so that removing index i leaves the indexes still to be visited
        // unchanged.
        for (int i = oldSize - 1; i >= 0; i--) {
            if (!c.contains(map.keyAt(i))) {
                map.removeAt(i);
            }
        }
        // Reports a change only if the size shrank.
        return oldSize != map.size;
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
            array[i] = map.keyAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = map.size;
        // A too-small array is replaced by a new one of the same component type. A larger array
        // gets null written just after the last key, as the Collection contract requires.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.keyAt(i);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
