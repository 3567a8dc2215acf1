// Stand-in for the video extractor library's time-ago patterns for "hu": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class hu extends PatternsHolder {
    private static final hu INSTANCE = new hu();

    private hu() {
        super(" ",
                new String[]{"másodperce"},
                new String[]{"perce"},
                new String[]{"órája"},
                new String[]{"napja"},
                new String[]{"hete"},
                new String[]{"hónapja"},
                new String[]{"éve"});
    }

    public static hu getInstance() {
        return INSTANCE;
    }
}
