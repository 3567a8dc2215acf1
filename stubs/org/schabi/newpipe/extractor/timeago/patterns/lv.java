// Stand-in for the video extractor library's time-ago patterns for "lv": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class lv extends PatternsHolder {
    private static final lv INSTANCE = new lv();

    private lv() {
        super(" ",
                new String[]{"sekundes", "sekundēm"},
                new String[]{"minūtes", "minūtēm"},
                new String[]{"stundas", "stundām"},
                new String[]{"dienas", "dienām"},
                new String[]{"nedēļas", "nedēļām"},
                new String[]{"mēneša", "mēnešiem"},
                new String[]{"gada", "gadiem"});
    }

    public static lv getInstance() {
        return INSTANCE;
    }
}
