// Stand-in for the Flutter engine's FlutterPlugin: attached to and detached from an engine.
package plugins;

public interface EnginePlugin {
    void onAttachedToEngine(PluginBinding binding);

    void onDetachedFromEngine(PluginBinding binding);
}
