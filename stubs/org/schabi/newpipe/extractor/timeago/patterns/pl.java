// Stand-in for the video extractor library's time-ago patterns for "pl": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class pl extends PatternsHolder {
    private static final pl INSTANCE = new pl();

    private pl() {
        super(" ",
                new String[]{"sekundę", "sekundy", "sekund"},
                new String[]{"minutę", "minuty", "minut"},
                new String[]{"godzinę", "godziny", "godzin"},
                new String[]{"dzień", "dni"},
                new String[]{"tydzień", "tygodnie", "tygodni"},
                new String[]{"miesiąc", "miesiące", "miesięcy"},
                new String[]{"rok", "lata", "lat"});
    }

    public static pl getInstance() {
        return INSTANCE;
    }
}
