// Stand-in for the video extractor library's time-ago patterns for "mn": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class mn extends PatternsHolder {
    private static final mn INSTANCE = new mn();

    private mn() {
        super(" ",
                new String[]{"секундын"},
                new String[]{"минутын"},
                new String[]{"цагийн"},
                new String[]{"өдрийн"},
                new String[]{"долоо хоногийн"},
                new String[]{"сарын"},
                new String[]{"жилийн"});
    }

    public static mn getInstance() {
        return INSTANCE;
    }
}
