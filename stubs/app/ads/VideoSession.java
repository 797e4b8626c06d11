// Stand-in for the ads SDK's video session.
package app.ads;

public final class VideoSession {
    public final VideoParams params;
    public final int position;
    public final String name;

    public VideoSession(VideoParams params, int position, String name) {
        this.params = params;
        this.position = position;
        this.name = name;
    }
}
