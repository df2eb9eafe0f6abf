/*
 * Read-only Flex remoting interface for transports: all of them as a collection or a
 * TransportsDto, one by id, or those matching an implementation type string.
 */
package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.TransportDto;
import com.vmware.vshield.vsm.si.dto.TransportsDto;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface TransportFacade {

	Collection<TransportDto> getAll();
	TransportsDto getTransports();
	TransportDto get(String id);
	TransportsDto getTransportsByImplemenationType(String implType);
}
