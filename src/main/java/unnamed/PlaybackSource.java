/*
 * Describes a named playback source read from JSON by Gson, with lists of hosts and URLs. resolve
 * derives matchesHost, urlCandidates and validUrls from those lists and must run before findUrl,
 * which reads urlCandidates.
 */
package unnamed;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PlaybackSource implements Comparable {

    @SerializedName("name")
    private String name;

    @SerializedName("hosts")
    private List<String> hosts;

    @SerializedName("urls")
    private List<String> urls;

    /**
     * Set by resolve; null until then.
     */
    public List validUrls;
    public List urlCandidates;
    public boolean matchesHost;

    public static List parseList(JsonArray array) {
        try {
            Type typeOfT = TypeToken.getParameterized(List.class, new Type[]{PlaybackSource.class}).getType();
            List parsed = (List) new Gson().fromJson(array, typeOfT);
            // Gson returns null for JSON null; both that and any parse failure give an empty list
            // instead.
            return parsed == null ? Collections.emptyList() : parsed;
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public static boolean hasScheme(Uri uri, String str) {
        // A prefix test, so "http" also matches an "https" scheme; a URI without a scheme never
        // matches.
        return uri.getScheme() != null && uri.getScheme().startsWith(str);
    }

    public final List getHosts() {
        // hosts is null when the JSON lacks it, so an empty list is returned in its place.
        return hosts == null ? Collections.emptyList() : hosts;
    }

    public final String findUrl(String format, String host) {
        // Returns the first candidate that passes the host and format test and survives the
        // mapping and the second filter, or null if none does.
        return (String) urlCandidates.stream()
                .filter(new UrlPredicate(this, host, format))
                .map(new MappingFunction(4))
                .filter(new FilterPredicate(18))
                .findFirst()
                .orElse(null);
    }

    @Override
    public final int compareTo(Object o) {
        PlaybackSource playbackSource = (PlaybackSource) o;
        // In ascending order, sources that match a host sort after those that do not.
        return Boolean.compare(matchesHost, playbackSource.matchesHost);
    }

    public final void resolve() {
        matchesHost = getHosts().stream().anyMatch(new FilterPredicate(24));
        Collection collectionUrls = this.urls;
        // A missing urls list gives empty candidates; toList returns unmodifiable lists.
        this.urlCandidates = (collectionUrls == null ? Collections.emptyList() : collectionUrls).stream()
                .map(new MappingFunction(5))
                .filter(new SourcePredicate(this, 9)).toList();
        this.validUrls = this.urlCandidates.stream()
                .map(new SourceFunction(this, 5))
                .filter(new FilterPredicate(25)).toList();
    }
}
