/*
 * Holds the detail screen's mutable play state and answers which flag and episode are current.
 * When nothing is marked, selection falls back to the first flag or the first episode. Request
 * matching compares either the current episode or one flag's episodes with a saved request by key
 * and url, and by flag name where a flag is given.
 */
package unnamed;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Result;

import java.util.ArrayList;
import java.util.List;

/** The detail screen's play state: flags, history, the result playing and its url, and the active, loading and pending requests. */
public final class PlayState {

    public final ArrayList<Flag> flags = new ArrayList<>();
    public History history;
    public Result result = Result.empty();
    public int urlPosition;
    public boolean useParse;
    public boolean switching;
    public PlayRequest activeRequest;
    public PlayRequest loadingRequest;
    public PlayRequest pendingRequest;
    public Result pendingResult;
    public String siteKey = "";
    public String vodId = "";
    public MediaDetails metadata;

    public boolean hasFlags() {
        return !flags.isEmpty();
    }

    public Flag currentFlag() {
        // The first selected flag wins; with none selected the first flag stands in, and an empty
        // list gives null.
        for (Flag flag : flags) if (flag.isSelected()) return flag;
        return hasFlags() ? flags.get(0) : null;
    }

    public boolean hasEpisodes() {
        Flag flag = currentFlag();
        return flag != null && !flag.getEpisodes().isEmpty();
    }

    /** The flag's selected episode (the first when none is). */
    public Episode currentEpisode() {
        // Needs a current flag with at least one episode, as hasEpisodes checks; an empty list
        // makes get(0) throw, and a missing flag fails on the dereference.
        List<Episode> episodes = currentFlag().getEpisodes();
        for (Episode episode : episodes) if (episode.isSelected()) return episode;
        return episodes.get(0);
    }

    /** The episode offset from the current one, held at the list's ends. */
    public Episode episodeAt(int offset) {
        List<Episode> episodes = currentFlag().getEpisodes();
        // Example: five episodes with the current at index 3; offset +2 gives 5, clamped to 4, and
        // offset -5 gives -2, clamped to 0.
        int index = episodes.indexOf(currentEpisode()) + offset;
        return episodes.get(Math.max(0, Math.min(index, episodes.size() - 1)));
    }

    /** The current episode when the request names it (same key, flag and url), else null. */
    public Episode matchEpisode(String key, PlayRequest request) {
        // hasEpisodes guards currentEpisode, which would otherwise throw on an empty episode list.
        if (request == null || !hasEpisodes()) return null;
        Episode episode = currentEpisode();
        return request.matches(key, currentFlag(), episode) ? episode : null;
    }

    /** The flag's episode the saved request names, for the same key; null when there is none. */
    public static Episode findEpisode(PlayRequest saved, Flag flag, String key) {
        if (saved == null || flag == null || !saved.key.equals(key)) return null;
        // The saved flag name is not compared here, only the key and the url, and the first url
        // match wins.
        for (Episode episode : flag.getEpisodes()) if (episode.getUrl().equals(saved.url)) return episode;
        return null;
    }
}
