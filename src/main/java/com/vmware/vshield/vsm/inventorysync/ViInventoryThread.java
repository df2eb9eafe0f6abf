package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vshield.vsm.inventorysync.common.Tracer;
import com.vmware.vshield.vsm.inventorysync.common.Utils;

/**
 * The daemon thread that waits for inventory change events from VC. After an
 * error it waits a fixed back-off time and then retries.
 */
public class ViInventoryThread extends Thread {
   private static Tracer log = new Tracer(
      "com.vmware.vshield.vsm.inventorysync.ViInventoryThread");
   // 5 seconds by default
   private static final long vcWaitErrorBackoffTime = Long.getLong(
      "vfc.viinventory.waitErrorBackoffMs", 5000);

   ViInventoryThread() {
      setName(Utils.getSimpleClassName());
      // A daemon thread, so it does not keep the JVM running.
      setDaemon(true);
   }

   @Override
   public void run() {
      while (true) {
         waitForInventoryChangeEvents();
      }
   }

   private void waitForInventoryChangeEvents() {
      ViInventory viInventory = ViInventory.getInstance();
      while (true) {
         // Catching Throwable keeps the loop running after any failure, Errors included.
         try {
            viInventory.waitOnce();
         } catch (Throwable t) {
            // Log the error and back off before waiting again
            log.error(Utils.getSimpleClassName(), Utils.getMethodName(), t);
            try {
               // An interrupt ends the back-off early, and the loop waits again.
               Thread.sleep(vcWaitErrorBackoffTime);
            } catch (InterruptedException e) {
            }
         }
      }
   }
}
