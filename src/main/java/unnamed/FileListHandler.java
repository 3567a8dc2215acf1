/*
 * Serves requests under /file by listing a folder below external storage as a JSON array sorted by
 * name. TaskConsumer kind 4 builds each element from the file and the root path.
 */
package unnamed;

import android.os.Environment;

import com.google.gson.JsonArray;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import fi.iki.elonen.NanoHTTPD;

/** /file/<folder>: the folder under the storage root listed as JSON (name, path from the root, time, dir 1/0). */
public final class FileListHandler implements RouteHandler {

    @Override
    public boolean canHandle(String path) {
        // Matching is by prefix only.
        return path.startsWith("/file");
    }

    @Override
    public NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession session, String path, HashMap files) {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Dropping the five characters of "/file" leaves the folder path, so "/file/Download"
        // lists the Download folder under the root.
        File[] list = new File(root, path.substring(5)).listFiles();
        // listFiles gives null for a missing path, a plain file or an unreadable folder, and all
        // three are answered with notFound.
        if (list == null) return ResponseFactory.notFound();
        // String order is case-sensitive, so upper-case names sort before lower-case ones.
        Arrays.sort(list, Comparator.comparing(File::getName));
        JsonArray array = new JsonArray();
        Arrays.asList(list).forEach(new TaskConsumer(array, root, 4));
        return ResponseFactory.newResponse(200, "application/json", array.toString());
    }
}
