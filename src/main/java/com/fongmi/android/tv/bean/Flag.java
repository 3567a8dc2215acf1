/*
 * One play source: create parses the episode string into Episode objects, and toggle marks the
 * selected episode and records its index in position. Equality uses only the flag name, so
 * setSelected, lists and maps treat two flags of the same name as the same source.
 */
package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/** One play source of a vod and its episodes; one flag and one episode in it are selected. */
public class Flag {

    private final String flag;
    private final List<Episode> episodes = new ArrayList<>();
    private boolean selected;
    /**
     * -1 until toggle selects an episode, and -1 again when the chosen episode is not in this
     * flag.
     */
    private int position = -1;

    public Flag(String flag) {
        this.flag = flag;
    }

    /** Episodes from "name$url#name$url..." (an item without "$" is its own name and url). */
    public static Flag create(String flag, String urls) {
        Flag item = new Flag(flag);
        for (String part : urls.split("#")) {
            // Empty pieces are skipped, so "a$1##b$2#" gives two episodes.
            if (part.trim().isEmpty()) continue;
            int index = part.indexOf('$');
            // Splits at the first "$" only: "a$b$c" gives name "a" and url "b$c".
            item.episodes.add(index < 0 ? Episode.create(part.trim(), part.trim()) : Episode.create(part.substring(0, index).trim(), part.substring(index + 1).trim()));
        }
        return item;
    }

    public String getFlag() {
        return flag;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Selected when it is the given flag. */
    public void setSelected(Flag item) {
        this.selected = equals(item);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Selects or clears this flag; when selected, the given episode becomes its selected one. */
    public void toggle(boolean selected, Episode episode) {
        this.selected = selected;
        if (!selected) return;
        position = episodes.indexOf(episode);
        // Every other episode is cleared, so at most one stays selected; episodes match by name
        // and url.
        for (Episode item : episodes) item.setSelected(item.equals(episode));
    }

    /** The episode named remarks; with none, the first episode when fallback is set, else null. */
    public Episode find(String remarks, boolean fallback) {
        for (Episode item : episodes) if (item.getName().equals(remarks)) return item;
        // Names must match exactly; an empty episode list gives null even when fallback is set.
        return fallback && !episodes.isEmpty() ? episodes.get(0) : null;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Flag && flag.equals(((Flag) obj).flag);
    }

    @Override
    public int hashCode() {
        return flag.hashCode();
    }
}
