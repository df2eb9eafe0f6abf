/*
 * Declares the remote calls that read, set and delete an edge's IsIs configuration, each keyed by
 * the edge id and exposed as a Flex remoting destination.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.routing.dto.trinity.ISISConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IsIsFacade {
	public ISISConfigDto getIsIsConfig(String edgeId) ;
	public void configureIsIs(String edgeId, ISISConfigDto ConfigDto);
	public void deleteIsIsConfig(String edgeId);

}
