// Stand-in for media3-session MediaControllerImplBase (its video-surface part): only the members this project calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

/** A controller's video output: the surface view or texture view it follows and the surface it gives the session. */
public class VideoSurfaceHost {
    /** The controller's own binder stub, sent with each call so the session knows who calls. */
    public Object callbackId;
    public Handler handler;
    /** The connected session, or null. */
    public RemoteController session;
    public int sessionVersion;
    public TextureView textureView;
    public SurfaceHolder surfaceHolder;
    public Surface surface;

    public boolean isConnected() {
        return session != null;
    }

    /** The connected session's interface version. */
    public int getSdkVersion() {
        return sessionVersion;
    }

    public void runOnSurfaceThread(Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Does nothing in this stub, whereas media3's controller sends the new surface to the
     * connected session.
     */
    public void updateSurface(Surface surface, int width, int height) {
    }

    /**
     * Does nothing in this stub, whereas media3's controller tells its listeners that the surface
     * size changed.
     */
    public void notifySize(int width, int height) {
    }
}
