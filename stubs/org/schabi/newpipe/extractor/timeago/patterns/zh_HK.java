// Stand-in for the video extractor library's time-ago patterns for "zh_HK": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class zh_HK extends PatternsHolder {
    private static final zh_HK INSTANCE = new zh_HK();

    private zh_HK() {
        super("",
                new String[]{"秒"},
                new String[]{"分鐘"},
                new String[]{"小時"},
                new String[]{"天", "日"},
                new String[]{"星期", "週"},
                new String[]{"個月"},
                new String[]{"年"});
    }

    public static zh_HK getInstance() {
        return INSTANCE;
    }
}
