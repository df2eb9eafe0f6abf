/*
 * Controls CDO mode as a Spring service bean named "VdnCdoFacade". Every method passes its call
 * straight to the injected VdnCdoModeService and returns that service's result unchanged, and the
 * class keeps no state beyond that one reference.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto;
import com.vmware.vshield.vsm.vdn.dto.VdnSdoDto;
import com.vmware.vshield.vsm.vdn.service.VdnCdoModeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("VdnCdoFacade")
public class VdnCdoFacadeImpl implements VdnCdoFacade {
	/**
	 * Spring fills this field by injection, so the facade must come from the container. An
	 * instance built with new leaves it null, and every method then throws a NullPointerException.
	 */
	@Autowired
	private VdnCdoModeService vdnCdoModeService;

    public String enableCdoMode() {
    	return vdnCdoModeService.enableCdoMode();
    }
    
    public String disableCdoMode() {
    	return vdnCdoModeService.disableCdoMode();
    }

    public String resync() {
    	return vdnCdoModeService.resync();
    }

    public VdnSdoDto getStatus() {
    	return vdnCdoModeService.getCdoModeStatus();
    }
    
    public VdnCdoConfigDto getCdoConfig() {
    	return vdnCdoModeService.getCdoConfig();
    }

    public String update(VdnCdoConfigDto vdnCdoConfigDto) {
    	return vdnCdoModeService.update(vdnCdoConfigDto);
    }    
}
