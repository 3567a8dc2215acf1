/*
 * Groups unrelated static helpers: reflective clearing of a Rhino hashtable entry, proxy url
 * rewriting, track format keys and spreading a caption sample to several outputs.
 */
package unnamed;

import android.net.Uri;

/** Small collection and text helpers shared by several files. */
public final class CollectionUtils {

    /** Clears a Rhino hashtable entry (its clear() is package-private there): key and value dropped, marked deleted. */
    public static void clearEntry(org.mozilla.javascript.Hashtable.Entry entry) {
        // Any reflection failure, such as a missing method, is rethrown unchecked as an
        // IllegalStateException.
        try {
            java.lang.reflect.Method clear = org.mozilla.javascript.Hashtable.Entry.class.getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(entry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The uri's text. */
    public static String uriText(Uri uri) {
        return uri.toString();
    }

    /** The numbers as an int array, in iteration order (Guava Ints.toArray). */
    public static int[] toIntArray(java.util.Collection numbers) {
        return com.google.common.primitives.Ints.toArray(numbers);
    }

    /** A job state as a plain value: no boxed incomplete state exists here, so the state is the value. */
    public static Object unwrapValue(Object state) {
        return state;
    }

    /** A "proxy://" url as the local server's /proxy address (its parameters kept); any other url unchanged. */
    public static String convertUrl(String url) {
        if (!url.startsWith("proxy://") || LocalServer.get() == null) return url;
        return LocalServer.get().getAddress("/proxy?" + url.substring("proxy://".length()));
    }

    /** A track format's key, saved with a Track and matched against the player's formats. */
    public static String getKey(TrackFormat format) {
        // String concatenation writes null fields as the text null, so two formats give the same
        // key only when all five parts agree as text.
        return format.id + "|" + format.sampleMimeType + "|" + format.language + "|" + format.label + "|" + format.bitrate;
    }

    /** A caption sample (the buffer's remaining bytes) ends on every caption output. */
    public static void consumeSamples(long timeUs, DataBuffer buffer, SampleSink[] outputs) {
        // The size is read once, so every output gets the same bytes from the same position; the
        // position moves to the limit only after the loop.
        int size = buffer.bytesLeft();
        for (SampleSink output : outputs) {
            output.sampleData(buffer.data, buffer.position, size);
            output.writeMetadata(timeUs, 1, size, 0, null);
        }
        buffer.position = buffer.limit;
    }
}
