// Stand-in for Kotlin's Function0: supplies a value.
package suppliers;

public interface ValueSupplier {
    Object get();
}
