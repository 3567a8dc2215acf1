/*
 * Exposes a single Delegate through getDelegate for implementing classes.
 */
package unnamed;

public interface DelegateHolder {
    Delegate getDelegate();
}
