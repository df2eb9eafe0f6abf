/*
 * Sets lrType to MAX_COMPUTE_POLICY in its only constructor; its rows share the logical_resource
 * table with the other kinds.
 */
package com.vmware.vcloud.common.model.logicalresource;

import javax.persistence.Entity;

/**
 * A VDC's logical resource of type MAX_COMPUTE_POLICY.
 */
@Entity
public class MaxComputePolicyVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public MaxComputePolicyVdcLogicalResourceModel() {
      super(LogicalResourceType.MAX_COMPUTE_POLICY);
   }
}
