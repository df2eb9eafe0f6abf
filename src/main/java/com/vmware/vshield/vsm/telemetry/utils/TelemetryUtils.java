/*
 * Declares a single accessor that returns the feature licensing records used for telemetry.
 */
package com.vmware.vshield.vsm.telemetry.utils;

import com.vmware.vshield.vsm.telemetry.service.FeatureLicensingInfo;

import java.util.Collection;

public interface TelemetryUtils {
    
    Collection<FeatureLicensingInfo> getFeatureLicensingInfo();
}
