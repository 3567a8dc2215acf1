/*
 * Holds a track description in eight final slots that the constructors fill with different kinds
 * of object. One constructor takes a session token, player, commands, a list, a character
 * sequence, two ints and a Bundle. Another takes input and output formats, two ints, an output
 * config, capabilities, a timeline and an extra object. The no-argument constructor leaves the
 * object slots null except for an empty list and Bundle.EMPTY. withOutputConfig and
 * isRawAudioInput assume the format-based layout and cast the slots back to those types.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AudioTrackInfo {
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final int firstInt;

    public final int secondInt;

    public final Object extra;

    public AudioTrackInfo(SessionToken sessionToken, SessionPlayer sessionPlayer, SessionCommands sessionCommands, List list, CharSequence charSequence, int i, int i2, Bundle bundle) {
        this.first = sessionToken;
        this.second = sessionPlayer;
        this.third = sessionCommands;
        // list.getClass() throws NullPointerException on a null list before anything is stored, so
        // fourth is never null when built through this constructor.
        list.getClass();
        this.fourth = list;
        this.fifth = charSequence;
        this.firstInt = i;
        this.secondInt = i2;
        // A null bundle is replaced by Bundle.EMPTY, so extra is non-null for this constructor.
        this.extra = bundle == null ? Bundle.EMPTY : bundle;
    }

    /**
     * Copies every slot except third, which becomes the given config; the casts require first and
     * second to be TrackFormat, fourth OutputCapabilities and fifth Timeline (or null).
     */
    public final AudioTrackInfo withOutputConfig(AudioOutputConfig config) {
        return new AudioTrackInfo((TrackFormat) this.first, (TrackFormat) this.second, this.firstInt, this.secondInt, config, (OutputCapabilities) this.fourth, (Timeline) this.fifth, this.extra);
    }

    public final boolean isRawAudioInput() {
        // Objects.equals treats a null mime type as not raw, but first itself must be non-null
        // here.
        return Objects.equals(((TrackFormat) this.first).sampleMimeType, "audio/raw");
    }

    public AudioTrackInfo() {
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = Collections.EMPTY_LIST;
        this.fifth = null;
        this.firstInt = 0;
        this.secondInt = 0;
        this.extra = Bundle.EMPTY;
    }

    /**
     * Puts config in third, capabilities in fourth and timeline in fifth; unlike the session
     * constructor, extra is stored as given, even when null.
     */
    public AudioTrackInfo(TrackFormat inputFormat, TrackFormat outputFormat, int i, int i2, AudioOutputConfig config, OutputCapabilities capabilities, Timeline timeline, Object obj) {
        this.first = inputFormat;
        this.second = outputFormat;
        this.firstInt = i;
        this.secondInt = i2;
        this.third = config;
        this.fourth = capabilities;
        this.fifth = timeline;
        this.extra = obj;
    }
}
