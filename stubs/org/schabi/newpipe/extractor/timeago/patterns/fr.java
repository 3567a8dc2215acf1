// Stand-in for the video extractor library's time-ago patterns for "fr": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class fr extends PatternsHolder {
    private static final fr INSTANCE = new fr();

    private fr() {
        super(" ",
                new String[]{"seconde", "secondes"},
                new String[]{"minute", "minutes"},
                new String[]{"heure", "heures"},
                new String[]{"jour", "jours"},
                new String[]{"semaine", "semaines"},
                new String[]{"mois"},
                new String[]{"an", "ans"});
    }

    public static fr getInstance() {
        return INSTANCE;
    }
}
