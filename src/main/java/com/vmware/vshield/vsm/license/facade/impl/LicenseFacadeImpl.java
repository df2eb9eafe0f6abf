/*
 * Spring service named LicenseFacade that serves the remoting interface by reading from
 * LicenseService and returning DTOs. getLicenseStatus copies the fields itself.
 * getCapacityUsageInfo passes the service's collection to LicensingDtoConverter. Both methods
 * always return a non-null DTO, even when the service returns null.
 */
package com.vmware.vshield.vsm.license.facade.impl;

import com.vmware.vshield.vsm.license.converter.LicensingDtoConverter;
import com.vmware.vshield.vsm.license.dto.FeatureCapacityUsageListDto;
import com.vmware.vshield.vsm.license.dto.LicenseStatusDto;
import com.vmware.vshield.vsm.license.facade.LicenseFacade;
import com.vmware.vshield.vsm.license.model.FeatureCapacityUsageInfo;
import com.vmware.vshield.vsm.license.model.LicenseStatus;
import com.vmware.vshield.vsm.license.service.LicenseService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("LicenseFacade")
public class LicenseFacadeImpl implements LicenseFacade {

    @Autowired
    private LicenseService licenseService;
    
    @Autowired
    private LicensingDtoConverter converter; 
       
    @Override
    public LicenseStatusDto getLicenseStatus() {
        LicenseStatusDto dto = new LicenseStatusDto();
        LicenseStatus licenseStatus = licenseService.getNsxLicenseStatus();

        // With no status, the DTO keeps its defaults: empty key, null edition, eval false, and
        // expiry and currentTime both 0.
        if (licenseStatus != null) {
            dto.setKey(licenseStatus.getKey());
            dto.setEdition(licenseStatus.getEdition());
            dto.setEval(licenseStatus.isEval());
            dto.setExpiry(licenseStatus.getExpiry());
            dto.setCurrentTime(System.currentTimeMillis());
        }

        return dto;
    }
    
    @Override
    public FeatureCapacityUsageListDto getCapacityUsageInfo() {
        // A null result needs no check here. The converter turns it into a DTO with an unset list.
        Collection<FeatureCapacityUsageInfo> featureCapacityUsageCollection
        = licenseService.getCapacityUsageInfo();
        
        FeatureCapacityUsageListDto dto =
        converter.toFeatureCapacityUsageListDto(featureCapacityUsageCollection);
        return dto;
    }

}
