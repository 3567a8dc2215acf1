// Stand-in for the video extractor library's time-ago patterns for "th": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class th extends PatternsHolder {
    private static final th INSTANCE = new th();

    private th() {
        super(" ",
                new String[]{"วินาที"},
                new String[]{"นาที"},
                new String[]{"ชั่วโมง"},
                new String[]{"วัน"},
                new String[]{"สัปดาห์"},
                new String[]{"เดือน"},
                new String[]{"ปี"});
    }

    public static th getInstance() {
        return INSTANCE;
    }
}
