/*
 * Describes an organization VDC network as a logical resource that points at a fabric logical
 * network by id and can be flagged as enabled and as the default. It carries no entity annotation,
 * and it builds EntityRef values from the id and name it inherits.
 */
package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

/**
 * A network of an organization VDC, standing for a logical network of the fabric.
 */
public class TenantNetworkLogicalResourceModel extends LogicalResourceModel implements EntityRefFactory {

   private static final long serialVersionUID = 1L;

   private BaseObjectId logicalNetworkId;

   private boolean defaultResource;

   private boolean enabled;

   @Override
   public EntityRef createEntityRef() {
      return createEntityRef("com.vmware.vcloud.entity.network");
   }

   /**
    * Uses the string form of the id, or null before an id is assigned, together with the caller's
    * type and the current name.
    */
   @Override
   public EntityRef createEntityRef(String type) {
      return new EntityRef(getId() == null ? null : getId().toString(), type, getName());
   }

   public BaseObjectId getLogicalNetworkId() {
      return logicalNetworkId;
   }

   public void setLogicalNetworkId(BaseObjectId logicalNetworkId) {
      this.logicalNetworkId = logicalNetworkId;
   }

   public boolean isDefaultResource() {
      return defaultResource;
   }

   public void setDefaultResource(boolean defaultResource) {
      this.defaultResource = defaultResource;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
