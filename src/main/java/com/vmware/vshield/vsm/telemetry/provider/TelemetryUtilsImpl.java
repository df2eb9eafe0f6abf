/*
 * Turns the license service's per-feature capacity usage into FeatureLicensingInfo records of
 * plain strings, one record per feature, and returns an empty list when the service reports
 * nothing.
 */
package com.vmware.vshield.vsm.telemetry.provider;

import com.vmware.vshield.vsm.license.model.CapacityUsageInfo;
import com.vmware.vshield.vsm.license.model.FeatureCapacityUsageInfo;
import com.vmware.vshield.vsm.license.service.LicenseService;
import com.vmware.vshield.vsm.telemetry.service.FeatureLicensingInfo;
import com.vmware.vshield.vsm.telemetry.utils.TelemetryUtils;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TelemetryUtilsImpl implements TelemetryUtils {
   @Autowired
   private LicenseService licenseService;

  /**
   * This method gets all licensed features and their capacity usage.
   * @return licensing info per feature; empty if none is available.
   */
	@Override
	public Collection<FeatureLicensingInfo> getFeatureLicensingInfo() {
		Collection<FeatureLicensingInfo> featureLicensingInfos = new ArrayList<FeatureLicensingInfo>();
		
		Collection<FeatureCapacityUsageInfo> featureCapacityUsageInfos = licenseService.getCapacityUsageInfo();
		
		// Null and empty results are treated alike and yield the empty list rather than null.
		if (featureCapacityUsageInfos == null || featureCapacityUsageInfos.isEmpty()) {
			return featureLicensingInfos;
		}
		
		for (FeatureCapacityUsageInfo featureCapacityUsageInfo : featureCapacityUsageInfos) {
			FeatureLicensingInfo featureLicensingInfo = new FeatureLicensingInfo();
			
			featureLicensingInfo.setFeature(featureCapacityUsageInfo.getFeature().name());
			// Only the first usage entry of each feature is reported, and each feature must carry
			// at least one entry for next() to succeed.
			CapacityUsageInfo capacityUsageInfo = featureCapacityUsageInfo.getCapacityUsageInfos().iterator().next();
			// Enum constant names become the string fields, and the usage count is rendered in
			// decimal, e.g. 12 becomes "12".
			featureLicensingInfo.setCostUnit(capacityUsageInfo.getCapacityType().name());
			featureLicensingInfo.setUnitsUsed(new Integer(capacityUsageInfo.getUsageCount()).toString());
			
			featureLicensingInfos.add(featureLicensingInfo);
		}
		
		return featureLicensingInfos;
	}

}
