// Stand-in for the video extractor library's time-ago patterns for "sl": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class sl extends PatternsHolder {
    private static final sl INSTANCE = new sl();

    private sl() {
        super(" ",
                new String[]{"sekundo", "sekundama", "sekundami"},
                new String[]{"minuto", "minutama", "minutami"},
                new String[]{"uro", "urama", "urami"},
                new String[]{"dnem", "dnevoma", "dnevi"},
                new String[]{"tednom", "tednoma", "tedni"},
                new String[]{"mesecem", "mesecema", "meseci"},
                new String[]{"letom", "letoma", "leti"});
    }

    public static sl getInstance() {
        return INSTANCE;
    }
}
