// Stand-in for the video extractor library's time-ago patterns for "zh_TW": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class zh_TW extends PatternsHolder {
    private static final zh_TW INSTANCE = new zh_TW();

    private zh_TW() {
        super("",
                new String[]{"秒"},
                new String[]{"分鐘"},
                new String[]{"小時"},
                new String[]{"天"},
                new String[]{"週"},
                new String[]{"個月"},
                new String[]{"年"});
    }

    public static zh_TW getInstance() {
        return INSTANCE;
    }
}
