/*
 * Lists the cast renderers found on the network and sends the url and title it was started with to
 * the one the user picks. initView shows the url, builds an empty list, creates the DeviceListener
 * with this activity as its callback and runs the first search on TaskExecutor. onDeviceAdded and
 * onDeviceRemoved keep the devices list and the adapter's rows in the same order, so a clicked
 * position finds its device. A click posts CastService.send with this as the CastSender.Callback,
 * and taps stay off until onCastResult arrives. onDestroy posts the stop call for the same
 * listener.
 */
package com.fongmi.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.yanhuiming.mytv.R;

import java.util.ArrayList;
import java.util.List;

import org.jupnp.model.meta.RemoteDevice;

import unnamed.BaseActivity;
import unnamed.CastSender;
import unnamed.CastService;
import unnamed.DeviceListener;
import unnamed.LayoutBinding;
import unnamed.ResUtil;
import unnamed.TaskExecutor;
import unnamed.TouchHelper;
import unnamed.TouchListener;

/** The cast screen: lists the renderers found and sends the playing url to the one picked; a tap on the free area searches again. */
public class CastActivity extends BaseActivity implements DeviceListener.Callback, CastSender.Callback {

    public Binding binding;
    public TouchHelper touchHelper;
    /**
     * Kept in step with the adapter's rows: entry i is the device whose friendly name is row i, so
     * a list position maps straight back to a device.
     */
    public final List<RemoteDevice> devices = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public DeviceListener listener;
    /**
     * Null or empty means there is nothing to cast: the url line then shows cast_nothing and
     * clicks on devices are ignored.
     */
    public String url;
    public String title;

    /**
     * Looks up the four views once from the inflated activity_cast root, so later code reads
     * fields instead of searching the tree again.
     */
    public static class Binding implements LayoutBinding {
        public final View root;
        public final TextView url;
        public final TextView status;
        public final TextView state;
        public final ListView devices;

        Binding(View root) {
            this.root = root;
            this.url = root.findViewById(R.id.url);
            this.status = root.findViewById(R.id.status);
            this.state = root.findViewById(R.id.state);
            this.devices = root.findViewById(R.id.devices);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * Either extra may be null; initView treats a null url as nothing to cast and a null title as
     * an empty one.
     */
    public static void start(Activity activity, String url, String title) {
        activity.startActivity(new Intent(activity, CastActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    public LayoutBinding getBinding() {
        // Inflated only on the first call and cached, so every caller gets the same views that the
        // binding field refers to.
        if (binding == null) binding = new Binding(LayoutInflater.from(this).inflate(R.layout.activity_cast, null));
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Defaulted so the send call always gets a non-null title.
        if (title == null) title = "";
        binding.url.setText(url == null || url.isEmpty() ? getString(R.string.cast_nothing) : url);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.devices.setAdapter(adapter);
        // onDown returns true because the gesture detector drops the rest of a gesture whose down
        // event was not consumed, and onSingleTapUp would then never fire.
        touchHelper = new TouchHelper(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                search();
                return true;
            }
        });
        // Created before the first search because search hands this listener to CastService.
        listener = new DeviceListener(this);
        search();
    }

    @Override
    public void initEvent() {
        binding.root.setOnTouchListener(new TouchListener(this, 1));
        binding.devices.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The list is not cleared, so devices already found stay on screen, and onDeviceAdded skips
     * them if discovery reports them again.
     */
    private void search() {
        binding.status.setText(R.string.cast_searching);
        TaskExecutor.post(() -> CastService.search(listener));
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (url == null || url.isEmpty()) return;
        RemoteDevice device = devices.get(position);
        // touchHelper stays disabled while the send runs; onCastResult turns it back on whether or
        // not playback started.
        touchHelper.enabled = false;
        binding.status.setText(ResUtil.formatString(R.string.cast_sending, device.getDetails().getFriendlyName()));
        TaskExecutor.post(() -> CastService.send(device, url, title, this));
    }

    @Override
    public void onDeviceAdded(RemoteDevice device) {
        // A device that is reported twice is added only once, judged by equals.
        if (devices.contains(device)) return;
        devices.add(device);
        adapter.add(device.getDetails().getFriendlyName());
    }

    @Override
    public void onDeviceRemoved(RemoteDevice device) {
        // The index taken from devices also holds for the adapter, because both lists are only
        // ever added to and removed from together.
        int index = devices.indexOf(device);
        if (index < 0) return;
        devices.remove(index);
        adapter.remove(adapter.getItem(index));
    }

    @Override
    public void onDiscoveryFailed(RemoteDevice device, Exception ex) {
        // The status line names the descriptor URL of the device that could not be read.
        binding.status.setText(ResUtil.formatString(R.string.cast_unreadable, device.getIdentity().getDescriptorURL()));
    }

    @Override
    public void onCastResult(boolean playing, String message) {
        touchHelper.enabled = true;
        binding.status.setText(ResUtil.formatString(playing ? R.string.cast_playing : R.string.cast_failed, message));
    }

    @Override
    public void onCastState(String state) {
        binding.state.setText(ResUtil.formatString(R.string.cast_state, state));
    }

    @Override
    protected void onDestroy() {
        // The stop call is posted to the executor before super.onDestroy, so it runs after the
        // activity has gone.
        TaskExecutor.post(() -> CastService.stop(listener));
        super.onDestroy();
    }
}
