// Stand-in for the video extractor library's time-ago patterns for "no": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class no extends PatternsHolder {
    private static final no INSTANCE = new no();

    private no() {
        super(" ",
                new String[]{"sekund", "sekunder"},
                new String[]{"minutt", "minutter"},
                new String[]{"time", "timer"},
                new String[]{"dag", "dager"},
                new String[]{"uke", "uker"},
                new String[]{"måned", "måneder"},
                new String[]{"år"});
    }

    public static no getInstance() {
        return INSTANCE;
    }
}
