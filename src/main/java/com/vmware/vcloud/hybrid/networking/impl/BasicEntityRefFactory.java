/*
 * Creates EntityRefs for one fixed entity type and URI, with the ID normalized through
 * BaseObjectId and an empty name.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.net.URI;

class BasicEntityRefFactory implements EntityRefFactory {
   private final String entityType;
   private final URI id;

   public BasicEntityRefFactory(String entityType, URI id) {
      this.entityType = entityType;
      this.id = id;
   }

   public EntityRef createEntityRef() {
      EntityRef tunnelRef = new EntityRef(BaseObjectId.from(id).toString(), entityType, "");
      return tunnelRef;
   }

   /**
    * Returns null when the requested type differs from the configured one. The match is an exact,
    * case-sensitive equals.
    */
   public EntityRef createEntityRef(String type) {
      if (!entityType.equals(type)) {
         return null;
      }
      return createEntityRef();
   }
}
