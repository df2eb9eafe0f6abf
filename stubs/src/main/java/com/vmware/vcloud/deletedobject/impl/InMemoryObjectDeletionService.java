/*
 * Stands in for the purge service of deleted objects of the cloud back end (outside code), and keeps
 * the records of deleted entities (the cell's DeletedObjectManager) in memory for the life of the
 * cell. A purge removes the record and releases the fabric objects it names: the virtual resource
 * pools of the compute fabric and the storage classes of the storage fabric.
 */
package com.vmware.vcloud.deletedobject.impl;

import com.vmware.ssdc.backend.services.impl.VdcManagerImpl.DeletedVdcInfoKey;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.deletedobject.DeletedObject;
import com.vmware.vcloud.common.deletedobject.DeletedObjectManager;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.deletedobject.ObjectDeletionService;
import com.vmware.vcloud.fabric.compute.ComputeFabric;
import com.vmware.vcloud.fabric.compute.VirtualResourcePool;
import com.vmware.vcloud.fabric.storage.StorageClass;
import com.vmware.vcloud.fabric.storage.StorageFabric;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

public class InMemoryObjectDeletionService implements ObjectDeletionService, DeletedObjectManager {

   @Autowired
   private ComputeFabric computeFabric;

   @Autowired
   private StorageFabric storageFabric;

   /** The records by their own id, each with the id of the entity deleted. */
   private final Map<BaseObjectId, Map.Entry<BaseObjectId, DeletedObject>> records = new ConcurrentHashMap<>();

   @Override
   public URI addToPurgeSetWithinTransaction(URI entityId, DeletedObject deletedObject) {
      URI id = CloudURI.from(UUID.randomUUID());
      records.put(BaseObjectId.from(id), Map.entry(BaseObjectId.from(entityId), deletedObject));
      return id;
   }

   @Override
   public DeletedObject getDeletedObject(URI entityId) {
      for (Map.Entry<BaseObjectId, DeletedObject> record : records.values()) {
         if (record.getKey().equals(BaseObjectId.from(entityId))) {
            return record.getValue();
         }
      }
      return null;
   }

   @Override
   public void purge(EntityRef deletedObjectRef, boolean force) {
      Map.Entry<BaseObjectId, DeletedObject> record = records.remove(BaseObjectId.from(deletedObjectRef));
      if (record == null) {
         return;
      }
      Map<String, ?> info = record.getValue().getInfo();
      for (URI vrp : uris(info.get(DeletedVdcInfoKey.CF_COMPUTE_VRP.name()))) {
         computeFabric.delete(VirtualResourcePool.class, vrp, force);
      }
      for (URI storageClass : uris(info.get(DeletedVdcInfoKey.SF_STORAGE_PROFILE.name()))) {
         storageFabric.release(StorageClass.class, storageClass);
      }
   }

   @SuppressWarnings("unchecked")
   private static Collection<URI> uris(Object value) {
      return value == null ? List.of() : (Collection<URI>) value;
   }
}
