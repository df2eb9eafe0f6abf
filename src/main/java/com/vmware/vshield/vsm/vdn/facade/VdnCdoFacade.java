/*
 * Declares the operations for enabling, disabling, resyncing, querying the status of and updating
 * the configuration of a mode; @RemotingDestination exposes the interface to Flex remoting
 * clients.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto;
import com.vmware.vshield.vsm.vdn.dto.VdnSdoDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface VdnCdoFacade {
    public String enableCdoMode();
    
    public String disableCdoMode();
    
    public String resync();
    
    public VdnSdoDto getStatus();
    
    public VdnCdoConfigDto getCdoConfig();
    
    public String update(VdnCdoConfigDto vdnCdoConfigDto);
}
