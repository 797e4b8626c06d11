// Stand-in for the ads SDK video parameters.
package app.ads;

public final class VideoParams {
}
