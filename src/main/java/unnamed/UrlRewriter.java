/*
 * Normalises a result's current url, stores it back on the result and hands it to the first
 * resolver that supports it. Otherwise the converted url is returned.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.bean.Result;

import java.net.MalformedURLException;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

/** A channel's play url: hooks first (a "proxy://" url starts the local server), then converted and resolved for video sites. */
public final class UrlRewriter {
    public static final UrlRewriter INSTANCE = new UrlRewriter();

    /**
     * Filled with LocalServer::launch in the constructor.
     */
    public final ArrayList<Payload> hooks = new ArrayList<>();

    private UrlRewriter() {
        hooks.add(LocalServer::launch);
    }

    public String rewrite(Result result) throws MalformedURLException, ParserConfigurationException, TransformerException, RewriteException {
        String url = CollectionUtils.convertUrl(result.getUrl().current());
        // Stored before resolving, so a resolver reading the result sees the converted url.
        result.setUrl(url);
        for (UrlResolver resolver : UrlResolver.RESOLVERS) {
            if (!resolver.supports(Uri.parse(url))) continue;
            try {
                return resolver.resolve(result);
            } catch (ExtractException e) {
                // Extraction failures become RewriteException; the other declared exceptions pass
                // through unchanged.
                throw new RewriteException(e);
            }
        }
        return url;
    }
}
