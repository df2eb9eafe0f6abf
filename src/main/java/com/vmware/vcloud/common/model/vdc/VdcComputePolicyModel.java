/*
 * Plain serializable holder of a compute policy's id and name, with no checks and no persistence
 * mapping.
 */
package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * A compute policy of a VDC (VM placement or sizing).
 */
public class VdcComputePolicyModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Null until setId is called; nothing here generates it.
    */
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
