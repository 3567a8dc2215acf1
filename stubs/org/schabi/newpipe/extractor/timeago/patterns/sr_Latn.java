// Stand-in for the video extractor library's time-ago patterns for "sr_Latn": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class sr_Latn extends PatternsHolder {
    private static final sr_Latn INSTANCE = new sr_Latn();

    private sr_Latn() {
        super(" ",
                new String[]{"sekunde", "sekundi"},
                new String[]{"minuta", "minute"},
                new String[]{"sata", "sati"},
                new String[]{"dana"},
                new String[]{"nedelje"},
                new String[]{"meseca", "meseci"},
                new String[]{"godine", "godina"});
    }

    public static sr_Latn getInstance() {
        return INSTANCE;
    }
}
