/*
 * Locates the Python runtime's directory under the app's files dir and prunes extracted files
 * against the build.json manifest kept there. clean reads the manifest once and runs
 * cleanExtractedDir for each subdirectory of the root, which hands every file in it to
 * CleanupConsumer kind 0 with the manifest and the subdirectory's name as prefix.
 */
package unnamed;

import com.fongmi.android.tv.App;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.json.JSONObject;

/** The Python runtime's files under files/python with their manifest build.json; files it no longer lists are deleted. */
public final class PythonRuntime {
    public final File root;

    public PythonRuntime(File root) {
        this.root = root;
    }

    public static PythonRuntime create() {
        return new PythonRuntime(new File(App.get().getFilesDir(), "python"));
    }

    public void clean() {
        File manifestFile = new File(root, "build.json");
        File[] dirs = root.listFiles(File::isDirectory);
        // No cleaning happens without a manifest, or when listFiles returns null because the root
        // is missing or unreadable.
        if (!manifestFile.exists() || dirs == null) return;
        try {
            // The manifest is read whole as UTF-8 JSON; a read, parse or cleaning failure is
            // printed and stops the loop, so the remaining directories stay as they are.
            JSONObject manifest = new JSONObject(new String(Files.readAllBytes(manifestFile.toPath()), StandardCharsets.UTF_8));
            for (File dir : dirs) cleanExtractedDir(dir.getName(), manifest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cleanExtractedDir(String prefix, JSONObject manifest) {
        // A prefix that is not a readable directory gives null, and nothing is done.
        File[] files = new File(root, prefix).listFiles();
        if (files != null) Arrays.asList(files).forEach(new CleanupConsumer(0, this, manifest, prefix));
    }
}
