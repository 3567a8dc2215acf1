/*
 * Combines the Stream2 and Resettable contracts in one interface.
 */
package unnamed;

public interface StreamSource extends Stream2, Resettable {
}
