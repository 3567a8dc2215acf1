// Stand-in for the video extractor library's time-ago patterns for "fa": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class fa extends PatternsHolder {
    private static final fa INSTANCE = new fa();

    private fa() {
        super(" ",
                new String[]{"ثانیه"},
                new String[]{"دقیقه"},
                new String[]{"ساعت"},
                new String[]{"روز"},
                new String[]{"هفته"},
                new String[]{"ماه"},
                new String[]{"سال"});
    }

    public static fa getInstance() {
        return INSTANCE;
    }
}
