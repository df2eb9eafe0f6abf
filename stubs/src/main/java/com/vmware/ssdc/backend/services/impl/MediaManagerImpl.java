/*
 * Stands in for the media manager of the cloud back end (outside code): media are the logical
 * disks of the logical disk DAO's stand-in; a media deleted is dropped from it, and a failed copy is
 * marked so. The storage profile each media was relocated to is kept in memory (no datastore is
 * reached here); relocating it to its VDC's storage profile leaves it where it was relocated to.
 */
package com.vmware.ssdc.backend.services.impl;

import com.vmware.ssdc.backend.dao.impl.InMemoryLogicalDiskDao;
import com.vmware.ssdc.backend.services.MediaManager;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;

public class MediaManagerImpl implements MediaManager {

   @Autowired
   private InMemoryLogicalDiskDao logicalDiskDao;

   private final Map<BaseObjectId, URI> storageProfiles = new ConcurrentHashMap<>();

   @Override
   public void relocate(LogicalDiskModel logicalDiskModel) {
   }

   @Override
   public LogicalDiskModel getLogicalDiskModel(EntityRef mediaRef) {
      return logicalDiskDao.get(BaseObjectId.from(mediaRef));
   }

   @Override
   public void deleteMedia(EntityRef backingRef) {
      logicalDiskDao.remove(BaseObjectId.from(backingRef));
      storageProfiles.remove(BaseObjectId.from(backingRef));
   }

   @Override
   public void finalizeMediaCopyOnError(EntityRef entityRef) {
      LogicalDiskModel disk = getLogicalDiskModel(entityRef);
      if (disk != null) {
         disk.setCreationStatus(ResourceCreationStatus.ERROR);
      }
   }

   @Override
   public void relocateTo(LogicalDiskModel logicalDiskModel, URI storageProfile) {
      storageProfiles.put(logicalDiskModel.getId(), storageProfile);
   }
}
