/*
 * Holds a dynamics processor and a session-effects object, both created fresh for each instance.
 * The kind is only stored.
 */
package unnamed;

/** The audio side of the effects: kind 23 holds the dynamics processor and the session effects. */
public final class EffectsHolder {

    public final int kind;
    public final DynamicsAudioProcessor processor;
    public final AudioSessionEffects sessionEffects;

    public EffectsHolder(int kind) {
        this.kind = kind;
        this.processor = new DynamicsAudioProcessor();
        this.sessionEffects = new AudioSessionEffects();
    }
}
