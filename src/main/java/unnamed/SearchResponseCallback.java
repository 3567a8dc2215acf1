/*
 * Turns an OkHttp answer for one search generation into a call on the sheet's success or error
 * callback, on the main thread. A non-2xx status, a parse failure and a network failure all go to
 * the error callback. The answer is dropped once the shared counter has moved past this
 * generation.
 */
package unnamed;

import com.fongmi.android.tv.App;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Parses a search answer for the sheet (main thread), unless a newer search or a cancel moved the generation on. */
public final class SearchResponseCallback implements Callback {
    public final int generation;
    public final AtomicInteger current;
    public final ResultParser parser;
    public final SearchCallback success;
    public final SearchCallback error;

    public SearchResponseCallback(int generation, AtomicInteger current, ResultParser parser, SearchCallback success, SearchCallback error) {
        this.generation = generation;
        this.current = current;
        this.parser = parser;
        this.success = success;
        this.error = error;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(error, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the response and its body on every path.
        try (response) {
            // A 404, for example, becomes IOException "HTTP 404" and goes to the error callback.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            deliver(success, parser.parse(response.body().string()));
        } catch (Exception e) {
            deliver(error, e);
        }
    }

    private void deliver(SearchCallback callback, Object value) {
        // The check runs before posting to skip stale work, and again on the main thread, because
        // a new search can move the counter while the post waits: an answer for generation 3 that
        // arrives after the counter reaches 4 is dropped.
        if (generation != current.get()) return;
        App.post(() -> {
            if (generation == current.get()) callback.accept(value);
        });
    }
}
