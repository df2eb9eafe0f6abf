package com.vmware.nsx.management.upgrade.service;

import com.vmware.nsx.management.upgrade.model.UpgradeBundle;

import java.io.IOException;
import java.util.Map;

/**
 * Interface for Deployment Package Service. Provides methods for uploading upgrade bundle to NSX Manager and to
 * populate the metadata information corresponding to the bundle.
 *
 */
public interface UpgradeBundleService {

    /**
     * Sets upgrade bundle name and version to global state
     *
     * @param upgradeBundle
     */
    public void uploadUpgradeBundle(UpgradeBundle upgradeBundle);

    /**
     * Upgrade coordinator overall upgrade
     */
    public void triggerUcUpgrade();

    /**
     * Get target system version
     */
    public String getTargetSystemVersion();

    /**
     * Set deployment package metadata
     *
     * @throws IOException
     */
    public void populateMetadata(String uploadedFilePath) throws IOException;

    /**
     * Get the metadata details of the upgrade bundle
     *
     * @return
     */
    public Map<String, String> getMetadataMap();

    /**
     * Populate component target version and metadata information after upload or during initialization
     */
    public void updateComponentVersionAndMetadataInContext();

    /**
     * Gets the upgrade bundle filename
     */
    public String getUpgradeBundleFileName();

    /**
     * Gets the target component version for a componentType
     */
	public String getComponentTargetVersion(String component);

}
