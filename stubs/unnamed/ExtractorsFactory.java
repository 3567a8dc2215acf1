// Stand-in for media3 ExtractorsFactory: the candidate extractors for a stream.
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface ExtractorsFactory {

    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
