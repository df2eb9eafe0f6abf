/*
 * Declares the checks used before a firewall status request for a VM is served: the VM itself, and
 * its appliedTo entries against its host.
 */
package com.vmware.vshield.firewall.service.validator;

import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;

public interface FirewallStatusServiceValidator {
	
	void validateVM(VirtualMachine vm,String vmMoid);

	void validateAppliedToType(VMContainerRequest vmContainerRequest,
			HostSystem host);

}
