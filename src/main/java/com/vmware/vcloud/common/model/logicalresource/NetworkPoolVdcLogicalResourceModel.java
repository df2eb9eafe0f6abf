/*
 * Sets lrType to NETWORK_POOL in its only constructor; its rows share the logical_resource table
 * with the other kinds.
 */
package com.vmware.vcloud.common.model.logicalresource;

import javax.persistence.Entity;

/**
 * A VDC's logical resource of type NETWORK_POOL.
 */
@Entity
public class NetworkPoolVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public NetworkPoolVdcLogicalResourceModel() {
      super(LogicalResourceType.NETWORK_POOL);
   }
}
