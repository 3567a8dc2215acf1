// Stand-in for the video extractor library's time-ago patterns for "uk": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class uk extends PatternsHolder {
    private static final uk INSTANCE = new uk();

    private uk() {
        super(" ",
                new String[]{"секунду", "секунди", "секунд"},
                new String[]{"хвилину", "хвилини", "хвилин"},
                new String[]{"годину", "години", "годин"},
                new String[]{"день", "дні", "днів"},
                new String[]{"тиждень", "тижні", "тижнів"},
                new String[]{"місяць", "місяці", "місяців"},
                new String[]{"рік", "роки", "років"});
    }

    public static uk getInstance() {
        return INSTANCE;
    }
}
