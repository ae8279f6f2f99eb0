/*
 * Holds the listener a native ad reports its video's completion to.
 */
package ads;

/**
 * A native ad shown through the app's mediation; listener hears of its video.
 */
public class NativeAdapter {
    public VideoListener listener;

    public interface VideoListener {
        void onVideoComplete();
    }
}
