// Stand-in for the video extractor library's time-ago patterns for "sk": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class sk extends PatternsHolder {
    private static final sk INSTANCE = new sk();

    private sk() {
        super(" ",
                new String[]{"sekundou", "sekundami"},
                new String[]{"minútou", "minútami"},
                new String[]{"hodinou", "hodinami"},
                new String[]{"dňom", "dňami"},
                new String[]{"týždňom", "týždňami"},
                new String[]{"mesiacom", "mesiacmi"},
                new String[]{"rokom", "rokmi"});
    }

    public static sk getInstance() {
        return INSTANCE;
    }
}
