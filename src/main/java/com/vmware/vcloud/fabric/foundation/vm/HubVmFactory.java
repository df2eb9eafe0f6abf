package com.vmware.vcloud.fabric.foundation.vm;

/**
 * Given a HubVmReference, create the appropriate HubVm.
 * 
 *
 */
public interface HubVmFactory
{
   /**
    * Returns a HubVm that acts on the VM the given reference names.
    */
   HubVm create(HubVmReference hubVmReference);
}
