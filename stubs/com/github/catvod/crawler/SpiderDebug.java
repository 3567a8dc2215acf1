// Stand-in for the crawler API (com.github.catvod.crawler.SpiderDebug): only the members this project calls.
package com.github.catvod.crawler;

import android.util.Log;

public final class SpiderDebug {

    private static final String TAG = "SpiderLog";

    public static void log(String tag, String format, Object... args) {
        Log.d(TAG, tag + " " + String.format(format, args));
    }

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
