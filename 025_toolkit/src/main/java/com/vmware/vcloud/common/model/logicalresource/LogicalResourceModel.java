package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * A logical resource: a named share of a fabric object (compute, storage class, network, network
 * pool, ...) given to a provider VDC, an organization VDC or a vApp.
 */
public class LogicalResourceModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private String name;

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
}
