// Stand-in for the Flutter engine's MethodCall: a method name and its arguments (null or a map).
package channels;

import java.util.Map;

public final class MethodInvocation {
    public final String method;
    private final Object arguments;

    public MethodInvocation(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    public Object argument(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}
