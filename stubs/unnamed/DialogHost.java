// Stand-in for androidx.fragment (FragmentManager): only the members this project calls.
package unnamed;

import android.app.Activity;

import java.util.WeakHashMap;

/** An activity's fragment host: one a activity; its store lists the fragments now shown. */
public final class DialogHost {

    static final WeakHashMap<Activity, DialogHost> HOSTS = new WeakHashMap<>();

    public final Activity activity;
    public final FragmentStore store = new FragmentStore();

    DialogHost(Activity activity) {
        this.activity = activity;
    }

    public static DialogHost of(Activity activity) {
        DialogHost host = HOSTS.get(activity);
        if (host == null) HOSTS.put(activity, host = new DialogHost(activity));
        return host;
    }

    public void add(FragmentBase fragment) {
        // A fragment already added is skipped here; FragmentStore.addFragment throws
        // IllegalStateException for it.
        if (!store.added.contains(fragment)) store.added.add(fragment);
        fragment.manager = this;
    }

    public void remove(FragmentBase fragment) {
        store.added.remove(fragment);
    }

    // The saved state restored into this manager (TaskRunnable kind 7).
    public final SavedStateStore stateStore = new SavedStateStore();
}
