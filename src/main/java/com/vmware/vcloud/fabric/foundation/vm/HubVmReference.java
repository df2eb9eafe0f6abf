package com.vmware.vcloud.fabric.foundation.vm;

import com.vmware.ssdc.val.types.VMVALRef;

import java.io.Serializable;
import java.net.URI;

/**
 * Interface for VM references.
 * A HubVmReference is effectively a way of referring to a VM in 
 * a provider-specific way, such that any given implementation of
 * HubVm can interact with that provider-specific way.
 *
 */
public interface HubVmReference extends Serializable 
{
   /**
    * URI that identifies the referenced VM.
    */
   URI getId();
   
   /**
    * Interface for references to VCenter HubVMs.
    *
    */
   public interface VCenterHubVmReference extends HubVmReference
   {
      /**
       * vCenter-specific reference used by HubVm implementations to reach the VM.
       */
      VMVALRef getVALRef();
   }
}
