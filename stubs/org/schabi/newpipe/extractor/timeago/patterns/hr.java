// Stand-in for the video extractor library's time-ago patterns for "hr": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class hr extends PatternsHolder {
    private static final hr INSTANCE = new hr();

    private hr() {
        super(" ",
                new String[]{"sekundu", "sekunde", "sekundi"},
                new String[]{"minutu", "minute", "minuta"},
                new String[]{"sat", "sata", "sati"},
                new String[]{"dan", "dana"},
                new String[]{"tjedan", "tjedna", "tjedana"},
                new String[]{"mjesec", "mjeseca", "mjeseci"},
                new String[]{"godinu", "godine", "godina"});
    }

    public static hr getInstance() {
        return INSTANCE;
    }
}
