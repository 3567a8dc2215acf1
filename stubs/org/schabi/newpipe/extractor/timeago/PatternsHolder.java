// Stand-in for the video extractor library's time-ago pattern holder (PatternsHolder): one per locale; this project reads none of its words.
package org.schabi.newpipe.extractor.timeago;

import java.util.HashMap;
import java.util.Map;

public final class PatternsHolder {
    private static final Map<String, PatternsHolder> HOLDERS = new HashMap<>();

    public static synchronized PatternsHolder of(String locale) {
        return HOLDERS.computeIfAbsent(locale, key -> new PatternsHolder());
    }
}
