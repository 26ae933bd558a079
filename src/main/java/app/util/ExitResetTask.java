/*
 * Runnable posted by BackPressHandler that ends the exit window by clearing the pending flag and
 * removing any other queued copy of itself.
 */
package app.util;

class ExitResetTask implements Runnable {

   ExitResetTask(BackPressHandler host) {
      this.host = host;
   }

   public void run() {
      this.host.exitPending = false;
      this.host.handler.removeCallbacks(this.host.resetExitTask);
   }

   private final BackPressHandler host;
}
