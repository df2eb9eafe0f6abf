/*
 * Declares the VXLAN licensing feature to the shared capacity-usage base class by overriding two
 * of its hooks. One names the feature ids this provider handles. The other answers whether a
 * feature is installed for a resource status, by passing the question to LicensingUtils.
 */
package com.vmware.vshield.vsm.vdn.licensing;

import com.vmware.vshield.vsm.license.AbstractFeatureCapacityUsageProvider;
import com.vmware.vshield.vsm.license.model.LicensingFeature;
import com.vmware.vshield.vsm.license.utils.LicensingUtils;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class VXLANCapacityUsageProvider extends AbstractFeatureCapacityUsageProvider {
    @Override
    protected Map<String, LicensingFeature> getSupportedFeatureMetadata() {
        // Each call builds a new map holding a single entry, which links the VXLAN feature id
        // string to LicensingFeature.VXLAN.
        Map<String, LicensingFeature> featureMetadata = new HashMap<String, LicensingFeature>();
        featureMetadata.put("com.vmware.vshield.vsm.vxlan", LicensingFeature.VXLAN);
        return featureMetadata;
    }

    @Override
    protected boolean isFeatureInstalled(String featureId, ResourceStatus resourceStatus) {
        return LicensingUtils.isFeatureInstalled(featureId, resourceStatus);
    }
}
