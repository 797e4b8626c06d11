/*
 * Checks ArrayMap as a map, its cached key, value and entry views, which write through to the map,
 * and the iterators behind them. It also checks ContainerIterator over IndexedSet, and
 * EntryIterator acting as the entry it returns. The of helper starts at capacity 0 and puts the
 * pairs in order.
 */
package collect;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ArrayMapTest {
    static ArrayMap of(Object... kv) {
        ArrayMap m = new ArrayMap(0);
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void mapStoresOverwritesRemovesNullsAndSameHashKeys() {
        // The first put grows capacity from 0 to 4, since any size under 4 grows to 4. A null key
        // is stored under hash 0.
        ArrayMap m = of("a", 1, null, null);
        assertEquals(1, m.put("a", 2));
        m.put("Aa", 5); // "Aa" and "BB" share a hash code
        m.put("BB", 6);
        assertEquals(2, m.get("a"));
        assertTrue(m.containsKey(null));
        assertTrue(m.containsValue(null));
        assertEquals(5, m.remove("Aa"));
        assertNull(m.remove("Aa"));
        assertEquals(6, m.get("BB"));
        // Three keys remain: a, null and BB.
        assertEquals(3, m.size());
        // putAll reserves the current size plus the other map's size in one step, 3 + 3 = 6. A put
        // alone would have doubled 4 to 8 on the fifth key, even though a only overwrites.
        m.putAll(of("a", 7, "c", 8, "d", 9));
        assertEquals(6, m.hashes.length); // room for 3 + 3 reserved at once
        assertEquals(7, m.get("a"));
        assertEquals(5, m.size());
        m.clear();
        assertTrue(m.isEmpty());
        assertNull(m.get("c"));
    }

    @Test
    public void viewsAreCachedAndWriteThrough() {
        ArrayMap m = of("a", 1, "b", 2, "c", 2, "d", 3, "e", 4);
        assertSame(m.keySet(), m.keySet());
        assertSame(m.values(), m.values());
        assertSame(m.entrySet(), m.entrySet());
        assertTrue(m.keySet().remove("a"));
        // values().remove takes out the one entry holding 3, d.
        assertTrue(m.values().remove(3));
        assertTrue(m.entrySet().remove(new AbstractMap.SimpleEntry("e", 4)));
        assertEquals(of("b", 2, "c", 2).keySet(), m.keySet());
        m.put("f", 5);
        // removeAll drops every entry whose value is 2, both b and c, leaving only f.
        assertTrue(m.values().removeAll(List.of(2)));
        assertEquals(Set.of("f"), m.keySet());
        m.putAll(of("g", 6, "h", 7));
        assertTrue(m.keySet().retainAll(List.of("f", "g")));
        // The key retainAll keeps f and g; the value retainAll then keeps only g, whose value is
        // 6.
        assertTrue(m.values().retainAll(List.of(6)));
        // removeAll reports false when no key matches.
        assertFalse(m.keySet().removeAll(List.of("x")));
        m.put("i", 8);
        assertArrayEquals(new Object[] {"g", "i"}, m.keySet().toArray());
        assertArrayEquals(new Integer[] {6, 8}, m.values().toArray(new Integer[0]));
        String[] big = {"x", "x", "x"};
        assertSame(big, m.keySet().toArray(big));
        // An array large enough is filled in place, and the slot after the last element is set to
        // null, as Collection.toArray requires.
        assertArrayEquals(new String[] {"g", "i", null}, big);
        assertEquals(Set.of("g", "i"), m.keySet());
        // The key set's hashCode equals any Set's with the same elements, the sum of their hashes.
        assertEquals(Set.of("g", "i").hashCode(), m.keySet().hashCode());
        assertThrows(UnsupportedOperationException.class, () -> m.keySet().add("z"));
        assertThrows(UnsupportedOperationException.class, () -> m.values().add(1));
        assertThrows(UnsupportedOperationException.class, () -> m.entrySet().add(null));
    }

    @Test
    public void containerIteratorRemovesOnlyAfterNext() {
        ArrayMap m = of("a", 1, "b", 2, "c", 3);
        Iterator k = m.keySet().iterator();
        // remove before any next throws IllegalStateException.
        assertThrows(IllegalStateException.class, k::remove);
        k.next();
        k.next();
        k.remove();
        // A second remove without another next also throws.
        assertThrows(IllegalStateException.class, k::remove);
        assertEquals("c", k.next());
        assertFalse(k.hasNext());
        // Removing b through the key iterator took its value out of the map as well.
        assertEquals(List.of(1, 3), new ArrayList(m.values()));
        IndexedSet s = new IndexedSet();
        s.add("x");
        s.add("y");
        // Adding an equal element is refused, and the size stays 2.
        assertFalse(s.add("x"));
        Iterator e = s.iterator();
        e.next();
        e.remove();
        assertEquals("y", e.next());
        assertEquals(1, s.size);
        // Removing through the iterator shifted y down to index 0, and the following next still
        // returns it.
        assertEquals("y", s.array[0]);
    }

    @Test
    public void entryIteratorIsTheEntryAndWritesValues() {
        ArrayMap m = of("a", 1, "b", 2);
        EntryIterator it = (EntryIterator) m.entrySet().iterator();
        // Before the first next there is no current entry, so key and value access throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, it::getKey);
        assertThrows(IllegalStateException.class, () -> it.setValue(0));
        // next returns the iterator itself, which then acts as the current entry.
        assertSame(it, it.next());
        assertEquals(1, it.setValue(10));
        assertEquals(10, m.get("a"));
        Map.Entry same = new AbstractMap.SimpleEntry("a", 10);
        assertEquals(it, same);
        // Equality and hashCode follow the Map.Entry contract, so the iterator matches a
        // SimpleEntry with the same key and value.
        assertEquals(same.hashCode(), it.hashCode());
        it.remove();
        assertEquals("b", ((Map.Entry) it.next()).getKey());
        // The entry iterator's remove took out a, leaving only b mapped to 2.
        assertEquals(Map.of("b", 2), new HashMap(m));
    }
}
