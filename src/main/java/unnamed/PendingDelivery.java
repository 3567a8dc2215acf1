/*
 * Gates each delivered value on the activity's lifecycle: onChanged forwards straight to the
 * target only while the activity is resumed, and otherwise parks the value and raises the pending
 * flag.
 */
package unnamed;

/** Delivers a value at once while the player activity is resumed, else keeps the latest for DispatchConsumer kind 14. */
public final class PendingDelivery implements ChangeObserver {

    public final BasePlayerActivity activity;
    public final ValueObserver target;
    public Object value;
    public boolean pending;

    public PendingDelivery(BasePlayerActivity activity, ValueObserver target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        if (activity.getLifecycle().state == LifecycleState.RESUMED) {
            target.deliver(value);
        } else {
            // Each parked value overwrites the one before, so only the latest survives; nothing in
            // this class resets pending.
            this.value = value;
            this.pending = true;
        }
    }
}
