// Stand-in for the video extractor library's time-ago patterns for "pt": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class pt extends PatternsHolder {
    private static final pt INSTANCE = new pt();

    private pt() {
        super(" ",
                new String[]{"segundo", "segundos"},
                new String[]{"minuto", "minutos"},
                new String[]{"hora", "horas"},
                new String[]{"dia", "dias"},
                new String[]{"semana", "semanas"},
                new String[]{"mês", "meses"},
                new String[]{"ano", "anos"});
    }

    public static pt getInstance() {
        return INSTANCE;
    }
}
