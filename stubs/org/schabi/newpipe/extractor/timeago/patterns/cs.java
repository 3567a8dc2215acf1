// Stand-in for the video extractor library's time-ago patterns for "cs": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class cs extends PatternsHolder {
    private static final cs INSTANCE = new cs();

    private cs() {
        super(" ",
                new String[]{"sekundou", "sekundami"},
                new String[]{"minutou", "minutami"},
                new String[]{"hodinou", "hodinami"},
                new String[]{"dnem", "dny"},
                new String[]{"týdnem", "týdny"},
                new String[]{"měsícem", "měsíci"},
                new String[]{"rokem", "lety"});
    }

    public static cs getInstance() {
        return INSTANCE;
    }
}
