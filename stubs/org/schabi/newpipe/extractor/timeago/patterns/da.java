// Stand-in for the video extractor library's time-ago patterns for "da": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class da extends PatternsHolder {
    private static final da INSTANCE = new da();

    private da() {
        super(" ",
                new String[]{"sekund", "sekunder"},
                new String[]{"minut", "minutter"},
                new String[]{"time", "timer"},
                new String[]{"dag", "dage"},
                new String[]{"uge", "uger"},
                new String[]{"måned", "måneder"},
                new String[]{"år"});
    }

    public static da getInstance() {
        return INSTANCE;
    }
}
