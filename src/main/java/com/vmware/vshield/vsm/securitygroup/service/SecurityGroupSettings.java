package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.utils.PersistentSetting;

/**
 * Static property access to determine if translation caching is enabled or not.
 */
public class SecurityGroupSettings {
   private static final String KEY = "SGVMCache.PreComputeCacheEnabled";

   public static boolean isPreComputeCacheEnabled() {
      // Defaults to true, so caching stays enabled until the setting is explicitly stored as
      // false.
      return PersistentSetting.getInstance().getBool(KEY, true);
   }

   public static void setPreComputeCacheEnabled(boolean newValue) {
      PersistentSetting.getInstance().setBool(KEY, newValue);
   }
}
