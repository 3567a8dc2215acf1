package unnamed;

/**
 * Observes a value for a player activity: delivers at once while the activity is resumed, else keeps
 * the latest value for DispatchConsumer kind 14 to deliver on resume.
 */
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
            this.value = value;
            this.pending = true;
        }
    }
}
