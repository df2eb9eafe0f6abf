package com.vmware.vcloud.valc;

import com.vmware.vcloud.valc.config.LogicalResourceConfig;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;

/**
 * Lookup-only access to logical resource configuration. An unknown ID is reported by
 * ObjectNotFoundException, not by a null return.
 */
public interface LogicalResourceFactory
{
   /**
    * Obtains the configuration of a logical resource.
    *
    * @param id The resource ID URI.
    * @return LogicalResourceConfig
    * @throws ObjectNotFoundException The requested resource was not found.
    */
   public LogicalResourceConfig lookup(URI id) throws ObjectNotFoundException;
}
