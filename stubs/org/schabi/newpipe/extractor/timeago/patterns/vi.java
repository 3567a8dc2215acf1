// Stand-in for the video extractor library's time-ago patterns for "vi": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class vi extends PatternsHolder {
    private static final vi INSTANCE = new vi();

    private vi() {
        super(" ",
                new String[]{"giây"},
                new String[]{"phút"},
                new String[]{"giờ"},
                new String[]{"ngày"},
                new String[]{"tuần"},
                new String[]{"tháng"},
                new String[]{"năm"});
    }

    public static vi getInstance() {
        return INSTANCE;
    }
}
