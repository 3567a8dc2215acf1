// Stand-in for the video extractor library's time-ago patterns for "ja": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ja extends PatternsHolder {
    private static final ja INSTANCE = new ja();

    private ja() {
        super("",
                new String[]{"秒"},
                new String[]{"分"},
                new String[]{"時間"},
                new String[]{"日"},
                new String[]{"週間"},
                new String[]{"か月"},
                new String[]{"年"});
    }

    public static ja getInstance() {
        return INSTANCE;
    }
}
