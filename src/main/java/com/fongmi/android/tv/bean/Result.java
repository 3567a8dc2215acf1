/*
 * Gson fills a Result from a site's JSON, and the loose fields (url, header, filters) stay as
 * JsonElement until a getter reads them into a Url, a header map or a Filter list. The getters
 * replace nulls with empty values, and getList and getSubs store the list they create, so later
 * additions stick. The play url is parsed once into realUrl on the first getUrl, and setUrl
 * replaces that cache, so after either the raw url field is no longer read.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What a site or spider answers: a vod list (home, category, search, detail) or a play result. */
public class Result {

    @SerializedName("class")
    private List<Class> types;
    @SerializedName("list")
    private List<Vod> list;
    /**
     * Either a single string or an array of name/url pairs; Url.objectFrom handles both.
     */
    @SerializedName("url")
    private JsonElement url;
    @SerializedName("playUrl")
    private String playUrl;
    @SerializedName("parse")
    private Integer parse;
    @SerializedName("jx")
    private Integer jx;
    @SerializedName("key")
    private String key;
    /**
     * Either a JSON object or a string holding JSON object text; getHeader accepts both.
     */
    @SerializedName("header")
    private JsonElement header;
    @SerializedName("format")
    private String format;
    @SerializedName("click")
    private String click;
    @SerializedName("desc")
    private String desc;
    @SerializedName("artwork")
    private String artwork;
    @SerializedName("position")
    private Long position;
    @SerializedName("msg")
    private String msg;
    @SerializedName("subs")
    private List<Sub> subs;
    @SerializedName("drm")
    private Drm drm;
    /**
     * Kept as raw JSON, so Gson does not decode every category's filters while parsing the result;
     * getFilters decodes one key when asked.
     */
    @SerializedName("filters")
    private JsonElement filters;
    /**
     * Cache of the parsed url; transient, so Gson neither reads nor writes it.
     */
    private transient Url realUrl;

    /** A result from a site's JSON; unreadable JSON gives an empty result. */
    public static Result fromJson(String json) {
        try {
            Result result = new Gson().fromJson(json, Result.class);
            // Gson returns null for empty input, and that also becomes an empty result.
            return result == null ? empty() : result;
        } catch (Exception e) {
            return empty();
        }
    }

    public static Result empty() {
        return new Result();
    }

    /** An empty result that carries an error message. */
    public static Result error(String msg) {
        Result result = new Result();
        result.msg = msg;
        return result;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Class> getTypes() {
        return types == null ? new ArrayList<>() : types;
    }

    /** The filters the home content gives for a category ({"type_id": [filter, ...]}); none when it gives none. */
    public List<Filter> getFilters(String typeId) {
        if (filters == null || !filters.isJsonObject() || !filters.getAsJsonObject().has(typeId)) return new ArrayList<>();
        // Each call parses again; the anonymous TypeToken keeps the List<Filter> element type
        // through erasure.
        return new Gson().fromJson(filters.getAsJsonObject().get(typeId), new com.google.gson.reflect.TypeToken<List<Filter>>() {}.getType());
    }

    public List<Vod> getList() {
        // Storing the list means vods that callers add to the returned list are still there on
        // later calls.
        if (list == null) list = new ArrayList<>();
        return list;
    }

    /** The first vod of the list, or an empty one. */
    public Vod getVod() {
        return getList().isEmpty() ? new Vod() : getList().get(0);
    }

    public Url getUrl() {
        // Built lazily and reused, so a position a caller sets on the Url survives later getUrl
        // calls.
        if (realUrl == null) realUrl = Url.objectFrom(url);
        return realUrl;
    }

    public void setUrl(String url) {
        // Replaces the cached Url directly; the raw JSON url is left as it was but is no longer
        // consulted.
        this.realUrl = Url.create(url);
    }

    public String getRealUrl() {
        return getUrl().current();
    }

    public String getPlayUrl() {
        return TextUtils.isEmpty(playUrl) ? "" : playUrl;
    }

    /** The site asks for the page url to go through a parser. */
    public boolean needParse() {
        // Null or any value other than 1 gives false, e.g. parse 0 and parse 2 both do.
        return parse != null && parse == 1;
    }

    /** The site asks for its json parsers to be used. */
    public boolean isUseParse() {
        return jx != null && jx == 1;
    }

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }

    /** The header object, or a JSON object given as text; anything else gives no headers. */
    public Map<String, String> getHeader() {
        Map<String, String> headers = new HashMap<>();
        JsonElement element = header;
        try {
            // A string header such as "{\"User-Agent\":\"x\"}" is parsed as JSON; malformed text
            // returns the empty map instead of throwing.
            if (element != null && element.isJsonPrimitive()) element = new Gson().fromJson(element.getAsString(), JsonElement.class);
        } catch (Exception e) {
            return headers;
        }
        if (element == null || !element.isJsonObject()) return headers;
        // Values are read with getAsString, so {"Referer":1} gives the header value "1".
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) headers.put(entry.getKey(), entry.getValue().getAsString());
        return headers;
    }

    public void setHeader(Map<String, String> header) {
        // Stored as a JSON tree, so getHeader reads it back the same way as a header the site
        // sent.
        this.header = new Gson().toJsonTree(header);
    }

    public String getFormat() {
        return TextUtils.isEmpty(format) ? "" : format;
    }

    public String getClick() {
        return TextUtils.isEmpty(click) ? "" : click;
    }

    public boolean hasDesc() {
        return !TextUtils.isEmpty(desc);
    }

    public String getDesc() {
        return hasDesc() ? desc : "";
    }

    public boolean hasArtwork() {
        return !TextUtils.isEmpty(artwork);
    }

    public String getArtwork() {
        return hasArtwork() ? artwork : "";
    }

    public boolean hasPosition() {
        // A position of 0 or below counts as none.
        return position != null && position > 0;
    }

    public long getPosition() {
        return position == null ? 0 : position;
    }

    public boolean hasMsg() {
        return !TextUtils.isEmpty(msg);
    }

    public String getMsg() {
        return hasMsg() ? msg : "";
    }

    public List<Sub> getSubs() {
        if (subs == null) subs = new ArrayList<>();
        return subs;
    }

    public void setSubs(List<Sub> subs) {
        this.subs = subs;
    }

    /**
     * Unlike the other getters, this returns null when the site gave no drm.
     */
    public Drm getDrm() {
        return drm;
    }
}
