package com.vmware.vcloud.common.model.logicalresource;

/**
 * A VDC's logical resource of type NETWORK_POOL.
 */
public class NetworkPoolVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public NetworkPoolVdcLogicalResourceModel() {
      super(LogicalResourceType.NETWORK_POOL);
   }
}
