/*
 * Searches subtitles through the assrt web API and lists the results in a paged recycler. A new
 * search clears everything and queries page 0. Opening a result either drills into its contents or
 * downloads it. Each drill-in pushes a snapshot of the current list onto history. Back pops that
 * snapshot, or first cancels a load shown over existing results. A local result becomes a Sub on
 * the host player and closes the dialog. Requests and downloads go through SubtitleRepository,
 * which is cancelled before each new one.
 */
package unnamed;

import android.app.Dialog;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Sub;
import com.fongmi.android.tv.bean.SubtitleSearchItem;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import okhttp3.HttpUrl;

public final class SubtitleSearchDialog extends BaseDialogFragment {

    /**
     * Stack of SearchState snapshots. pushResults pushes onto it and goBack pops from it; a new
     * search and view destruction clear it.
     */
    public final ArrayDeque history;
    /**
     * Scroll listener that asks for more pages. Its loading, more and pageIndex fields are reset
     * by newSearch and by goBack.
     */
    public final PagingLoader loader;
    public final SubtitleResultAdapter adapter;
    public SubtitleSearchBinding binding;
    public PlayerController host;
    /**
     * The keyword as typed, trimmed. Conversion happens only when the request is built.
     */
    public String keyword;
    /**
     * Sent as the pos query parameter. newSearch sets it to 0 and goBack restores it from history.
     */
    public int page;

    public SubtitleSearchDialog() {
        this.adapter = new SubtitleResultAdapter(this);
        this.history = new ArrayDeque<>();
        this.loader = new PagingLoader(new LoadMoreCallback(this, 25));
    }

    @Override
    public final LayoutBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // id always holds the view being looked up. If one is missing, the error names it: a
        // missing recycler reports the recycler id.
        View view = inflater.inflate(com.yanhuiming.mytv.R.layout.dialog_subtitle_search, container, false);
        int id = com.yanhuiming.mytv.R.id.keyword;
        TextInputEditText keywordView = (TextInputEditText) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.keyword, view);
        if (keywordView != null) {
            id = com.yanhuiming.mytv.R.id.progress;
            CircularProgressIndicator progress = (CircularProgressIndicator) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.progress, view);
            if (progress != null) {
                id = com.yanhuiming.mytv.R.id.recycler;
                CustomRecyclerView recycler = (CustomRecyclerView) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.recycler, view);
                if (recycler != null) {
                    id = com.yanhuiming.mytv.R.id.setting;
                    AppCompatImageView setting = (AppCompatImageView) ViewUtils.findChildViewById(com.yanhuiming.mytv.R.id.setting, view);
                    if (setting != null) {
                        return binding = new SubtitleSearchBinding((LinearLayoutCompat) view, keywordView, progress, recycler, setting);
                    }
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void initEvent() {
        binding.setting.setOnClickListener(new ClickHandler(this, 15));
        // The key listeners go on the dialog and the keyword field only when a Dialog exists;
        // otherwise an illegal state is reported.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setOnKeyListener(new BackKeyListener(this));
            this.binding.keyword.setOnEditorActionListener(new EditorActionHandler(this, 4));
            this.binding.keyword.setOnKeyListener(new KeyHandler(this, 3));
        } else {
            Errors.illegalState(this, " does not have a Dialog.", "DialogFragment ");
        }
    }

    @Override
    public final void initView() {
        this.binding.recycler.setAdapter(this.adapter);
        this.binding.recycler.setItemAnimator(null);
        this.binding.recycler.setHasFixedSize(false);
        this.binding.recycler.addItemDecoration(new SpaceDecoration(1, 16));
        // The loader watches scrolling to fetch the next page.
        this.binding.recycler.addOnScrollListener(this.loader);
        View editText = this.binding.keyword;
        // Focus the keyword field and show the keyboard shortly after
        if (editText.requestFocus()) {
            InputMethodManager manager = (InputMethodManager) App.instance.getSystemService("input_method");
            if (manager != null) {
                editText.postDelayed(new KeyboardTask(manager, editText, 17), 250L);
            }
        }
        // The field is prefilled with the title of the host's current item. It is left empty when
        // there is no item, no metadata or no title, and the cursor is placed at the end.
        PlayItem item = this.host.currentItem;
        MediaDetails metadata = item != null ? item.metadata : null;
        CharSequence title = metadata != null ? metadata.title : "";
        CharSequence text = TextUtils.isEmpty(title) ? "" : title;
        this.binding.keyword.setText(text);
        this.binding.keyword.setSelection(text.length());
    }

    @Override
    public final void onBackPressed() {
        goBack();
    }

    public final void selectItem(SubtitleSearchItem item) {
        // Remote items are fetched into the cache. The list is hidden behind the progress bar
        // while that runs.
        if (item.isRemote()) {
            showLoading();
            updateState();
            loader.setMore(loader.more);
            SearchCallback onSuccess = new SearchCallback(this, 4);
            SearchCallback onError = new SearchCallback(this, 3);
            // Pending work is cancelled before the generation is read, so the download callback
            // gets the value current after cancellation.
            SubtitleRepository.cancel();
            int generation = SubtitleRepository.generation.get();
            String name = item.getName();
            String url = item.getUrl();
            String extension;
            // Archives always get .zip. Otherwise a match on the name wins over any match on the
            // url, and with no match the file has no extension.
            if (!SubtitleFiles.isArchive(name, url)) {
                String[] extensions = SubtitleFiles.EXTENSIONS;
                extension = "";
                // Take the extension from the name first, then from the url
                search:
                {
                    // Reads the first seven entries of EXTENSIONS in order.
                    for (int i = 0; i < 7; i++) {
                        if (SubtitleFiles.hasExtension(name, extensions[i])) {
                            extension = extensions[i];
                            break search;
                        }
                    }
                    for (int i = 0; i < 7; i++) {
                        if (SubtitleFiles.hasExtension(url, extensions[i])) {
                            extension = extensions[i];
                            break search;
                        }
                    }
                }
            } else {
                extension = ".zip";
            }
            // The file name comes from the url's key, so the same url always maps to the same
            // cache file.
            String path = "subtitle/" + KeyUtil.keyOf(url) + extension;
            File file = new File(AppUtils.getCacheDir(), path);
            DownloadTask task = new DownloadTask(file, url);
            // The download is limited to 32 MiB (32 × 1024 × 1024 bytes).
            task.maxSize = 33554432L;
            task.tag = "qu2";
            SubtitleRepository.download = task;
            SubtitleDownloadCallback callback = new SubtitleDownloadCallback(task, generation, item, onSuccess, onError);
            // Status, done flag and callback are set before the task is submitted, so they are in
            // place when it runs.
            task.status = -1;
            task.done = false;
            task.callback = callback;
            Runnable runnable = task;
            task.future = TaskExecutor.instance.submit(runnable);
        } else {
            // Local items need no download: they go straight to the player and the dialog closes.
            Sub sub = item.toSub();
            host.addSubtitle(sub);
            dismiss();
        }
    }

    public final String getKeyword() {
        CharSequence value = this.binding.keyword.getText();
        // Returns the trimmed text, or an empty string when the field holds no text.
        return value == null ? "" : value.toString().trim();
    }

    public final void showError(Exception e) {
        // The list stays visible when it still has items. The message falls back to the
        // error_empty string when the exception has none.
        updateVisibility(this.adapter.items.size() == 0);
        Notify.show(TextUtils.isEmpty(e.getMessage()) ? ResUtil.getString(com.yanhuiming.mytv.R.string.error_empty) : e.getMessage());
    }

    /**
     * Builds the query from the stored keyword and page: 15 results per call, starting at pos =
     * page, with file lists included. The call uses the same tag, qu2, as downloads.
     */
    public final void searchSubtitles() {
        updateState();
        String keyword = this.keyword;
        int page = this.page;
        SearchCallback onSuccess = new SearchCallback(this, 0);
        SearchCallback onError = new SearchCallback(this, 1);
        SubtitleRepository.cancel();
        AtomicInteger generation = SubtitleRepository.generation;
        int current = generation.get();
        HttpUrl url = HttpUrl.parse("https://api.assrt.net/v1/sub/search");
        Objects.requireNonNull(url);
        HttpUrl.Builder builder = url.newBuilder().addQueryParameter("token", Prefs.getToken());
        // The keyword is converted only when KeywordConverter is enabled and the keyword is
        // non-empty; null is passed through as it is.
        if (keyword == null) {
            keyword = null;
        } else if (KeywordConverter.enabled && !keyword.isEmpty()) {
            keyword = KeywordConverter.convert(keyword, KeywordConverter.table);
        }
        builder.addQueryParameter("q", keyword);
        builder.addQueryParameter("cnt", String.valueOf(15));
        builder.addQueryParameter("pos", String.valueOf(page));
        builder.addQueryParameter("filelist", "1");
        Http.newCall(builder.build().toString(), "qu2").enqueue(new SearchResponseCallback(current, generation, new ResultParser(13), onSuccess, onError));
    }

    public final boolean goBack() {
        // This is the same condition updateState checks: a load running over results that are
        // already listed.
        boolean loading = this.binding.progress.getVisibility() == View.VISIBLE && this.adapter.items.size() > 0;
        if (loading) {
            SubtitleRepository.cancel();
            updateVisibility(false);
            return true;
        }
        if (!this.history.isEmpty()) {
            SearchState state = (SearchState) this.history.pop();
            // The loader is reset before the snapshot is restored, so paging starts fresh from the
            // restored state.
            this.loader.loading = false;
            this.loader.more = true;
            this.loader.pageIndex = 1;
            SubtitleRepository.cancel();
            this.page = state.page;
            ArrayList data = this.adapter.items;
            int sizeBefore = data.size();
            data.clear();
            // The removal is reported with the old size before the snapshot's items are inserted.
            this.adapter.notifyItemRangeRemoved(0, sizeBefore);
            if (!state.items.isEmpty()) {
                int start = data.size();
                data.addAll(state.items);
                this.adapter.notifyItemRangeInserted(start, state.items.size());
            }
            this.loader.setMore(state.more);
            this.keyword = state.keyword;
            String displayKeyword = this.keyword != null ? this.keyword : "";
            this.binding.keyword.setText(displayKeyword);
            this.binding.keyword.setSelection(displayKeyword.length());
            updateVisibility(this.adapter.items.size() == 0);
            return true;
        }
        // False means there was nothing to undo; onBackPressed ignores the result.
        return false;
    }

    public final void newSearch() {
        // Without an API token the search silently does nothing.
        if (TextUtils.isEmpty(Prefs.getToken())) return;
        View editText = this.binding.keyword;
        // Hide the keyboard before searching
        InputMethodManager manager = (InputMethodManager) App.instance.getSystemService("input_method");
        IBinder windowToken = editText.getWindowToken();
        if (manager != null && windowToken != null) {
            manager.hideSoftInputFromWindow(windowToken, 0);
        }
        this.showLoading();
        // A new search starts a new history, so Back cannot return to results of an earlier
        // keyword.
        this.history.clear();

        ArrayList data = this.adapter.items;
        int sizeBefore = data.size();
        data.clear();
        this.adapter.notifyItemRangeRemoved(0, sizeBefore);

        this.loader.loading = false;
        this.loader.more = true;
        this.loader.pageIndex = 1;

        this.keyword = getKeyword();
        this.page = 0;
        this.searchSubtitles();
    }

    /**
     * Saves a copy of the current items, together with the keyword, page and more flag, so goBack
     * can restore them exactly.
     */
    public final void pushResults(List list) {
        this.history.push(new SearchState(new ArrayList(this.adapter.items), this.keyword, this.page, this.loader.more));

        ArrayList data = this.adapter.items;
        int sizeBefore = data.size();
        data.clear();
        this.adapter.notifyItemRangeRemoved(0, sizeBefore);

        if (list != null && !list.isEmpty()) {
            int start = data.size();
            data.addAll(list);
            this.adapter.notifyItemRangeInserted(start, list.size());
        }
        // Drilled-in lists are not paged, so loading more is switched off.
        this.loader.setMore(false);
        this.updateVisibility(false);
    }

    public final void showLoading() {
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.progress.setVisibility(View.VISIBLE);
    }

    public final void updateVisibility(boolean empty) {
        this.binding.progress.setVisibility(View.GONE);
        this.binding.recycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Focus moves into the list only when it has items.
        if (!empty) this.binding.recycler.requestFocus();
        this.updateState();
    }

    public final void updateState() {
        // Back is enabled exactly when goBack would return true: history is non-empty, or a load
        // is running over existing results. enabledChanged is then invoked so the change takes
        // effect.
        boolean hasPrev = !history.isEmpty() || (binding.progress.getVisibility() == View.VISIBLE && adapter.items.size() > 0);
        BackCallback listener = this.backCallback;
        listener.enabled = hasPrev;
        Function0 callback = listener.enabledChanged;
        if (callback != null) callback.invoke();
    }

    @Override
    public final void destroyView() {
        // History is cleared and the binding dropped before pending requests are cancelled and the
        // base class tears down the view.
        this.history.clear();
        binding = null;
        SubtitleRepository.cancel();
        super.destroyView();
    }
}
