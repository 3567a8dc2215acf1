/*
 * Checks how SpiderLoader.LOADER picks a loader from the api string. A run.py api goes to
 * tertiary, a .js api to primary and a csp_ name to secondary, while anything else yields
 * SpiderNull. It also checks that spiders are cached per key, that actions are read from the ext,
 * and that proxy requests follow the current spider key. Finally it checks that the Python runtime
 * prunes extracted files against its manifest.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderNull;
import com.github.catvod.spider.JsonSpider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import unnamed.JarLoader;
import unnamed.JsLoader;
import unnamed.KeyUtil;
import unnamed.PyLoader;
import unnamed.PythonRuntime;
import unnamed.ServiceHub;
import unnamed.SpiderLoader;

@RunWith(RobolectricTestRunner.class)
public class SpiderLoaderTest {

    @Test
    public void spiderByApi() throws Exception {
        // Clears cached spiders so that every instance checked below is created in this test.
        SpiderLoader.clear();
        ServiceHub hub = SpiderLoader.LOADER;
        String ext = "{\"actions\":{\"a\":{\"x\":1}}}";
        Spider py = hub.getSpider("p", "run.py?src=a.js", ext, "");
        assertSame(py, ((PyLoader) hub.tertiary).spiders.get("p"));
        // A second lookup with the same key returns the cached spider, even with an empty ext.
        assertSame(py, hub.getSpider("p", "run.py?src=a.js", "", ""));
        assertEquals("{\"x\":1}", py.action("a"));
        // With p as the current spider, a do=py proxy request gets an answer and do=js gets null.
        hub.setSpiderKey("p", "run.py?src=a.js", "");
        assertNotNull(hub.proxyRequest(Map.of("do", "py")));
        assertNull(hub.proxyRequest(Map.of("do", "js")));
        assertSame(hub.getSpider("j", "a.js", ext, ""), ((JsLoader) hub.primary).spiders.get("j"));
        Spider csp = hub.getSpider("c", "csp_JsonSpider", ext, "");
        assertTrue(csp instanceof JsonSpider);
        // Jar spiders are cached under KeyUtil.keyOf of the jar, empty here, followed by the site
        // key.
        assertSame(csp, ((JarLoader) hub.secondary).spiders.get(KeyUtil.keyOf("") + "c"));
        assertTrue(hub.getSpider("n", "api.php", ext, "") instanceof SpiderNull);
        // The Python runtime keeps only the extracted files its manifest lists.
        File lib = new File(App.get().getFilesDir(), "python/lib/sub");
        lib.mkdirs();
        // build.json sits two levels above lib/sub, at the python folder, and lists only
        // lib/sub/a.py.
        Files.writeString(new File(lib, "../../build.json").toPath(), "{\"lib/sub/a.py\":1}");
        for (String name : new String[]{"a.py", "b.py"}) Files.writeString(new File(lib, name).toPath(), "");
        PythonRuntime.create().clean();
        assertTrue(new File(lib, "a.py").exists());
        assertFalse(new File(lib, "b.py").exists());
    }
}
