package com.vmware.vshield.vsm.license.service;

import com.vmware.vshield.vsm.license.FeatureCapacityUsageProvider;
import com.vmware.vshield.vsm.license.model.FeatureCapacityUsageInfo;
import com.vmware.vshield.vsm.license.model.LicenseStatus;

import java.util.Collection;

/**
 * Exposes the NSX license state and merges the capacity usage reported by feature providers
 * registered at runtime.
 */
public interface LicenseService {
	
	/**
	 * Returns the license status of NSX for vSphere license asset
	 * @return LicenseStatus of NSX license asset
	 */
	LicenseStatus getNsxLicenseStatus();

	/**
	 * Registers capacity usage provider
	 */
	void register(FeatureCapacityUsageProvider provider);


	/**
	 * Check if Anti-Virus only license is assigned to NSX
	 * @return true if Anti-Virus only license is assigned.
	 */
	boolean isAVOnlyLicenseAssigned();


	/**
	 * Get capacity usage by registered providers
	 */
	Collection<FeatureCapacityUsageInfo> getCapacityUsageInfo();
}
