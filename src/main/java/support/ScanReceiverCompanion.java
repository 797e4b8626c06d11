package support;

/** ScanResultReceiver's companion object. */
public final class ScanReceiverCompanion {
}
