package com.vmware.vcloud.fabric.compute.model;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * A virtual resource pool of the compute fabric: its name and the allocation type it applies (by ordinal).
 */
public class VRPModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private String name;

   private int allocationModelType;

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

   public int getAllocationModelType() {
      return allocationModelType;
   }

   public void setAllocationModelType(int allocationModelType) {
      this.allocationModelType = allocationModelType;
   }
}
