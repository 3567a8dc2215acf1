/*
 * Lists LiveConfig's sources through a NameAdapter and marks the current one. A pick sets that
 * source as home, hands it to the host if the host is a LiveActivity, then dismisses the dialog.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.yanhuiming.mytv.R;

/** The live config's sources, the home one marked (TaskRunnable kind 12 scrolls to it); a pick makes it home and loads it. */
public final class ConfigDialog extends BaseDialog {
    public LiveListBinding binding;

    @Override
    public DialogBuilder onCreateDialog() {
        binding = LiveListBinding.inflate(getInflater());
        DialogBuilder builder = createBuilder();
        builder.setTitle(R.string.live_sources);
        return builder.setView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.recycler.setAdapter(new NameAdapter<>(R.layout.adapter_live_group, LiveConfig.instance.getItems(), Live::getName, live -> live.equals(LiveConfig.instance.getCurrent()), this::pick));
        // Queued on the main thread instead of run inline, so it runs after initView returns and
        // the adapter is in place.
        App.post(new TaskRunnable(this, 12));
    }

    void pick(Live live) {
        LiveConfig.instance.setHome(live);
        if (getHostActivity() instanceof LiveActivity activity) activity.setLive(live);
        dismiss();
    }
}
