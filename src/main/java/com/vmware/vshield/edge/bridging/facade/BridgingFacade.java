/*
 * Exposes bridging operations on an edge, keyed by edge id, as a Flex remoting destination;
 * configure and delete also come in async-flag variants.
 */
package com.vmware.vshield.edge.bridging.facade;

import com.vmware.vshield.edge.bridging.dto.trinity.BridgingConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Public facade for the edge bridging feature.
 */
@RemotingDestination
public interface BridgingFacade {
	
	void configureBridging(String edgeId, BridgingConfigDto bridgingConfigDto);

	/**
	 * Unlike the void overload, returns a String.
	 */
	String configureBridging(String edgeId, BridgingConfigDto bridgingConfigDto, boolean async);

	void deleteBridging(String edgeId);

	String deleteBridging(String edgeId, boolean async);

	BridgingConfigDto getBridgingConfig(String edgeId);
}
