/*
 * Passes host sync requests straight through to IPRepositoryService, adding no checks or
 * transformation of its own.
 */
package com.vmware.vshield.vsm.iprepository.facade;

import com.vmware.vshield.vsm.iprepository.service.IPRepositoryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DiscoveredVnicIPFacadeImpl implements DiscoveredVnicIPFacade {

    @Autowired
    private IPRepositoryService      ipRepositoryService;

    @Override
    public void syncHost(final String hostId) {
        ipRepositoryService.syncHost(hostId);

    }
}
