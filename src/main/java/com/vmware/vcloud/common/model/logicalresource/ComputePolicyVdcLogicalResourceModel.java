/*
 * Fixes lrType to COMPUTE_POLICY in its only constructor; its rows share the logical_resource
 * table with the other kinds.
 */
package com.vmware.vcloud.common.model.logicalresource;

import javax.persistence.Entity;

/**
 * A VDC's logical resource of type COMPUTE_POLICY.
 */
@Entity
public class ComputePolicyVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public ComputePolicyVdcLogicalResourceModel() {
      super(LogicalResourceType.COMPUTE_POLICY);
   }
}
