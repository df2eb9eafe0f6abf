package com.vmware.vcloud.common.model.net;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;

import java.io.Serializable;

/**
 * A network pool: the networks the fabric gives to VDCs for their vApp networks.
 */
public class NetworkPoolModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private String name;

   private ResourceCreationStatus creationStatus;

   public EntityRef createEntityRef() {
      return new EntityRef(getId() == null ? null : getId().toString(), "com.vmware.vcloud.entity.networkPool", getName());
   }

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public ResourceCreationStatus getCreationStatus() {
      return creationStatus;
   }

   public void setCreationStatus(ResourceCreationStatus creationStatus) {
      this.creationStatus = creationStatus;
   }
}
