// Stand-in for the video extractor library's time-ago patterns for "en_GB": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class en_GB extends PatternsHolder {
    private static final en_GB INSTANCE = new en_GB();

    private en_GB() {
        super(" ",
                new String[]{"second", "seconds"},
                new String[]{"minute", "minutes"},
                new String[]{"hour", "hours"},
                new String[]{"day", "days"},
                new String[]{"week", "weeks"},
                new String[]{"month", "months"},
                new String[]{"year", "years"});
    }

    public static en_GB getInstance() {
        return INSTANCE;
    }
}
