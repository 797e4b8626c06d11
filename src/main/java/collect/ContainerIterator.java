/*
 * Iterates the keys or values of an ArrayMap, or the elements of an IndexedSet, by index. index is
 * the next position to read and size the number of elements still reachable. remove steps back and
 * deletes the element just returned, so later elements shift down into place.
 */
package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ContainerIterator implements Iterator, KMappedMarker {
    // The ArrayMap or IndexedSet being iterated
    public Object map;
    /**
     * size is captured at construction, so elements added to the container afterwards are not
     * visited.
     */
    public int size;
    public int index;
    /**
     * True only between next and remove, so each returned element can be removed at most once.
     */
    public boolean canRemove;
    // 0 iterates map keys, 1 map values, 2 set elements
    public int kind;

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final Object next() {
        Object obj;
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        switch (this.kind) {
            case 0:
                obj = ((ArrayMap) map).keyAt(index);
                break;
            case 1:
                obj = ((ArrayMap) map).valueAt(index);
                break;
            default:
                obj = ((IndexedSet) map).array[index];
                break;
        }
        index++;
        canRemove = true;
        return obj;
    }

    @Override
    public final void remove() {
        if (canRemove) {
            // Example: with three elements, two calls to next leave index at 2. remove sets index to
            // 1, deletes index 1 and drops size to 2, so the next call returns what was at index
            // 2.
            index--;
            switch (this.kind) {
                case 0:
                    ((ArrayMap) map).removeAt(index);
                    break;
                case 1:
                    ((ArrayMap) map).removeAt(index);
                    break;
                default:
                    ((IndexedSet) map).removeAt(index);
                    break;
            }
            size--;
            canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }

    public ContainerIterator(ArrayMap map, int kind) {
        this(map.size);
        this.kind = kind;
        this.map = map;
    }

    public ContainerIterator(IndexedSet set) {
        this(set.size);
        this.kind = 2;
        this.map = set;
    }

    /**
     * This constructor leaves map null and kind 0; the other constructors fill both in.
     */
    public ContainerIterator(int size) {
        this.size = size;
    }
}
