/*
 * Stands in for the base progress collector of the cloud back end's library (outside code): keeps
 * the percentage, passes it on to an optional parent, and asks the parent about cancelation.
 */
package com.vmware.ssdc.library;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseProgressCollector implements ProgressCollector {

   private final ProgressCollector parent;

   private final List<Runnable> cancelListeners = new CopyOnWriteArrayList<Runnable>();

   private volatile int progressPercentage;

   public BaseProgressCollector(ProgressCollector parent) {
      this.parent = parent;
   }

   protected synchronized void setProgressPercentage(int progressPercentage) {
      this.progressPercentage = progressPercentage;
      if (parent != null) {
         parent.onProgressUpdate(progressPercentage);
      }
   }

   @Override
   public void onProgressUpdate(int percentComplete) {
      setProgressPercentage(percentComplete);
   }

   @Override
   public int getProgressPercentage() {
      return progressPercentage;
   }

   @Override
   public boolean isCancelRequested() {
      return parent != null && parent.isCancelRequested();
   }

   @Override
   public void addCancelEventListener(Runnable listener) {
      cancelListeners.add(listener);
      if (parent != null) {
         parent.addCancelEventListener(listener);
      }
   }

   /**
    * Runs the cancel listeners added so far.
    */
   protected void fireCancel() {
      for (Runnable listener : cancelListeners) {
         listener.run();
      }
   }
}
