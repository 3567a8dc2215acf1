/*
 * Optional player callbacks for updates and stopping; both default to doing nothing.
 */
package unnamed;

public interface PlayerListener {
   default void onUpdate(DecoderInput input, long time) {
   }

   default void onStop() {
   }
}
