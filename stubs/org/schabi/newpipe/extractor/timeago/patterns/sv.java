// Stand-in for the video extractor library's time-ago patterns for "sv": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class sv extends PatternsHolder {
    private static final sv INSTANCE = new sv();

    private sv() {
        super(" ",
                new String[]{"sekund", "sekunder"},
                new String[]{"minut", "minuter"},
                new String[]{"timme", "timmar"},
                new String[]{"dag", "dagar"},
                new String[]{"vecka", "veckor"},
                new String[]{"månad", "månader"},
                new String[]{"år"});
    }

    public static sv getInstance() {
        return INSTANCE;
    }
}
