/*
 * Starts a firewall force sync for a single host or a cluster and returns the job id that the
 * firewall service hands back. forceSync rejects a null or empty id and looks up the id's
 * inventory type. It sends HOST_SYSTEM to forceSyncHost and CLUSTER_COMPUTE_RESOURCE to
 * forceSyncCluster; any other type raises FORCESYNC_NOT_SUPPORTED_ERROR with the type's name. Both
 * helpers run the same guards in the same order: the firewall must be enabled on the object, then
 * its feature status must not be YELLOW, before the service call.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.install.notificationHandlers.NetworkPrepServiceIntegration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.security.model.Permission;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "AppFirewallForceSyncFacade")
public class FirewallForcSyncFacade implements IFirewallForcSyncFacade {

	@Autowired
	IFirewallService firewallService;

	@Autowired
	InventoryUtils inventoryUtils;
	
	@Autowired
	NetworkPrepServiceIntegration nwPrepSvcInt;
	
	@Autowired
	private FirewallInstallManager firewallInstallManager;

	/**
	 * Access requires READ_WRITE permission on the app.forcesync feature for the object named by
	 * contextId.
	 */
	@Override
	@VsmSecured(objectid = "#contextId", featurename = "app.forcesync", permission = Permission.READ_WRITE)
	public String forceSync(String contextId) {
		String jobId = null;
		if (contextId == null || contextId.isEmpty()) {
			throw new AppBaseException(ErrorCode.FORCESYNC_INVALID_ARGUMENT,
					contextId);
		}

		VimObjectTypeBinding type = inventoryUtils.getTypeBinding(contextId);
		switch (type) {
		case HOST_SYSTEM:
			jobId = forceSyncHost(contextId);
			break;
		case CLUSTER_COMPUTE_RESOURCE:
			jobId = forceSyncCluster(contextId);
			break;
		default:
			throw new AppBaseException(
					ErrorCode.FORCESYNC_NOT_SUPPORTED_ERROR, type.name());
		}
		return jobId;
	}

	private String forceSyncHost(String id) {
		String jobId;
		if(!firewallInstallManager.isFirewallEnabled(id)){
			throw new AppBaseException(
					ErrorCode.FIREWALL_NOT_ENABLED, "Force Sync Host");
		}
		Status status = nwPrepSvcInt.getFeatureStatus(id);
		// A YELLOW status is refused with INPROGRESS_REENTRANT_ERROR, so no new sync starts while
		// the feature reports that state; a null status passes through.
		if(status != null && status == Status.YELLOW){
			throw new AppBaseException(ErrorCode.INPROGRESS_REENTRANT_ERROR);
		}
		// The host call passes fixed flags true and false with the id, whereas the cluster call
		// takes only the id.
		jobId = firewallService.forceSyncHost(id, true, false);
		return jobId;
	}

	private String forceSyncCluster(String contextId) {
		String jobId;
		if(!firewallInstallManager.isFirewallEnabled(contextId)){
			throw new AppBaseException(
					ErrorCode.FIREWALL_NOT_ENABLED, "Force Sync Cluster");
		}
		Status status = nwPrepSvcInt.getFeatureStatus(contextId);
		if(status != null && status == Status.YELLOW){
			throw new AppBaseException(ErrorCode.INPROGRESS_REENTRANT_ERROR);
		}
		jobId = firewallService.forceSyncCluster(contextId);
		return jobId;
	}
}
