/*
 * Logical resource configuration for a network; it adds no fields and only reports the NETWORK
 * type through getType.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;

import java.io.Serializable;

/**
 * Configuration class for Network instances.
 *
 */
public class NetworkConfig extends LogicalResourceConfig implements
      Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public LogicalResourceType getType() {
      return LogicalResourceType.NETWORK;
   }

}
