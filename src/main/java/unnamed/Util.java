package unnamed;

import android.util.Patterns;

import java.util.regex.Pattern;

/** App-wide text patterns. */
public final class Util {

    public static final Pattern pattern = Patterns.WEB_URL;
}
