// Stand-in for the Kotlin runtime's mapOf(vararg pairs) (insertion order) and mapOf(pair).
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import basics.PairValue;

public final class MapBuilders {
    public static Map mapOfPairs(PairValue[] pairs) {
        Map map = new LinkedHashMap();
        for (PairValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map mapOfPair(PairValue pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
