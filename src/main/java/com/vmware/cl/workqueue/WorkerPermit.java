/*
 * Hands out permit ids that bound concurrent work, then checks and releases them.
 */
package com.vmware.cl.workqueue;

import java.net.URI;

public interface WorkerPermit {
   URI acquire()
         throws InterruptedException;

   boolean verifyPermit(URI permitId);

   void release(URI permitId);

   int getGrantedPermits();
}
