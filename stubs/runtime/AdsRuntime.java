// Stand-in for the ads SDK's runtime: its flags.
package runtime;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final FlagList flags = new FlagList();
}
