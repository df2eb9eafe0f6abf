package com.vmware.vshield.vsm.license.facade;

import com.vmware.vshield.vsm.license.dto.FeatureCapacityUsageListDto;
import com.vmware.vshield.vsm.license.dto.LicenseStatusDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Facade interface providing API to get licensing information
 * 
 */

@RemotingDestination
public interface LicenseFacade {
    
    /**
     * This function returns NSX license information
     */
    public LicenseStatusDto getLicenseStatus();
    
    /**
     * This function returns capacity utilization 
     */
    public FeatureCapacityUsageListDto getCapacityUsageInfo();
}
