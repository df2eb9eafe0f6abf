package com.vmware.vcloud.valc;

import com.vmware.vcloud.valc.config.VAppConfig;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;
import java.util.concurrent.Future;

/**
 * create may return null instead of a future when the work completed synchronously, so callers
 * must null-check before waiting. lookup throws when the ID is unknown.
 */
public interface VAppFactory
{
   /**
    * Creates a vApp.
    *
    * @param vdcId The parent vDC ID.
    * @param ownerId The owner organization ID.
    * @param config The vApp configuration.
    * @return An asynchronous response future or {@code null} if synchronous.
    * @throws ObjectNotFoundException The specified objected was not found.
    */
   public Future<VApp> create(URI vdcId, URI ownerId, VAppConfig config)
         throws ObjectNotFoundException;

   /**
    * Obtains a specified vApp.
    *
    * @param id The resource ID.
    * @return The VApp found.
    * @throws ObjectNotFoundException The requested resource was not found.
    */
   public VApp lookup(URI id) throws ObjectNotFoundException;
}
