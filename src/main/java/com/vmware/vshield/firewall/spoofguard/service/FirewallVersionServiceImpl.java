/*
 * Answers two questions about whether firewall features may be used. One delegates to the version
 * management service for a fixed scope id; the other compares a feature's version with the lowest
 * version the install manager reports across hosts.
 */
package com.vmware.vshield.firewall.spoofguard.service;

import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallFeature;
import com.vmware.vshield.firewall.versionmgmt.service.FirewallVersionService;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FirewallVersionServiceImpl implements FirewallVersionService {
    @Autowired
    private FirewallInstallManager installManager;

    @Autowired
    private IFirewallVersionMgmtService versionMgmtService;

    @Override
    public boolean areNewFeaturesEnabled() {
        // The scope id is a literal, so the answer never depends on anything the caller passes.
        return versionMgmtService.areNewFeaturesEnabled("globalroot-0");
    }

	@Override
	public boolean isFeatureEnabled(FirewallFeature feature) {

	    // A null minimum is treated as no limit, so the feature counts as enabled. Otherwise,
	    // minimum 3 with feature version 4 gives false, and minimum 4 with version 4 gives true.
	    Integer minVersion = installManager.getMinVersionFromHosts();
        if(minVersion != null && minVersion < feature.getVersion()) {
            return false;
        }
        return true;


	}
    
}
