/*
 * Abstract base type that combines the Listener and DelegateHolder contracts.
 */
package unnamed;

public abstract class AbstractHandle implements Listener, DelegateHolder {
}
