// Stand-in for the Kotlin runtime's Ref.BooleanRef: a captured, changeable boolean.
package runtime;

public final class Holder {
    public boolean element;
}
