// Stand-in for Kotlin's Function1.
package functions;

public interface SingleArgFunction {
    Object invoke(Object arg);
}
