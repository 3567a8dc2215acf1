// Stand-in for media3-common Util: only the members this project calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    // Media3 LegacyConversions.

    /** A queue item of the item, its id unknown (-1). */
    public static QueueEntry toQueueItem(MediaEntry item, android.graphics.Bitmap bitmap) {
        // The queue id is fixed at -1 here; LegacyConversions.convertToQueueItem takes it from the
        // caller.
        return new QueueEntry(null, toMetadata(item, bitmap), -1);
    }

    /** What a legacy controller shows of the item: id, texts, artwork (bitmap or uri) and its uri. */
    public static MediaMeta toMetadata(MediaEntry item, android.graphics.Bitmap bitmap) {
        MediaDetails details = item.metadata;
        return new MediaMeta(item.mediaId, details.title, details.subtitle, details.description, bitmap, details.artworkUri,
                item.properties != null ? item.properties.uri : null, details.extras);
    }

    /** A legacy request's extras as library params (their class loader the app's); none gives empty params. */
    public static android.os.Bundle toCommandArgs(android.content.Context context, android.os.Bundle extras) {
        if (extras == null) return new android.os.Bundle();
        extras.setClassLoader(context.getClassLoader());
        return new android.os.Bundle(extras);
    }

    /** Runs the task now when on the handler's thread, else posts it; false when the handler's looper is gone. */
    public static boolean postOrRun(Handler handler, Runnable task) {
        if (!handler.getLooper().getThread().isAlive()) return false;
        if (handler.getLooper() == Looper.myLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }

    /** The calling thread's looper, else the main looper. */
    public static Looper getCurrentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
