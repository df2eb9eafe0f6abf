package com.vmware.vcloud.common.model.logicalresource;

/**
 * A VDC's logical resource of type COMPUTE_POLICY.
 */
public class ComputePolicyVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public ComputePolicyVdcLogicalResourceModel() {
      super(LogicalResourceType.COMPUTE_POLICY);
   }
}
