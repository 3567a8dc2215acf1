// Stand-in for the video extractor library's time-ago patterns for "nl": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class nl extends PatternsHolder {
    private static final nl INSTANCE = new nl();

    private nl() {
        super(" ",
                new String[]{"seconde", "seconden"},
                new String[]{"minuut", "minuten"},
                new String[]{"uur"},
                new String[]{"dag", "dagen"},
                new String[]{"week", "weken"},
                new String[]{"maand", "maanden"},
                new String[]{"jaar"});
    }

    public static nl getInstance() {
        return INSTANCE;
    }
}
