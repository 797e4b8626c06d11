/*
 * Walks an ArrayMap's entries while acting as the Map.Entry itself. next returns this object, and
 * getKey, getValue, setValue, equals and hashCode read the slot at the current index. An entry
 * kept after the iterator moves therefore shows the new position, and the entry methods throw
 * until next has been called.
 */
package collect;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class EntryIterator implements Iterator, Map.Entry {
    public final ArrayMap map;
    public int index;
    public int end;
    public boolean canRemove;

    public EntryIterator(ArrayMap map) {
        this.map = map;
        // index starts one before the first slot and end at the last index, so an empty map gives
        // end -1 and hasNext is false at once.
        end = map.size - 1;
        index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!canRemove) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            return (Intrinsics.areEqual(entry.getKey(), map.keyAt(index)) && Intrinsics.areEqual(entry.getValue(), map.valueAt(index)));
        }
        return false;
    }

    @Override
    public final Object getKey() {
        if (canRemove) {
            return map.keyAt(index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object getValue() {
        if (canRemove) {
            return map.valueAt(index);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final boolean hasNext() {
        return index < end;
    }

    @Override
    public final int hashCode() {
        if (canRemove) {
            Object key = map.keyAt(index);
            Object value = map.valueAt(index);
            // Key and value hash codes are XORed, with null counting as 0, following the Map.Entry
            // rule.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            index++;
            canRemove = true;
            return this;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        if (canRemove) {
            map.removeAt(index);
            // Stepping index and end back by one makes the next call to next land on the element
            // that shifted into the removed slot. Example: with three entries, remove after the
            // second next deletes index 1 and leaves index 0 and end 1, so next returns the former
            // third entry at index 1.
            index--;
            end--;
            canRemove = false;
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object obj) {
        if (canRemove) {
            return map.setValueAt(index, obj);
        }
        throw new IllegalStateException("This container does not support retaining Map.Entry objects");
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
