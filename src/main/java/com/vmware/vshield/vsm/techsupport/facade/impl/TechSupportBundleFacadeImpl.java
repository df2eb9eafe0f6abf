/*
 * Implements the facade as a Spring component that passes each call on to
 * TechSupportBundleService. Requests are converted from the DTO before the service gets them, and
 * status results are converted to the DTO on the way out. Generate, delete and cancel carry
 * VsmAuditable with module TECH_SUPPORT_BUNDLE and their own operation name, while the status read
 * has no annotation.
 */
package com.vmware.vshield.vsm.techsupport.facade.impl;

import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.techsupport.converter.TechSupportBundleDtoConverter;
import com.vmware.vshield.vsm.techsupport.converter.TechSupportBundleStatusDtoConverter;
import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleRequestDto;
import com.vmware.vshield.vsm.techsupport.dto.TechSupportBundleStatusDto;
import com.vmware.vshield.vsm.techsupport.facade.TechSupportBundleFacade;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TechSupportBundleFacadeImpl implements TechSupportBundleFacade {

    /**
     * Spring fills these package-private fields by field injection.
     */
    @Autowired
    TechSupportBundleService techSupportBundleService;

    @Autowired
    TechSupportBundleStatusDtoConverter techSupportBundleStatusDtoConverter;

    @Autowired
    TechSupportBundleDtoConverter techSupportBundleDtoConverter;

    @Override
    @VsmAuditable(modulename = "TECH_SUPPORT_BUNDLE", operation = "GENERATE")
    public void generateTechSupportBundle(
            TechSupportBundleRequestDto techSupportBundleDto) {
        // The request is converted with fromDto first, so the service never sees the DTO type.
        techSupportBundleService
                .generateTechSupportBundle(techSupportBundleDtoConverter
                        .fromDto(techSupportBundleDto));
    }

    @Override
    public TechSupportBundleStatusDto getTechSupportBundleStatus() {
        // The service result goes through toDto before it is returned to the remote caller.
        return techSupportBundleStatusDtoConverter
                .toDto(techSupportBundleService.getTechSupportBundleStatus());
    }

    @Override
    @VsmAuditable(modulename = "TECH_SUPPORT_BUNDLE", operation = "DELETE")
    public String deleteTechSupportBundle() {
        // Returns the service's string unchanged.
        return techSupportBundleService.deleteTechSupportBundle();
    }

    @Override
    @VsmAuditable(modulename = "TECH_SUPPORT_BUNDLE", operation = "CANCEL")
    public String cancelTechSupportBundleRequest() {
        // The facade's cancel-request method maps to the service's cancelTechSupportBundle and
        // returns its string unchanged.
        return techSupportBundleService.cancelTechSupportBundle();
    }

}
