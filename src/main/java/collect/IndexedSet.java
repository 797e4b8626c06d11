/*
 * A small set kept in insertion order in an array, walked by ContainerIterator's set mode.
 */
package collect;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class IndexedSet implements Iterable {
    public Object[] array = new Object[4];
    public int size;

    // Appends element unless an equal one is present; reports whether it was added.
    public boolean add(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(element, array[i])) {
                return false;
            }
        }
        if (size == array.length) {
            array = Arrays.copyOf(array, size * 2);
        }
        array[size++] = element;
        return true;
    }

    public void removeAt(int i) {
        System.arraycopy(array, i + 1, array, i, --size - i);
        array[size] = null;
    }

    @Override
    public Iterator iterator() {
        return new ContainerIterator(this);
    }
}
