// Stand-in for the video extractor library's time-ago patterns for "gl": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class gl extends PatternsHolder {
    private static final gl INSTANCE = new gl();

    private gl() {
        super(" ",
                new String[]{"segundo", "segundos"},
                new String[]{"minuto", "minutos"},
                new String[]{"hora", "horas"},
                new String[]{"día", "días"},
                new String[]{"semana", "semanas"},
                new String[]{"mes", "meses"},
                new String[]{"ano", "anos"});
    }

    public static gl getInstance() {
        return INSTANCE;
    }
}
