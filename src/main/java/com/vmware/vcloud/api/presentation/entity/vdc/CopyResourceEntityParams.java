package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * A request to copy a resource entity (media or vApp template) into a new one, deleting the source for a move.
 */
public class CopyResourceEntityParams {

   private EntityRef sourceEntity;
   private ResourceEntitySpec targetSpec;
   private boolean sourceDelete;

   public EntityRef getSourceEntity() {
      return sourceEntity;
   }

   public void setSourceEntity(EntityRef sourceEntity) {
      this.sourceEntity = sourceEntity;
   }

   public ResourceEntitySpec getTargetSpec() {
      return targetSpec;
   }

   public void setTargetSpec(ResourceEntitySpec targetSpec) {
      this.targetSpec = targetSpec;
   }

   public boolean isSourceDelete() {
      return sourceDelete;
   }

   public void setSourceDelete(boolean sourceDelete) {
      this.sourceDelete = sourceDelete;
   }
}
