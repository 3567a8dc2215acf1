/*
 * Picks the delay-capable dispatcher once, at class load. The main-thread dispatcher is used only
 * when the kotlinx.coroutines.main.delay property parses as true and one exists; otherwise
 * FallbackExecutor is used.
 */
package unnamed;

public abstract class MainDispatchers {
   public static final DelayCapable mainDispatcher;

   static {
      String property;
      try {
         property = System.getProperty("kotlinx.coroutines.main.delay");
      } catch (SecurityException e) {
         // A security manager that blocks the read is treated like an unset property, which
         // selects the fallback.
         property = null;
      }

      boolean useFallback;
      if (property != null) {
         useFallback = !Boolean.parseBoolean(property);
      } else {
         useFallback = true;
      }

      if (useFallback) {
         mainDispatcher = FallbackExecutor.instance;
      } else {
         MainThreadDispatcher main = MainDispatcherHolder.dispatcher;
         DelayCapable delay;
         if (main == null) {
            delay = FallbackExecutor.instance;
         } else {
            delay = main;
         }

         mainDispatcher = delay;
      }

   }
}
