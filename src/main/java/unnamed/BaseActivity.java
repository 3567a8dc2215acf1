/*
 * onCreate sets getBinding()'s root as the content, dispatches ON_CREATE, then runs initView and
 * initEvent in that order. Lifecycle events go to the registry after super on the way up and
 * before super on the way down. Activity results are first offered to ResultLauncher.dispatch and
 * reach the platform only when no launcher takes them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The app's activity base: shows getBinding()'s root, runs initView and initEvent; lifecycle, dialog host and result launchers. */
public abstract class BaseActivity extends Activity implements LifecycleOwner {

    public final LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this);

    public abstract LayoutBinding getBinding();

    public void initView(Bundle savedInstanceState) {
    }

    public void initEvent() {
    }

    public DialogHost getManager() {
        return DialogHost.of(this);
    }

    @Override
    public LifecycleStateRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Each call builds a new ResultLauncher bound to this activity.
     */
    public ResultLauncher registerLauncher(ActivityResultHandler handler, ResultContract contract) {
        return new ResultLauncher(this, contract, handler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding is first used here, before initView, so a subclass must have its binding
        // ready to return at this point.
        setContentView(getBinding().getRoot());
        lifecycleRegistry.dispatchEvent(LifecycleEvent.ON_CREATE);
        initView(savedInstanceState);
        initEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.dispatchEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.dispatchEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // On the way down the event goes out before super, so observers hear of the pause while
        // the activity is still resumed.
        lifecycleRegistry.dispatchEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.dispatchEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.dispatchEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results no launcher claims fall through to the platform's own handling.
        if (!ResultLauncher.dispatch(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }
}
