package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.yanhuiming.mytv.R;

/**
 * The live sources of the live config in use, the home one marked and scrolled to (TaskRunnable
 * kind 12); a pick makes it the home one and the live screen loads it.
 */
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
        binding.recycler.setAdapter(new NameAdapter<>(LiveConfig.instance.getItems(), Live::getName, live -> live.equals(LiveConfig.instance.getCurrent()), this::pick));
        App.post(new TaskRunnable(this, 12));
    }

    void pick(Live live) {
        LiveConfig.instance.setHome(live);
        if (getHostActivity() instanceof LiveActivity activity) activity.setLive(live);
        dismiss();
    }
}
