// Stand-in for the video extractor library's time-ago patterns for "ar": the unit words of "N units ago".
package org.schabi.newpipe.extractor.timeago.patterns;

import org.schabi.newpipe.extractor.timeago.PatternsHolder;

public class ar extends PatternsHolder {
    private static final ar INSTANCE = new ar();

    private ar() {
        super(" ",
                new String[]{"ثانية", "ثانيتين", "ثوانٍ"},
                new String[]{"دقيقة", "دقيقتين", "دقائق"},
                new String[]{"ساعة", "ساعتين", "ساعات"},
                new String[]{"يوم", "يومين", "أيام"},
                new String[]{"أسبوع", "أسبوعين", "أسابيع"},
                new String[]{"شهر", "شهرين", "أشهر"},
                new String[]{"سنة", "سنتين", "سنوات"});
    }

    public static ar getInstance() {
        return INSTANCE;
    }
}
