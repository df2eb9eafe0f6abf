/*
 * Reference to a vCenter VM built from a VMVALRef. The constructor keeps its own copy of the ref
 * and the ref's URI form. getId returns that URI, and getVALRef builds a fresh copy on each call,
 * so callers never receive the stored instance.
 */
package com.vmware.vcloud.fabric.foundation.vm;

import com.vmware.ssdc.val.types.VMVALRef;

import java.net.URI;

public class VCenterHubVmReferenceImpl implements HubVmReference.VCenterHubVmReference
{
   private final VMVALRef vmValRef;
   private final URI vmValRefUri;

   public VCenterHubVmReferenceImpl(VMVALRef vmValRef)
   {
      if (vmValRef == null)
      {
         throw new NullPointerException("vmValRef");
      }
      // Stores a new VMVALRef built from the vCenter id and moref rather than keeping the caller's
      // instance.
      this.vmValRef = new VMVALRef(vmValRef.getVCenterId(), vmValRef.getMoref());
      this.vmValRefUri = vmValRef.toURI();
   }
   
   @Override
   public URI getId()
   {
      return vmValRefUri;
   }

   @Override
   public VMVALRef getVALRef()
   {
      return new VMVALRef(vmValRef.getVCenterId(), vmValRef.getMoref());
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Hash and equality use only the stored ref, not the URI, so two references whose refs are
      // equal match.
      result = prime * result + ((vmValRef == null) ? 0 : vmValRef.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      VCenterHubVmReferenceImpl other = (VCenterHubVmReferenceImpl) obj;
      if (vmValRef == null) {
         if (other.vmValRef != null)
            return false;
      } else if (!vmValRef.equals(other.vmValRef))
         return false;
      return true;
   }
}
