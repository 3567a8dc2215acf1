// Stand-in for media3-common PlaybackParameters: playback speed and pitch.
package unnamed;

public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1.0f, 1.0f);
    public final float speed;
    public final float pitch;

    public PlaybackParams(float speed, float pitch) {
        if (speed <= 0 || pitch <= 0) throw new IllegalArgumentException();
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PlaybackParams && ((PlaybackParams) obj).speed == speed && ((PlaybackParams) obj).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(pitch);
    }
}
