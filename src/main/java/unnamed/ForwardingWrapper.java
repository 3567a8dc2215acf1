/*
 * Abstract base that passes every FrameSource query to a wrapped delegate. isReady and isEnded are
 * final and always forward, while subclasses may override getSample and getDurationUs.
 */
package unnamed;

public abstract class ForwardingWrapper implements FrameSource {
    public final FrameSource delegate;

    public ForwardingWrapper(final FrameSource delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final boolean isEnded() {
        return delegate.isEnded();
    }

    @Override
    public SeekPoint getSample(long index) {
        return delegate.getSample(index);
    }

    @Override
    public long getDurationUs() {
        return delegate.getDurationUs();
    }
}
