// Stand-in for the video extractor library's time-ago patterns for "en": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class en extends PatternsHolder {
    private static final en INSTANCE = new en();

    private en() {
        super(" ",
                new String[]{"second", "seconds"},
                new String[]{"minute", "minutes"},
                new String[]{"hour", "hours"},
                new String[]{"day", "days"},
                new String[]{"week", "weeks"},
                new String[]{"month", "months"},
                new String[]{"year", "years"});
    }

    public static en getInstance() {
        return INSTANCE;
    }
}
