/*
 * Wraps the app's default SharedPreferences in typed static getters and setters. Every read
 * fetches the preferences again and falls back to a default. Every write goes through put, which
 * picks the editor call by the value's runtime type and applies it. The named getters keep each
 * setting's key and default in one place.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

/** The app's settings store: one SharedPreferences file, read with a default and written by key. */
public final class Prefs {

    public static SharedPreferences getPreferences() {
        // Fetched again on every call, so the app instance must already exist.
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static String getString(String key) {
        // A missing string reads as empty, so callers test isEmpty rather than null.
        return getPreferences().getString(key, "");
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    /**
     * The argument order is the default first and the key second, the reverse of
     * SharedPreferences.
     */
    public static int getInt(int defaultValue, String key) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static long getLong(long defaultValue, String key) {
        return getPreferences().getLong(key, defaultValue);
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // A null value removes the key, so the next read gets the getter's default; any type other
        // than Boolean, Integer, Long or Float, such as a Double, is stored as its text.
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean b) editor.putBoolean(key, b);
        else if (value instanceof Integer i) editor.putInt(key, i);
        else if (value instanceof Long l) editor.putLong(key, l);
        else if (value instanceof Float f) editor.putFloat(key, f);
        else editor.putString(key, value.toString());
        // apply writes to disk in the background, while a read right after already sees the new
        // value in memory.
        editor.apply();
    }

    /** Columns of the poster grids (keep screen). */
    public static int getColumns() {
        return getInt(3, "columns");
    }

    public static void putInt(int value, String key) {
        put(value, key);
    }

    public static void putBoolean(boolean value, String key) {
        put(value, key);
    }

    public static boolean isVideoEffectEnabled() {
        return getBoolean("video_effect", false);
    }

    public static void setVideoPreset(int preset) {
        putInt(preset, "video_preset");
    }

    public static boolean hasCustomPreset() {
        // Any stored text counts here, even text that fails to decode.
        return !getString("video_custom_preset").isEmpty();
    }

    /** The user's picture preset (13); the plain preset 0 until one is saved. */
    public static PresetConfig getCustomPreset() {
        // Stored text with fewer than eight numbers, or with a part that is not a number, makes
        // decode throw.
        return hasCustomPreset() ? PresetConfig.decode(getString("video_custom_preset")) : PresetConfig.forPreset(0);
    }

    public static void setCustomPreset(PresetConfig preset) {
        // Stored as the comma-separated text from encode.
        put(preset.encode(), "video_custom_preset");
    }

    public static VideoAdjustment getCustomVideoAdjustment() {
        return VideoAdjustment.from(getCustomPreset());
    }

    /** Base url of the video info service (the stand-in VideoInfoServer listens on 127.0.0.1:9990 by default). */
    public static String getVideoInfoUrl() {
        return getPreferences().getString("video_info_url", "http://127.0.0.1:9990");
    }

    /** The user's token for the subtitle search service; empty means no search. */
    public static String getToken() {
        return getString("subtitle_token");
    }

    /** Base url that requests of the subtitle service go to instead (the stand-in); empty: the service itself. */
    public static String getSubtitleServer() {
        return getString("subtitle_server");
    }

    /** Name of the chosen playback (subtitle) font; empty: the system default. */
    public static String getFont() {
        return getString("playback_font");
    }

    public static void putFont(String name) {
        put(name, "playback_font");
    }

    /** The player's scale (resize mode) setting; the live screen keeps its own under "scale_live". */
    public static int getScale() {
        return getInt(0, "scale");
    }

    /** "host:port" the cast screen's device search goes to: the stand-in renderer's by default; "239.255.255.250:1900" on a real network. */
    public static String getCastDiscovery() {
        return getPreferences().getString("cast_discovery", "127.0.0.1:1900");
    }

    /** The player's data cache in MiB. */
    public static long getCacheSize() {
        // Stored as an int and widened to long.
        return getInt(512, "cache_size");
    }

    /** 0: playback pauses when the player screen goes to the background. */
    public static int getBackgroundMode() {
        return getInt(0, "background");
    }

    /** The player's buffer in MB (128 to 4096). */
    public static int getBufferSize() {
        return getInt(1024, "buffer");
    }

    /** Network timeout of the player in seconds (20 to 120). */
    public static int getTimeout() {
        // Read each time PlayerSources builds a client.
        return getInt(30, "timeout");
    }

    /** The player's User-Agent; "" for the default. */
    public static String getUa() {
        return getString("ua");
    }

    /** Threads preloading the next items (1 to 10). */
    public static long getPreloadThreads() {
        // Clamps the stored value into range: 0 reads as 1 and 25 as 10, and an absent value gives
        // the default 1.
        return Math.min(10L, Math.max(getLong(1, "preload_threads"), 1L));
    }
}
