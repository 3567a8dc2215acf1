/*
 * Keeps the running application in a static field and a Handler on the main looper, so any code
 * can post work to the UI thread, now or after a delay, or cancel it. get() returns null until
 * onCreate has run.
 */
package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import unnamed.LocalServer;

public class App extends Application {

    public static App instance;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static App get() {
        return instance;
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before LocalServer.launch, so get() already returns this instance for anything that
        // runs from it.
        instance = this;
        LocalServer.launch();
    }
}
