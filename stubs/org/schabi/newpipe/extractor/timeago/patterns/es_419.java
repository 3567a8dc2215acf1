// Stand-in for the video extractor library's time-ago patterns for "es_419": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class es_419 extends PatternsHolder {
    private static final es_419 INSTANCE = new es_419();

    private es_419() {
        super(" ",
                new String[]{"segundo", "segundos"},
                new String[]{"minuto", "minutos"},
                new String[]{"hora", "horas"},
                new String[]{"día", "días"},
                new String[]{"semana", "semanas"},
                new String[]{"mes", "meses"},
                new String[]{"año", "años"});
    }

    public static es_419 getInstance() {
        return INSTANCE;
    }
}
