package com.vmware.vcloud.fabric.foundation.vm;

import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;

import java.net.URI;

/**
 * Given a URI, return the most appropriate HubVMReference.
 * 
 * 
 */
public interface HubVmReferenceFactory
{
   /**
    * Create a HubVmReference from a VM's URI.
    * 
    * @param vmUri the VM's identifying URI
    * @return a HubVmReference
    * @throws ObjectNotFoundException
    *            if the supplied URI <code>vmUri</code> does not represent a URI that can be mapped to a HubVmReference
    */
   HubVmReference create(URI vmUri) throws ObjectNotFoundException;
}
