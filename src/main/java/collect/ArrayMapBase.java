/*
 * The array-backed map that ArrayMap completes. Keys stay sorted by hash code in hashes and are
 * found by binary search; array holds key and value of index i at 2i and 2i+1.
 */
package collect;

import java.util.Arrays;
import java.util.Objects;

public class ArrayMapBase {
    int[] hashes;
    Object[] array;
    public int size;

    public ArrayMapBase(int capacity) {
        hashes = new int[capacity];
        array = new Object[capacity * 2];
    }

    // The key's index, or ~index where it would be inserted (after keys of the same hash).
    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        int i = Arrays.binarySearch(hashes, 0, size, hash);
        if (i < 0) {
            return i;
        }
        while (i > 0 && hashes[i - 1] == hash) {
            i--;
        }
        for (; i < size && hashes[i] == hash; i++) {
            if (Objects.equals(key, array[2 * i])) {
                return i;
            }
        }
        return ~i;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(value, array[2 * i + 1])) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int i) {
        return array[2 * i];
    }

    public Object valueAt(int i) {
        return array[2 * i + 1];
    }

    public Object setValueAt(int i, Object value) {
        Object old = array[2 * i + 1];
        array[2 * i + 1] = value;
        return old;
    }

    // Removes index i and shifts the later entries down; returns the removed value.
    public Object removeAt(int i) {
        Object old = array[2 * i + 1];
        size--;
        System.arraycopy(hashes, i + 1, hashes, i, size - i);
        System.arraycopy(array, 2 * i + 2, array, 2 * i, 2 * (size - i));
        array[2 * size] = array[2 * size + 1] = null;
        return old;
    }

    public void ensureCapacity(int capacity) {
        if (hashes.length < capacity) {
            hashes = Arrays.copyOf(hashes, capacity);
            array = Arrays.copyOf(array, capacity * 2);
        }
    }

    public Object get(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? array[2 * i + 1] : null;
    }

    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            return setValueAt(i, value);
        }
        i = ~i;
        if (size == hashes.length) {
            ensureCapacity(size < 4 ? 4 : size * 2);
        }
        System.arraycopy(hashes, i, hashes, i + 1, size - i);
        System.arraycopy(array, 2 * i, array, 2 * i + 2, 2 * (size - i));
        hashes[i] = key == null ? 0 : key.hashCode();
        array[2 * i] = key;
        array[2 * i + 1] = value;
        size++;
        return null;
    }

    public Object remove(Object key) {
        int i = indexOfKey(key);
        return i >= 0 ? removeAt(i) : null;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(array, 0, 2 * size, null);
        size = 0;
    }
}
