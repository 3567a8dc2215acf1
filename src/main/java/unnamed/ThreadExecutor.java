/*
 * Executor whose mode picks where tasks run: 0 starts a new thread for each task, 1 posts to the
 * main handler, and any other value runs the task inline on the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
   public final int mode;

   public ThreadExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public void execute(Runnable runnable) {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            runnable.run();
         } else {
            Handlers.mainHandler().post(runnable);
         }
      } else {
         (new Thread(runnable)).start();
      }

   }
}
