/*
 * A Consumer whose behaviour is chosen by type, with owner, extra and key cast to match. Type 0
 * prunes extracted files that a JSON manifest does not list. Any other type turns a search failure
 * into an empty result for one site.
 */
package unnamed;

import com.fongmi.android.tv.bean.Result;

import java.io.File;
import java.util.function.Consumer;

import org.json.JSONObject;

public final class CleanupConsumer implements Consumer {
    public final int type;

    public final Object owner;

    public final Object extra;

    public final String key;

    public CleanupConsumer(int type, Object owner, Object extra, String key) {
        this.type = type;
        this.owner = owner;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public final void accept(Object value) {
        switch (this.type) {
            // Type 0: owner is the runtime, extra the manifest, key the parent's relative path and
            // value a File; for example, key "lib" and file "a.so" look up the manifest key
            // "lib/a.so".
            case 0:
                PythonRuntime runtime = (PythonRuntime) this.owner;
                JSONObject manifest = (JSONObject) this.extra;
                File file = (File) value;
                String name = file.getName();
                if (file.isDirectory()) {
                    // Directories are not checked against the manifest; the runtime descends into
                    // them with the extended path instead.
                    runtime.cleanExtractedDir(this.key + "/" + name, manifest);
                } else if (!manifest.has(this.key + "/" + name)) {
                    file.delete();
                }
                break;
            // Other types: key is the site key, extra the keyword and value the error; after
            // logging, an empty Result is posted so the search still receives an answer for this
            // site.
            default:
                SiteSearcher searcher = (SiteSearcher) this.owner;
                String keyword = (String) this.extra;
                Throwable error = (Throwable) value;
                ResultChannel results = searcher.results;
                error.printStackTrace();
                Result resultEmpty = Result.empty();
                results.post(new SiteResult(this.key, keyword, resultEmpty));
                break;
        }
    }
}
