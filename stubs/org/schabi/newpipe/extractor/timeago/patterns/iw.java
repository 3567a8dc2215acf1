// Stand-in for the video extractor library's time-ago patterns for "iw": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class iw extends PatternsHolder {
    private static final iw INSTANCE = new iw();

    private iw() {
        super(" ",
                new String[]{"שנייה", "שניות"},
                new String[]{"דקה", "דקות"},
                new String[]{"שעה", "שעות"},
                new String[]{"יום", "ימים"},
                new String[]{"שבוע", "שבועות"},
                new String[]{"חודש", "חודשים"},
                new String[]{"שנה", "שנים"});
    }

    public static iw getInstance() {
        return INSTANCE;
    }
}
