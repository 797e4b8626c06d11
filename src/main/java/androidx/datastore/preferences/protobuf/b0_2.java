/*
 * ArrayMap's entry set: a live Set walked by EntryIterator. Adding is refused (AbstractSet).
 */
package androidx.datastore.preferences.protobuf;

import collect.ArrayMap;
import collect.EntryIterator;

import java.util.AbstractSet;
import java.util.Iterator;

public final class b0_2 extends AbstractSet {
    private final ArrayMap map;

    // kind 1, the only variant created, is ArrayMap's entry set.
    public b0_2(int kind, ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map);
    }

    @Override
    public int size() {
        return map.size;
    }
}
