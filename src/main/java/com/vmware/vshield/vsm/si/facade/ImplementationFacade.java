/*
 * Read-only Flex remoting interface for implementations: all of them as a collection or an
 * ImplementationsDto, or one by id.
 */
package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.ImplementationDto;
import com.vmware.vshield.vsm.si.dto.ImplementationsDto;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface ImplementationFacade {

    Collection<ImplementationDto> getAll();
    ImplementationsDto getImplementations();
    ImplementationDto get(String implementationId);

}
