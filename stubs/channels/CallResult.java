// Stand-in for the Flutter engine's MethodChannel.Result as the handler's signature names it; its
// calls are on replies.ReplyResult, which the channel hands in.
package channels;

public interface CallResult {
}
