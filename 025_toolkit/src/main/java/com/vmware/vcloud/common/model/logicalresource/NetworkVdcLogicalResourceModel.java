package com.vmware.vcloud.common.model.logicalresource;

/**
 * A VDC's logical resource of type NETWORK.
 */
public class NetworkVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public NetworkVdcLogicalResourceModel() {
      super(LogicalResourceType.NETWORK);
   }
}
