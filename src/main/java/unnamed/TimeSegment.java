package unnamed;

public final class TimeSegment
{
    public final long lengthUs;
    public final long offsetUs;
    public final boolean isMuted;
    public final boolean isSkipped;
    public final long timeUs;

    public TimeSegment(final long timeUs, final long lengthUs, final long offsetUs, final boolean isSkipped, final boolean isMuted) {
        this.timeUs = timeUs;
        this.lengthUs = lengthUs;
        this.offsetUs = offsetUs;
        this.isSkipped = isSkipped;
        this.isMuted = isMuted;
    }

    /**
     * All-zero segment that is neither skipped nor muted.
     */
    public static TimeSegment empty() {
        return new TimeSegment(0L, 0L, 0L, false, false);
    }

    /**
     * Compares all five fields. Anything that is not a TimeSegment, null included, is unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o instanceof TimeSegment) {
            final TimeSegment segment = (TimeSegment)o;
            if (this.isSkipped == segment.isSkipped && this.isMuted == segment.isMuted && this.timeUs == segment.timeUs && this.lengthUs == segment.lengthUs && this.offsetUs == segment.offsetUs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals, so equal segments hash alike.
        return (((Boolean.hashCode(this.isSkipped) * 31 + Boolean.hashCode(this.isMuted)) * 31 + Long.hashCode(this.timeUs)) * 31 + Long.hashCode(this.lengthUs)) * 31 + Long.hashCode(this.offsetUs);
    }

    @Override
    public String toString() {
        // Names are paired with values by index, so the semicolon list and this array must keep
        // the same order and length.
        final Object[] values = new Object[] { this.timeUs, this.lengthUs, this.offsetUs, this.isSkipped, this.isMuted };
        final String[] names = "timeUs;lengthUs;offsetUs;isSkipped;isMuted".split(";");
        final StringBuilder builder = new StringBuilder(TimeSegment.class.getSimpleName());
        builder.append("[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
