package com.vmware.vshield.vsm.license;

import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec;

import java.util.Collection;

/**
 * Licensing Objects Manager Interface</br>
 * The implementer of this interface should make the "read" operation as a
 * "snapshot" to an internal data object than provide a view to external
 * implementers
 */
public interface IVcLicenseObjectsManager {

    /**
     * Get entities under a vCenter.
     * 
     * @return collection of licensing assets
     */
	Collection<LicensingAsset> getEntities();

    /**
     * Get license data for reported entities to store in VSM
     * 
     * @return Digital License File list to be stored in VSM
     */
	Collection<SerialKeyLicenseDescriptionAddSpec> getDlf();

    /**
     * Inform that the licenses were updated and the database object should be
     * invalidated
     */
	void licensesUpdated();

}
