// Stand-in for the video extractor library's time-ago patterns for "zh_CN": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class zh_CN extends PatternsHolder {
    private static final zh_CN INSTANCE = new zh_CN();

    private zh_CN() {
        super("",
                new String[]{"秒"},
                new String[]{"分钟"},
                new String[]{"小时"},
                new String[]{"天"},
                new String[]{"周"},
                new String[]{"个月"},
                new String[]{"年"});
    }

    public static zh_CN getInstance() {
        return INSTANCE;
    }
}
