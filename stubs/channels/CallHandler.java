// Stand-in for the Flutter engine's MethodChannel.MethodCallHandler.
package channels;

public interface CallHandler {
    void onMethodCall(MethodInvocation call, CallResult result);
}
