// Stand-in for the Flutter workmanager plugin's worker, which would start the Dart task.
package dev.fluttercommunity.workmanager;

public final class BackgroundWorker {
}
