/*
 * Immutable key naming a lockable resource by a required type and an optional id. It serves as the
 * HashMap key in the lock manager, so equals and hashCode both use the type and the id.
 */
package com.vmware.vshield.vsm.utils.locking;

public class LockableResource {
   private final String resourceType;
   private final String resourceId;

   public String getResourceType() {
      return this.resourceType;
   }

   public String getResourceId() {
      return this.resourceId;
   }

   /**
    * An empty type is accepted here, but the lock manager rejects it.
    */
   public LockableResource(String resourceType, String resourceId) {
      if(resourceType == null) {
         throw new IllegalArgumentException("resourceType cannot be null");
      } else {
         this.resourceType = resourceType;
         this.resourceId = resourceId;
      }
   }

   @Override
   public String toString() {
      return "Resource Type: " + this.resourceType + " Resource ID: " + this.resourceId;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj instanceof LockableResource) {
         LockableResource resource = (LockableResource)obj;
         // The reference check lets two null ids match. A null id never equals a non-null one.
         if(this.getResourceType().equals(resource.getResourceType()) && (this.getResourceId() == resource.getResourceId() || this.getResourceId() != null && this.getResourceId().equals(resource.getResourceId()))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Sum of the two hash codes, with a null id adding nothing, which stays consistent with
      // equals.
      int hc = this.getResourceType().hashCode();
      if(this.getResourceId() != null) {
         hc += this.getResourceId().hashCode();
      }

      return hc;
   }
}
