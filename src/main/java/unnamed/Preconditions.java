/*
 * Groups static guard checks that throw standard exceptions on a false condition, thin log helpers
 * over android.util.Log, and a conversion from a JSON object to a string map.
 */
package unnamed;

import android.util.Log;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/** Small shared checks and conversions (others add their members). */
public final class Preconditions {

    public static void logError(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    /** A JSON object's entries as texts; anything else gives an empty map. */
    public static HashMap<String, String> toMap(JsonElement element) {
        HashMap<String, String> map = new HashMap<>();
        if (element == null || !element.isJsonObject()) return map;
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            // A JSON null becomes a Java null value; numbers and booleans come back as their text,
            // and a nested object makes getAsString throw.
            map.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
        }
        return map;
    }

    // Engine assertions.
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws with the template's %s replaced by arg when expression is false. */
    public static void checkArgument(Object arg, String template, boolean expression) {
        if (!expression) {
            // Example: arg 5 with template "bad %s" gives "bad 5"; every %s gets the same arg, and
            // a null arg prints as "null".
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(arg)));
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Like checkState but with a message; in these overloads the message comes before the
     * condition.
     */
    public static void checkWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** index when 0 <= index < size, else IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        // Example: size 3 allows 0, 1 and 2, while 3 or -1 throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static <T> T checkNotNull(T reference, String message) {
        // Returns the reference, so the check can sit inside an assignment.
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
