/*
 * Resolves a page url into a play url using one Parse. parse requests the parser's url with the
 * page url appended, sends the parser's headers, and reads the body. A type 1 parser answers JSON;
 * a type 0 parser answers a page that is scanned with MEDIA for the first media link. On success
 * the url, the parser name and the headers are posted to the callback on the main thread; cancel
 * sets a flag checked before each post and aborts the HTTP call in flight.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Result;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Page url -> play url with a parser: json (type 1) answers {url, header}, web (type 0) the page's first media link; unless cancelled. */
public final class ParseJob {

    /**
     * The lazy +? stops at the first media extension, and an optional query after it is kept;
     * matching ignores case, so .MP4 matches too.
     */
    static final Pattern MEDIA = Pattern.compile("https?://[^\\s\"'<>]+?\\.(m3u8|mp4|flv|mkv|mpd)(\\?[^\\s\"'<>]*)?", Pattern.CASE_INSENSITIVE);

    public final ParseCallback callback;
    /**
     * Set by the caller before start; if it is null, parse fails inside the try and reports an
     * error.
     */
    public Parse parse;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** A result was handed to the callback (or is on its way). */
    public volatile boolean done;
    public volatile boolean canceled;
    /**
     * The call in flight, kept so cancel from another thread can abort it.
     */
    volatile Call call;

    public ParseJob(ParseCallback callback) {
        this.callback = callback;
    }

    /** Runs the job's parse on the result's page url (PlayerTask kind 25). */
    public void start(Result result) {
        parse(parse, result.getRealUrl(), true);
    }

    /** True when the parser gave a play url; a failure is reported only when reportError is set. */
    public boolean parse(Parse parse, String url, boolean reportError) {
        try {
            // The page url is appended as is, without encoding, so a parser url ending in "?url="
            // forms the full request.
            String address = parse.getUrl() + url;
            // Copied so headers from the answer can be added without changing the Parse's own map.
            Map<String, String> headers = new HashMap<>(parse.getHeader());
            Request.Builder request = new Request.Builder().url(address);
            for (Map.Entry<String, String> header : headers.entrySet()) request.header(header.getKey(), header.getValue());
            String body;
            call = new PlayerSources().getHttpFactory().newCall(request.build());
            // try-with-resources closes the response even when reading the body throws.
            try (Response response = call.execute()) {
                body = response.body().string();
            }
            String found = "";
            if (parse.getType() == 1) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject() && json.getAsJsonObject().has("url")) found = json.getAsJsonObject().get("url").getAsString();
                // The answer's header object is merged over the parser's headers, replacing values
                // of the same name.
                if (json.isJsonObject() && json.getAsJsonObject().has("header")) headers.putAll(Preconditions.toMap(json.getAsJsonObject().get("header")));
            } else if (parse.getType() == 0) {
                Matcher matcher = MEDIA.matcher(body);
                // A page with no media link gives nothing: like a page still loading, it is left to the timeout.
                if (!matcher.find()) return false;
                found = matcher.group();
                // A url found on the web page is sent with the parser's page as its Referer.
                headers.put("Referer", address);
            }
            // A type 1 answer without a url, or a parser of any other type, ends here and takes
            // the error path.
            if (found.isEmpty()) throw new IOException("No play url from " + address);
            String playUrl = found;
            // Set before posting, so done is already true while the callback is still queued.
            done = true;
            App.post(() -> {
                // Checked again on the main thread because cancel may come after the post.
                if (!canceled) callback.onParseSuccess(playUrl, parse.getName(), headers);
            });
            return true;
        } catch (Exception e) {
            // A cancelled job reports no error, including the exception raised by its aborted
            // call.
            if (reportError && !canceled) {
                done = true;
                App.post(() -> {
                    if (!canceled) callback.onParseError();
                });
            }
            return false;
        }
    }

    public void cancel() {
        canceled = true;
        Call running = call;
        // Aborting the call makes execute throw in the worker, which then ends in the catch
        // without reporting, since canceled is already set.
        if (running != null) running.cancel();
        executor.shutdownNow();
    }
}
