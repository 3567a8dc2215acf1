/*
 * Holds one parser entry that Gson reads from the config, plus in-memory state (selection, click,
 * headers) that Gson never reads or writes because those fields are transient. The getters turn
 * missing values into "" or 0, so callers need no null checks.
 */
package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/** A parser of the config (type 0 web sniffing, 1 json api...) that turns a page url into a play url. */
public class Parse {

    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private Integer type;
    @SerializedName("url")
    private String url;
    private transient boolean selected;
    private transient String click;
    private transient Map<String, String> header;

    /**
     * Builds a parser in code rather than from JSON; name stays null, so getName gives "".
     */
    public static Parse get(int type, String url) {
        Parse parse = new Parse();
        parse.type = type;
        parse.url = url;
        return parse;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public int getType() {
        return type == null ? 0 : type;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setClick(String click) {
        this.click = click;
    }

    /**
     * Returns a new empty map when none was set, so entries put into it are lost unless setHeader
     * stored a map first.
     */
    public Map<String, String> getHeader() {
        return header == null ? new HashMap<>() : header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    /**
     * A parser with type 0 (null counts as 0) and no url is empty; a type-0 entry that has a url
     * is not.
     */
    public boolean isEmpty() {
        return getType() == 0 && getUrl().isEmpty();
    }
}
