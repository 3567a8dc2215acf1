// Stand-in for the video extractor library's time-ago patterns for "bs": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class bs extends PatternsHolder {
    private static final bs INSTANCE = new bs();

    private bs() {
        super(" ",
                new String[]{"sekundu", "sekunde", "sekundi"},
                new String[]{"minutu", "minute", "minuta"},
                new String[]{"sat", "sata", "sati"},
                new String[]{"dan", "dana"},
                new String[]{"sedmicu", "sedmice", "sedmica"},
                new String[]{"mjesec", "mjeseca", "mjeseci"},
                new String[]{"godinu", "godine", "godina"});
    }

    public static bs getInstance() {
        return INSTANCE;
    }
}
