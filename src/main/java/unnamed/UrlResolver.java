/*
 * Interface for site-specific url resolvers, plus a shared registry and a static helper that asks
 * each resolver in order.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.bean.Result;

import java.net.MalformedURLException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/** Turns a link of a site it supports into a playable url. */
public interface UrlResolver {

    /** The registered resolvers, asked in order. */
    List<UrlResolver> RESOLVERS = new CopyOnWriteArrayList<>(List.of(new DashManifestBuilder()));

    /**
     * Decides whether this resolver is asked at all; the first one that says yes wins.
     */
    boolean supports(Uri uri);

    /** Resolves the result's url; may also fill in the result (subtitles). */
    String resolve(Result result)
            throws MalformedURLException, ParserConfigurationException, TransformerException, ExtractException;

    /**
     * Like resolve, but starts from a bare url with no result to fill.
     */
    String resolveUrl(String url)
            throws MalformedURLException, ParserConfigurationException, TransformerException, ExtractException;

    /** The url as the first supporting resolver gives it; the url itself when none does, "" when resolving fails. */
    static String resolve(String url) {
        Uri uri = Uri.parse(url);
        for (UrlResolver resolver : RESOLVERS) {
            if (resolver.supports(uri)) {
                try {
                    // Only the first supporting resolver is tried; its failure gives "" rather
                    // than moving on to the next.
                    return resolver.resolveUrl(url);
                } catch (Exception e) {
                    return "";
                }
            }
        }
        return url;
    }
}
