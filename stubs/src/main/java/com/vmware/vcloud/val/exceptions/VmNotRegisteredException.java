/*
 * Stands in for the virtualization abstraction layer's error (outside code) raised when a VM is
 * not registered with its hypervisor manager.
 */
package com.vmware.vcloud.val.exceptions;

public class VmNotRegisteredException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public VmNotRegisteredException(String message) {
      super(message);
   }
}
