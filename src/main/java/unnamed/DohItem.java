/*
 * Holds a DoH server entry that Gson fills from the name and url fields. The getters turn a
 * missing field into an empty string, so callers can compare and display values without null
 * checks.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/** A DNS-over-HTTPS server from the config's "doh" list. */
public final class DohItem {

    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }
}
