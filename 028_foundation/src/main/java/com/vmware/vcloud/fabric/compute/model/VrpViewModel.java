package com.vmware.vcloud.fabric.compute.model;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * A virtual resource pool of the compute fabric as its public view shows it.
 */
public class VrpViewModel implements Serializable {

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
