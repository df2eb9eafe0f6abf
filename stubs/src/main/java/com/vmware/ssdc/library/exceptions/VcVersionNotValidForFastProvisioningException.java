/*
 * Stands in for the back end library's error (outside code) raised when fast provisioning is asked
 * of a hypervisor manager older than the version that supports it.
 */
package com.vmware.ssdc.library.exceptions;

import com.vmware.ssdc.util.LMException;

public class VcVersionNotValidForFastProvisioningException extends LMException {

   private static final long serialVersionUID = 1L;

   public VcVersionNotValidForFastProvisioningException(String minimumVersion) {
      super("VC_VERSION_NOT_VALID_FOR_FAST_PROVISIONING",
            "Fast provisioning needs hypervisor manager version " + minimumVersion + " or later", null);
   }
}
