/*
 * Stands in for the license manager of the cloud's licensing library (outside code): records how
 * much of each licensable feature is in use.
 */
package com.vmware.vcloud.licensing;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LicenseManager {

   private final Map<LicensableFeature, Long> usage = new ConcurrentHashMap<>();

   public void refreshLicensingUsage(LicensableFeature feature, long inUse) {
      usage.put(feature, inUse);
   }

   public long getLicensingUsage(LicensableFeature feature) {
      return usage.getOrDefault(feature, 0L);
   }
}
