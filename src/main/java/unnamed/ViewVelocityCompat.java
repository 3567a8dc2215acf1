package unnamed;

import android.view.View;

public abstract class ViewVelocityCompat {
    /**
     * Callers need no version check: where the method is absent the call ends without effect.
     */
    public static void setFrameVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
            // Method not available on this platform version.
        }
    }
}
