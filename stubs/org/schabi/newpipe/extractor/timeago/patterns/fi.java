// Stand-in for the video extractor library's time-ago patterns for "fi": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class fi extends PatternsHolder {
    private static final fi INSTANCE = new fi();

    private fi() {
        super(" ",
                new String[]{"sekunti", "sekuntia"},
                new String[]{"minuutti", "minuuttia"},
                new String[]{"tunti", "tuntia"},
                new String[]{"päivä", "päivää"},
                new String[]{"viikko", "viikkoa"},
                new String[]{"kuukausi", "kuukautta"},
                new String[]{"vuosi", "vuotta"});
    }

    public static fi getInstance() {
        return INSTANCE;
    }
}
