/*
 * A bare side-effect hook with one method that takes nothing and returns nothing.
 */
package unnamed;

/** A rewrite hook: run before a channel's url is built and rewritten (DispatchConsumer kind 28). */
public interface Payload {

    void run();
}
