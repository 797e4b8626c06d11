package e2;

import java.io.File;
import java.util.Comparator;

/** Comparator of captures (kind 3): oldest first, by modification time and then by name. */
public final class d_2 implements Comparator {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        File first = (File) a;
        File second = (File) b;
        int byTime = Long.compare(first.lastModified(), second.lastModified());
        return byTime != 0 ? byTime : first.getName().compareTo(second.getName());
    }
}
