/*
 * Stands in for the entity reference helpers of the cloud back end (outside code).
 */
package com.vmware.ssdc.backendbase.util;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.rest.openapi.model.EntityReference;

public final class EntityRefUtil {

   private EntityRefUtil() {
   }

   /**
    * A reference to the VDC with the given id (a UUID or a URN ending in one) and name.
    */
   public static EntityRef createVdcRef(String id, String name) {
      return new EntityRef(id.substring(id.lastIndexOf(':') + 1), "com.vmware.vcloud.entity.vdc", name);
   }

   /**
    * The URN of the referenced entity: "urn:vcloud:", the last segment of its type, and its id
    * (e.g. "urn:vcloud:vdc:&lt;uuid&gt;" for a "com.vmware.vcloud.entity.vdc").
    */
   public static String createUrn(EntityRef ref) {
      String type = ref.getType();
      String id = ref.getId();
      return "urn:vcloud:" + type.substring(type.lastIndexOf('.') + 1) + ":" + id.substring(id.lastIndexOf(':') + 1);
   }

   /**
    * The OpenAPI form of the reference: its URN and name.
    */
   public static EntityReference getEntityReferenceFromEntityRef(EntityRef ref) {
      return new EntityReference().id(createUrn(ref)).name(ref.getName());
   }
}
