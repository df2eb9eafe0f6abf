/*
 * Asks the feature toggle service for a feature's state and wraps the name and state into a status
 * DTO.
 */
package com.vmware.vshield.vsm.feature.facade;

import com.vmware.vshield.vsm.feature.dto.FeatureToggleStatusDto;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("featureToggleFacade")
public class FeatureToggleFacadeImpl implements FeatureToggleFacade {

    @Autowired
    private FeatureToggleService featureToggleService;
    
    @Override
    public FeatureToggleStatusDto getFeatureStatus(String featureName) {
        // Exceptions the service throws for bad or unknown names pass through to the caller
        // unchanged.
        boolean status = featureToggleService.getFeatureStatus(featureName);
        FeatureToggleStatusDto result = new FeatureToggleStatusDto();
        result.setName(featureName);
        result.setStatus(status);
        return result;
    }

}
