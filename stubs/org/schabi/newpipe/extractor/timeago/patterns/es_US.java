// Stand-in for the video extractor library's time-ago patterns for "es_US": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class es_US extends PatternsHolder {
    private static final es_US INSTANCE = new es_US();

    private es_US() {
        super(" ",
                new String[]{"segundo", "segundos"},
                new String[]{"minuto", "minutos"},
                new String[]{"hora", "horas"},
                new String[]{"día", "días"},
                new String[]{"semana", "semanas"},
                new String[]{"mes", "meses"},
                new String[]{"año", "años"});
    }

    public static es_US getInstance() {
        return INSTANCE;
    }
}
