/*
 * Exercises the audio and video effects in two ways. panelFromLivePlayer plays a local live stream
 * and opens the effects panel with the settings key. It slides the balance and boost rows to their
 * ends and runs a short PCM buffer through the player's own processor chain. It then checks the
 * video preset chips and the custom preset. channelModesLimiterAndBandGain feeds float samples
 * straight into a DynamicsAudioProcessor through process and run. It checks the channel modes, the
 * boost and its limit, and one band's gain on sine waves.
 */
package com.fongmi.android.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.List;

import unnamed.AudioFormat2;
import unnamed.ByteProcessor;
import unnamed.DynamicsAudioProcessor;
import unnamed.LiveConfig;
import unnamed.LiveSourceServer;
import unnamed.PlayerHolder;
import unnamed.Prefs;
import unnamed.SampleConfig;
import unnamed.ToggleSink;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    static void slide(ToggleSink sink, int row) {
        // Sends 200 key-downs of KEYCODE_DPAD_RIGHT (22) to the row's second child, enough to push
        // its value to the top of the range.
        for (int i = 0; i < 200; i++) ((ViewGroup) sink.root.getChildAt(row)).getChildAt(1).onKeyDown(22, new KeyEvent(0, 22));
    }

    /**
     * Configures and flushes the processor first; an inactive processor passes its input through
     * unchanged.
     */
    static ByteBuffer run(ByteProcessor p, AudioFormat2 format, ByteBuffer in) throws Exception {
        p.configure(format);
        p.flush(null);
        if (!p.isActive()) return in;
        p.queueInput(in);
        return p.getOutput();
    }

    static float[] process(int mode, int boost, short[] bands, int channels, float... samples) throws Exception {
        DynamicsAudioProcessor p = new DynamicsAudioProcessor();
        // Only the bands, the mode (eighth argument) and the boost (eleventh argument) vary; the
        // processor is enabled only when bands are given.
        p.setConfig(new SampleConfig(bands, 0, 0, 0, false, 0, 0, mode, 0, 0, boost, 0), bands.length > 0);
        ByteBuffer in = ByteBuffer.allocateDirect(samples.length * 4).order(ByteOrder.nativeOrder());
        for (float s : samples) in.putFloat(s);
        float[] out = new float[samples.length];
        // The format is 48 kHz, with the given channel count and 4-byte float samples.
        run(p, new AudioFormat2(48000, channels, 4), in.flip()).asFloatBuffer().get(out);
        return out;
    }

    @Test
    public void panelFromLivePlayer() throws Exception {
        PlaybackService service = Start.service();
        File dir = Files.createTempDirectory("fx").toFile();
        // The playlist declares two-channel audio, and the test waits for the player to report an
        // audio format before opening the panel.
        Files.writeString(new File(dir, "a.m3u8").toPath(), "#EXTM3U\n#EXT-X-MEDIA:TYPE=AUDIO,NAME=en,CHANNELS=\"2\"\n#EXTINF:10,\na.ts\n");
        Files.writeString(new File(dir, "live.m3u").toPath(), "#EXTM3U\n#EXTINF:-1 group-title=\"G\",One\n{base}/a.m3u8\n");
        LiveSourceServer server = Start.server(dir);
        Config.find(server.getBaseUrl() + "/live.m3u", 1);
        Activity home = Start.launch(Start.launcher());
        Start.until(() -> LiveConfig.instance.getCurrent().getUrl().startsWith(server.getBaseUrl()));
        LiveActivity live = Start.live(home);
        live.binding.channelList.getChildAt(0).performClick();
        PlayerHolder holder = service.manager.playerHolder;
        Start.until(() -> holder.player.core.audioFormat != null);
        live.onKeyDown(KeyEvent.KEYCODE_SETTINGS, new KeyEvent(0, KeyEvent.KEYCODE_SETTINGS));
        ToggleSink sink = live.effects;
        slide(sink, 1);
        slide(sink, 3);
        // Sliding to the end stores balance 100 and boost 1200.
        assertEquals(100, Prefs.getInt(0, "audio_balance"));
        assertEquals(1200, Prefs.getInt(0, "audio_boost"));
        // Two stereo frames: 3277 on both channels, then -3277 on both.
        ByteBuffer pcm = ByteBuffer.allocateDirect(8).order(ByteOrder.nativeOrder()).putShort((short) 3277).putShort((short) 3277).putShort((short) -3277).putShort((short) -3277).flip();
        for (ByteProcessor p : holder.player.audioSink.processorChain.getAudioProcessors()) pcm = run(p, new AudioFormat2(44100, 2, 2), pcm);
        short[] out = new short[4];
        pcm.asShortBuffer().get(out);
        // The left channel is silenced, and the right becomes 3277 × 10^(1200/2000) ≈ 3277 × 3.981
        // ≈ 13046.
        assertArrayEquals(new short[]{0, 13046, 0, -13046}, out);
        sink.presets.getChildAt(3).performClick();
        // Clicking chip 3 stores video preset 3.
        assertEquals(3, Prefs.getInt(1, "video_preset"));
        slide(sink, 10);
        // Moving a picture slider switches to preset 13, with chip id 14 checked and the custom
        // preset's brightness at 0.5.
        assertEquals(13, Prefs.getInt(1, "video_preset"));
        assertEquals(List.of(14), sink.presets.getCheckedChipIds());
        assertEquals(0.5f, Prefs.getCustomPreset().brightness, 0);
        server.stop();
    }

    @Test
    public void channelModesLimiterAndBandGain() throws Exception {
        short[] none = new short[0], bands = new short[10];
        // With mode 2, both channels become their mean, (0.2 + 0.6) / 2 = 0.4; with mode 3, they
        // are swapped.
        assertArrayEquals(new float[]{0.4f, 0.4f}, process(2, 0, none, 2, 0.2f, 0.6f), 1e-6f);
        assertArrayEquals(new float[]{0.6f, 0.2f}, process(3, 0, none, 2, 0.2f, 0.6f), 1e-6f);
        assertArrayEquals(new float[]{0.2f, 0.5f, 0, 0}, process(1, 0, none, 4, 0.2f, 0.6f, 0.3f, 0.4f), 1e-6f);
        // Boost 1200 scales by about 3.981, so 0.1 becomes 0.3981; 0.5 would reach about 1.99, and
        // the limiter holds it at 0.98.
        assertArrayEquals(new float[]{0.3981f, -0.3981f, 0.98f, 0.98f}, process(0, 1200, none, 2, 0.1f, -0.1f, 0.5f, 0.5f), 1e-4f);
        // Band 6 gets 600, which is 10^(600/2000) ≈ 1.995: a 2000 Hz sine peaks near 0.1995, while
        // 125 Hz stays at 0.1.
        bands[6] = 600;
        for (int hz : new int[]{2000, 125}) {
            float[] sine = new float[9600];
            for (int i = 0; i < sine.length; i++) sine[i] = (float) (0.1 * Math.sin(2 * Math.PI * hz * i / 48000));
            float[] out = process(0, 0, bands, 1, sine);
            float peak = 0;
            // The first 4800 samples, 0.1 s at 48 kHz, are skipped so the filter has settled
            // before the peak is measured.
            for (int i = 4800; i < out.length; i++) peak = Math.max(peak, Math.abs(out[i]));
            assertEquals(hz == 2000 ? 0.1995f : 0.1f, peak, 0.002f);
        }
    }
}
