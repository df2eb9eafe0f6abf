package com.vmware.cell.runtime.app;

import java.util.concurrent.ExecutionException;

/**
 * A part of a module that follows the lifecycle of the cell application running it: its hooks
 * are named after the transition they carry out (startStopped: STOPPED to STARTED, stopStarted:
 * STARTED to STOPPED, and so on).
 */
public abstract class AbstractModuleLifecycle {

   private boolean started = false;

   /**
    * Runs {@link #startStopped()} unless the module is started already.
    */
   public synchronized void start() throws Exception {
      if (!started) {
         startStopped();
         started = true;
      }
   }

   /**
    * Runs {@link #stopStarted()} unless the module is stopped already.
    */
   public synchronized void stop() {
      if (started) {
         stopStarted();
         started = false;
      }
   }

   protected abstract void stopStarted();

   protected abstract void startStopped() throws Exception;

   protected abstract void quiesceStarted();

   protected abstract void monitorQuiesce() throws InterruptedException, ExecutionException;

   protected void quiesceCompletedFromLimited() {
   }

   protected void limitFromQuiescedCompleted() {
   }

}
