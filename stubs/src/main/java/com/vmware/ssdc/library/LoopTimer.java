/*
 * Stands in for the retry timer of the cloud back end's library (outside code): tells whether
 * another try may be made, and waits before it.
 */
package com.vmware.ssdc.library;

public interface LoopTimer {

   /**
    * Waits before the next try and tells whether it may be made.
    */
   boolean next();
}
