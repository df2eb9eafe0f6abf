package com.vmware.vshield.vsm.license;

import com.vmware.vshield.vsm.license.model.FeatureCapacityUsageInfo;

import java.util.Collection;

/**
 * Each add-on that requires capacity usage info should implement this
 * interface. LicenseService will go over the list of registered providers to
 * populate the capacity usage info.
 */
public interface FeatureCapacityUsageProvider {
    
    /**
     * get capacity usage info for all licensable NSX features
     * belonging to a specific provider
     */
    Collection<FeatureCapacityUsageInfo> getCapacityUsageInfo();

}
