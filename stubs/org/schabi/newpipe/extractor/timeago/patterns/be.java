// Stand-in for the video extractor library's time-ago patterns for "be": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class be extends PatternsHolder {
    private static final be INSTANCE = new be();

    private be() {
        super(" ",
                new String[]{"секунду", "секунды", "секунд"},
                new String[]{"хвіліну", "хвіліны", "хвілін"},
                new String[]{"гадзіну", "гадзіны", "гадзін"},
                new String[]{"дзень", "дні", "дзён"},
                new String[]{"тыдзень", "тыдні", "тыдняў"},
                new String[]{"месяц", "месяцы", "месяцаў"},
                new String[]{"год", "гады", "гадоў"});
    }

    public static be getInstance() {
        return INSTANCE;
    }
}
