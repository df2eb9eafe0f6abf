package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerStatus;

/**
 * Interface for firewall status related services.
 */

public interface FirewallStatusService {
   /**
    * Get the firewall related status of a VM or a Service VM (SVM).
    *
    * @param vmContainerRequest
    *           Data object holding the required input parameters such as host ID, VM ID and service instance ID
    *
    * @return A wrapper containing the enforcement status for the VM.
    */
   VMContainerStatus getVMContainerStatus(VMContainerRequest vmContainerRequest);

}
