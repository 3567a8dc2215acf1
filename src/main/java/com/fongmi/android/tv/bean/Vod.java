/*
 * Gson fills the detail fields from a site's vod JSON, and the getters give "" for missing text.
 * The owning site is attached afterwards by setSite; without one, getSite falls back to a blank
 * Site, so getSiteKey never meets a null. getFlags splits the play fields into Flag objects once
 * and caches them, and trans converts the text fields in place.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.Trans;

/** A video of a site: its detail, and its play sources ("$$$"-separated flags, "#"-separated "name$url" episodes). */
public class Vod {

    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("vod_name")
    private String vodName;
    @SerializedName("vod_pic")
    private String vodPic;
    @SerializedName("vod_remarks")
    private String vodRemarks;
    @SerializedName("vod_director")
    private String vodDirector;
    @SerializedName("vod_content")
    private String vodContent;
    @SerializedName("vod_play_from")
    private String vodPlayFrom;
    @SerializedName("vod_play_url")
    private String vodPlayUrl;
    private transient Site site;
    private transient List<Flag> flags;

    public String getId() {
        return TextUtils.isEmpty(vodId) ? "" : vodId;
    }

    public String getName() {
        return TextUtils.isEmpty(vodName) ? "" : vodName;
    }

    public void setName(String vodName) {
        this.vodName = vodName;
    }

    public String getPic() {
        return TextUtils.isEmpty(vodPic) ? "" : vodPic;
    }

    public void setPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public String getRemarks() {
        return TextUtils.isEmpty(vodRemarks) ? "" : vodRemarks;
    }

    public void setDirector(String vodDirector) {
        this.vodDirector = vodDirector;
    }

    public String getContent() {
        return TextUtils.isEmpty(vodContent) ? "" : vodContent;
    }

    public void setContent(String vodContent) {
        this.vodContent = vodContent;
    }

    public Site getSite() {
        // The blank Site is new on every call, so changes made to it are not kept.
        return site == null ? new Site() : site;
    }

    public void setSite(Site site) {
        this.site = site;
    }

    public String getSiteKey() {
        return getSite().getKey();
    }

    /** The play sources, built once from vod_play_from and vod_play_url. */
    public List<Flag> getFlags() {
        // The cached list is returned after the first call, even when it is empty.
        if (flags != null) return flags;
        flags = new ArrayList<>();
        if (TextUtils.isEmpty(vodPlayUrl)) return flags;
        // Splits on the literal "$$$"; the dollar signs are escaped because split takes a regex.
        String[] names = TextUtils.isEmpty(vodPlayFrom) ? new String[0] : vodPlayFrom.split("\\$\\$\\$");
        String[] urls = vodPlayUrl.split("\\$\\$\\$");
        for (int i = 0; i < urls.length; i++) {
            // A source without a name gets its 1-based index, e.g. play_from "A" with play_url
            // "x$$$y" gives flags A and 2. Flags whose url yields no episodes are dropped, so a
            // flag's index in the list may differ from its place in play_url.
            Flag flag = Flag.create(i < names.length ? names[i].trim() : String.valueOf(i + 1), urls[i]);
            if (!flag.getEpisodes().isEmpty()) flags.add(flag);
        }
        return flags;
    }

    public Vod trans() {
        // Only name, remarks and content are converted.
        vodName = Trans.s2t(vodName);
        vodRemarks = Trans.s2t(vodRemarks);
        vodContent = Trans.s2t(vodContent);
        return this;
    }
}
