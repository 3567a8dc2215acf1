// Stand-in for androidx.media3.ui (PlayerView): only the members this project calls.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import unnamed.MediaPlayerApi;

/** A video surface with a subtitle view over it; the attached player renders into the surface. */
public class PlayerView extends FrameLayout {

    public final SurfaceView videoSurface;
    final SubtitleView subtitleView;
    MediaPlayerApi player;
    int resizeMode;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoSurface = new SurfaceView(context);
        subtitleView = new SubtitleView(context);
        addView(videoSurface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setPlayer(MediaPlayerApi player) {
        if (this.player == player) return;
        if (this.player != null) this.player.clearVideoSurfaceView(videoSurface);
        this.player = player;
        if (player != null) player.setVideoSurfaceView(videoSurface);
    }

    /** How the video fills the view (0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom). */
    public void setResizeMode(int resizeMode) {
        if (this.resizeMode == resizeMode) return;
        // The mode is only stored: the surface fills the view in every mode, whereas media3 sizes
        // its content frame to the video's aspect ratio by this mode.
        this.resizeMode = resizeMode;
        requestLayout();
    }
}
