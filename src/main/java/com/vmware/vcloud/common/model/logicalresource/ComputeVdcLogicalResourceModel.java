package com.vmware.vcloud.common.model.logicalresource;

import javax.persistence.Entity;

/**
 * A VDC's logical resource of type COMPUTE.
 */
@Entity
public class ComputeVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public ComputeVdcLogicalResourceModel() {
      super(LogicalResourceType.COMPUTE);
   }
}
