/*
 * Drives the app's local HTTP server through its cache, file listing, mock and proxy routes, and
 * also calls a site action directly. A site config with a JSON spider and mock entries is loaded
 * and home is launched. The test waits for site s1 to be registered before sending requests. Each
 * response is flattened to "code content-type body" so that one string comparison covers all
 * three.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.fongmi.android.tv.bean.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.ConfigStore;
import unnamed.LocalServer;
import unnamed.Prefs;
import unnamed.SiteActionCallable;

@RunWith(RobolectricTestRunner.class)
public class LocalServerTest {

    /**
     * A new client for each call. The body is read inside try-with-resources, before the response
     * is closed.
     */
    private static String get(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(LocalServer.get().getAddress(path)).build()).execute()) {
            return r.code() + " " + r.header("Content-Type") + " " + r.body().string();
        }
    }

    @Test
    public void serverAnswersScripts() throws Exception {
        // Puts one file and one subfolder under movies, so the /file listing has one entry of each
        // kind.
        File dir = new File(Environment.getExternalStorageDirectory(), "movies/sub");
        dir.mkdirs();
        Files.writeString(new File(dir.getParentFile(), "a.txt").toPath(), "hi");
        String ext = "{\"actions\":{\"hello\":{\"msg\":\"hi\"}},\"proxy\":{\"/img\":{\"code\":201,\"type\":\"image/png\",\"content\":\"PNG\"}}}";
        Start.config("{\"sites\":[{\"key\":\"s1\",\"type\":3,\"api\":\"csp_JsonSpider\",\"ext\":" + ext + "}],"
                + "\"mock\":{\"/hello\":{\"code\":203,\"headers\":{\"Content-Type\":\"text/x-hi\"},\"content\":\"canned\"},\"/b64\":{\"buffer\":2,\"content\":\"aGVsbG8=\"}}}", 0);
        Start.launch(Start.launcher());
        Start.until(() -> !ConfigStore.INSTANCE.getSite("s1").isEmpty());
        assertEquals("200 text/plain OK", get("/cache?do=set&key=k&value=v1"));
        get("/cache?do=set&rule=r&key=k&value=v2");
        // A value stored with rule r lands in prefs under cache_r_k, apart from the rule-less key
        // k. Deleting k below therefore leaves the ruled v2 in place.
        assertEquals("v2", Prefs.getString("cache_r_k"));
        assertEquals("200 text/plain v1", get("/cache?do=get&key=k"));
        get("/cache?do=del&key=k");
        assertEquals("200 text/plain ", get("/cache?do=get&key=k"));
        assertEquals("200 text/plain v2", get("/cache?do=get&rule=r&key=k"));
        String list = get("/file/movies");
        // The time field is only checked against digits, dashes, colons and spaces. The pattern
        // also fixes the order, with the file a.txt before the directory sub.
        assertTrue(list, list.matches("200 application/json \\[\\{\"name\":\"a.txt\",\"path\":\"/movies/a.txt\",\"time\":\"[-: 0-9]+\",\"dir\":0},\\{\"name\":\"sub\",\"path\":\"/movies/sub\",.*\"dir\":1}]"));
        assertEquals("203 text/x-hi canned", get("/hello"));
        // A mock with buffer 2 answers with its decoded content as octet-stream, and with code 200
        // when none is given.
        assertEquals("200 application/octet-stream hello", get("/b64"));
        assertEquals("201 image/png PNG", get("/proxy?siteKey=s1&path=/img"));
        // Calls the site's hello action outside HTTP. The msg from the ext's action comes back in
        // the Result.
        assertEquals("hi", ((Result) new SiteActionCallable("s1", "hello", 0).call()).getMsg());
    }
}
