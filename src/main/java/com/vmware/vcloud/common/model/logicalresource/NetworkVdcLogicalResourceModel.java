package com.vmware.vcloud.common.model.logicalresource;

import javax.persistence.Entity;

/**
 * A VDC's logical resource of type NETWORK.
 */
@Entity
public class NetworkVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   public NetworkVdcLogicalResourceModel() {
      super(LogicalResourceType.NETWORK);
   }
}
