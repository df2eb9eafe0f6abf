/*
 * Stands in for the progress collector of the cloud back end's library (outside code): a progress
 * listener that keeps the last percentage and tells listeners when cancelation is requested.
 */
package com.vmware.ssdc.library;

public interface ProgressCollector extends ProgressListener {

   int getProgressPercentage();

   /**
    * The listener runs once, when cancelation is requested.
    */
   void addCancelEventListener(Runnable listener);
}
