/*
 * Stands in for the hypervisor manager id of the virtualization abstraction layer (outside code):
 * the id of a registered hypervisor manager.
 */
package com.vmware.ssdc.val.types;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;
import java.util.Objects;

public final class VCenterId implements Serializable {

   private static final long serialVersionUID = 1L;

   private final BaseObjectId id;

   public VCenterId(BaseObjectId id) {
      this.id = Objects.requireNonNull(id, "id");
   }

   public VCenterId(EntityRef vimServerRef) {
      this(BaseObjectId.from(vimServerRef));
   }

   public BaseObjectId getId() {
      return id;
   }

   public EntityRef asEntityRef() {
      return new EntityRef(id.toString(), "com.vmware.vcloud.entity.vimserver", null);
   }

   @Override
   public boolean equals(Object obj) {
      return obj instanceof VCenterId && id.equals(((VCenterId) obj).id);
   }

   @Override
   public int hashCode() {
      return id.hashCode();
   }

   @Override
   public String toString() {
      return id.toString();
   }
}
