/*
 * Builds the license status of an asset from LicenseAssignmentManagerHelper, and falls back to
 * evaluation values when no license is assigned. It also reports whether an AV-only license
 * applies, which a config flag can override. It keeps a set of capacity usage providers filled by
 * register, and getCapacityUsageInfo merges their reports into one collection. The helper comes
 * from Spring injection or the test setter and must be set before any license query.
 */
package com.vmware.vshield.vsm.license.service.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.license.FeatureCapacityUsageProvider;
import com.vmware.vshield.vsm.license.LicenseAssignmentManagerHelper;
import com.vmware.vshield.vsm.license.exception.InvalidLicensingCapacityUsageException;
import com.vmware.vshield.vsm.license.model.FeatureCapacityUsageInfo;
import com.vmware.vshield.vsm.license.model.LicenseStatus;
import com.vmware.vshield.vsm.license.service.LicenseService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class LicenseServiceImpl implements LicenseService 
{
    private final String LICENSE_ASSET = "nsx-netsec";
    private static final String EVAL_LICENSE_KEY = "00000-00000-00000-00000-00000";
    /**
     * A HashSet, so registering a provider equal to one already present adds nothing; every
     * registered provider is polled on each getCapacityUsageInfo call.
     */
    private Set<FeatureCapacityUsageProvider> featureCapacityUsageProviders = new HashSet<>();

    private static final Logger log = Logger.getLogger();

    /** Flag to disable license enforcement for nsx AV only license */
    @Value("#{configProperties['license.disableAVOnlyLicenseEnforcement']?:false}")
    private boolean disableAVOnlyLicenseEnforcement;

    @Autowired
    private LicenseAssignmentManagerHelper licenseAssignmentManagerHelper;

    @Override
    public LicenseStatus getNsxLicenseStatus() {
        return getLicenseStatus(LICENSE_ASSET);
	}

    public LicenseStatus getLicenseStatus(final String assetId){
    	LicenseStatus licenseStatus = new LicenseStatus(assetId);
    	
    	// An assigned license fills key, eval flag, product, expiry and edition from the helper;
    	// otherwise the status is an evaluation one with key EVAL_LICENSE_KEY and the evaluation
    	// expiry.
    	if(licenseAssignmentManagerHelper.isLicenseAssigned(assetId)){
    		String licenseKey = licenseAssignmentManagerHelper.getLicenseKey(assetId);
    		licenseStatus.setKey(licenseKey);
    		
    		// Eval is still true for an assigned license whose key equals EVAL_LICENSE_KEY.
    		licenseStatus.setEval(EVAL_LICENSE_KEY.equals(licenseKey));
    		licenseStatus.setProductName(licenseAssignmentManagerHelper.getProductName(assetId));
    		licenseStatus.setProductVersion(licenseAssignmentManagerHelper.getProductVersion(assetId));

    		Calendar expiryCalendar = licenseAssignmentManagerHelper.getLicenseExpiry(assetId);
    		// A null expiry leaves the status expiry unset instead of failing.
    		if(expiryCalendar != null){
    			licenseStatus.setExpiry(expiryCalendar.getTimeInMillis());
    		}
    		
    		/* Populate NSX license edition */
    		final String editionName = licenseAssignmentManagerHelper.getLicenseEdition(LICENSE_ASSET);
    		// A null or empty edition gives a blank edition; otherwise edition and capacity type
    		// are joined, e.g. Standard and CPU give "Standard (CPU)".
    		if(Utils.isNullOrEmpty(editionName)){
    			licenseStatus.setEdition("");
    		}else{
    			String capacityTypeName = licenseAssignmentManagerHelper.getCapacityTypeName(LICENSE_ASSET);
    			licenseStatus.setEdition(String.format("%s (%s)",editionName, capacityTypeName));
    		}
    		
    	}else{
    		/* License not assigned to nsx, populate eval license */
    		licenseStatus.setEval(true);
    		licenseStatus.setKey(EVAL_LICENSE_KEY);
    		
    		Calendar expiryCalendar = licenseAssignmentManagerHelper.getEvalExpiration(assetId);
    		if(expiryCalendar != null){
    			licenseStatus.setExpiry(expiryCalendar.getTimeInMillis());
    		}
    	}
    	
    	log.debug("Asset: {}, Product: {} {}, expiry: {} (current: {})", 
                licenseStatus.getAssetid(), licenseStatus.getProductName(), 
                licenseStatus.getProductVersion(), licenseStatus.getExpiry(), System.currentTimeMillis());

    	return licenseStatus;
    }

    @Override
    public void register(FeatureCapacityUsageProvider provider) {
        // A null provider is rejected before it reaches the set, so getCapacityUsageInfo never
        // calls a null entry.
        if (provider == null) {
            log.error("Capacity usage provider cannot be NULL");
            throw new InvalidArgumentException(ErrorCode.INVALID_CAPACITY_USAGE_PROVIDER);
        }
        featureCapacityUsageProviders.add(provider);
        log.info("Provider {} is registered with the LicenseService", Utils.getTypeName(provider.getClass()));
    }

    @Override
    public boolean isAVOnlyLicenseAssigned() {
        log.debug("DisableLicenseEnforcement flag [{}]", disableAVOnlyLicenseEnforcement);
        // When the disable flag is true the helper is not consulted and the answer is false;
        // otherwise the result mirrors the helper.
        if(disableAVOnlyLicenseEnforcement || !licenseAssignmentManagerHelper.isAVOnlyLicenseAssigned(LICENSE_ASSET)){
            return false;
        }
        return true;
    }


    @Override
    public Collection<FeatureCapacityUsageInfo> getCapacityUsageInfo() {
        // A HashSet, so equal usage entries from different providers collapse into one; with no
        // providers the result is empty.
        Collection<FeatureCapacityUsageInfo> featureCapacityUsageInfoCollection = new HashSet<FeatureCapacityUsageInfo>();
        try {
            for (FeatureCapacityUsageProvider provider : featureCapacityUsageProviders) {
                log.debug("Found usage provider {} ", Utils.getTypeName(provider.getClass()));
                featureCapacityUsageInfoCollection.addAll(provider.getCapacityUsageInfo());
            }
        } catch (Exception e) {
            log.error(e, "Error reported from capacity usage providers");
            throw new InvalidLicensingCapacityUsageException();
        }
        return featureCapacityUsageInfoCollection;
    }

    /**
     * Lets tests replace the injected helper.
     */
    @VisibleForTesting
    public void setLicenseAssignmentManagerHelper(LicenseAssignmentManagerHelper licenseAssignmentManagerHelper) {
        this.licenseAssignmentManagerHelper = licenseAssignmentManagerHelper;
    }
}
