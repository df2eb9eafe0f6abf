/*
 * Logical resource configuration for a network pool, adding no fields of its own and reporting the
 * NETWORK_POOL type through getType.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;

import java.io.Serializable;

/**
 * Configuration class for Network Pool instances.
 *
 */
public class NetworkPoolConfig extends LogicalResourceConfig implements
      Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public LogicalResourceType getType() {
      return LogicalResourceType.NETWORK_POOL;
   }

}
