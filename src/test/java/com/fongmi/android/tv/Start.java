/*
 * Robolectric helpers shared by the tests. They launch activities from intents and follow the
 * intents other activities start. They idle the main looper until a condition holds, bind the
 * playback service, and write and register configs. They start a local file server and walk home
 * to the live and search screens. They also find, click, collect and draw views by their text.
 * Each navigation step builds the next screen from the intent the previous one started, so the
 * triggering click must come before next.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.yanhuiming.mytv.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.LiveSourceServer;

/** Starts the app in its host the way Android does: the launcher activity named in the manifest. */
public final class Start {

    /**
     * Uses the package manager's launch intent, so tests start whatever activity the manifest
     * marks as the launcher.
     */
    public static Intent launcher() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
    }

    public static Activity launch(Intent intent) throws Exception {
        // Resolves the class from the intent's component; an intent without a component throws
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work posted during setup before the activity is handed back.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** Launches the activity that the given one started last. */
    public static Activity next(Activity from) throws Exception {
        // Takes the next started intent from the shadow; if nothing was started it is null, and
        // launch fails on it.
        return launch(shadowOf(from).getNextStartedActivity());
    }

    /** Idles the main looper until done holds (10 s at most). */
    public static void until(BooleanSupplier done) throws Exception {
        // Each round idles the looper, then sleeps 20 ms so background threads can progress. A
        // last idle and the assertion fail the test if done never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++, Thread.sleep(20)) ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** The playback service, bound for the player screens as Android would. */
    public static PlaybackService service() {
        Application app = RuntimeEnvironment.getApplication();
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        // Any bindService for the PlaybackService component then receives this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), service.onBind(null));
        return service;
    }

    /** A config file holding json, found (and kept) as a config of type (0 sites, 1 live). */
    public static Config config(String json, int type) throws IOException {
        File file = File.createTempFile("config", ".json");
        // The temp file's path is given to Config.find together with the type, so the config is
        // registered under that type.
        Files.writeString(file.toPath(), json);
        return Config.find(file.getPath(), type);
    }

    /** The stand-in live source server on 127.0.0.1, serving dir. */
    public static LiveSourceServer server(File dir) throws IOException {
        // Port 0 leaves the choice to the server; callers read the address back through
        // getBaseUrl.
        LiveSourceServer server = new LiveSourceServer(0, dir);
        server.start();
        return server;
    }

    /** Home -> Live TV: the live screen once its channels are listed. */
    public static LiveActivity live(Activity home) throws Exception {
        home.findViewById(R.id.live_tv).performClick();
        LiveActivity live = (LiveActivity) next(home);
        // Waits for channel rows, because callers click children of the list right away.
        until(() -> live.binding.channelList.getChildCount() > 0);
        return live;
    }

    /** Home -> Search: the collected results of keyword. */
    public static Activity search(Activity home, String keyword) throws Exception {
        home.findViewById(R.id.home_search).performClick();
        Activity search = next(home);
        ((TextView) search.findViewById(R.id.keyword)).setText(keyword);
        search.findViewById(R.id.search).performClick();
        // Returns the results screen that the search button starts.
        return next(search);
    }

    /** The first view under root whose text (up to a comma) is text. */
    public static View find(View view, String text) {
        // Only the text before the first comma is compared, so "A,b" matches "A".
        if (view instanceof TextView t && t.getText().toString().split(",")[0].equals(text)) return view;
        View found = null;
        // Depth-first search that stops at the first match and returns null when nothing matches.
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount() && found == null; i++) found = find(group.getChildAt(i), text);
        return found;
    }

    /** Clicks the view showing text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        // Climbs from the match to the nearest ancestor with a click listener. If no view has the
        // text, view is null and the loop throws.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView text && text.getText().length() > 0) texts.add(text.getText().toString());
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // At least 1×1, because Bitmap.createBitmap throws on a zero size, which an unlaid-out
        // root would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written under target, relative to the working directory.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
