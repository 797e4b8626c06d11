// Stand-in for the ads SDK's ad load task: what it was built from, in order.
package app.ads;

public final class AdLoadTask {
    public final Object[] given;

    public AdLoadTask(Object... given) {
        this.given = given;
    }
}
