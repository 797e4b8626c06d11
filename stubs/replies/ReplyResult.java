// Stand-in for the Flutter engine's MethodChannel.Result: answers one method call.
package replies;

import channels.CallResult;

public interface ReplyResult extends CallResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
