/*
 * Keeps three static lookup tables that link inventory bindings, model interfaces and the Vim
 * entity classes that implement them. The binding-to-class table is filled first, and the reverse
 * class-to-binding table is derived from it. The interface-to-class table is listed on its own.
 * The three package-private getters are plain exact-key lookups that return null for an unlisted
 * key; they do not walk class hierarchies.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.OpaqueNetwork;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualApp;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.VmwareDistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.Vnic;

import java.util.HashMap;
import java.util.Map;

/**
 * API for mapping from abstract entities to concrete classes.
 */
public class InventoryTypeBinding {

    /**
     * Fifteen bindings, each to a distinct class, with MANAGED_ENTITY falling back to the base
     * VimObject class.
     */
    private static Map<VimObjectTypeBinding, Class<? extends VimObject>> mapping =
        new HashMap<VimObjectTypeBinding, Class<? extends VimObject>>() {{
            put(VimObjectTypeBinding.RESOURCE_POOL,
                    VimResourcePool.class);
            put(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP,
                    VimDistributedVirtualPortgroup.class);
            put(VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_SWITCH,
                    VimDistributedVirtualSwitch.class);
            put(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE,
                    VimClusterComputeResource.class);
            put(VimObjectTypeBinding.COMPUTE_RESOURCE,
                    VimComputeResource.class);
            put(VimObjectTypeBinding.DATACENTER,
                    VimDatacenter.class);
            put(VimObjectTypeBinding.DATASTORE,
                    VimDatastore.class);
            put(VimObjectTypeBinding.FOLDER,
                    VimFolder.class);
            put(VimObjectTypeBinding.HOST_SYSTEM,
                    VimHostSystem.class);
            put(VimObjectTypeBinding.VIRTUAL_APP,
                    VimVirtualApp.class);
            put(VimObjectTypeBinding.VIRTUAL_MACHINE,
                    VimVirtualMachine.class);
            put(VimObjectTypeBinding.VNIC,
                    VimVnic.class);
            put(VimObjectTypeBinding.NETWORK,
                    VimNetwork.class);
            put(VimObjectTypeBinding.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH,
                    VimVmwareDistributedVirtualSwitch.class);
            put(VimObjectTypeBinding.MANAGED_ENTITY,
                    VimObject.class);

        }
   };

   /**
    * Must stay declared after mapping: static initializers run in textual order, so moving this
    * above would iterate a still-null map and fail class loading.
    */
   @SuppressWarnings({"rawtypes", "unchecked"})
   private static Map<Class<? extends VimObject>, VimObjectTypeBinding> mapVimObjectToBinding =
       new HashMap() {{
           // The inversion is one-to-one only because every class in mapping is distinct; a class
           // bound twice would keep whichever entry the hash iteration reached last.
           for (Map.Entry<VimObjectTypeBinding, Class<? extends VimObject>> entry : mapping.entrySet()) {
               put(entry.getValue(), entry.getKey());
           }
      }};

    /**
     * Sixteen entries: the fifteen kinds in mapping plus OpaqueNetwork, so VimOpaqueNetwork can be
     * reached from its interface but has no binding in either of the other tables.
     */
    private static Map<Class<? extends ManagedEntity>,Class<? extends VimObject>> entityToObject
    = new HashMap<Class<? extends ManagedEntity>, Class<? extends VimObject>>() {{

        put(ResourcePool.class, VimResourcePool.class);
        put(DistributedVirtualPortgroup.class, VimDistributedVirtualPortgroup.class);
        put(DistributedVirtualSwitch.class, VimDistributedVirtualSwitch.class);
        put(ClusterComputeResource.class, VimClusterComputeResource.class);
        put(ComputeResource.class, VimComputeResource.class);
        put(Datacenter.class, VimDatacenter.class);
        put(Datastore.class, VimDatastore.class);
        put(Folder.class, VimFolder.class);
        put(HostSystem.class, VimHostSystem.class);
        put(VirtualApp.class, VimVirtualApp.class);
        put(VirtualMachine.class, VimVirtualMachine.class);
        put(Vnic.class, VimVnic.class);
        put(Network.class, VimNetwork.class);
        put(OpaqueNetwork.class, VimOpaqueNetwork.class);
        put(VmwareDistributedVirtualSwitch.class, VimVmwareDistributedVirtualSwitch.class);
        put(ManagedEntity.class, VimObject.class);
    }};
    /**
     * Returns null for a binding absent from mapping, and for null.
     */
    static Class<? extends VimObject> getVimObjectClass(VimObjectTypeBinding votb) {
        return mapping.get(votb);
    }

    /**
     * Matches the exact interface class, for example VirtualMachine.class yields
     * VimVirtualMachine.class; a concrete model class or an unlisted subinterface gives null.
     */
    static Class<? extends VimObject> mapEntityToVimObject(
            Class<? extends ManagedEntity> clazz) {
        return entityToObject.get(clazz);
    }

    /**
     * Exact-class match: VimClusterComputeResource.class yields CLUSTER_COMPUTE_RESOURCE, not its
     * parent's COMPUTE_RESOURCE, and VimOpaqueNetwork.class yields null.
     */
    static VimObjectTypeBinding getTypeBinding(Class<? extends VimObject> clazz) {
        return mapVimObjectToBinding.get(clazz);
    }
}
