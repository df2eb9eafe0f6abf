/*
 * Flex remoting interface to create, read, update and delete functionalities by id; the full set
 * comes either as a plain collection or wrapped in a FunctionalitiesDto.
 */
package com.vmware.vshield.vsm.si.facade;

import com.vmware.vshield.vsm.si.dto.FunctionalitiesDto;
import com.vmware.vshield.vsm.si.dto.FunctionalityDto;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FunctionalityFacade {

    String create(FunctionalityDto functionality);
    Collection<FunctionalityDto> getAll();
    FunctionalitiesDto getFunctionalities();
    FunctionalityDto get(String functionalityId);
    void update(FunctionalityDto functionality);
    void delete(String functionalityId);

}
