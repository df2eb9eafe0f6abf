/*
 * Checks a VM and its appliedTo filter before a firewall status lookup. validateVM rejects the VM
 * with an AppBaseException at the first failed check, in a fixed order: missing, powered off, on
 * the exclude list, no vNICs. validateAppliedToType checks each cluster, datacenter or host
 * appliedTo entry against the given host's own ids. It removes each entry that matches from a copy
 * of the request's appliedTo strings and throws on the first one that does not match. Entries of
 * any other type stay in the copy, and the copy is stored back on the request as its modified
 * appliedTo list.
 */
package com.vmware.vshield.firewall.service.validator;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.firewall.model.ObjectInfo;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FirewallStatusServiceValidatorImpl implements
		FirewallStatusServiceValidator {

	@Autowired
	InventoryService inventoryService;
	@Autowired
	private RelationshipManager relationshipManager;
	
	/**
	 * Used as the container id when asking relationshipManager whether the VM depends on it.
	 */
	private final String EXCLUDE_LIST_ID = "excludeList-1";
	private static final Logger logger = Logger.getLogger();

	@Override
	public void validateVM(VirtualMachine vm, String vmMoid) {

		logger.info("Validating VM");

		// The null check must come first, because the later checks call methods on vm.
		if (vm == null) {
			throw new AppBaseException(
					ErrorCode.INVALID_VM_ID, vmMoid);
		}

		if (!vm.isPoweredOn()) {
			throw new AppBaseException(
					ErrorCode.VM_IS_POWERED_OFF, vmMoid);
		}

		if (relationshipManager.isDependent(EXCLUDE_LIST_ID, vm.getId())) {
			throw new AppBaseException(
					ErrorCode.EXCLUDED_MEMBER_NOT_SUPPORTED, vmMoid);
		}

		if (vm.getVnics().isEmpty()) {
			throw new AppBaseException(ErrorCode.NO_VNICS_FOUND_ON_VM);
		}

	}

	@Override
	public void validateAppliedToType(VMContainerRequest vmContainerRequest,
			HostSystem host) {
		List<ObjectInfo> appliedToList = vmContainerRequest
				.getAppliedToObjectInfo();

		logger.info("Validating appliedTo for vm: {}",
				vmContainerRequest.getvmMoid());

		if (appliedToList != null && !appliedToList.isEmpty()) {

			// This is a copy, so the request's own appliedTo list is not changed while matched
			// entries are taken out.
			List<String> modifiedAppliedToList = new ArrayList<String>(
					vmContainerRequest.getAppliedToList());
			for (ObjectInfo objectInfo : appliedToList) {
				String appliedTo = objectInfo.getValue();
				ObjectType type = objectInfo.getObjectType();
				// Example: the entries are HOST_SYSTEM "host-1" and one entry of another type, and
				// the host's id is "host-1". The host entry matches and is removed, so the
				// modified list keeps only the other entry.
				switch (type) {

				case CLUSTER_COMPUTE_RESOURCE:
					// check appliedTo value is equal to VM cluster moId
					checkAppliedToAndUpdate(host.getCluster().getId(),
							appliedTo, modifiedAppliedToList);
					break;

				case DATACENTER:
					// check appliedTo value is equal to Host datacenter moId
					checkAppliedToAndUpdate(host.getDatacenterId(), appliedTo,
							modifiedAppliedToList);
					break;

				case HOST_SYSTEM:
					// check appliedTo value is equal to Host moId
					checkAppliedToAndUpdate(host.getId(), appliedTo,
							modifiedAppliedToList);
					break;
				default:

				}
			}

			// The modified list is only set when appliedTo info is present; a null or empty list
			// leaves it unset.
			vmContainerRequest.setModifiedAppliedToList(modifiedAppliedToList);
		}
	}

	private void checkAppliedToAndUpdate(String id, String appliedToValue,
			List<String> appliedToList) {

		// A null id or a null value counts as a mismatch and leads to the exception below.
		if ((id != null && appliedToValue != null)
				&& (id.equals(appliedToValue))) {

			// List.remove(Object) takes out only the first equal string, so a value listed twice
			// leaves one copy behind.
			appliedToList.remove(appliedToValue);
		} else {
			logger.error(ErrorCode.FIREWALL_INVALID_APPLIED_TO_FOR_VM.getId(),
					"AppliedTo: {} does not belong to the VM Host/Cluster/Datacenter.",
					appliedToValue);
			throw new InvalidValueException(
					ErrorCode.FIREWALL_INVALID_APPLIED_TO_FOR_VM, appliedToValue);
		}
	}

}
