// Stand-in for kotlinx.coroutines' system-property defaults: the processor count.
package unnamed;

public final class PropertyDefaults {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
