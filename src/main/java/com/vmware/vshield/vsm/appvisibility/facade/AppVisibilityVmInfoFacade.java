/*
 * Declares two read operations that return visibility DTOs, one keyed by a VM id and one by an IP
 * address.
 */
package com.vmware.vshield.vsm.appvisibility.facade;

import com.vmware.vshield.vsm.appvisibility.dto.AppVisibilityVmInfoDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposes these operations to Flex remoting clients through Spring.
 */
@RemotingDestination
public interface AppVisibilityVmInfoFacade {

    public List<AppVisibilityVmInfoDto> getVisibilityInfoForVM(String vmId);
    
    public List<AppVisibilityVmInfoDto> getVisibilityInfoForIP(String ipAddress);
    
}
