/*
 * Declares the get, configure and delete calls for an edge's OSPF configuration, each taking the
 * edge id and exposed to Flex remoting clients.
 */
package com.vmware.vshield.edge.routing.facade;

import com.vmware.vshield.edge.routing.dto.trinity.OspfConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface OspfFacade {
	public OspfConfigDto getOspfConfig(String edgeId); 
	public void configureOspf(String edgeId, OspfConfigDto configDto) ;
	public void deleteOspfConfig(String edgeId) ;
}
