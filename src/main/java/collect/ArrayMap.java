/*
 * Completes the array-based map from ArrayMapBase with the Map view methods and bulk helpers. Each
 * view is created on first request and cached in a field, so repeated calls return the same
 * object. All views write through to this map.
 */
package collect;

import androidx.datastore.preferences.protobuf.b0_2;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends ArrayMapBase implements Map {
    public b0_2 entries;
    public KeySetView keys;
    public ValueCollection values;

    @Override
    public final Set entrySet() {
        b0_2 set = entries;
        if (set == null) {
            set = new b0_2(1, this);
            entries = set;
        }
        return set;
    }

    /**
     * Uses the base class lookup directly; an empty collection returns true.
     */
    public final boolean containsAllKeys(Collection<? extends Object> elements) {
        for (Object element : elements) {
            if (!super.containsKey(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes each listed key through the base class and reports whether the size changed, so
     * absent or repeated keys do no harm.
     */
    public final boolean removeAllKeys(Collection<? extends Object> c) {
        int oldSize = size;
        for (Object key : c) {
            super.remove(key);
        }
        return oldSize != size;
    }

    @Override
    public final Set keySet() {
        KeySetView ks = keys;
        if (ks == null) {
            ks = new KeySetView(this);
            keys = ks;
        }
        return ks;
    }

    @Override
    public final void putAll(Map other) {
        int oldSize = size;
        int otherSize = other.size();
        // Reserves room for both maps at once before inserting. Keys already present are
        // overwritten by put, so the reserved capacity can exceed the final size.
        ensureCapacity(oldSize + otherSize);
        for (Map.Entry entry : (Set<Map.Entry>) other.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection values() {
        ValueCollection vs = values;
        if (vs == null) {
            vs = new ValueCollection(this);
            values = vs;
        }
        return vs;
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }
}
