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
    /** What the session plays into: the surface handed over last and its size. */
    public Surface outputSurface;
    public int outputWidth;
    public int outputHeight;
    /** The surface size last reported. */
    public int surfaceWidth;
    public int surfaceHeight;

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

    public void updateSurface(Surface surface, int width, int height) {
        this.outputSurface = surface;
        this.outputWidth = width;
        this.outputHeight = height;
    }

    public void notifySize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }
}
