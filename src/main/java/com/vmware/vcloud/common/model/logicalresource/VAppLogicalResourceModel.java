/*
 * Ties a logical resource to a vApp, recording its kind and the fabric object it stands for.
 * Unlike the VDC resources, no constructor fixes the kind, so it stays null until setLrType is
 * called.
 */
package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.VAppModel;

/**
 * A logical resource of a vApp, such as a network of the vApp.
 */
public class VAppLogicalResourceModel extends LogicalResourceModel {

   private static final long serialVersionUID = 1L;

   private LogicalResourceType lrType;

   private VAppModel vapp;

   private BaseObjectId fabricObjectId;

   public LogicalResourceType getLrType() {
      return lrType;
   }

   public void setLrType(LogicalResourceType lrType) {
      this.lrType = lrType;
   }

   public VAppModel getVapp() {
      return vapp;
   }

   public void setVapp(VAppModel vapp) {
      this.vapp = vapp;
   }

   public BaseObjectId getFabricObjectId() {
      return fabricObjectId;
   }

   public void setFabricObjectId(BaseObjectId fabricObjectId) {
      this.fabricObjectId = fabricObjectId;
   }
}
