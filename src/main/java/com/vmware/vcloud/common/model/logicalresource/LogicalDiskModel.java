/*
 * Holds a named disk or media of an organization VDC, with its kind and creation status, and
 * builds EntityRef values for it. It is a plain Serializable bean with no persistence annotations,
 * and each field changes only through its setter.
 */
package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;

import java.io.Serializable;

/**
 * A named disk or media (CD-ROM, floppy) of an organization VDC.
 */
public class LogicalDiskModel implements Serializable, EntityRefFactory {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;

   private String name;

   private LogicalDiskType logicalDiskType;

   private OrgProviderVdcModel orgVdc;

   private ResourceCreationStatus creationStatus;

   /**
    * The no-argument form uses the media entity type for every disk kind, because it does not look
    * at logicalDiskType.
    */
   @Override
   public EntityRef createEntityRef() {
      return createEntityRef("com.vmware.vcloud.entity.media");
   }

   /**
    * Uses the string form of the id, or null while no id is set, together with the given type and
    * the current name, which may also be null.
    */
   @Override
   public EntityRef createEntityRef(String type) {
      return new EntityRef(getId() == null ? null : getId().toString(), type, getName());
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

   public LogicalDiskType getLogicalDiskType() {
      return logicalDiskType;
   }

   public void setLogicalDiskType(LogicalDiskType logicalDiskType) {
      this.logicalDiskType = logicalDiskType;
   }

   public OrgProviderVdcModel getOrgVdc() {
      return orgVdc;
   }

   public void setOrgVdc(OrgProviderVdcModel orgVdc) {
      this.orgVdc = orgVdc;
   }

   public ResourceCreationStatus getCreationStatus() {
      return creationStatus;
   }

   public void setCreationStatus(ResourceCreationStatus creationStatus) {
      this.creationStatus = creationStatus;
   }
}
