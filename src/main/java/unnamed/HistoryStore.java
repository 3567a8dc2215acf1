/*
 * Works on a history record in two steps. apply copies the flag name and the episode's name and
 * url into it. save passes it to DispatchConsumer kind 11, but does nothing while incognito mode
 * is on.
 */
package unnamed;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;
import com.fongmi.android.tv.bean.History;

/** Moves a history to a flag and episode, and saves it unless history is off. */
public final class HistoryStore {

    public static void apply(History history, Flag flag, Episode episode) {
        // Any null argument leaves the history unchanged, so it is never half updated.
        if (history == null || flag == null || episode == null) return;
        history.setVodFlag(flag.getFlag());
        history.setVodRemarks(episode.getName());
        history.setEpisodeUrl(episode.getUrl());
    }

    /** When finishing, the save time is stamped first, so the vod leads the history list. */
    public static void save(History history, boolean finishing) {
        if (history == null || AppUtils.isIncognito()) return;
        if (finishing) history.setCreateTime(System.currentTimeMillis());
        new DispatchConsumer(11).accept(history);
    }
}
