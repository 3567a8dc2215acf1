// Stand-in for the video extractor library's stream list helpers (Stream.containSimilarStream).
package unnamed;

import java.util.List;

public final class StreamLists {

    /** True when the list holds a stream of the same format, delivery type and bitrate. */
    public static boolean containsSimilar(AudioStream stream, List list) {
        // A null list throws here when the loop starts, while the extractor library's
        // containSimilarStream returns false for a null or empty list.
        for (Object item : list) {
            AudioStream other = (AudioStream) item;
            if (other.format == stream.format && other.deliveryType == stream.deliveryType
                    && other.bitrate == stream.bitrate) {
                return true;
            }
        }
        return false;
    }
}
