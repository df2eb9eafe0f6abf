/*
 * Stands in for the hypervisor manager version helpers of the cloud back end's library (outside
 * code). The versions of the registered managers are kept here as they are registered; a manager
 * whose version is unknown is not taken to have any feature.
 */
package com.vmware.ssdc.library;

import com.vmware.vcloud.api.presentation.entity.system.VimServerSpec;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class VirtualCenterUtil {

   private static final Map<BaseObjectId, int[]> VERSIONS = new ConcurrentHashMap<BaseObjectId, int[]>();

   private VirtualCenterUtil() {
   }

   /**
    * @param version e.g. "7.0.2" (7.0 update 2)
    */
   public static void registerVersion(BaseObjectId vcId, String version) {
      String[] parts = version.split("\\.");
      int[] numbers = new int[3];
      for (int i = 0; i < numbers.length && i < parts.length; i++) {
         numbers[i] = Integer.parseInt(parts[i]);
      }
      VERSIONS.put(vcId, numbers);
   }

   public static boolean isVC50orLater(BaseObjectId vcId) {
      return isAtLeast(vcId, 5, 0, 0);
   }

   public static boolean isVcVersionAtLeast7u2a(BaseObjectId vcId) {
      return isAtLeast(vcId, 7, 0, 2);
   }

   public static boolean isVcVersionAtLeast7u2a(VimServerSpec vimServerSpec) {
      return isVcVersionAtLeast7u2a(BaseObjectId.from(vimServerSpec.getEntityRef()));
   }

   private static boolean isAtLeast(BaseObjectId vcId, int major, int minor, int update) {
      int[] version = VERSIONS.get(vcId);
      if (version == null) {
         return false;
      }
      int[] wanted = {major, minor, update};
      for (int i = 0; i < wanted.length; i++) {
         if (version[i] != wanted[i]) {
            return version[i] > wanted[i];
         }
      }
      return true;
   }
}
