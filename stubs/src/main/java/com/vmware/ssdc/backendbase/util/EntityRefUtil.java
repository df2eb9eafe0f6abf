/*
 * Stands in for the entity reference helpers of the cloud back end (outside code).
 */
package com.vmware.ssdc.backendbase.util;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

public final class EntityRefUtil {

   private EntityRefUtil() {
   }

   /**
    * A reference to the VDC with the given id (a UUID or a URN ending in one) and name.
    */
   public static EntityRef createVdcRef(String id, String name) {
      return new EntityRef(id.substring(id.lastIndexOf(':') + 1), "com.vmware.vcloud.entity.vdc", name);
   }
}
