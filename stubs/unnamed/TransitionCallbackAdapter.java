// Stand-in for androidx.leanback's platform Transition.TransitionListener that forwards to a TransitionCallback.
package unnamed;

import android.transition.Transition;

/**
 * Forwards each of the five platform transition callbacks unchanged to the wrapped
 * TransitionCallback.
 */
public final class TransitionCallbackAdapter implements Transition.TransitionListener {
    final TransitionCallback callback;

    public TransitionCallbackAdapter(TransitionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        callback.onTransitionStart(transition);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        callback.onTransitionEnd(transition);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        callback.onTransitionCancel(transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
        callback.onTransitionPause(transition);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        callback.onTransitionResume(transition);
    }
}
