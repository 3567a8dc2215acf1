/*
 * Holds the live sources of the current live config and which one is home. load reads the config's
 * text: JSON contributes its "lives" array, and anything else becomes one live named after the
 * config or the url's last path part. fromVod lets a VOD config supply lives while no live config
 * has been chosen. Both end in apply, which syncs each live, stores config and list, and picks
 * home. load and fromVod synchronize on the single instance.
 */
package unnamed;

import android.net.Uri;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** The live config in use: a JSON config's "lives", or an m3u/txt list as its one source; a VOD config's lives until one is chosen. */
public final class LiveConfig extends ConfigLoader {

    public static final LiveConfig instance = new LiveConfig();

    private List<Live> lives = new ArrayList<>();
    private Live home = new Live();

    private LiveConfig() {
        super(1);
    }

    @Override
    public synchronized void load(Config config) throws IOException {
        // An empty config clears the list and leaves home an empty Live, yet still marks the
        // loader loaded.
        if (config.isEmpty()) {
            apply(config, new ArrayList<>());
            return;
        }
        String text = ConfigStore.read(config.getUrl());
        List<Live> items = new ArrayList<>();
        // Any text starting with "{" after trimming is taken as JSON; a JSON object without
        // "lives" gives an empty list.
        if (text.trim().startsWith("{")) {
            JsonObject json = new Gson().fromJson(text, JsonObject.class);
            if (json.has("lives")) items = new Gson().fromJson(json.getAsJsonArray("lives"), new TypeToken<List<Live>>() {}.getType());
        } else {
            String name = config.getName() != null ? config.getName() : Uri.parse(config.getUrl()).getLastPathSegment();
            items.add(Live.create(name, config.getUrl()));
        }
        // The fetched text is stored on the config and saved before the lives are applied.
        config.json(text).update();
        apply(config, items);
    }

    /** Takes a VOD config's lives while no live config of its own has been chosen. */
    synchronized void fromVod(Config vod, JsonArray array) {
        // A non-empty Config.latest(1) means a live config has been chosen, and its lives take
        // priority.
        if (!Config.latest(1).isEmpty()) return;
        apply(vod, new Gson().fromJson(array, new TypeToken<List<Live>>() {}.getType()));
    }

    private void apply(Config config, List<Live> items) {
        for (Live live : items) live.sync();
        Predicate<Live> homeLive = new HomeMatcher(config, 0);
        this.config = config;
        this.lives = items;
        // Home is the first live HomeMatcher kind 0 accepts for this config, else the first live
        // in the list, else an empty Live.
        this.home = items.stream().filter(homeLive).findFirst().orElse(items.isEmpty() ? new Live() : items.get(0));
        this.loaded = true;
    }

    public List<Live> getItems() {
        return lives;
    }

    public List<Live> getLives() {
        return lives;
    }

    /** The home live source (an empty one when there is none). */
    public Live getCurrent() {
        return home;
    }

    public void setHome(Live live) {
        home = live;
        // Only a config of type 1 records the home name; when the lives came from a VOD config,
        // the choice is not saved.
        if (config.getType() == 1) config.home(live.getName()).update();
    }
}
