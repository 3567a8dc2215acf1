// Stand-in for the video extractor library's time-ago patterns for "es": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class es extends PatternsHolder {
    private static final es INSTANCE = new es();

    private es() {
        super(" ",
                new String[]{"segundo", "segundos"},
                new String[]{"minuto", "minutos"},
                new String[]{"hora", "horas"},
                new String[]{"día", "días"},
                new String[]{"semana", "semanas"},
                new String[]{"mes", "meses"},
                new String[]{"año", "años"});
    }

    public static es getInstance() {
        return INSTANCE;
    }
}
