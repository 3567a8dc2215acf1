// Stand-in for the video extractor library's time-ago patterns for "ru": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ru extends PatternsHolder {
    private static final ru INSTANCE = new ru();

    private ru() {
        super(" ",
                new String[]{"секунду", "секунды", "секунд"},
                new String[]{"минуту", "минуты", "минут"},
                new String[]{"час", "часа", "часов"},
                new String[]{"день", "дня", "дней"},
                new String[]{"неделю", "недели", "недель"},
                new String[]{"месяц", "месяца", "месяцев"},
                new String[]{"год", "года", "лет"});
    }

    public static ru getInstance() {
        return INSTANCE;
    }
}
