// Stand-in for the ads SDK's flag registry: d the instance, c its reader.
package L1;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = new FlagReader();
}
