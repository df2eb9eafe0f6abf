/*
 * Remote operations for reading and publishing per-scope IP discovery settings. saveConfiguration
 * is deprecated in favour of publishDetectionTypeConfigToScope, which checks the scope.
 */
package com.vmware.vshield.vsm.iprepository.facade;

import com.vmware.vshield.vsm.iprepository.dto.IPRepositoryConfigDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface IPRepositoryFacade {

    @Deprecated
    public IPRepositoryConfigDto saveConfiguration(IPRepositoryConfigDto dto);

    public IPRepositoryConfigDto publishDetectionTypeConfigToScope(String scopeId, IPRepositoryConfigDto configDto);

    public IPRepositoryConfigDto getByScope(String scopeId);

    public List<IPRepositoryConfigDto> getAllConfigurations();

}
