/*
 * Stands in for the object factory of the virtualization abstraction layer (outside code), which
 * hands out the hypervisor manager's objects. No hypervisor manager is reached here: the VMs are
 * kept in memory, each created powered off with one CPU and 1024 MB the first time it is asked for
 * (linked clone chains of up to 31 disks),
 * and each manager has one datacenter whose VM folder is "group-v1", with folders kept by name;
 * datastores are VMFS ones of unknown IOPS capacity.
 */
package com.vmware.vcloud.val;

import com.vmware.ssdc.library.types.DatastoreVALInfo;
import com.vmware.ssdc.library.types.StoragePodVALInfo;
import com.vmware.ssdc.library.types.VirtualServerInfoEx;
import com.vmware.ssdc.val.types.DatastoreVALRef;
import com.vmware.ssdc.val.types.FolderVALRef;
import com.vmware.ssdc.val.types.ResourcePoolVALRef;
import com.vmware.ssdc.val.types.StoragePodVALRef;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.fabric.storage.model.publicview.VMState;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class VALObjectFactory {

   private final Map<VMVALRef, InMemoryVirtualServer> virtualServers = new ConcurrentHashMap<>();

   private final Map<VCenterId, InMemoryVirtualEngine> virtualEngines = new ConcurrentHashMap<>();

   public IVirtualServer getVirtualServer(VMVALRef vmValRef) {
      return virtualServers.computeIfAbsent(vmValRef, InMemoryVirtualServer::new);
   }

   public IVirtualEngine getVirtualEngine(VCenterId vcId) {
      return virtualEngines.computeIfAbsent(vcId, InMemoryVirtualEngine::new);
   }

   private static final class InMemoryVirtualEngine implements IVirtualEngine {

      private final VCenterId vcId;

      private final Map<FolderVALRef, String> folderNames = new ConcurrentHashMap<>();

      InMemoryVirtualEngine(VCenterId vcId) {
         this.vcId = vcId;
      }

      @Override
      public FolderVALRef GetRootFolder(ResourcePoolVALRef resourcePool) {
         return new FolderVALRef(vcId, "group-v1");
      }

      @Override
      public void RenameFolder(FolderVALRef folder, String name) {
         folderNames.put(folder, name);
      }

      @Override
      public StoragePodVALInfo GetStoragePodInfo(StoragePodVALRef storagePod) {
         return new StoragePodVALInfo(storagePod.getMoref(), storagePod);
      }

      @Override
      public DatastoreVALInfo GetDatastoreInfo(DatastoreVALRef datastore) {
         return new DatastoreVALInfo(datastore.getMoref(), DatastoreVALInfo.DsFS.VMFS, datastore, null);
      }
   }

   private static final class InMemoryVirtualServer implements IVirtualServer {

      private final VMVALRef vmValRef;

      private volatile VMState state = VMState.VMOff;

      InMemoryVirtualServer(VMVALRef vmValRef) {
         this.vmValRef = vmValRef;
      }

      @Override
      public VMVALRef getVmValRef() {
         return vmValRef;
      }

      @Override
      public int getVirtualCpuCount() {
         return 1;
      }

      @Override
      public long getMemory() {
         return 1024;
      }

      @Override
      public VMState getState() {
         return state;
      }

      @Override
      public void Start() {
         state = VMState.VMOn;
      }

      @Override
      public void Stop() {
         state = VMState.VMOff;
      }

      @Override
      public void Reset() {
         state = VMState.VMOn;
      }

      @Override
      public void RebootGuest() {
         state = VMState.VMOn;
      }

      @Override
      public void ShutdownGuest() {
         state = VMState.VMOff;
      }

      @Override
      public void Suspend() {
         state = VMState.VMSuspended;
      }

      @Override
      public void Resume() {
         state = VMState.VMOn;
      }

      @Override
      public void discardSuspendState() {
         state = VMState.VMOff;
      }

      @Override
      public VirtualServerInfoEx getVirtualServerInfoEx() {
         return new VirtualServerInfoEx(getVirtualCpuCount(), getMemory(), state);
      }

      @Override
      public int getMaxChainLength() {
         return 31;
      }
   }
}
