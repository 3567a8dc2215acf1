// Stand-in for the crawler API (com.github.catvod.crawler.Spider): only the members this project calls.
package com.github.catvod.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A site's spider. Every content call answers a JSON string; a spider that lacks one answers "". */
public abstract class Spider {

    public void init(Context context) throws Exception {
    }

    public void init(Context context, String extend) throws Exception {
        init(context);
    }

    public String homeContent(boolean filter) throws Exception {
        return "";
    }

    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) throws Exception {
        return "";
    }

    public String detailContent(List<String> ids) throws Exception {
        return "";
    }

    public String searchContent(String key, boolean quick) throws Exception {
        return "";
    }

    public String playerContent(String flag, String id, List<String> vipFlags) throws Exception {
        return "";
    }

    public String liveContent(String url) throws Exception {
        return "";
    }

    /** Answers a proxied request as {status code, content type, InputStream body}, or null when it does not handle it. */
    public Object[] proxy(Map<String, String> params) {
        return null;
    }

    public String action(String action) throws Exception {
        return "";
    }

    public void destroy() {
    }
}
