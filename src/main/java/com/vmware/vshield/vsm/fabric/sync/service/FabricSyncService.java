package com.vmware.vshield.vsm.fabric.sync.service;

import com.vmware.vshield.vsm.fabric.sync.dto.SyncConflictResolverOperations;
import com.vmware.vshield.vsm.fabric.sync.model.FabricConflictInfo;

import java.util.Collection;

/**
 * Reports and resolves conflicts between fabric resources and their EAM agencies and deployment
 * units.
 */
public interface FabricSyncService {
	/**
	 * @return The conflict data of fabric resources which have conflicts.
	 */
	public FabricConflictInfo getConflicts();

	/**
	 * @param agencyIds
	 *            - EAM agency id list of agencies highlighted by end user as conflicts
	 * @param resolverOps
	 *            - operation to be performed
	 * 
	 */
	public void resolveEamAgencyConflicts(Collection<String> agencyIds, SyncConflictResolverOperations resolverOps);

	/**
	 * @param deploymentUnitIds
	 *            - EAM deployment unit id list of deployment unit highlighted by end user as conflicts
	 * @param resolverOps
	 *            - operation to be performed
	 * 
	 */
	public void resolveDeploymentUnitConflicts(Collection<String> deploymentUnitIds,
			SyncConflictResolverOperations resolverOps);

	/**
	 * @param deploymentUnitId
	 *            - Comma separated string with change happened in the du info
	 */
	public void addNewDeploymentUnitInfo(String deploymentUnitId);

	/**
	 * @param deploymentUnitName
	 *            - string with data center name
	 */
	public void removeDeploymentUnitInfo(String deploymentUnitName);
}
