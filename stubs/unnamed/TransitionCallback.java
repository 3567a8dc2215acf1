// Stand-in for androidx.leanback TransitionListener: transition callbacks; mImpl keeps the platform listener made for it.
package unnamed;

public class TransitionCallback {
    public Object mImpl;

    public void onTransitionStart(Object transition) {
    }

    public void onTransitionEnd(Object transition) {
    }

    public void onTransitionCancel(Object transition) {
    }

    public void onTransitionPause(Object transition) {
    }

    public void onTransitionResume(Object transition) {
    }
}
