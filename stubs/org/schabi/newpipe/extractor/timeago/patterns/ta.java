// Stand-in for the video extractor library's time-ago patterns for "ta": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ta extends PatternsHolder {
    private static final ta INSTANCE = new ta();

    private ta() {
        super(" ",
                new String[]{"வினாடி", "வினாடிகளுக்கு"},
                new String[]{"நிமிடம்", "நிமிடங்களுக்கு"},
                new String[]{"மணிநேரம்", "மணிநேரத்திற்கு"},
                new String[]{"நாள்", "நாட்களுக்கு"},
                new String[]{"வாரம்", "வாரங்களுக்கு"},
                new String[]{"மாதம்", "மாதங்களுக்கு"},
                new String[]{"ஆண்டு", "ஆண்டுகளுக்கு"});
    }

    public static ta getInstance() {
        return INSTANCE;
    }
}
