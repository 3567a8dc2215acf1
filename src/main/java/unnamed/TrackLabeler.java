/*
 * Builds a comma-joined label from whatever a track format carries, skipping unknown parts. For
 * example, a video with no label or language gives "1920 x 1080, 5.00 Mbps".
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.Locale;

/** A track's name in the track dialog: its label, language, video size, channels and bitrate as far as known. */
public final class TrackLabeler {

    public final Resources resources;

    public TrackLabeler(Resources resources) {
        this.resources = resources;
    }

    public String getTrackName(TrackFormat format) {
        ArrayList<String> parts = new ArrayList<>();
        if (!TextUtils.isEmpty(format.label)) parts.add(format.label);
        // "und" (undetermined) counts as no language; the name is shown in the device locale.
        String language = TextUtils.isEmpty(format.language) || "und".equals(format.language) ? "" : Locale.forLanguageTag(format.language).getDisplayName();
        // Skipped when it equals the label, so the same word isn't shown twice.
        if (!language.isEmpty() && !language.equals(format.label)) parts.add(language);
        if (format.width > 0 && format.height > 0) parts.add(format.width + " x " + format.height);
        if (format.channelCount > 0) parts.add(resources.getQuantityString(R.plurals.track_channels, format.channelCount, format.channelCount));
        // Converts bits per second to megabits: 5000000 gives "5.00 Mbps".
        if (format.bitrate > 0) parts.add(String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f));
        // When no part is known, the generic unknown text is used.
        return parts.isEmpty() ? resources.getString(R.string.track_unknown) : TextUtils.join(", ", parts);
    }
}
