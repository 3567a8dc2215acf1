// Stand-in for a bundled check/log helper class (Guava Preconditions and the like); members are added by the groups that call them.
package unnamed;

import com.google.common.base.Preconditions;

public final class CommonUtils {
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /** Throws IllegalStateException(message) unless the expression holds. */
    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
