/*
 * Stands in for the back end library's error (outside code) raised when a VM asked about is not
 * deployed on the hypervisor manager.
 */
package com.vmware.ssdc.library.exceptions;

import com.vmware.ssdc.util.LMException;

public class VMNotDeployedException extends LMException {

   private static final long serialVersionUID = 1L;

   public VMNotDeployedException(String vm) {
      super("VM_NOT_DEPLOYED", "VM not deployed: " + vm, null);
   }
}
