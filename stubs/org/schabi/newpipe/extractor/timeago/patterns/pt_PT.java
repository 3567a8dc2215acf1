// Stand-in for the video extractor library's time-ago patterns for "pt_PT": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class pt_PT extends PatternsHolder {
    private static final pt_PT INSTANCE = new pt_PT();

    private pt_PT() {
        super(" ",
                new String[]{"segundo", "segundos"},
                new String[]{"minuto", "minutos"},
                new String[]{"hora", "horas"},
                new String[]{"dia", "dias"},
                new String[]{"semana", "semanas"},
                new String[]{"mês", "meses"},
                new String[]{"ano", "anos"});
    }

    public static pt_PT getInstance() {
        return INSTANCE;
    }
}
