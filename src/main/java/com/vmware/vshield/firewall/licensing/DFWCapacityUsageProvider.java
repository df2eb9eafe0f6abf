/*
 * Reports the distributed firewall feature to the licensing capacity-usage framework. It maps the
 * single feature id "com.vmware.vshield.firewall" to LicensingFeature.DFW. It counts a resource
 * only when the firewall install manager says firewall is enabled for that resource id and the
 * licensing utility also treats the feature as installed.
 */
package com.vmware.vshield.firewall.licensing;

import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.vsm.license.AbstractFeatureCapacityUsageProvider;
import com.vmware.vshield.vsm.license.model.LicensingFeature;
import com.vmware.vshield.vsm.license.utils.LicensingUtils;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DFWCapacityUsageProvider extends AbstractFeatureCapacityUsageProvider {
	
	@Autowired
	private FirewallInstallManager firewallInstallManager;

	@Override
	protected Map<String, LicensingFeature> getSupportedFeatureMetadata() {
		Map<String, LicensingFeature> featureMetadata = new HashMap<String, LicensingFeature>();
		featureMetadata.put("com.vmware.vshield.firewall", LicensingFeature.DFW);
		return featureMetadata;
	}

	@Override
	protected boolean isFeatureInstalled(String featureId,
			ResourceStatus resourceStatus) {
		// Both checks must pass, so a resource with firewall enabled but no installed feature, or
		// the reverse, is reported as not installed.
		if (firewallInstallManager.isFirewallEnabled(resourceStatus.getResourceId()) &&
				LicensingUtils.isFeatureInstalled(featureId, resourceStatus)) {
			return true;
		}
		return false;
	}
	
}
