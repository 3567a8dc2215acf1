/*
 * Singleton registry for the VOD config. load gets the config text from a url, a file or the saved
 * copy. apply parses its JSON arrays into sites, parses, DoH entries and proxy rules, then picks
 * the home site and default parse. setHome and setParse move that selection and save it on the
 * config row.
 */
package unnamed;

import android.text.TextUtils;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BinaryOperator;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.Request;
import okhttp3.Response;

/** The VOD config in use: its sites (merged by key, later ones win), parses, DoH servers, proxy rules, home site and parse. */
public final class ConfigStore extends ConfigLoader {

    public static final ConfigStore INSTANCE = new ConfigStore();

    private List<Site> sites = new ArrayList<>();
    private List<Parse> parses = new ArrayList<>();
    private ArrayList<DohItem> doh = new ArrayList<>();
    private List<PlaybackSource> rules = new ArrayList<>();
    private Site home = new Site();
    public Parse defaultParse;

    private ConfigStore() {
        super(0);
    }

    /** The id of the config in use (0 when none), which keeps history and keep rows apart per config. */
    public static int getCid() {
        return INSTANCE.config.getId();
    }

    /** The text of a config url: an http(s) address fetched, or a "file:/" or plain path read. */
    public static String read(String url) throws IOException {
        if (url.startsWith("http")) {
            // Any address starting with http, https included, is fetched with the shared client.
            // The response is closed by try-with-resources, and a non-2xx status becomes an
            // IOException carrying the code.
            try (Response response = HttpClients.client().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                return response.body().string();
            }
        }
        return new String(Files.readAllBytes(AppUtils.resolveFile(url).toPath()), StandardCharsets.UTF_8);
    }

    /** Reads and applies a config; its text is kept with the row, and used when the url cannot be read. */
    @Override
    public synchronized void load(Config config) throws IOException {
        if (config.isEmpty()) {
            // An empty config is applied as an empty object, which leaves no sites, parses, DoH
            // entries or rules and still marks the registry loaded.
            apply(config, new JsonObject());
            return;
        }
        String text;
        try {
            text = read(config.getUrl());
        } catch (IOException e) {
            // With no saved text there is nothing to fall back on, so the read error propagates.
            if (TextUtils.isEmpty(config.getJson())) throw e;
            text = config.getJson();
        }
        JsonObject json = new Gson().fromJson(text, JsonObject.class);
        if (json == null) throw new IOException("Empty config");
        apply(config, json);
        // The text read is saved with the row, so a later load can use it when the url fails. The
        // logo is taken from the JSON only when the JSON has one.
        config.json(text).logo(json.has("logo") ? json.get("logo").getAsString() : config.getLogo()).update();
        if (json.has("lives")) LiveConfig.instance.fromVod(config, json.getAsJsonArray("lives"));
    }

    private void apply(Config config, JsonObject json) {
        // SpiderLoader.clear runs before any parsing, so it has already run by the time a parse
        // error below throws.
        SpiderLoader.clear();
        Gson gson = new Gson();
        String spider = json.has("spider") ? json.get("spider").getAsString() : "";
        List<Site> items = gson.fromJson(array(json, "sites"), new TypeToken<List<Site>>() {}.getType());
        BinaryOperator<Site> merge = new MergeOperator(7);
        // toMap with a LinkedHashMap keeps each key at its first position while MergeOperator
        // combines duplicates: sites a, b, a yield a, b, with a merged from both entries.
        List<Site> sites = new ArrayList<>(items.stream().collect(Collectors.toMap(Site::getKey, site -> site, merge, LinkedHashMap::new)).values());
        for (Site site : sites) {
            if (site.getJar().isEmpty()) site.setJar(spider);
            site.sync();
        }
        List<Parse> parses = gson.fromJson(array(json, "parses"), new TypeToken<List<Parse>>() {}.getType());
        ArrayList<DohItem> doh = gson.fromJson(array(json, "doh"), new TypeToken<ArrayList<DohItem>>() {}.getType());
        List<PlaybackSource> rules = new ArrayList<>(PlaybackSource.parseList(array(json, "proxy")));
        for (PlaybackSource rule : rules) rule.resolve();
        Collections.sort(rules);
        // Fields are replaced only after every list has parsed, so a parse error leaves the
        // previous lists in place.
        this.config = config;
        this.sites = sites;
        this.parses = parses;
        this.doh = doh;
        this.rules = rules;
        HttpClients.client().connectionPool().evictAll();
        Predicate<Site> homeSite = new HomeMatcher(config, 2);
        Predicate<Parse> homeParse = new HomeMatcher(config, 1);
        // Falls back to the first visible site, then to an empty Site, so home is never null.
        this.home = sites.stream().filter(homeSite).findFirst().orElse(sites.stream().filter(site -> !site.isHide()).findFirst().orElse(new Site()));
        this.home.setSelected(true);
        // Falls back to the first parse; with no parses the default is null, which the check below
        // and setParse allow for.
        this.defaultParse = parses.stream().filter(homeParse).findFirst().orElse(parses.isEmpty() ? null : parses.get(0));
        if (defaultParse != null) defaultParse.setSelected(true);
        this.loaded = true;
    }

    private static JsonArray array(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // A missing key or a value that is not an array reads as an empty array, so Gson yields
        // empty lists rather than null.
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    public List<Site> getSites() {
        return sites;
    }

    /** The site of this key, or an empty site. */
    public Site getSite(String key) {
        // Linear scan by key; an unknown key gives a fresh empty Site rather than null.
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        return new Site();
    }

    public Site getHome() {
        return home;
    }

    public void setHome(Site site) {
        home.setSelected(false);
        home = site;
        home.setSelected(true);
        config.home(site.getKey()).update();
    }

    public List<Parse> getParses() {
        return parses;
    }

    public void setParse(Parse parse) {
        // Null-checked because apply leaves no default when the config has no parses; the parse's
        // name is what gets saved.
        if (defaultParse != null) defaultParse.setSelected(false);
        defaultParse = parse;
        parse.setSelected(true);
        config.parse(parse.getName()).update();
    }

    public ArrayList<DohItem> getDohList() {
        return doh;
    }

    /** The proxy rules, the ones naming hosts before the wildcard ones. */
    public List<PlaybackSource> getRules() {
        return rules;
    }
}
