package com.vmware.vcloud.fabric.storage.impl;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.fabric.storage.PublicStorageFabric;
import com.vmware.vcloud.fabric.storage.StorageClass;
import com.vmware.vcloud.fabric.storage.StorageFabric;
import com.vmware.vcloud.fabric.storage.model.publicview.VirtualMachineView;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The storage fabric of this cell: its objects (stored VMs and the like) by URI, its storage
 * classes by name (the hypervisor manager's storage profiles, each made the first time it is asked
 * for) and the public views of its stored VMs, kept in memory for the life of the cell. A released
 * object is no longer found.
 */
public class InMemoryStorageFabric implements StorageFabric, PublicStorageFabric {

   private final Map<URI, Object> objects = new ConcurrentHashMap<>();

   private final Map<String, StorageClass> storageClasses = new ConcurrentHashMap<>();

   private final Map<BaseObjectId, VirtualMachineView> publicVms = new ConcurrentHashMap<>();

   @Override
   public <T> void release(Class<T> type, URI handle) {
      objects.computeIfPresent(handle, (uri, object) -> type.isInstance(object) ? null : object);
   }

   @Override
   public StorageClass getStorageClassByName(String storageClassName) {
      return storageClasses.computeIfAbsent(storageClassName, name -> new InMemoryStorageClass());
   }

   @Override
   public <T> T lookup(Class<T> type, URI uri) {
      Object object = objects.get(uri);
      return type.isInstance(object) ? type.cast(object) : null;
   }

   @Override
   public VirtualMachineView getPublicVm(BaseObjectId storedVmId) {
      return publicVms.get(storedVmId);
   }

   /**
    * A storage class, found under each handle it is assigned.
    */
   private final class InMemoryStorageClass implements StorageClass {

      @Override
      public void assignHandle(URI handle) {
         objects.put(handle, this);
      }
   }
}
