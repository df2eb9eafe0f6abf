package com.vmware.vshield.edge.facade;

import com.vmware.vshield.edge.dto.EdgeProfileSummariesDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex clients as a remoting destination that offers only a read query.
 */
@RemotingDestination
public interface EdgeProfileFacade {

	/**
	 * Get edge profile summaries on datacenter
	 *
	 * @param datacenterId
	 * @return
	 */
	EdgeProfileSummariesDto getEdgeProfileSummaries(String datacenterId);
}
