// Stand-in for the video extractor library's time-ago patterns for "it": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class it extends PatternsHolder {
    private static final it INSTANCE = new it();

    private it() {
        super(" ",
                new String[]{"secondo", "secondi"},
                new String[]{"minuto", "minuti"},
                new String[]{"ora", "ore"},
                new String[]{"giorno", "giorni"},
                new String[]{"settimana", "settimane"},
                new String[]{"mese", "mesi"},
                new String[]{"anno", "anni"});
    }

    public static it getInstance() {
        return INSTANCE;
    }
}
