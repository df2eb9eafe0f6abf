package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

/**
 * An edge gateway held by a VDC. A gateway that stands under another one (a distributed router)
 * names its parent.
 */
public class GatewayLogicalResourceModel extends LogicalResourceModel implements EntityRefFactory {

   private static final long serialVersionUID = 1L;

   private BaseObjectId parentGatewayId;

   public BaseObjectId getParentGatewayId() {
      return parentGatewayId;
   }

   public void setParentGatewayId(BaseObjectId parentGatewayId) {
      this.parentGatewayId = parentGatewayId;
   }

   @Override
   public EntityRef createEntityRef() {
      return createEntityRef("com.vmware.vcloud.entity.gateway");
   }

   @Override
   public EntityRef createEntityRef(String type) {
      return new EntityRef(getId() == null ? null : getId().toString(), type, getName());
   }
}
