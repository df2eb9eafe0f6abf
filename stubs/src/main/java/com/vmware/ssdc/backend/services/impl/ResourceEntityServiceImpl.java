/*
 * Stands in for the resource entity (media and vApp template) service of the cloud back end
 * (outside code). The entities are kept in memory for the life of the cell, with whether their
 * download is enabled and the transfer session paths kept for them. Each operation the back end
 * would carry out in a task (upload, update, copy, delete, enabling a download) records its effect
 * on the entity and creates the task with the internal task service, owned by the entity. An upload,
 * or a download it enables, is run at once by this service, keeping its entity busy until it ends:
 * it waits for the files of its entity's transfer session to be fetched, then the entity's content
 * is all there (RESOLVED) and a media's logical disk is ready. The back end's executors that would
 * run the other tasks against a hypervisor manager are not in this cell, so those stay queued. A new
 * entity is owned by the user of the calling thread, a new media is a logical disk of its VDC.
 */
package com.vmware.ssdc.backend.services.impl;

import com.vmware.ssdc.backend.dao.impl.InMemoryLogicalDiskDao;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ts.impl.InMemoryTransferService;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.DeleteCatalogBackedEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.DeleteEntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.CopyResourceEntityParams;
import com.vmware.vcloud.api.presentation.entity.vdc.MediaSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.MediaType;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntitySpec;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntityStatus;
import com.vmware.vcloud.api.presentation.entity.vdc.UploadVAppParams;
import com.vmware.vcloud.api.presentation.service.ResourceEntityService;
import com.vmware.vcloud.backendbase.management.system.TaskExecutor;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.backendbase.management.system.TaskSpecInt;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.ResourceCreationStatus;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskType;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;
import com.vmware.vcloud.common.persist.ConversationFactory;

import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

public class ResourceEntityServiceImpl implements ResourceEntityService, TaskExecutor {

   private static final String MEDIA_TYPE = "com.vmware.vcloud.entity.media";

   private static final String TEMPLATE_TYPE = "com.vmware.vcloud.entity.vapptemplate";

   @Autowired
   private TaskServiceInt taskServiceInt;

   @Autowired
   private InMemoryTransferService transferService;

   @Autowired
   private ISecurityManager securityManager;

   @Autowired
   private InMemoryLogicalDiskDao logicalDiskDao;

   private final Map<String, ResourceEntitySpec> entities = new ConcurrentHashMap<>();

   private final Set<String> downloadEnabled = ConcurrentHashMap.newKeySet();

   private final Map<String, String> sessionPaths = new ConcurrentHashMap<>();

   @Override
   public BasicTaskSpec createUploadMediaTask(MediaSpec media, URI transferSessionId, boolean fetchContent, URI mediaId) {
      // A media without an id yet is a new one
      UUID id = mediaId == null ? UUID.randomUUID() : BaseObjectId.from(mediaId).getId();
      media.setEntityRef(new EntityRef(id, MEDIA_TYPE, media.getName()));
      if (transferSessionId != null) {
         media.setTransferSession(new EntityRef(BaseObjectId.from(transferSessionId).getId(), null, null));
      }
      media.setOwner(currentUser());
      entities.put(media.getEntityRef().getId(), media);
      LogicalDiskModel disk = new LogicalDiskModel();
      disk.setId(BaseObjectId.from(id));
      disk.setName(media.getName());
      disk.setLogicalDiskType(media.getType() == MediaType.ISO ? LogicalDiskType.CDROM : LogicalDiskType.DISK);
      disk.setOrgVdc(ConversationFactory.getConversation().get(OrgProviderVdcModel.class, BaseObjectId.from(media.getVdc())));
      disk.setCreationStatus(ResourceCreationStatus.NOT_READY);
      logicalDiskDao.put(disk);
      return runTask(media.getEntityRef());
   }

   @Override
   public ResourceEntitySpec getResourceEntitySpec(EntityRef mediaRef) {
      return entities.get(mediaRef.getId());
   }

   @Override
   public TaskSpec deleteResourceEntityAndCatalogItem(DeleteCatalogBackedEntitySpec deleteCatalogBackedEntitySpec) {
      return deleteResourceEntity(deleteCatalogBackedEntitySpec.getEntityRef());
   }

   @Override
   public TaskSpec deleteResourceEntity(EntityRef mediaRef) {
      entities.remove(mediaRef.getId());
      downloadEnabled.remove(mediaRef.getId());
      return createTask(mediaRef);
   }

   @Override
   public TaskSpec deleteResourceEntity(DeleteEntitySpec deleteEntitySpec) {
      return deleteResourceEntity(deleteEntitySpec.getEntityRef());
   }

   @Override
   public BasicTaskSpec createUploadVAppTask(UploadVAppParams params, URI transferSessionId, URI templateBackingId) {
      ResourceEntitySpec template = params.getVappSpec();
      template.setEntityRef(new EntityRef(BaseObjectId.from(templateBackingId).getId(), TEMPLATE_TYPE, template.getName()));
      template.setTransferSession(new EntityRef(BaseObjectId.from(transferSessionId).getId(), null, null));
      template.setOwner(currentUser());
      entities.put(template.getEntityRef().getId(), template);
      return runTask(template.getEntityRef());
   }

   @Override
   public BasicTaskSpec updateLibraryItemBacking(ResourceEntitySpec entitySpec) {
      return updateResourceEntity(entitySpec);
   }

   @Override
   public TaskSpec deleteResourceEntityAndCatalogItem(EntityRef vappRef, boolean force) {
      return deleteResourceEntity(vappRef);
   }

   @Override
   public BasicTaskSpec enableMediaDownload(EntityRef mediaRef) {
      return enableDownload(mediaRef);
   }

   @Override
   public BasicTaskSpec enableDownload(EntityRef templateRef) {
      // A download enabled before needs no task
      return downloadEnabled.add(templateRef.getId()) ? runTask(templateRef) : null;
   }

   @Override
   public void disableDownload(EntityRef templateRef) {
      downloadEnabled.remove(templateRef.getId());
   }

   @Override
   public BasicTaskSpec copyResourceEntity(CopyResourceEntityParams params) {
      ResourceEntitySpec target = params.getTargetSpec();
      if (target.getEntityRef() == null) {
         target.setEntityRef(new EntityRef(UUID.randomUUID(), params.getSourceEntity().getType(), target.getName()));
      }
      entities.put(target.getEntityRef().getId(), target);
      if (params.isSourceDelete()) {
         entities.remove(params.getSourceEntity().getId());
      }
      return createTask(target.getEntityRef());
   }

   @Override
   public BasicTaskSpec updateResourceEntity(ResourceEntitySpec spec) {
      entities.put(spec.getEntityRef().getId(), spec);
      return createTask(spec.getEntityRef());
   }

   @Override
   public String persistSessionAndReturnSessionPath(EntityRef entityRef, String entityType) {
      return sessionPaths.computeIfAbsent(entityType + ":" + entityRef.getId(),
            key -> "/transfer/" + UUID.randomUUID() + "/" + entityRef.getId());
   }

   @Override
   public void unPersistSession(EntityRef entityRef, String entityType) {
      sessionPaths.remove(entityType + ":" + entityRef.getId());
   }

   @Override
   public <T> Future<T> executeTask(EntityRef task, Map<String, Object> paramsMap, boolean retry) {
      ResourceEntitySpec entity = entities.get(taskServiceInt.getTaskTarget(task).getId());
      if (entity != null && entity.getTransferSession() != null) {
         try {
            transferService.awaitTransfer(BaseObjectId.from(entity.getTransferSession()).toURI());
         } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException("The files of " + entity.getName() + " did not arrive", e);
         }
      }
      if (entity != null) {
         entity.setStatus(ResourceEntityStatus.RESOLVED);
      }
      LogicalDiskModel disk = logicalDiskDao.get(BaseObjectId.from(taskServiceInt.getTaskTarget(task)));
      if (disk != null) {
         disk.setCreationStatus(ResourceCreationStatus.READY);
      }
      return null;
   }

   @Override
   public void abortTask(EntityRef task, Map<String, Object> paramsMap, boolean rollback) {
   }

   private EntityRef currentUser() {
      return new EntityRef(securityManager.getSecurityContext().getUserId().getId(), "com.vmware.vcloud.entity.user", null);
   }

   private TaskSpec runTask(EntityRef entityRef) {
      TaskSpecInt specInt = new TaskSpecInt(MEDIA_TYPE.equals(entityRef.getType())
            ? TaskOperation.VDC_UPDATE_MEDIA : TaskOperation.VDC_UPDATE_TEMPLATE);
      specInt.setOwner(entityRef);
      EntityRef task = taskServiceInt.createBusyTask(specInt, entityRef);
      taskServiceInt.runTaskNow(task, this);
      return taskServiceInt.getTaskSpec(task);
   }

   private TaskSpec createTask(EntityRef entityRef) {
      TaskSpecInt specInt = new TaskSpecInt(MEDIA_TYPE.equals(entityRef.getType())
            ? TaskOperation.VDC_UPDATE_MEDIA : TaskOperation.VDC_UPDATE_TEMPLATE);
      specInt.setOwner(entityRef);
      return taskServiceInt.getTaskSpec(taskServiceInt.createTask(specInt));
   }
}
