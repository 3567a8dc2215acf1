// Stand-in for the video extractor library's time-ago patterns for "de": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class de extends PatternsHolder {
    private static final de INSTANCE = new de();

    private de() {
        super(" ",
                new String[]{"Sekunde", "Sekunden"},
                new String[]{"Minute", "Minuten"},
                new String[]{"Stunde", "Stunden"},
                new String[]{"Tag", "Tagen"},
                new String[]{"Woche", "Wochen"},
                new String[]{"Monat", "Monaten"},
                new String[]{"Jahr", "Jahren"});
    }

    public static de getInstance() {
        return INSTANCE;
    }
}
