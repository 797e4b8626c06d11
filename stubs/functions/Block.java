// Stand-in for the Kotlin function type of an operation's work.
package functions;

public interface Block {
    Object invoke() throws Exception;
}
