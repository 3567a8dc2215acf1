/*
 * Runnable that acts on a ReceiverHost according to mode: 0 unregisters the host's receiver from
 * its context, 1 calls update, and any other value calls reload.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
   public final int mode;
   public final ReceiverHost owner;

   public ActionRunnable(ReceiverHost owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public void run() {
      if (mode != 0) {
         if (mode != 1) {
            owner.reload();
         } else {
            owner.update();
         }
      } else {
         owner.context.unregisterReceiver(owner.receiver);
      }

   }
}
