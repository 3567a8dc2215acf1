/*
 * When the selected text track changes to one whose group id starts with sub:, its url is read and
 * parsed on TaskExecutor, and the cues come back on the player's looper. refresh shows the cues
 * covering the current position and reschedules itself every 200 ms while playing; play, pause and
 * seeks call it at once. loaded records the url in use so late reads for an older track are
 * dropped.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.ui.SubtitleView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Shows the selected side-loaded SRT/WebVTT track's cues in the subtitle view at the player's position. */
public final class SubtitleRenderer implements PlayerEventListener {

    public final MediaPlayerApi player;
    public final DataSourceFactory sources;
    public SubtitleView subtitleView;
    final Handler handler;
    final Runnable tick = this::refresh;
    /** Start ms, end ms and text of each cue of the loaded track. */
    List<Object[]> cues = new ArrayList<>();
    String loaded;

    public SubtitleRenderer(MediaPlayerApi player, DataSourceFactory sources) {
        this.player = player;
        this.sources = sources;
        this.handler = new Handler(player.getApplicationLooper());
    }

    @Override
    public void onTracksChanged(TracksSnapshot tracks) {
        String url = null;
        for (TrackGroupInfo info : (List<TrackGroupInfo>) tracks.groups) {
            // If several matching formats are selected, the last one found wins.
            for (int i = 0; i < info.length; i++) if (info.group.type == 3 && info.selected[i] && info.group.id.startsWith("sub:")) url = info.group.formats[i].id;
        }
        // The same url again keeps the current cues. Any change, including to no track, clears
        // them at once so old lines vanish before the new file is read.
        if (url != null && url.equals(loaded)) return;
        loaded = url;
        cues = new ArrayList<>();
        refresh();
        if (url == null) return;
        String target = url;
        TaskExecutor.post(() -> {
            List<Object[]> read = read(target);
            handler.post(() -> {
                // A read that finishes after the track changed again is discarded.
                if (!target.equals(loaded)) return;
                cues = read;
                refresh();
            });
        });
    }

    @Override
    public void onPlayingState(boolean isPlaying) {
        refresh();
    }

    @Override
    public void onPositionDiscontinuity(Integer reason, Object oldPosition, Object newPosition) {
        refresh();
    }

    /** Puts the cues of the current position on the view. */
    public void refresh() {
        handler.removeCallbacks(tick);
        if (subtitleView == null) return;
        long position = player.getCurrentPosition();
        List<CharSequence> lines = new ArrayList<>();
        // A cue shows from its start up to, but not including, its end; overlapping cues show
        // together.
        for (Object[] cue : cues) if ((long) cue[0] <= position && position < (long) cue[1]) lines.add((String) cue[2]);
        subtitleView.setCues(lines);
        if (player.isPlaying()) handler.postDelayed(tick, 200);
    }

    List<Object[]> read(String url) {
        List<Object[]> list = new ArrayList<>();
        UriDataSource source = (UriDataSource) sources.createDataSource();
        try {
            source.open(Uri.parse(url), null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = source.read(buffer, 0, buffer.length)) != -1; ) out.write(buffer, 0, read);
            // Any line containing --> is taken as a timing line, and the following non-blank lines
            // as its text, with tags such as <i> removed. Cue numbers and headers are skipped
            // because they lack -->.
            String[] lines = out.toString("UTF-8").split("\r?\n");
            for (int i = 0; i < lines.length; i++) {
                if (!lines[i].contains("-->")) continue;
                String[] times = lines[i].split("-->");
                StringBuilder text = new StringBuilder();
                while (++i < lines.length && !lines[i].trim().isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(lines[i].replaceAll("<[^>]*>", ""));
                list.add(new Object[]{time(times[0]), time(times[1]), text.toString()});
            }
        } catch (Exception e) {
            // Any failure, in reading or in parsing a time, leaves no cues at all rather than a
            // partial list.
            list.clear();
        } finally {
            try {
                source.close();
            } catch (Exception ignored) {
                // nothing more to read
            }
        }
        return list;
    }

    /** "00:01:02,500" or "01:02.500" in ms. */
    static long time(String text) {
        // Leading parts fold as hours, then minutes. For 00:01:02,500, minutes becomes 1 and the
        // result is 60000 + 2500 = 62500. Text after the first space, such as cue settings, is cut
        // off.
        String[] parts = text.trim().split("\\s")[0].replace(',', '.').split(":");
        long minutes = 0;
        for (int i = 0; i < parts.length - 1; i++) minutes = minutes * 60 + Long.parseLong(parts[i]);
        return minutes * 60000 + Math.round(Double.parseDouble(parts[parts.length - 1]) * 1000);
    }
}
