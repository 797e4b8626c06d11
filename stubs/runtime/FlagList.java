// Stand-in for the ads SDK's list of set flags.
package runtime;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlagList extends CopyOnWriteArrayList<Object> {
    public ArrayList<Object> snapshot() {
        return new ArrayList<>(this);
    }
}
