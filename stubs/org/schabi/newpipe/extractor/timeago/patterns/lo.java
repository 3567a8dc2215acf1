// Stand-in for the video extractor library's time-ago patterns for "lo": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class lo extends PatternsHolder {
    private static final lo INSTANCE = new lo();

    private lo() {
        super("",
                new String[]{"ວິນາທີ"},
                new String[]{"ນາທີ"},
                new String[]{"ຊົ່ວໂມງ"},
                new String[]{"ມື້"},
                new String[]{"ອາທິດ"},
                new String[]{"ເດືອນ"},
                new String[]{"ປີ"});
    }

    public static lo getInstance() {
        return INSTANCE;
    }
}
