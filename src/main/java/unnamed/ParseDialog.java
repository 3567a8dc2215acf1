/*
 * Dialog listing ConfigStore's parses in a NameAdapter, with the selected parse marked. initView
 * builds the adapter once onCreateDialog has inflated the binding, then posts TaskRunnable kind
 * 20, so the scroll to the selection runs after the current main-thread work. A pick stores the
 * parse with ConfigStore.setParse and closes the dialog.
 */
package unnamed;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Parse;
import com.yanhuiming.mytv.R;

/** The config's parses, the one in use marked (TaskRunnable kind 20 scrolls to it); a pick makes it the player's parse. */
public final class ParseDialog extends BaseDialog {
    public LiveListBinding binding;
    public NameAdapter<Parse> adapter;

    @Override
    public DialogBuilder onCreateDialog() {
        binding = LiveListBinding.inflate(getInflater());
        DialogBuilder builder = createBuilder();
        builder.setTitle(R.string.parse_select);
        return builder.setView(binding.getRoot());
    }

    @Override
    public void initView() {
        adapter = new NameAdapter<>(R.layout.adapter_live_group, ConfigStore.INSTANCE.getParses(), Parse::getName, Parse::isSelected, this::pick);
        binding.recycler.setAdapter(adapter);
        App.post(new TaskRunnable(this, 20));
    }

    void pick(Parse parse) {
        ConfigStore.INSTANCE.setParse(parse);
        dismiss();
    }
}
