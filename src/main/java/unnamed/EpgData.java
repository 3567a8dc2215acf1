/*
 * Holds one guide entry as immutable fields; its text form is the time range followed by the
 * title.
 */
package unnamed;

/** One programme of a channel's guide: its title, start and end (epoch ms) and "HH:mm-HH:mm" in the guide's zone. */
public final class EpgData {
    public final String title;
    public final long start;
    public final long end;
    public final String time;

    public EpgData(String title, long start, long end, String time) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.time = time;
    }

    /**
     * The interval is half-open: a programme that ends at 20:00 is no longer playing at 20:00, so
     * only the programme starting at 20:00 matches then.
     */
    public boolean isPlaying(long now) {
        return start <= now && now < end;
    }

    @Override
    public String toString() {
        return time + " " + title;
    }
}
