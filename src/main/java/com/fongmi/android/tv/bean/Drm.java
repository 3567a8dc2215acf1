/*
 * Maps a result's DRM type string to the scheme UUID a player needs, and gives its key with "" for
 * a missing one. The type match ignores case, and any other or missing type, null included, falls
 * back to WIDEVINE.
 */
package com.fongmi.android.tv.bean;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/** A result's DRM: its scheme (widevine, playready, clearkey) and licence key/url. */
public class Drm {

    public static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID PLAYREADY = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);
    public static final UUID CLEARKEY = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    @SerializedName("key")
    private String key;
    @SerializedName("type")
    private String type;

    public String getKey() {
        return key == null ? "" : key;
    }

    public UUID getUUID() {
        if ("playready".equalsIgnoreCase(type)) return PLAYREADY;
        if ("clearkey".equalsIgnoreCase(type)) return CLEARKEY;
        return WIDEVINE;
    }
}
