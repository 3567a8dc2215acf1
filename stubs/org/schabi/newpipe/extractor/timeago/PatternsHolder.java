// Stand-in for the video extractor library's time-ago pattern holder (PatternsHolder): per-locale unit words.
package org.schabi.newpipe.extractor.timeago;

import java.util.List;

public abstract class PatternsHolder {
    public final String wordSeparator;
    public final List<String> seconds;
    public final List<String> minutes;
    public final List<String> hours;
    public final List<String> days;
    public final List<String> weeks;
    public final List<String> months;
    public final List<String> years;

    protected PatternsHolder(String wordSeparator, String[] seconds, String[] minutes, String[] hours, String[] days,
            String[] weeks, String[] months, String[] years) {
        this.wordSeparator = wordSeparator;
        this.seconds = List.of(seconds);
        this.minutes = List.of(minutes);
        this.hours = List.of(hours);
        this.days = List.of(days);
        this.weeks = List.of(weeks);
        this.months = List.of(months);
        this.years = List.of(years);
    }
}
