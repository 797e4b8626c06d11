// Stand-in for the Kotlin runtime's MapBuilder: a map that takes entries until it is frozen.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableMapBuilder {
    public static final MutableMapBuilder EMPTY = new MutableMapBuilder();

    static {
        EMPTY.readOnly = true;
    }

    private final Map<Object, Object> entries = new LinkedHashMap<>();
    public boolean readOnly;
    public int size;

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public Object put(Object key, Object value) {
        checkIsMutable();
        Object old = entries.put(key, value);
        size = entries.size();
        return old;
    }
}
