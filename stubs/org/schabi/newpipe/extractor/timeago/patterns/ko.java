// Stand-in for the video extractor library's time-ago patterns for "ko": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ko extends PatternsHolder {
    private static final ko INSTANCE = new ko();

    private ko() {
        super("",
                new String[]{"초"},
                new String[]{"분"},
                new String[]{"시간"},
                new String[]{"일"},
                new String[]{"주"},
                new String[]{"개월"},
                new String[]{"년"});
    }

    public static ko getInstance() {
        return INSTANCE;
    }
}
