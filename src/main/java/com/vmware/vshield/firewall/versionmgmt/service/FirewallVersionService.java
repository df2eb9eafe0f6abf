/*
 * Declares queries for whether one firewall feature, or the new feature set as a whole, is
 * enabled.
 */
package com.vmware.vshield.firewall.versionmgmt.service;

import com.vmware.vshield.firewall.versionmgmt.model.FirewallFeature;

public interface FirewallVersionService {

    public boolean isFeatureEnabled(FirewallFeature feature);

    public boolean areNewFeaturesEnabled();

}
