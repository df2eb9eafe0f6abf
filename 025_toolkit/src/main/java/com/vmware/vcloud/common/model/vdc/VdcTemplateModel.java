package com.vmware.vcloud.common.model.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * A VDC template: the settings from which organization VDCs are created.
 */
public class VdcTemplateModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private String name;

   public EntityRef createEntityRef() {
      return new EntityRef(getId() == null ? null : getId().toString(), "com.vmware.vcloud.entity.vdcTemplate", getName());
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
}
