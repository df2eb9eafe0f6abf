/*
 * Stands in for the background validation service of the cloud back end (outside code). The
 * validators queued are kept in order; none is run here, for no hypervisor manager is reached.
 */
package com.vmware.vcloud.vimvalidation.impl;

import com.vmware.ssdc.backend.valeventhandler.VALStateValidator;
import com.vmware.vcloud.vimvalidation.ValidationService;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class QueueingValidationService implements ValidationService {

   private final Queue<VALStateValidator> queue = new ConcurrentLinkedQueue<VALStateValidator>();

   @Override
   public void queueValidation(VALStateValidator validator) {
      queue.add(validator);
   }

   /**
    * Takes the validator queued first, or null when none is queued.
    */
   public VALStateValidator poll() {
      return queue.poll();
   }
}
