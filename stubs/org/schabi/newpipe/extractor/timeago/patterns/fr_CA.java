// Stand-in for the video extractor library's time-ago patterns for "fr_CA": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class fr_CA extends PatternsHolder {
    private static final fr_CA INSTANCE = new fr_CA();

    private fr_CA() {
        super(" ",
                new String[]{"seconde", "secondes"},
                new String[]{"minute", "minutes"},
                new String[]{"heure", "heures"},
                new String[]{"jour", "jours"},
                new String[]{"semaine", "semaines"},
                new String[]{"mois"},
                new String[]{"an", "ans"});
    }

    public static fr_CA getInstance() {
        return INSTANCE;
    }
}
