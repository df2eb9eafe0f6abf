package com.vmware.vcloud.common.model.logicalresource;

/**
 * A VDC's logical resource of type COMPUTE.
 */
public class ComputeVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public ComputeVdcLogicalResourceModel() {
      super(LogicalResourceType.COMPUTE);
   }
}
