/*
 * Runs one web parse on a worker thread. start records the key, parser url and source, then posts
 * load. load fetches parser url plus page url with the given headers and searches the body with
 * ParseJob.MEDIA. A match goes to the callback's success on the main thread through App.post. On a
 * miss, the response's cookies are kept for a retry task; with retry off, the callback hears of an
 * error instead.
 */
package unnamed;

import android.content.Context;

import com.fongmi.android.tv.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import okhttp3.Response;

/** A web parse over plain HTTP: the first media link of parser url + page url goes to the callback; a miss is retried once with cookies. */
public final class HttpTask {
    public String key;
    public String parseUrl;
    public String source;

    public HttpTask(Context context) {
    }

    public void start(String key, String parseUrl, Map<String, String> headers, String url, String source, ParseCallback callback, boolean retry) {
        this.key = key;
        this.parseUrl = parseUrl;
        this.source = source;
        TaskExecutor.post(() -> load(headers, url, callback, retry));
    }

    private void load(Map<String, String> headers, String url, ParseCallback callback, boolean retry) {
        // next is a copy, so a Cookie can be added for the retry without changing the caller's
        // map; after an exception it goes on unchanged.
        Map<String, String> next = new HashMap<>(headers);
        // The request url is plain concatenation: parseUrl "P" and url "U" fetch "PU".
        try (Response response = HttpClients.newCall(parseUrl + url, headers).execute()) {
            Matcher media = ParseJob.MEDIA.matcher(response.body().string());
            if (media.find()) {
                String found = media.group();
                App.post(() -> callback.onParseSuccess(found, source, headers));
                return;
            }
            List<String> cookies = response.headers("Set-Cookie");
            // Only each cookie's name=value part is kept: "a=1; Path=/" and "b=2" become the
            // header "a=1; b=2".
            if (!cookies.isEmpty()) next.put("Cookie", String.join("; ", cookies.stream().map(cookie -> cookie.split(";")[0]).toArray(String[]::new)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a miss or a failed request; the retry task gets the headers that may now
        // carry the cookies.
        if (retry) TaskExecutor.post(new TaskRunnable3(1, this, next, url, callback));
        else App.post(callback::onParseError);
    }
}
