/*
 * Pairs a sample config with the flag that says whether the processor applies its band gains.
 */
package unnamed;

/** The processor's settings snapshot: the sample config and whether its band gains run in the processor. */
public final class ProcessorConfig {

    public final SampleConfig settings;
    public final boolean equalizerEnabled;

    public ProcessorConfig(SampleConfig settings, boolean equalizerEnabled) {
        this.settings = settings;
        this.equalizerEnabled = equalizerEnabled;
    }
}
