/*
 * Declares the two remote-callable fabric sync operations: read the current conflicts, and apply a
 * chosen resolution to them.
 */
package com.vmware.vshield.vsm.fabric.sync.facade;

import com.vmware.vshield.vsm.fabric.sync.dto.ConflictResolverInfoDto;
import com.vmware.vshield.vsm.fabric.sync.dto.FabricSyncConflictInfoDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FabricSyncFacade {

	public FabricSyncConflictInfoDto getConflicts();

	public void resolveConflicts(ConflictResolverInfoDto resolverInfo);
}
