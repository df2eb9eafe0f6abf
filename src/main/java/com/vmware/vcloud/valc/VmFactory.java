package com.vmware.vcloud.valc;

import com.vmware.vcloud.valc.config.VmConfig;
import com.vmware.vcloud.valc.exception.ObjectNotFoundException;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * All lookups throw ObjectNotFoundException rather than returning null. The batch lookup returns a
 * map keyed by VM ID, so callers index results by URI, not by the order of the input collection.
 * lookupByStoredVmId takes the SVM ID, which Vm exposes as getSvmId.
 */
public interface VmFactory
{
   /**
    * Create a virtual machine in a given virtual data center.
    *
    * @param vdcId The parent vDC ID.
    * @param ownerId The organization ID.
    * @param config The VM configuration.
    * @return A future for a virtual machine.
    * @throws ObjectNotFoundException The specified object was not found in model db
    */
   public Future<Vm> create(URI vdcId, URI ownerId, VmConfig config)
         throws ObjectNotFoundException;

   /**
    * Obtains a specified virtual machine.
    *
    * @param id The resource ID.
    * @return The virtual machine found.
    * @throws ObjectNotFoundException The specified object was not found in model db
    */
   public Vm lookup(URI id) throws ObjectNotFoundException;

   /**
    * Obtains a collection of virtual machine instances.
    *
    * @param ids The collection of VM IDs.
    * @return A map of VMs with IDs as key values.
    * @throws ObjectNotFoundException The specified object was not found in model db
    */
   public Map<URI, Vm> lookup(Collection<URI> ids) throws ObjectNotFoundException;

   /**
    * Obtains the VM associated with a given SVM ID.
    *
    * @param storedVmId The SVM ID.
    */
   public Vm lookupByStoredVmId(URI storedVmId) throws ObjectNotFoundException;
}
