// Stand-in for the media engine's AudioCapabilitiesReceiver (HDMI plug receiver and surround-setting observer): only the members this project calls.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.provider.Settings;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class ReceiverHost {
    public Context context;
    public BroadcastReceiver receiver;

    /** The last sticky HDMI audio plug intent, or null. */
    public Intent plugIntent;
    public boolean externalSurround;

    /** Re-reads the sticky HDMI audio plug state. */
    public void update() {
        plugIntent = context.registerReceiver(null, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
    }

    /** Re-reads the surround setting, then the plug state. */
    public void reload() {
        externalSurround = Settings.Global.getInt(context.getContentResolver(), "external_surround_sound_enabled", 0) == 1;
        update();
    }

    // The routed device, the output's attributes and the capabilities they give (TaskRunnable2 kind 10).
    public AudioDeviceInfo routedDevice;
    public AudioAttributesWrapper attributes;
    public OutputCapabilities capabilities = OutputCapabilities.DEFAULT;
    public final CopyOnWriteArrayList<Consumer<OutputCapabilities>> listeners = new CopyOnWriteArrayList<>();

    public List<AudioDeviceInfo> getDevices() {
        return Arrays.asList(((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getDevices(AudioManager.GET_DEVICES_OUTPUTS));
    }

    /** Keeps new capabilities and tells the listeners; the same ones again change nothing. */
    public void onCapabilitiesChanged(OutputCapabilities newCapabilities) {
        if (newCapabilities.equals(capabilities)) return;
        capabilities = newCapabilities;
        for (Consumer<OutputCapabilities> listener : listeners) listener.accept(newCapabilities);
    }
}
