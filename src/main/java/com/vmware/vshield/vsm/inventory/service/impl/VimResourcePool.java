/*
 * Persisted inventory entity for a resource pool that links the pool to its child pools and
 * virtual machines, flags root pools as system resources, and reports change notifications for its
 * children. Relationships are applied through setRelationships, after which the child ID getters
 * and the system resource flag reflect the parent and children. getVcOperations turns the stored
 * managed object reference into an operations object bound to a given VC connection.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.ResourcePoolVcOperationsImpl;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.persistence.Entity;

/**
 * Class handles functionality relating to resource pools.
 *
 */

@Entity
@DomainObjectType(objectType = "ResourcePool")
public class VimResourcePool extends VimObject implements ResourcePool, VimResourcePoolData {

   private static final Logger log = Logger.getLogger();

   /**
    * Exact object type of a plain resource pool. Subclasses built through the protected
    * constructor carry their own type and so skip the system resource check.
    */
   private static final ObjectType RESOURCE_POOL_OBJTYPE = VimObjectTypeBinding.RESOURCE_POOL.getObjectType();

   /**
    * A resource pool directly under a compute resource or a cluster compute resource is marked as
    * a system resource.
    */
   private static final ObjectType COMPUTE_RESOURCE_OBJTYPE =
         VimObjectTypeBinding.COMPUTE_RESOURCE.getObjectType();

   private static final ObjectType CLUSTER_COMPUTE_OBJTYPE =
         VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType();

   private static final long serialVersionUID = 1770739592375861909L;

   public VimResourcePool() {
   }

   /**
    * Fixes the object type to ResourcePool, the only type the system resource check in
    * setRelationships accepts.
    */
   public VimResourcePool(String id) {
      super(id, RESOURCE_POOL_OBJTYPE);
   }

   /**
    * Lets subclasses such as VimVirtualApp pass their own object type.
    */
   protected VimResourcePool(String id, ObjectType objType) {
      super(id, objType);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vshield.vsm.inventory.service.impl.VimObject#mergeData(com.vmware.vshield.vsm
    * .inventory.service.impl.VimObjectData)
    */
   public void mergeData(VimResourcePoolData data) {
      // There are no pool-specific fields, so merging is left to the base class.
      super.mergeData(data);
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vshield.vsm.inventory.service.impl.VimObject#setRelationships(com.vmware
    * .vshield .vsm.inventory.service.impl.VimObjectData)
    */
   public void setRelationships(VimResourcePoolData data) {

      // The base relationships are applied first, and the parent check below reads getParent after
      // that.
      super.setRelationships(data);

      // See if this is a system resource
      if (!this.isSystemResource() && getObjectType().equals(RESOURCE_POOL_OBJTYPE)) {
         // Objects already flagged and subclasses are skipped. A missing parent is only logged and
         // leaves the flag unchanged.
         if (getParent() == null) {
            log.warn("getParent() is null for {}; path = {}", data.getId(), getPath());
         } else {
            ObjectType parentObjectType = getParent().getObjectType();
            // Example: a pool whose parent is a ClusterComputeResource gets flagged; a pool nested
            // under another ResourcePool does not, since its parent type matches neither.
            if (parentObjectType.equals(COMPUTE_RESOURCE_OBJTYPE)
                  || parentObjectType.equals(CLUSTER_COMPUTE_OBJTYPE)) {
               this.setSystemResource();
            }
         }
      }
   }

   @Override
   public Set<String> getResourcePoolIds() {
      // Collects the IDs of children that are resource pools. A null result becomes an empty
      // immutable set, so callers never get null.
      Collection<String> childIds = RelationshipUtils.getChildIds(this, VimResourcePool.class);
      return (childIds != null) ? newSet(childIds) : Collections.<String> emptySet();
   }

   @Override
   public Set<String> getVmIds() {
      // Same pattern for child virtual machines.
      Collection<String> childIds = RelationshipUtils.getChildIds(this, VimVirtualMachine.class);
      return (childIds != null) ? newSet(childIds) : Collections.<String> emptySet();
   }

   /**
    * Each notification key reacts only to the children property: it returns TRUE when setsEqual
    * reports that the old and new values differ, and null otherwise. The annotation also
    * propagates the key to the parent.
    */
   @VsmNotificationKeyName(name = "iplist", fields = { "children" }, propagateToParent = true)
   public Boolean getIplist(Object oldValue, Object newValue, String propertyName) {
      if (propertyName.equals("children")) {
         return (setsEqual(oldValue, newValue)) ? null : Boolean.TRUE;
      } else {
         return null;
      }
   }

   /**
    * Same rule as iplist, for the maclist key.
    */
   @VsmNotificationKeyName(name = "maclist", fields = { "children" }, propagateToParent = true)
   public Boolean getMaclist(Object oldValue, Object newValue, String propertyName) {
      if (propertyName.equals("children")) {
         return (setsEqual(oldValue, newValue)) ? null : Boolean.TRUE;
      } else {
         return null;
      }
   }

   /**
    * Same rule as iplist, for the vmlist key.
    */
   @VsmNotificationKeyName(name = "vmlist", fields = { "children" }, propagateToParent = true)
   public Boolean getVmlist(Object oldValue, Object newValue, String propertyName) {
      if (propertyName.equals("children")) {
         return (setsEqual(oldValue, newValue)) ? null : Boolean.TRUE;
      } else {
         return null;
      }
   }

   @Override
   public <T extends VcOperations> T getVcOperations(VcConnection vc) {
      // Builds a stub of the vSphere ResourcePool binding for this object's MoRef on the given
      // connection and wraps it. The caller's T must accept a ResourcePoolVcOperationsImpl.
      ManagedObjectReference mor = getMor();
      com.vmware.vim.binding.vim.ResourcePool resourcePool = vc
            .getVimClient().createStub(com.vmware.vim.binding.vim.ResourcePool.class, mor);
      return (T) new ResourcePoolVcOperationsImpl(vc, resourcePool);
   }
}
