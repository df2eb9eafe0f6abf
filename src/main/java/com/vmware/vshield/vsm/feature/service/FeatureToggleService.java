/*
 * Contract for looking up whether a named feature is enabled.
 */
package com.vmware.vshield.vsm.feature.service;

public interface FeatureToggleService {
    public boolean getFeatureStatus(String featureName);
}
