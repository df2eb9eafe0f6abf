package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;

import java.io.Serializable;

/**
 * Configuration class for Compute instances.
 *
 */
public class ComputeConfig extends LogicalResourceConfig implements
      Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Always COMPUTE; fromVdcLogicalResourceModel creates this class for COMPUTE models.
    */
   @Override
   public LogicalResourceType getType() {
      return LogicalResourceType.COMPUTE;
   }

}
