/*
 * Keeps virtual resource pools in concurrent maps: pool views by id, backing resource pool lists
 * by pool id, and hub sets by handle. A caller looks up a ComputeHubSet by handle and creates a
 * pool through it, which fills both pool maps. Later lookups by the pool's URI give either a
 * VRPModel copy or a Vrp wrapper over the same stored view. Writes through Vrp and
 * updateVRPAllocationType change that view in place, so the public getters see them at once.
 */
package com.vmware.vcloud.fabric.compute.impl;

import com.vmware.ssdc.val.types.ResourcePoolVALRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.compute.AllocationType;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.ComputeHubSet;
import com.vmware.vcloud.fabric.compute.PublicComputeFabric;
import com.vmware.vcloud.fabric.compute.ResourceCapacity;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.compute.model.VRPModel;
import com.vmware.vcloud.fabric.compute.model.VrpRpViewModel;
import com.vmware.vcloud.fabric.compute.model.VrpViewModel;
import com.vmware.vcloud.fabric.compute.vrp.VirtualResourcePoolInternal;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * The compute fabric of this cell and its public view: the virtual resource pools, made in the
 * compute hub sets of provider VDCs, and their backing resource pools, kept in memory for the life
 * of the cell (no hypervisor manager is reached here). A hub set is known by the handle its
 * provider VDC's logical resource names; each resource pool is its own compute hub.
 */
public class InMemoryPublicComputeFabric implements PublicComputeFabric, ComputeFabric {

   /** The allocation types in the order of the allocation model indexes (from 1) the VDC models store. */
   private static final List<AllocationType> MODEL_INDEX_ORDER = List.of(AllocationType.ALLOCATION_VAPP,
         AllocationType.ALLOCATION_POOL, AllocationType.RESERVATION_POOL, AllocationType.FLEX);

   /**
    * Each value is the live view shared by Vrp wrappers, by updateVRPAllocationType and by callers
    * of getPublicVrp.
    */
   private final Map<BaseObjectId, VrpViewModel> vrps = new ConcurrentHashMap<>();

   /**
    * The primary comes first. HubSet adds an entry, and delete removes it together with its pool.
    */
   private final Map<BaseObjectId, List<VrpRpViewModel>> resourcePools = new ConcurrentHashMap<>();

   private final Map<URI, ComputeHubSet> hubSets = new ConcurrentHashMap<>();

   @Override
   public VrpRpViewModel getPublicVrpPrimaryResourcePool(BaseObjectId vrpId) {
      for (VrpRpViewModel rp : getPublicVrpResourcePools(vrpId)) {
         if (rp.isPrimary()) {
            return rp;
         }
      }
      return null;
   }

   @Override
   public VrpViewModel getPublicVrp(BaseObjectId vrpId) {
      return vrps.get(vrpId);
   }

   @Override
   public List<VrpRpViewModel> getPublicVrpResourcePools(BaseObjectId vrpId) {
      // Copies the list but not its elements; an unknown id gives an empty list.
      return new ArrayList<>(resourcePools.getOrDefault(vrpId, List.of()));
   }

   @Override
   public <T> Future<?> delete(Class<T> type, URI uri, boolean force) {
      // Type and force are ignored, and deleting an unknown pool does nothing; the returned future
      // is already complete.
      BaseObjectId vrpId = BaseObjectId.from(uri);
      vrps.remove(vrpId);
      resourcePools.remove(vrpId);
      return CompletableFuture.completedFuture(null);
   }

   @Override
   public <T> T lookup(Class<T> type, URI uri) {
      if (type == ComputeHubSet.class) {
         // Any handle yields a hub set, and later lookups return the same one; types are compared
         // by identity, so every other type takes the pool path below.
         return type.cast(hubSets.computeIfAbsent(uri, handle -> new HubSet()));
      }
      VrpViewModel vrp = vrps.get(BaseObjectId.from(uri));
      if (vrp == null) {
         throw new ObjectNotFoundException(type.getSimpleName(), uri);
      }
      if (type == VRPModel.class) {
         VRPModel model = new VRPModel();
         model.setId(vrp.getId());
         model.setName(vrp.getName());
         // A copy that holds the enum ordinal, not the stored index: RESERVATION_POOL is stored as
         // 3, maps back through position 2 and gets ordinal 3, while ALLOCATION_POOL is stored as
         // 2 and gets ordinal 0.
         model.setAllocationModelType(toAllocationType(vrp).ordinal());
         return type.cast(model);
      }
      // Class.cast throws ClassCastException unless the type is one that Vrp implements, such as
      // VirtualResourcePool.
      return type.cast(new Vrp(vrp));
   }

   @Override
   public void updateVRPAllocationType(AllocationType allocationType, URI vrpId) {
      // Throws ObjectNotFoundException for an unknown pool, so the get below never returns null;
      // the index stored next is 1-based, so FLEX at position 3 is stored as 4.
      lookup(VRPModel.class, vrpId);
      vrps.get(BaseObjectId.from(vrpId)).setAllocationModelType(MODEL_INDEX_ORDER.indexOf(allocationType) + 1);
   }

   @Override
   public BaseObjectId getPrimaryComputeHubId(BaseObjectId vcId, BaseObjectId vrpId) {
      VrpRpViewModel rp = getPublicVrpPrimaryResourcePool(vrpId);
      // A name-based UUID over the string form of vcId, a colon and the primary pool's moref, so
      // the same pair always gives the same id; the vcId passed in is used, not the pool's own.
      return rp == null ? null : BaseObjectId.from(UUID.nameUUIDFromBytes(
            (vcId + ":" + rp.getRpMoref()).getBytes(StandardCharsets.UTF_8)));
   }

   private static AllocationType toAllocationType(VrpViewModel vrp) {
      // A stored 0, which a view never given a type holds, asks for position -1 and throws
      // IndexOutOfBoundsException.
      return MODEL_INDEX_ORDER.get(vrp.getAllocationModelType() - 1);
   }

   private static void setCapacity(VrpViewModel vrp, ResourceCapacity cpu, ResourceCapacity memory, Long vcpuInMhz) {
      vrp.setOverprovFactorCpu(cpu.getResourceGuaranteed());
      vrp.setCpuAllocationMhz(cpu.getAllocated());
      vrp.setCpuLimitMhz(cpu.getLimit());
      vrp.setOverprovFactorMemory(memory.getResourceGuaranteed());
      vrp.setMemoryAllocationMb(memory.getAllocated());
      vrp.setMemoryLimitMb(memory.getLimit());
      vrp.setVCpuInMhz(vcpuInMhz);
   }

   /**
    * A hub set: makes virtual resource pools backed by the resource pools given (the first one
    * primary), or by none.
    */
   private final class HubSet implements ComputeHubSet {

      @Override
      public Future<VirtualResourcePool> createVirtualResourcePool(URI handle, String name, AllocationType allocationType,
            ResourceCapacity cpu, ResourceCapacity memory, Long vcpuInMhz, Collection<ResourcePoolVALRef> rps,
            Boolean elastic, Boolean includeMemoryOverhead) {
         VrpViewModel vrp = new VrpViewModel();
         // Reusing a handle replaces the earlier pool and its backing list.
         vrp.setId(BaseObjectId.from(handle));
         vrp.setName(name);
         vrp.setAllocationModelType(MODEL_INDEX_ORDER.indexOf(allocationType) + 1);
         setCapacity(vrp, cpu, memory, vcpuInMhz);
         List<VrpRpViewModel> backing = new ArrayList<>();
         // A null collection leaves the pool with no backing and no primary; elastic and
         // includeMemoryOverhead are not kept.
         for (ResourcePoolVALRef rp : rps == null ? List.<ResourcePoolVALRef>of() : rps) {
            VrpRpViewModel rpView = new VrpRpViewModel();
            rpView.setVrpId(vrp.getId());
            rpView.setVcId(rp.getVCenterId().getId());
            rpView.setRpMoref(rp.getMoref());
            rpView.setPrimary(backing.isEmpty());
            backing.add(rpView);
         }
         // Stored before the view, so a pool visible in vrps already has its backing list.
         resourcePools.put(vrp.getId(), backing);
         vrps.put(vrp.getId(), vrp);
         return CompletableFuture.completedFuture(new Vrp(vrp));
      }
   }

   /**
    * A virtual resource pool, whose changes go to its stored view.
    */
   private static final class Vrp implements VirtualResourcePoolInternal {

      private final VrpViewModel vrp;

      Vrp(VrpViewModel vrp) {
         // Holds the stored view, not a copy; after delete the wrapper still edits the removed
         // object.
         this.vrp = vrp;
      }

      @Override
      public Future<Void> updateCapacity(ResourceCapacity cpu, ResourceCapacity memory, Long vcpuInMhz) {
         setCapacity(vrp, cpu, memory, vcpuInMhz);
         return CompletableFuture.completedFuture(null);
      }

      @Override
      public Future<Void> rename(String name) {
         vrp.setName(name);
         return CompletableFuture.completedFuture(null);
      }

      // The pool's view keeps no elasticity or memory overhead setting.
      @Override
      public void updateIsElastic(boolean elastic) {
      }

      @Override
      public void updateIsIncludeMemoryOverhead(boolean includeMemoryOverhead) {
      }

      @Override
      public Future<Void> refreshVrpBackingResourcePoolsCapacity(BaseObjectId vrpId) {
         return CompletableFuture.completedFuture(null);
      }
   }
}
