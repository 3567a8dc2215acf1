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

    /**
     * Argument order differs from field order: the string is the key and the second object is
     * `extra`.
     */
    public CleanupConsumer(int i, Object obj, Object obj2, String str) {
        this.type = i;
        this.owner = obj;
        this.key = str;
        this.extra = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                PythonRuntime k32Var = (PythonRuntime) this.owner;
                JSONObject jSONObject = (JSONObject) this.extra;
                File file = (File) obj;
                String name = file.getName();
                // Directories recurse with "key/name" as the new prefix. A file survives only if
                // the JSON has "key/name".
                if (file.isDirectory()) {
                    k32Var.cleanExtractedDir(this.key + "/" + name, jSONObject);
                } else if (!jSONObject.has(this.key + "/" + name)) {
                    file.delete();
                }
                break;
            default:
                SiteSearcher searcher = (SiteSearcher) this.owner;
                String str = (String) this.extra;
                Throwable th = (Throwable) obj;
                ResultChannel results = searcher.results;
                // A failure is turned into an empty result for this site, so the results channel
                // still gets an entry for it.
                th.printStackTrace();
                Result resultEmpty = Result.empty();
                results.post(new SiteResult(this.key, str, resultEmpty));
                break;
        }
    }
}
