/*
 * Remoting entry point that reports whether a named feature is switched on.
 */
package com.vmware.vshield.vsm.feature.facade;

import com.vmware.vshield.vsm.feature.dto.FeatureToggleStatusDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface FeatureToggleFacade {

    public FeatureToggleStatusDto getFeatureStatus(String featureName);
}
