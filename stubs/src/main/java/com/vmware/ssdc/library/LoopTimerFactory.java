/*
 * Stands in for the retry timer factory of the cloud back end's library (outside code).
 */
package com.vmware.ssdc.library;

public final class LoopTimerFactory {

   private LoopTimerFactory() {
   }

   /**
    * A timer that allows at most the given number of tries in all, within the given time (ms)
    * since it was made, waiting the given time (ms) before each try after the first.
    */
   public static LoopTimer makeIterationBoundTimer(final int iterations, final int maxDurationMs, final int waitMs) {
      final long start = System.currentTimeMillis();
      return new LoopTimer() {
         private int tries = 1;

         @Override
         public boolean next() {
            if (tries >= iterations || System.currentTimeMillis() - start + waitMs > maxDurationMs) {
               return false;
            }
            try {
               Thread.sleep(waitMs);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
               return false;
            }
            tries++;
            return true;
         }
      };
   }
}
