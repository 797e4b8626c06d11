/*
 * Bridges a method channel from the engine to an in-app purchase status provider that only reports
 * that purchasing is unsupported. Attaching creates the provider and the channel and installs this
 * object as the call handler; detaching undoes both. onMethodCall picks a reply map by method name
 * and sends it through MapResultListener, which posts the reply to the main looper. The delegate
 * field doubles as the attached flag.
 */
package iap;

import replies.ReplyResult;

import channels.CallHandler;
import channels.CallResult;
import channels.Channel;
import messaging.Messenger;
import channels.MethodInvocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import plugins.EnginePlugin;
import plugins.PluginBinding;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class IapPlugin implements EnginePlugin, CallHandler {
    /**
     * Bound to the main looper, so replies posted through MapResultListener run on the main thread
     * whatever thread made the call.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public IapStatusProvider delegate;
    public Channel channel;

    @Override
    public final void onAttachedToEngine(PluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.applicationContext;
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        this.delegate = new IapStatusProvider(context);
        Messenger messenger = binding.messenger;
        Channel methodChannel = new Channel(messenger, "perli/samsung_iap");
        methodChannel.setMethodCallHandler(this);
        this.channel = methodChannel;
    }

    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Channel methodChannel = this.channel;
        // channel is null if detach runs without a prior attach, in which case clearing the
        // handler is skipped.
        if (methodChannel != null) {
            methodChannel.setMethodCallHandler(null);
        }
        this.channel = null;
        this.delegate = null;
    }

    @Override
    public final void onMethodCall(MethodInvocation call, CallResult result) {
        Intrinsics.checkNotNullParameter(call, "call");
        IapStatusProvider provider = this.delegate;
        // Before attach or after detach the provider is gone. The call is then answered at once
        // with a two-entry unavailable map that lacks the provider's reason entry, and it is not
        // posted to the main handler.
        if (provider == null) {
            Map unavailable = MapsKt.mapOf(new Pair("available", false), new Pair("status", "NOT_SUPPORTED"));
            ((ReplyResult) result).success(unavailable);
            return;
        }
        // The provider's map is one shared instance, passed on unchanged for most methods.
        Object map = provider.value;
        MapResultListener mapResultListener = new MapResultListener(this, new Ref.BooleanRef(), (ReplyResult) result);
        String mode = (String) call.argument("mode");
        Boolean dialogs = (Boolean) call.argument("dialogs");
        try {
            String method = call.method;
            if (method != null) {
                // Every call answers with the status map, since this build has no store SDK
                switch (method) {
                    case "getProductsDetails": {
                        // Casting arguments can fail, for example when itemIds is not a List and
                        // raises ClassCastException; the catch block turns that into a FAILED
                        // reply.
                        List itemIds = (List) call.argument("itemIds");
                        mapResultListener.invoke(map);
                        return;
                    }
                    case "acknowledgePurchases": {
                        List purchaseIds = (List) call.argument("purchaseIds");
                        mapResultListener.invoke(map);
                        return;
                    }
                    case "startPayment": {
                        String itemId = (String) call.argument("itemId");
                        String obfuscatedAccountId = (String) call.argument("obfuscatedAccountId");
                        mapResultListener.invoke(map);
                        return;
                    }
                    case "getOwnedList": {
                        String productType = (String) call.argument("productType");
                        mapResultListener.invoke(map);
                        return;
                    }
                    case "consumePurchasedItems": {
                        List purchaseIds = (List) call.argument("purchaseIds");
                        mapResultListener.invoke(map);
                        return;
                    }
                    case "info": {
                        Map sdkInfo = MapsKt.mapOf(new Pair("sdk", false));
                        Intrinsics.checkNotNullParameter(map, "<this>");
                        // The provider's map is copied before sdk is added, so the shared map
                        // stays unchanged. LinkedHashMap keeps insertion order, which puts sdk
                        // last.
                        Map map2 = new LinkedHashMap((Map) map);
                        map2.putAll(sdkInfo);
                        mapResultListener.invoke(map2);
                        return;
                    }
                }
            }
            ((ReplyResult) result).notImplemented();
            return;
        } catch (Throwable t) {
            Pair[] failure = new Pair[2];
            failure[0] = new Pair("status", "FAILED");
            String name = t.getClass().getSimpleName();
            String message = t.getMessage();
            if (message == null) {
                message = "";
            }
            // The error text is the simple class name, a colon and a space, then the message. For
            // example, it reads IllegalStateException: bad state, or IllegalStateException:
            // followed by only a trailing space when the message is null.
            failure[1] = new Pair("error", name + ": " + message);
            Map map2 = MapsKt.mapOf(failure);
            mapResultListener.invoke(map2);
        }
    }
}
