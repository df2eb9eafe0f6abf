/*
 * Maps content library items onto catalog item rows and onto their vAlc backings, which are media
 * or vApp templates. Read paths load a CatalogItemModel through the DAO and convert it with
 * catalogItemModelToLibraryItem, optionally pulling file info, owner, gold master flag and
 * metadata from the backing. Write paths open a Conversation transaction, change the model, bump
 * item and library versions, and post a catalog item event (transactional on success, immediate on
 * failure) before a finally block rolls back anything uncommitted. Uploads start a transfer
 * session, create the backing, then insert the row in WAIT_FOR_TRANSFER status. Slow work runs as
 * tasks dispatched by executeTask or as activities started through the ActivityTemplate.
 */
package com.vmware.cl.impl;

import com.google.common.util.concurrent.Futures;
import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.LibraryItem.ContentType;
import com.vmware.cl.LibraryItem.Status;
import com.vmware.cl.LibraryItemService;
import com.vmware.cl.LibraryService;
import com.vmware.cl.LibrarySubscriptionSettings;
import com.vmware.cl.SourceInfo;
import com.vmware.cl.SyncManager;
import com.vmware.cl.activities.CreateLibraryItemActivity;
import com.vmware.cl.activities.WaitForLibraryItemActivity;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.cl.config.ContentLibraryConfigurationService;
import com.vmware.cl.dao.CatalogDao;
import com.vmware.cl.dao.CatalogItemDao;
import com.vmware.cl.exception.CannotAutoUpgradeRemoteLibItemWithBackingException;
import com.vmware.cl.exception.CannotDeleteLibraryItemWithBackingException;
import com.vmware.cl.exception.CatalogInIncorrectOrgException;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.exception.DuplicateLibraryItemNameException;
import com.vmware.cl.exception.InternalServerErrorException;
import com.vmware.cl.exception.LibraryItemNotFoundException;
import com.vmware.cl.exception.LibraryNotFoundException;
import com.vmware.ssdc.backend.services.VAppManager;
import com.vmware.ssdc.library.NamingManager;
import com.vmware.ssdc.library.ProgressCollector;
import com.vmware.ts.TransferEndpoint;
import com.vmware.ts.TransferItem;
import com.vmware.ts.TransferService;
import com.vmware.vcloud.activity.futures.CompletedEnhancedFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ActivityTemplateAware;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.EntitySpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskFilterParams;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataDomain;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataDomainValueVisibility;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyStringValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataLocatorSpec;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataSpec;
import com.vmware.vcloud.api.presentation.entity.org.OrgSpec;
import com.vmware.vcloud.api.presentation.entity.vapp.ProductSection;
import com.vmware.vcloud.api.presentation.entity.vapp.PropertyItem;
import com.vmware.vcloud.api.presentation.entity.vapp.SourceFileInfo;
import com.vmware.vcloud.api.presentation.entity.vapp.VAppSpec;
import com.vmware.vcloud.api.presentation.entity.vapp.VAppTemplateSpec;
import com.vmware.vcloud.api.presentation.entity.vapp.VmSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.MediaType;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntitySpec;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.OrgService;
import com.vmware.vcloud.api.presentation.service.PresentationException;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.backendbase.management.system.TaskExecutor;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.backendbase.management.system.TaskSpecInt;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.crypto.CryptoUtil;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventDispatchException;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogItemModel;
import com.vmware.vcloud.common.model.CatalogModel;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.model.VAppModel;
import com.vmware.vcloud.common.model.VAppVmModel;
import com.vmware.vcloud.common.model.vdc.VdcComputePolicyModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationContextExecutor;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.metadata.MetadataOperationsManager;
import com.vmware.vcloud.progress.impl.TaskProgressManager;
import com.vmware.vcloud.valc.FileInfo;
import com.vmware.vcloud.valc.MediaBacking;
import com.vmware.vcloud.valc.VAlcService;
import com.vmware.vcloud.valc.VAppTemplateBacking;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.PostConstruct;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Content library item service, mapping library items onto catalog items and their vAlc backings.
 */
@Service("clLibraryItemServiceBean")
public class LibraryItemServiceImpl implements LibraryItemService, TaskExecutor, ActivityTemplateAware {
   protected static final Logger logger = LoggerHelper.getLogger(LibraryItemServiceImpl.class.getName());
   /**
    * 600 * 1000 ms is 10 minutes, the upper bound on how long enableDownloadTask polls for
    * download URLs before returning whatever it last read.
    */
   private static final long ENABLE_DOWNLOAD_TIMEOUT = 600 * 1000L;
   /**
    * Pause of 5000 ms between enableDownloadTask polls, so the 10-minute window allows roughly 120
    * polls.
    */
   private static final long WAIT_TIME = 5 * 1000L;
   /**
    * Task parameter key under which updateLibraryItemAndBacking stores the optional backing spec;
    * updateLibraryItemAndBackingTask reads it back with the same key.
    */
   private static final String UPDATE_TASK_BACKING_SPEC = "update_task_backing_spec_key";
   /**
    * Each bounded wait on a backing-creation future lasts this many minutes, after which the
    * caller checks whether the running sync task has asked for cancellation.
    */
   private static final long WAIT_TIMEOUT_FOR_CANCELLATION_CHECK_MINUTES = 5L;

   @Autowired
   private CatalogItemDao catalogItemDao;
   @Autowired
   private CatalogDao catalogDao;
   @Autowired
   private ConversationFactoryInterface conversationFactory;
   @Autowired
   private MetadataOperationsManager metadataOperationsManager;
   @Autowired
   private VAlcService valcService;
   @Autowired
   private TransferService transferService;
   @Autowired
   private LibraryService libraryService;
   @Autowired
   private TaskServiceInt taskServiceInt;
   @Autowired
   private TaskService taskService;
   @Autowired
   private TaskUtils taskUtils;
   @Autowired
   private VAppManager vappManager;
   @Autowired
   private ContentLibraryConfigurationService contentLibraryConfigurationService;
   @Autowired
   private ActivityTemplate activityTemplate;
   @Autowired
   private SyncManager syncManager;
   @Autowired
   private TaskProgressManager taskProgressManager;
   @Autowired
   private OrgService orgService;
   @Autowired
   private NamingManager namingManager;

   public void setCatalogItemDao(CatalogItemDao catalogItemDao) {
      this.catalogItemDao = catalogItemDao;
   }

   public void setConversationFactory(ConversationFactoryInterface conversationFactory) {
      this.conversationFactory = conversationFactory;
   }

   public void setActivityTemplate(ActivityTemplate activityTemplate) {
      this.activityTemplate = activityTemplate;
   }

   public ActivityTemplate getActivityTemplate() {
      return this.activityTemplate;
   }
   
   /**
    * Registers this bean as the executor for exactly these four operations; executeTask dispatches
    * on the same names and throws AssertionError for anything else, so a new operation must be
    * added both here and there.
    */
   @PostConstruct
   public void initialize() {
      taskServiceInt.registerTaskExecutor(this, Arrays.asList(
            TaskOperation.LIBRARY_ITEM_ENABLE_DOWNLOAD,
            TaskOperation.LIBRARY_ITEM_DELETE,
            TaskOperation.VDC_UPDATE_TEMPLATE,
            TaskOperation.VDC_UPDATE_MEDIA));
   }

   /**
    * Loads backing info by default, which calls vAlc and the metadata manager for every lookup;
    * use the boolean overload when only the catalog row is needed.
    */
   @Override
   public LibraryItem get(URI uri) {
      return get(uri, true);
   }

   @Override
   public LibraryItem get(URI uri, boolean loadBackingInfo) {
      CatalogItemModel model;
      // A missing row surfaces as LibraryItemNotFoundException, never as a null result.
      if ((model = catalogItemDao.get(BaseObjectId.from(uri))) == null) {
         throw new LibraryItemNotFoundException(uri);
      }
      return catalogItemModelToLibraryItem(model, loadBackingInfo);
   }

   @Override
   public List<LibraryItem> findByLibrary(URI library) {
      // Conversion failures for single items are logged and skipped, so the returned list can be
      // shorter than the number of catalog rows.
      List<CatalogItemModel> models = catalogItemDao.findCatalogItemsByCatalog(BaseObjectId.from(library));
      return catalogItemModelsToLibraryItems(models);
   }

   @Override
   public List<LibraryItem> findByLibraryWithoutLoadingBackingInfo(URI library) {
      List<CatalogItemModel> models = catalogItemDao.findCatalogItemsByCatalog(BaseObjectId.from(library));
      return catalogItemModelsToLibraryItemsWithoutLoadingBackingInfo(models);
   }

   @Override
   public List<LibraryItem> findReadyItemsByLibrary(URI library) {
      // Only rows whose stored status string is READY are returned; each surviving row is
      // converted with backing info loaded.
      List<CatalogItemModel> models = catalogItemDao.findCatalogItemsByCatalogAndStatus(BaseObjectId.from(library),
            LibraryItem.Status.READY);
      return catalogItemModelsToLibraryItems(models);
   }

   @Override
   public LibraryItem findByContent(URI content) {
      return findByContent(content, true);
   }

   @Override
   public LibraryItem findByContent(URI content, boolean loadBackingInfo) {
      CatalogItemModel model;
      // Looks the catalog item up by the id of its backing entity, not by the item's own id.
      if ((model = catalogItemDao.findCatalogItemByEntityId(BaseObjectId.from(content))) == null) {
         throw new LibraryItemNotFoundException(content);
      }
      return catalogItemModelToLibraryItem(model, loadBackingInfo);
   }

   @Override
   public LibraryItem findByContentOrId(URI contentOrId) {
      CatalogItemModel model;
      // Tries the URI as a backing id first and falls back to treating it as an item id; if
      // neither matches, get throws LibraryItemNotFoundException.
      if ((model = catalogItemDao.findCatalogItemByEntityId(BaseObjectId.from(contentOrId))) == null) {
         return get(contentOrId);
      }
      return catalogItemModelToLibraryItem(model, true);
   }

   @Override
   public LibraryItem findByNameAndLibrary(URI library, String name, ContentType type) {
      CatalogItemModel model;
      // Matches on name, library and entity type string; contentTypeToString maps every type
      // except VAPP_TEMPLATE to the media string, so MEDIA and OTHER items share one name space
      // per library. The exception names the library URI, not the item.
      if ((model = catalogItemDao
            .findCatalogItemByNameAndCatalogIdAndType(name, BaseObjectId.from(library), contentTypeToString(type)))
            == null) {
         throw new LibraryItemNotFoundException(library);
      }
      return catalogItemModelToLibraryItem(model, true);
   }

   @Override
   public LibraryItem update(LibraryItem item, boolean isUpdateMetadata) {
      // Flags: bump the version, create any new backing asynchronously, no manifest required, not
      // a legacy update, and metadata update only when the caller asks.
      return update(item, null, true, true, false, false, isUpdateMetadata);
   }

   @Override
   public void updateLibraryItemStatus(URI libraryItemUri, LibraryItem.Status status) {
      // The model is read outside the transaction and refreshed inside it, so the status is
      // written onto the current row state rather than a stale copy.
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(libraryItemUri));
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();
      logger.trace("Library item {0} status {1} before commit transaction", model.getName(), model.getStatus());

      try {
         conversation.refresh(model);
         model.setStatus(status.toString());
         conversation.commitTransaction();
         logger.trace("Library item {0} status {1} after commit transaction", model.getName(), model.getStatus());
      } finally {
         conversation.rollBackTransactionIfActive();
         logger.trace("Failed to update library item {0} status {1}", model.getName(), model.getStatus());
      }
   }

   @Override
   public void updateLibraryItemBacking(URI libraryItemId, EntityRef backingRef) {
      // Writes the new backing reference through the DAO without beginning a Conversation
      // transaction of its own.
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(libraryItemId));
      model.setEntity(backingRef);
      catalogItemDao.update(model);
   }

   @Override
   public LibraryItem clspUpdate(LibraryItem item) {
      // Used by the sync path: keeps the caller's version number, creates any backing
      // synchronously with a manifest required, and always replaces metadata.
      return update(item, null, false, false, true, false, true);
   }

   @Override
   public LibraryItem legacyUpdate(LibraryItem item, URI legacyStorageClass) {
      // Bumps the version and creates backings asynchronously, but as a legacy update it skips
      // pushing name and description to vAlc and skips metadata.
      return update(item, legacyStorageClass, true, true, false, true, false);
   }

   /**
    * Applies the non-null fields of item to the stored row, replaces the backing when content
    * changed, persists in one transaction and returns a fresh read. versionNumberUpdate chooses
    * between bumping the version and copying the caller's; asynchronous and manifestRequired go to
    * backing creation; isLegacyUpdate suppresses the vAlc name push; isUpdateMetadata rewrites
    * backing and VM metadata.
    */
   private LibraryItem update(LibraryItem item, URI legacyStorageClass, boolean versionNumberUpdate,
         boolean asynchronous, boolean manifestRequired, boolean isLegacyUpdate, boolean isUpdateMetadata) {
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(item.getId()));
      if (model == null) {
         throw new LibraryItemNotFoundException(item.getId());
      }

      // Refuses to upgrade a remote item that has synced at least once, is READY and is offered a
      // newer version. Example: stored version 3, READY, incoming 4 throws; the same item in
      // TRANSFERRING or FAILED status passes.
      if (item.isRemote() && model.getLastSuccessfulSync() != null && item.getVersionNumber() > model.getVersion()
            && LibraryItem.Status.valueOf(model.getStatus()) == LibraryItem.Status.READY) {
         throw new CannotAutoUpgradeRemoteLibItemWithBackingException(model.getName(), item.getVersionNumber());
      }

      // Runs before the properties are copied because it removes per-VM policy keys from item's
      // properties map and commits its own transaction; only the remaining keys reach the model
      // below.
      boolean update = updateVdcComputePolicy(item);

      // An empty name leaves the stored name unchanged, so a name can never be cleared here; a
      // description, by contrast, is applied whenever it is non-null, including the empty string.
      if (item.getName() != null && item.getName().length() > 0) {
         model.setName(item.getName());
         update = true;
      }
      if (item.getDescription() != null) {
         model.setDescription(item.getDescription());
         update = true;
      }
      // An empty map keeps the stored properties, which also happens when updateVdcComputePolicy
      // has just removed every key.
      if (item.getProperties() != null && !item.getProperties().isEmpty()) {
         model.setProperties(item.getProperties());
         update = true;
      }
      if (item.getAdvancedProperties() != null) {
         model.setAdvancedProperties(item.getAdvancedProperties());
         update = true;
      }
      if (item.getContentEtag() != null) {
         model.setContentEtag(item.getContentEtag());
         update = true;
      }

      LibraryItem updatedItem = item;
      // && binds tighter than ||: the backing is replaced when an upload is required, or when a
      // remote item has a source whose location differs from the stored source.
      if (item.isContentUploadRequired() || item.isRemote() && item.getSource() != null
            && !item.getSource().getLocation().equals(model.getSource())) {
         updatedItem = updateLibraryItemBacking(item, legacyStorageClass, asynchronous, manifestRequired);
         // Only synchronous replacements of local items settle the status here, READY if vAlc
         // reports the new backing healthy and FAILED otherwise; asynchronous and remote
         // replacements leave the status to later steps.
         if (!item.isRemote() && !asynchronous && updatedItem.getContent() != null) {
            if (checkLibraryItemBackingStatus(updatedItem)) {
               model.setStatus(Status.READY.toString());
            } else {
               model.setStatus(Status.FAILED.toString());
            }
            update = true;
         }
      }
      // Rewrites the entity reference from the possibly replaced backing, so a new backing id is
      // persisted with the rest of the row.
      if (updatedItem.getContent() != null && updatedItem.getContentType() != null) {
         model.setEntity(libraryItemToContentRef(updatedItem));
         update = true;
      }

      // Nothing changed, so no transaction is opened and no event is posted.
      if (!update) {
         return get(item.getId());
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();
      boolean success = false;

      try {
         // With versionNumberUpdate the version grows by exactly one per update; otherwise the
         // caller's version is stored as given, e.g. the version a sync brought from the
         // publisher.
         if (versionNumberUpdate) {
            // Only bump the content ETag when the content itself is replaced
            if (item.isContentUploadRequired()) {
               model.setContentEtag(UUID.randomUUID().toString());
            }

            model.setVersion(model.getVersion() + 1);
         } else {
            // Keep the version number given by the caller
            model.setVersion(item.getVersionNumber());
         }

         catalogItemDao.update(model);

         // Update version number on Library
         if (versionNumberUpdate) {
            // The owning library's version is raised inside the same transaction, so item and
            // library versions commit or roll back together.
            libraryService.increaseVersionNumber(item.getLibraryId());
         }

         // Posted as a transactional event, so it is delivered only if the commit below succeeds.
         postCatalogItemEvent(EventTopic.CATALOG_ITEM_MODIFY_EVENT, model, true);

         conversation.commitTransaction();
         success = true;
      } catch (ConstraintViolationException e) {
         throw new DuplicateLibraryItemNameException();
      } finally {
         conversation.rollBackTransactionIfActive();
         if (!success) {
            postCatalogItemEvent(EventTopic.CATALOG_ITEM_MODIFY_EVENT, model, false);
         }
      }

      // update name/description in valc
      if (!isLegacyUpdate && item.getContent()!=null) {
         // Only template items whose properties carry the gold master key take this branch;
         // Boolean.parseBoolean turns any value other than "true" (case-insensitive) into false.
         if (item.getContentType().equals(ContentType.VAPP_TEMPLATE) &&
            item.getProperties().containsKey(Tag.GOLD_MASTER.asJsonString())) {
            // Pass the current GOLD MASTER property to the VALC so that it is updated too.
            // This property is a string, as part of the custom properties saved in the DB
            boolean libraryItemGoldmaster = Boolean.parseBoolean(item.getProperties().get(Tag.GOLD_MASTER.asJsonString()));
            Future<Boolean> future = valcService.updateNameDescriptionAndGoldMaster(item.getContent(),
               contentTypeToString(item.getContentType()), item.getName(), item.getDescription(), libraryItemGoldmaster);
            FutureUtil.waitForFuture(future, "Failed to update name/description");
         } else {
            Future<Boolean> future = valcService.updateNameAndDescription(item.getContent(),
               contentTypeToString(item.getContentType()), item.getName(), item.getDescription());
            FutureUtil.waitForFuture(future, "Failed to update name/description");
         }
      }

      if (isUpdateMetadata) {
         // When content was not replaced, the stored backing id is copied in so updateMetadata has
         // a target; its assertion requires non-null content.
         if (!item.isContentUploadRequired()) {
            updatedItem.setContent(BaseObjectId.from(model.getEntity()).toURI());
         }

         updateMetadata(updatedItem);
      }
      return get(item.getId());
   }

   /**
    * Applies the per-VM compute and sizing policy entries found in the item properties to the backing vApp VMs
    * and removes those entries from the properties.
    */
   private boolean updateVdcComputePolicy(LibraryItem item) {
      // Entries read from the properties map: the bare vApp-scoped VM id holds a compute policy
      // id, the _VM_SIZING suffix a sizing policy id, and the _FINAL_PLACEMENT and _FINAL_SIZING
      // suffixes the immutability flags. Example for VM "vm-1": keys "vm-1", "vm-1_VM_SIZING",
      // "vm-1_FINAL_PLACEMENT", "vm-1_FINAL_SIZING".
      boolean updated = false;

      // Get the necessary (non detached) objects to persist
      CatalogItemModel catalogItemModel = catalogItemDao.get(BaseObjectId.from(item.getId()));
      // Items without a backing or without properties return false before any transaction is
      // opened.
      if (catalogItemModel.getEntity() == null) {
         return false;
      }

      Map<String, String> vmIdToComputePolicy = item.getProperties();

      if (vmIdToComputePolicy == null || vmIdToComputePolicy.isEmpty()) {
         return false;
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         // When no vApp model exists for the backing, nothing is committed and the finally block
         // rolls the empty transaction back.
         VAppModel vAppModel = vappManager.getVAppModel(catalogItemModel.getEntity());
         if (vAppModel != null) {
            for (VAppVmModel vAppVmModel : vAppModel.getVAppVms()) {
               String scopedVmId = vAppVmModel.getVappScopedVmId();

               String computePolicyId = vmIdToComputePolicy.getOrDefault(scopedVmId, null);
               String sizingPolicyId = vmIdToComputePolicy.getOrDefault(scopedVmId + "_VM_SIZING", null);

               if (computePolicyId != null) {
                  // "NULL_POLICY_TAG" clears the policy; an id that matches no
                  // VdcComputePolicyModel leaves the current policy in place and does not mark the
                  // item updated.
                  if ("NULL_POLICY_TAG".equals(computePolicyId)) {
                     vAppVmModel.setVdcComputePolicyModel(null);
                     updated = true;
                  } else {
                     VdcComputePolicyModel vdcComputePolicyModel = (VdcComputePolicyModel) conversation
                        .get(VdcComputePolicyModel.class, BaseObjectId.from(computePolicyId));

                     if (vdcComputePolicyModel != null) {
                        vAppVmModel.setVdcComputePolicyModel(vdcComputePolicyModel);
                        updated = true;
                     }
                  }
               }

               if (sizingPolicyId != null) {
                  if ("NULL_POLICY_TAG".equals(sizingPolicyId)) {
                     vAppVmModel.setVmSizingPolicyModel(null);
                     updated = true;
                  } else {
                     VdcComputePolicyModel sizingPolicyModel = (VdcComputePolicyModel) conversation
                        .get(VdcComputePolicyModel.class, BaseObjectId.from(sizingPolicyId));

                     if (sizingPolicyModel != null) {
                        vAppVmModel.setVmSizingPolicyModel(sizingPolicyModel);
                        updated = true;
                     }
                  }
               }

               // A missing flag reads as false, so a caller that omits it resets immutability.
               // Example: stored compute policy immutable, no "vm-1_FINAL_PLACEMENT" key, so the
               // flag becomes false and updated is set.
               boolean placementImmutability = Boolean
                  .parseBoolean(vmIdToComputePolicy.getOrDefault(scopedVmId + "_FINAL_PLACEMENT", String.valueOf(false)));
               boolean sizingImmutability = Boolean
                  .parseBoolean(vmIdToComputePolicy.getOrDefault(scopedVmId + "_FINAL_SIZING", String.valueOf(false)));

               if (vAppVmModel.isComputePolicyImmutable() != placementImmutability) {
                  vAppVmModel.setComputePolicyImmutable(placementImmutability);
                  updated = true;
               }

               if (vAppVmModel.isVmSizingPolicyImmutable() != sizingImmutability) {
                  vAppVmModel.setVmSizingPolicyImmutable(sizingImmutability);
                  updated = true;
               }

               // Removes the per-VM keys from the caller's own map so update does not store them
               // as custom properties; keys for ids that match no VM in the vApp stay in the map.
               item.getProperties().remove(scopedVmId);
               item.getProperties().remove(scopedVmId + "_VM_SIZING");
               item.getProperties().remove(scopedVmId + "_FINAL_SIZING");
               item.getProperties().remove(scopedVmId + "_FINAL_PLACEMENT");
            }

            // Commits only when the vApp model was found; policy changes made on the VM models
            // persist through this commit.
            conversation.commitTransaction();
         }
      } finally {
         conversation.rollBackTransactionIfActive();
      }

      return updated;
   }

   /**
    * Replaces an item's backing: snapshot template data, delete the old backing and wait for that
    * task, clear the content, then create a new place to upload. eagerTransfer is true only for
    * local items, so remote items get an empty backing to fill later.
    */
   private LibraryItem updateLibraryItemBacking(LibraryItem item, URI legacyStorageClass, boolean asynchronous,
         boolean manifestRequired) {
      // Save the previous backing properties of the VMs before doing other modifications.
      CatalogItemModel catalogItemModel = catalogItemDao.get(BaseObjectId.from(item.getId()));
      // Password defaults and VM policy ids are saved as item metadata first, because deleting the
      // template below removes the VMs they are read from.
      if (catalogItemModel.getEntity() != null
         && catalogItemModel.getEntity().getType().equals("com.vmware.vcloud.entity.vapptemplate")) {
          saveOvfPasswordParameterValues(catalogItemModel);
          savePolicyIdTag(catalogItemModel);
      }

      // deleteLibraryItemBacking also clears the entity on the catalog row; waiting for its task
      // keeps the old and new backings from existing at the same time.
      URI taskUri = deleteLibraryItemBacking(item);
      if (taskUri != null) {
         EntityRef taskEntityRef = taskUtils.createTaskEntityRef(taskUri);
         taskUtils.waitForTaskCompletion(taskEntityRef);
      }

      // Cleared so createPlaceToUploadBacking creates a new backing instead of reusing the deleted
      // id.
      item.setContent(null);

      LibraryItem updatedItem = createPlaceToUploadBacking(item, !item.isRemote(), legacyStorageClass, asynchronous,
            manifestRequired);
      return updatedItem;
   }

   /**
    * Saves the compute policy id of each template VM as read-only system metadata on the library item.
    */
   private void savePolicyIdTag(CatalogItemModel libItemModel) {
      // Key format "vmw.PolicyIdTag_" plus the VM name, e.g. VM "web" gives "vmw.PolicyIdTag_web";
      // VMs without a compute policy id add nothing. The cast assumes a template backing, which
      // the caller checks.
      List<MetadataKeyValuePair<? extends Object>> metadatas = new ArrayList<MetadataKeyValuePair<? extends Object>>();
      VAppModel vAppModel = vappManager.getVAppModel(libItemModel.getEntity());
      VAppSpec vAppSpec = vappManager.loadVAppSpec(vAppModel);
      VAppTemplateSpec vAppTemplateSpec = (VAppTemplateSpec) vAppSpec;

      for (VmSpec vmSpec : vAppTemplateSpec.getVmSection().getVms()) {
         String policyIdTag = vmSpec.getVdcComputePolicyId();
         if (policyIdTag != null) {
            String metaDataKey = "vmw.PolicyIdTag_" + vmSpec.getName();
            metadatas.add(
               new MetadataKeyStringValuePair(MetadataDomain.SYSTEM, MetadataDomainValueVisibility.READONLY, metaDataKey, policyIdTag));
         }
      }
      // Nothing is written when no VM has a policy, leaving existing item metadata untouched.
      if (!metadatas.isEmpty()) {
         persistLibraryItemMetadata(libItemModel, metadatas);
      }
   }

   /**
    * Saves the encrypted default values of the password OVF properties of each template VM as read-only system
    * metadata on the library item.
    */
   private void saveOvfPasswordParameterValues(CatalogItemModel libItemModel) {
      // Key format "vmw.OvfPasswordProperty_" + VM name + "_" + property key, e.g. VM "db" with
      // key "admin.pw" gives "vmw.OvfPasswordProperty_db_admin.pw"; each value is the property's
      // default, encrypted with CryptoUtil.encryptPassword. Non-password properties and VMs
      // without product sections are left out.
      List<MetadataKeyValuePair<? extends Object>> metadatas = new ArrayList<MetadataKeyValuePair<? extends Object>>();
      VAppModel vAppModel = vappManager.getVAppModel(libItemModel.getEntity());
      VAppSpec vAppSpec = vappManager.loadVAppSpec(vAppModel);
      VAppTemplateSpec vAppTemplateSpec = (VAppTemplateSpec) vAppSpec;
      for (VmSpec vmSpec : vAppTemplateSpec.getVmSection().getVms()) {
         if (vmSpec.getProductSections() != null) {
            for (ProductSection productSection : vmSpec.getProductSections()) {
               for (PropertyItem vappProperty : productSection.getProperties()) {
                  if (vappProperty.isPassword()) {
                     String metaDataKey = "vmw.OvfPasswordProperty_" + vmSpec.getName() + "_"
                           + vappProperty.getKey();
                     metadatas.add(new MetadataKeyStringValuePair(MetadataDomain.SYSTEM,
                           MetadataDomainValueVisibility.READONLY,
                           metaDataKey, CryptoUtil.encryptPassword(vappProperty.getDefaultValue())));
                  }
               }
            }
         }
      }

      if (!metadatas.isEmpty()) {
         persistLibraryItemMetadata(libItemModel, metadatas);
      }
   }

   private void persistLibraryItemMetadata(CatalogItemModel libItemModel,
         List<MetadataKeyValuePair<? extends Object>> metadatas) {
      // The metadata is attached to the catalog item's own entity reference, not to the backing.
      MetadataSpec metadataSpec = new MetadataSpec(libItemModel.createEntityRef(), metadatas);
      metadataOperationsManager.updateMetadata(metadataSpec);
   }

   @Override
   public URI delete(URI uri, boolean force, boolean recursive) {
      return deleteLibraryItemAndBacking(uri, force);
   }

   @Override
   public void deleteLibraryItemAndBackingSync(EntityRef contentRef) {
      // Removes the backing rows and the catalog item in a single transaction without a task, a
      // backing check or a library version bump; findByContent throws when no item owns the
      // backing.
      LibraryItem item = findByContent(BaseObjectId.from(contentRef).toURI());
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         valcService.deleteLibraryItemBackingFromDb(contentRef);
         deleteLibraryItem(item.getId(), false, false);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   @Override
   public void deleteLibraryItemAndBackingSync(URI uri) {
      // Backing rows are removed only when the item has content; an item without a backing is
      // deleted on its own.
      LibraryItem item = get(uri);
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         if (item.getContent() != null) {
            valcService.deleteLibraryItemBackingFromDb(getContentRef(item));
         }
         deleteLibraryItem(item.getId(), false, false);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   private EntityRef getContentRef(LibraryItem item) {
      // MEDIA and OTHER both map to the media entity type; only VAPP_TEMPLATE gets the template
      // type.
      String entityType = item.getContentType() == ContentType.VAPP_TEMPLATE ? "com.vmware.vcloud.entity.vapptemplate"
            : "com.vmware.vcloud.entity.media";

      return new EntityRef(BaseObjectId.from(item.getContent()).toString(), entityType, item.getName());
   }

   /**
    * Marks the library item located by its backing id as FAILED.
    * @param contentRef backing of the catalog item
    */
   @Override
   public void finalizeLibraryItemOnFailedCreation(EntityRef contentRef) {
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         // The item is found by its backing id, so this only works while the row still references
         // that backing.
         CatalogItemModel model = catalogItemDao.findCatalogItemByEntityId(BaseObjectId.from(contentRef));
         model.setStatus(Status.FAILED.toString());
         catalogItemDao.update(model);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   @Override
   public void finalizeLibraryItemAndBackingOnFailedCreation(EntityRef contentRef) {
      // vAlc finalizes the failed backing first; the model is then refreshed so the FAILED status
      // lands on the current row, all within one transaction.
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         valcService.finalizeEntityOnError(contentRef);
         CatalogItemModel model = catalogItemDao.findCatalogItemByEntityId(BaseObjectId.from(contentRef));
         catalogItemDao.refresh(model);
         model.setStatus(Status.FAILED.toString());
         catalogItemDao.update(model);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   /**
    * Items with a backing are deleted by vAlc together with the backing under one returned task;
    * items without one get a LIBRARY_ITEM_DELETE task that executeTask later runs through
    * deleteLibraryItem.
    */
   private URI deleteLibraryItemAndBacking(URI uri, boolean force) {
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(uri));
      if (model == null) {
         logger.warn("Library item {0} already deleted", uri);
         return null;
      }

      LibraryItem item = catalogItemModelToLibraryItem(model, true);
      URI taskUri = null;

      if (item.getContent() != null) {
         try {
            // MEDIA and OTHER use the media delete, VAPP_TEMPLATE the template delete; any other
            // type only logs, leaving taskUri null so the check below throws.
            if (item.getContentType() == ContentType.MEDIA || item.getContentType() == ContentType.OTHER) {
               BasicTaskSpec taskSpec = valcService.deleteLibraryItemAndMediaBacking(item.getContent(), force);
               if (taskSpec != null) {
                  taskUri = BaseObjectId.from(taskSpec.getEntityRef()).toURI();
               }
            } else if (item.getContentType() == ContentType.VAPP_TEMPLATE) {
               BasicTaskSpec taskSpec = valcService.deleteLibraryItemAndTemplateBacking(item.getContent(), force);
               if (taskSpec != null) {
                  taskUri = BaseObjectId.from(taskSpec.getEntityRef()).toURI();
               }
            } else {
               logger.error("Invalid content type {0} for library item {1}", item.getContentType(), item.getId());
            }

         } catch (Exception e) {
            // Any failure from vAlc is logged and rethrown as InternalServerErrorException.
            logger.error(e, "Unexpected exception while deleting library item {0}", item.getId());
            throw new InternalServerErrorException(e);
         }

      } else {
         // No backing: create a delete task owned by the catalog item and run it once committed
         EntityRef itemRef = createEntityRef(item);
         Conversation conversation = conversationFactory.getConversation();

         conversation.beginTransaction();
         try {
            TaskSpecInt task = new TaskSpecInt(TaskOperation.LIBRARY_ITEM_DELETE, item.getId());
            task.setOwner(itemRef);
            task.setProgressCollectionEnabled(true);
            // createBusyTask also marks the catalog item busy while the delete task exists.
            EntityRef taskRef = taskServiceInt.createBusyTask(task, itemRef);
            taskUri = BaseObjectId.from(taskRef).toURI();

            // Mark the library item as DELETING in the same transaction as the task creation
            model.setStatus(Status.DELETING.toString());
            conversation.commitTransaction();

            // Started only after the commit so the executor sees the committed task and the
            // DELETING status.
            taskServiceInt.runTaskNow(taskRef);
         } finally {
            conversation.rollBackTransactionIfActive();
         }
      }

      // Reached with null when vAlc returned no task spec or the content type was not supported.
      if (taskUri == null) {
         logger.error("Unable to schedule deletion of the catalog item {0}:{1}", item.getName(), item.getId());
         throw new InternalServerErrorException(
               String.format("Unable to schedule deletion of the catalog item: %s", item.getName()));
      }

      return taskUri;
   }

   /**
    * checkForBacking refuses to delete a row that still references a backing;
    * increaseLibraryVersion bumps the owning library's version in the same transaction.
    */
   private void deleteLibraryItem(URI uri, boolean checkForBacking, boolean increaseLibraryVersion) {
      BaseObjectId itemId = BaseObjectId.from(uri);
      CatalogItemModel model = catalogItemDao.get(itemId);

      if (model == null) {
         logger.warn("Library item {0} already deleted", uri);
      }

      boolean success = false;
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         if (checkForBacking && model.getEntity() != null) {
            throw new CannotDeleteLibraryItemWithBackingException(model.getName(), model.getEntity().toString());
         }

         // Re-read inside the transaction so the delete runs on the row as it is now; a row
         // deleted in the meantime is skipped without error.
         model = catalogItemDao.get(itemId);
         if (model != null) {
            catalogItemDao.delete(model);

            // Only bump the library version when requested
            if (increaseLibraryVersion) {
               libraryService.increaseVersionNumber(model.getCatalog().getId().toURI());
            }

            postCatalogItemEvent(EventTopic.CATALOG_ITEM_DELETE_EVENT, model, true);
         }

         conversation.commitTransaction();
         success = true;

      } finally {
         conversation.rollBackTransactionIfActive();
         // A failure event is posted only when the row still exists after rollback, i.e. the
         // delete really did not happen.
         if (!success && catalogItemDao.get(itemId) != null) {
            postCatalogItemEvent(EventTopic.CATALOG_ITEM_DELETE_EVENT, model, false);
         }
      }
   }

   @Override
   public URI deleteLibraryItemBacking(LibraryItem item) {
      URI taskUri = null;
      URI contentUri = item.getContent();
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(item.getId()));

      if (contentUri == null && model != null && model.getEntity() != null) {
         contentUri = BaseObjectId.from(model.getEntity()).toURI();
      }

      if (contentUri != null) {
         taskUri = deleteBacking(contentUri, item.getContentType());

         if (model != null) {
            model.setEntity(null);
            catalogItemDao.update(model);
         }
      }

      return taskUri;
   }

   @Override
   public URI deleteBacking(URI contentId, ContentType contentType) {
      logger.debug("Deleting the backing object: id = {0} ,type = {1}.", contentId, contentType);

      BasicTaskSpec taskSpec = null;

      try {
         if (contentType == ContentType.MEDIA || contentType == ContentType.OTHER) {
            taskSpec = valcService.deleteMediaBacking(contentId);
         } else if (contentType == ContentType.VAPP_TEMPLATE) {
            taskSpec = valcService.deleteVAppTemplateBacking(contentId);
         } else {
            logger.error("Invalid content type {0} for content {1}", contentType, contentId);
         }
      } catch (Exception e) {
         logger.error(e, "Unexpected exception while deleting vAlc backing {0}", contentId);
         throw new InternalServerErrorException(e);
      }

      if (taskSpec != null) {
         return BaseObjectId.from(taskSpec.getEntityRef()).toURI();
      } else {
         return null;
      }
   }

   @Override
   public URI move(URI item, LibraryItem destItem) {
      URI taskId = copyLibraryItemInt(item, destItem, true, null);
      return taskId;
   }

   @Override
   public URI legacyMove(URI item, LibraryItem destItem, URI legacyDestVdc, URI legacyStorageProfile) {
      LibraryItem sourceItem = get(item);

      LibraryItem targetItem = new LibraryItem(sourceItem);
      targetItem.setId(null);
      targetItem.setContent(null);
      String copyName = namingManager.generateTempName(targetItem.getName());
      targetItem.setName(copyName);

      if (StringUtils.isNotBlank(destItem.getDescription())) {
         targetItem.setDescription(destItem.getDescription());
      }

      URI srcBackingId = sourceItem.getContent();

      if (sourceItem.getLibraryId().equals(destItem.getLibraryId())) {
         targetItem.setLibraryId(destItem.getLibraryId());
      } else {

         // Pick the target library from the backing's vdc and the source library's storage profiles
         URI srcBackingVdc = valcService.getBackingVdc(srcBackingId, contentTypeToString(sourceItem.getContentType()));
         if (srcBackingVdc.equals(legacyDestVdc)) {
            Set<URI> storageProfiles = libraryService.get(sourceItem.getLibraryId()).getStorageProfiles();

            // Keep the source library when it has no storage profiles or already includes the requested one
            if (storageProfiles == null || storageProfiles.size() <= 0 || storageProfiles.contains(legacyStorageProfile)) {
               targetItem.setLibraryId(sourceItem.getLibraryId());
            } else {
               // Vdc matches, source library storage profiles do not include the requested one
               targetItem.setLibraryId(destItem.getLibraryId());
            }
         } else {
            // Vdcs do not match: use the target library
            targetItem.setLibraryId(destItem.getLibraryId());
         }
      }

      // The new row is inserted first, with version 1 and WAIT_FOR_TRANSFER, so the copy has an
      // item to attach to; if the copy call throws, the row is deleted with a backing check and a
      // library version bump.
      LibraryItem result = createInt(targetItem, true, false);
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(result.getId()));

      if (model == null) {
         throw new ContentLibraryException(null, MessageId.LIBRARY_ITEM_NOT_CREATED);
      }

      URI taskId;
      try {
         Library destLibrary = libraryService.get(targetItem.getLibraryId());

         taskId = valcService.copyBacking(srcBackingId, contentTypeToString(targetItem.getContentType()),
               getStorageProfiles(destLibrary, legacyStorageProfile, legacyDestVdc, model.getEntityType()),
               targetItem.getName(), targetItem.getDescription(), true, legacyStorageProfile);

      } catch (RuntimeException e) {
         deleteLibraryItem(result.getId(), true, true);
         throw e;
      }

      // The copy task's owner is stored as the new item's backing.
      BasicTaskSpec taskSpec = taskService
            .getTaskSpec(new EntityRef(CloudURI.toUuid(taskId), "com.vmware.vcloud.entity.task", null));
      model.setEntity(taskSpec.getOwner());
      catalogItemDao.update(model);

      return taskId;
   }

   @Override
   public URI legacyMoveOrphanedBacking(LibraryItem srcItem, LibraryItem destItem, URI legacyDestVdc, URI legacyStorageProfile) {
      LibraryItem targetItem = new LibraryItem(destItem);

      // Get name/description from item represented by backing
      if (StringUtils.isBlank(targetItem.getName()) || StringUtils.isBlank(targetItem.getDescription())) {
         if (ContentType.MEDIA.equals(srcItem.getContentType()) || ContentType.OTHER.equals(srcItem.getContentType())) {
            MediaBacking isoBacking = valcService.getMediaBacking(srcItem.getContent());
            srcItem.setName(isoBacking.getName());
            srcItem.setDescription(isoBacking.getDescription());
         } else if (ContentType.VAPP_TEMPLATE.equals(srcItem.getContentType())) {
            VAppTemplateBacking templateBacking = valcService.getVAppTemplateBacking(srcItem.getContent(), false);
            srcItem.setName(templateBacking.getName());
            srcItem.setDescription(templateBacking.getDescription());
         } else {
            logger.warn("Unexpected catalog item content type {0} for catalog item content {1}", srcItem.getContentType(),
                  srcItem.getContent());
            throw new UnsupportedOperationException();
         }

         if (StringUtils.isBlank(targetItem.getName())) {
            targetItem.setName(srcItem.getName());
         }

         if (StringUtils.isBlank(targetItem.getDescription())) {
            targetItem.setDescription(srcItem.getDescription());
         }
      }

      // Same pattern as legacyMove: insert the row, copy the backing, delete the row again if the
      // copy throws, then record the task owner as backing.
      LibraryItem result = createInt(targetItem, true, false);
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(result.getId()));

      if (model == null) {
         throw new ContentLibraryException(null, MessageId.LIBRARY_ITEM_NOT_CREATED);
      }

      URI taskId;
      try {
         Library destLibrary = libraryService.get(targetItem.getLibraryId());
         taskId = valcService.copyBacking(srcItem.getContent(), contentTypeToString(targetItem.getContentType()),
               getStorageProfiles(destLibrary, legacyStorageProfile, legacyDestVdc, model.getEntityType()), targetItem.getName(),
               targetItem.getDescription(), true, legacyStorageProfile);

      } catch (RuntimeException e) {
         logger.debug(e, "Failed to move backing, delete the newly created library item: {0}", result.getName());
         deleteLibraryItem(result.getId(), true, true);
         throw e;
      }

      BasicTaskSpec taskSpec = taskService
            .getTaskSpec(new EntityRef(CloudURI.toUuid(taskId), "com.vmware.vcloud.entity.task", null));
      model.setEntity(taskSpec.getOwner());
      catalogItemDao.update(model);

      return taskId;
   }

   @Override
   public LibraryItem createFromSync(LibraryItem item) {
      return createInt(item, false, false);
   }

   @Override
   public LibraryItem createFromImport(LibraryItem item) {
      return createInt(item, true, false);
   }

   /**
    * Inserts a new catalog row in WAIT_FOR_TRANSFER status and returns it converted back with
    * backing info. The id is cleared so the DAO assigns a new one; with updateVersionNumber the
    * item starts at version 1 with a random content ETag and the library version is raised in the
    * same transaction.
    */
   private LibraryItem createInt(LibraryItem item, boolean updateVersionNumber, boolean isUpdateMetadata) {
      logger.debug("Creating library item. name:{0} ({1})", item.getName(), item.getContentType());

      item.setId(null);
      if (updateVersionNumber) {
         // Create with version 1. Next updates bump version.
         item.setVersionNumber(1L);
         // Content ETag
         item.setContentEtag(UUID.randomUUID().toString());
      }

      item.setStatus(Status.WAIT_FOR_TRANSFER);
      CatalogItemModel model = libraryItemToCatalogItemModel(item);
      model.setDateCreated(new Date());
      boolean success = false;
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         if (updateVersionNumber) {
            libraryService.increaseVersionNumber(item.getLibraryId());
         }

         catalogItemDao.insert(model);
         postCatalogItemEvent(EventTopic.CATALOG_ITEM_CREATE_EVENT, model, true);

         conversation.commitTransaction();
         success = true;
      } catch (ConstraintViolationException e) {
         throw new DuplicateLibraryItemNameException();
      } finally {
         conversation.rollBackTransactionIfActive();
         if (!success) {
            postCatalogItemEvent(EventTopic.CATALOG_ITEM_CREATE_EVENT, model, false);
         }
      }

      // The caller's content type is put back because conversion derives it from the backing or
      // the stored type string, e.g. an OTHER item without a backing is stored with the media
      // string and would read back as MEDIA.
      LibraryItem result = catalogItemModelToLibraryItem(model, true);
      if (item.getContentType() != null) {
         result.setContentType(item.getContentType());
      }

      // Local items start CreateLibraryItemActivity right away; remote items wait until
      // fetchBacking runs.
      if (!result.isRemote()) {
         CreateLibraryItemActivity.State creationState = new CreateLibraryItemActivity.State(result.getId());
         activityTemplate.run(CreateLibraryItemActivity.class, creationState);
      }

      // updateMetadata asserts that content is set, so callers passing true must supply an item
      // with a backing.
      if (isUpdateMetadata) {
         updateMetadata(item);
      }

      return result;
   }

   @Override
   public URI copy(URI item, LibraryItem destItem) {
      // Plain copy: the source backing is kept and the default storage profile of the destination
      // library is used.
      URI taskId = copyLibraryItemInt(item, destItem, false, null);
      return taskId;
   }

   @Override
   public URI legacyCopy(URI item, LibraryItem destItem, URI legacyStorageProfile) {
      URI taskId = copyLibraryItemInt(item, destItem, false, legacyStorageProfile);
      return taskId;
   }

   /**
    * Clones the source item into destItem's library, with name and description overridden only by
    * non-blank values from destItem. The source backing id is kept aside and cleared so createInt
    * inserts a row with no backing; vAlc then copies the backing, and the copy task's owner
    * becomes the new item's backing.
    */
   private URI copyLibraryItemInt(URI srcItem, LibraryItem destItem, boolean isDeleteSource,
         URI legacyStorageProfile) {

      LibraryItem sourceItem = get(srcItem);

      LibraryItem targetItem = new LibraryItem(sourceItem);
      targetItem.setId(null);

      if (StringUtils.isNotBlank(destItem.getName())) {
         targetItem.setName(destItem.getName());
      }
      if (StringUtils.isNotBlank(destItem.getDescription())) {
         targetItem.setDescription(destItem.getDescription());
      }

      targetItem.setLibraryId(destItem.getLibraryId());

      URI srcBackingId = targetItem.getContent();
      targetItem.setContent(null);

      LibraryItem result = createInt(targetItem, true, false);

      // Cache URI instead of object
      URI resultItemUri = result.getId();
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(resultItemUri));

      if (model == null) {
         throw new ContentLibraryException(null, MessageId.LIBRARY_ITEM_NOT_CREATED);
      }
      URI taskId;
      try {
         Library destLibrary = libraryService.get(targetItem.getLibraryId());
         // getStorageProfiles always yields a one-element list with the library's profile for the
         // item's entity type, or the legacy profile when one is given.
         List<URI> storagePolicies = getStorageProfiles(destLibrary, legacyStorageProfile, null,
               model.getEntityType());

         taskId = valcService.copyBacking(
               srcBackingId, contentTypeToString(targetItem.getContentType()),
               storagePolicies, targetItem.getName(), targetItem.getDescription(), isDeleteSource,
               legacyStorageProfile);
      } catch (RuntimeException e) {
         // Rolls back the just-created row; the backing check passes because the row has no
         // backing yet.
         deleteLibraryItem(result.getId(), true, true);
         throw e;
      }

      BasicTaskSpec taskSpec = taskService
            .getTaskSpec(new EntityRef(CloudURI.toUuid(taskId), "com.vmware.vcloud.entity.task", null));
      
      // Persist the copy task owner as backing, using the cached item uri
      updateLibraryItemBacking(resultItemUri, taskSpec.getOwner());
      
      return taskId;
   }

   /**
    * Rejects a second item of the same name and entity type string in the library before any
    * backing or transfer is created.
    */
   private void validateDuplicateLibraryItemName(LibraryItem item) {
      CatalogItemModel model = catalogItemDao.findCatalogItemByNameAndCatalogIdAndType(item.getName(),
            BaseObjectId.from(item.getLibraryId()), contentTypeToString(item.getContentType()));
      if (model != null) {
         throw new BadRequestException(MessageId.DUPLICATE_LIBRARY_ITEM_NAME);
      }
   }

   @Override
   public LibraryItem upload(LibraryItem item) {
      // Flags: bump versions, create the backing asynchronously, no manifest required, and update
      // metadata.
      return upload(item, null, true, true, false, true);
   }

   @Override
   public LibraryItem legacyUpload(LibraryItem item, URI legacyStorageProfile) {
      // Same as upload but with a legacy storage profile and without a metadata update.
      return upload(item, legacyStorageProfile, true, true, false, false);
   }

   @Override
   public LibraryItem clspUpload(LibraryItem item) {
      // Keeps the version supplied by the caller, waits for the backing, requires a manifest and
      // updates metadata.
      return upload(item, null, false, false, true, true);
   }

   private List<URI> getStorageProfiles(Library library, URI legacyStorageProfile, URI legacyVdc,
         String requiredEntityType) {

      return Collections.singletonList(
            libraryService.getStorageProfile(library.getId(), legacyStorageProfile, legacyVdc, requiredEntityType));
   }

   private LibraryItem upload(LibraryItem item, URI legacyStorageProfile, boolean updateVersionNumber,
         boolean asynchronous, boolean manifestRequired, boolean isUpdateMetadata) {
      // The duplicate name check runs first so a rejected upload leaves no transfer session or
      // backing behind.
      validateDuplicateLibraryItemName(item);

      URI libraryId = item.getLibraryId();
      Library library = libraryService.get(libraryId);
      LibrarySubscriptionSettings subscriptionSettings = library.getLibrarySubscriptionSettings();
      // Items in libraries subscribed to external feeds without a local copy are remote; their
      // backing is created without an eager transfer.
      if (subscriptionSettings.isSubscribedToExternalFeeds() && !subscriptionSettings.isLocalCopy()) {
         item.setRemote(true);
      }
      // The backing is created before the catalog row exists, so item has no id here and the
      // transfer session id is carried on the returned item instead of being written to a row.
      LibraryItem result = createPlaceToUploadBacking(item, !item.isRemote(), legacyStorageProfile, asynchronous,
            manifestRequired);
      return createInt(result, updateVersionNumber, isUpdateMetadata);
   }

   /**
    * VAPP_TEMPLATE goes to the OVF template path; every other type, including OTHER, goes to the
    * media path.
    */
   private LibraryItem createPlaceToUploadBacking(LibraryItem item, boolean eagerTransfer, URI legacyStorageProfile,
         boolean asynchronous, boolean manifestRequired) {
      LibraryItem result = new LibraryItem(item);
      if (ContentType.VAPP_TEMPLATE.equals(item.getContentType())) {
         result = createUploadableTemplate(item, eagerTransfer, legacyStorageProfile, asynchronous, manifestRequired);
      } else {
         result = uploadMedia(item, eagerTransfer, legacyStorageProfile, asynchronous);
      }
      return result;
   }

   private TransferEndpoint sourceToEndpoint(SourceInfo source) {
      // A null source gives an endpoint with no URL; a malformed location makes toUrl throw
      // ContentLibraryException.
      if (source == null) {
         return new TransferEndpoint();
      }

      TransferEndpoint result = new TransferEndpoint(toUrl(source.getLocation()), source.getUsername(),
            source.getPassword());

      return result;
   }

   private LibraryItem uploadMedia(LibraryItem item, boolean fetchContent, URI legacyStorageProfile,
         boolean asynchronous) {
      // If the content is to be fetched, start the transfer from the source
      URI transferSessionId = null;
      // A single "file" transfer of the item's size is started only when content is fetched; the
      // session id is saved on the catalog row only when the item already has an id.
      if (fetchContent) {
         TransferItem transferItem = new TransferItem("file", item.getSize(), null);
         transferItem.source = sourceToEndpoint(item.getSource());

         Set<TransferItem> transferItems = Collections.singleton(transferItem);

         transferSessionId = transferService.createSession(transferItems);
         transferService.startTransfer(transferSessionId, transferItems);
         if (item.getId() != null) {
            CatalogItemModel catItem = catalogItemDao.get(BaseObjectId.from(item.getId()));
            catItem.setTransferSessionId(BaseObjectId.from(transferSessionId).getId());
            catalogItemDao.update(catItem);
         }
      }

      // Size is required in both branches because the media backing is created with that size.
      if (item.getSize() == null) {
         throw new ContentLibraryException(null, MessageId.MISSING_MEDIA_SIZE);
      }

      long size = item.getSize().longValue();

      Library lib = libraryService.get(item.getLibraryId());
      VAlcService.CreateBackingFuture createBackingfuture;

      // MEDIA items get an ISO backing; every other type gets a generic media backing.
      if (item.getContentType() == ContentType.MEDIA) {
         createBackingfuture = valcService.createIsoMediaBacking(item.getContent(), transferSessionId, item.getName(),
            item.getDescription(), size,
            getStorageProfiles(lib, legacyStorageProfile, null, "com.vmware.vcloud.entity.media"),
            fetchContent, legacyStorageProfile);
      } else {
         createBackingfuture = valcService.createMediaBacking(item.getContent(), transferSessionId, item.getName(),
            item.getDescription(), size,
            getStorageProfiles(lib, legacyStorageProfile, null, "com.vmware.vcloud.entity.media"),
            fetchContent, legacyStorageProfile);
      }

      // Wait on the caller thread for the media backing to be created, cancelling it if the sync task is cancelled
      if (!asynchronous) {
         // Each get waits at most 5 minutes; on timeout the running sync task for this item is
         // looked up and, if it asks for cancellation, the future is cancelled, which ends the
         // loop on the next check.
         while (!createBackingfuture.isDone()) {
            try {
               createBackingfuture.get(WAIT_TIMEOUT_FOR_CANCELLATION_CHECK_MINUTES, TimeUnit.MINUTES);
            } catch (TimeoutException e) {
               BasicTaskSpec libraryItemSyncTask = getLibraryItemSyncTask(item.getId());
               if (libraryItemSyncTask != null && libraryItemSyncTask.getCancelRequested()) {
                  createBackingfuture.cancel(true);
               }
            } catch (InterruptedException | ExecutionException e) {
               logger.error("Unexpected exception while waiting for the backing future to be done.", createBackingfuture);
            }
         }
      }

      // The backing URI is read from the future in both modes, and the file infos reflect the
      // backing as vAlc reports it at this moment.
      URI backingId = createBackingfuture.getBackingUri();

      LibraryItem result = new LibraryItem(item);

      result.setContent(backingId);

      MediaBacking backing = valcService.getMediaBacking(backingId);

      result.setTransferSessionId(transferSessionId);
      result.setFileInfos(vAlcFileInfoToFileInfo(backing.getFileInfo()));

      return result;
   }

   private List<com.vmware.cl.FileInfo> vAlcFileInfoToFileInfo(List<FileInfo> valcFiles) {
      // Converts each vAlc file info in order; the list has the same size as the input.
      List<com.vmware.cl.FileInfo> files = new ArrayList<>(valcFiles.size());

      for (FileInfo valcFile : valcFiles) {
         files.add(com.vmware.cl.FileInfo.fromVAlcFileInfo(valcFile));
      }

      return files;
   }

   private LibraryItem createUploadableTemplate(LibraryItem item, boolean fetchContent, URI legacyStorageProfile,
         boolean asynchronous, boolean manifestRequired) {
      // An explicit manifest setting on the item wins; the parameter only fills in a missing one.
      if (item.isManifestRequired() == null) {
         item.setManifestRequired(manifestRequired);
      }

      long maximumOvfDescriptorSizeBytes = contentLibraryConfigurationService.getMaxOvfDescriptorSizeInBytes();
      
      // The descriptor transfer has no fixed size, only the configured maximum OVF descriptor size
      // as its limit.
      TransferItem transferItem = new TransferItem("descriptor.ovf", null, maximumOvfDescriptorSizeBytes);

      transferItem.source = sourceToEndpoint(item.getSource());

      boolean preserveIdentityInfo = false;
      URL sourceUrl = transferItem.source.url;
      // A local file source ending in "descriptor-with-id.ovf" keeps the identity information of
      // the template, and the transfer item is renamed to match.
      if (sourceUrl != null && sourceUrl.getProtocol().toLowerCase().equals("file")
            && sourceUrl.getFile().endsWith("descriptor-with-id.ovf")) {
         preserveIdentityInfo = true;
         transferItem.name = "descriptor-with-id.ovf";
      }

      Set<TransferItem> transferItems = Collections.singleton(transferItem);
      // Unlike media, the descriptor transfer is always started, whatever fetchContent says.
      URI transferSessionId = transferService.createSession(transferItems);
      transferService.startTransfer(transferSessionId, transferItems);

      if (item.getId() != null) {
         CatalogItemModel catItem = catalogItemDao.get(BaseObjectId.from(item.getId()));
         catItem.setTransferSessionId(BaseObjectId.from(transferSessionId).getId());
         catalogItemDao.update(catItem);
      }

      Library lib = libraryService.get(item.getLibraryId());

      Map<String, String> clSourceHrefs = item.getSourceHrefs();
      Map<String, SourceFileInfo> clSources = new HashMap<String, SourceFileInfo>();
      // Other files listed in the source hrefs are resolved against the descriptor URL so vAlc can
      // fetch them with the same credentials.
      if (sourceUrl != null && !clSourceHrefs.isEmpty()) {
         populateContentLibrarySources(transferItem, sourceUrl, clSourceHrefs, clSources);
      }

      VAlcService.CreateBackingFuture backingFuture = valcService.createVAppTemplateBacking(item.getContent(), transferSessionId,
            item.getName(), item.getDescription(),
            getStorageProfiles(lib, legacyStorageProfile, null, "com.vmware.vcloud.entity.vapptemplate"),
            preserveIdentityInfo, item.isManifestRequired(), fetchContent, legacyStorageProfile, clSources);
      // Wait on the caller thread for the vapp template backing to be created, cancelling it if the sync task is cancelled
      if (!asynchronous) {
         while (!backingFuture.isDone()) {
            try {
               backingFuture.get(WAIT_TIMEOUT_FOR_CANCELLATION_CHECK_MINUTES, TimeUnit.MINUTES);
            } catch (TimeoutException e) {
               BasicTaskSpec libraryItemSyncTask = getLibraryItemSyncTask(item.getId());
               if (libraryItemSyncTask != null && libraryItemSyncTask.getCancelRequested()) {
                  backingFuture.cancel(true);
               }
            } catch (InterruptedException | ExecutionException e) {
               logger.error("Unexpected exception while waiting for the backing future to be done.", backingFuture);
            }
         }
      }

      URI templateUri = backingFuture.getBackingUri();

      LibraryItem result = new LibraryItem(item);
      result.setContent(templateUri);
      result.setTransferSessionId(transferSessionId);

      VAppTemplateBacking vAppTemplateBacking = valcService.getVAppTemplateBacking(templateUri, false);
      // The backing's gold master flag is copied into the returned item's properties as "true" or
      // "false".
      result.getProperties().put(Tag.GOLD_MASTER.asJsonString(),
         Boolean.toString(vAppTemplateBacking.isGoldMaster()));
      result.setFileInfos(vAlcFileInfoToFileInfo(vAppTemplateBacking.getFileInfo()));

      return result;
   }

   @Override
   public BasicTaskSpec getLibraryItemSyncTask(URI libraryItemId) {
      TaskFilterParams filterParams = new TaskFilterParams();
      filterParams.setTarget(new EntityRef(BaseObjectId.from(libraryItemId).getId(),
         "com.vmware.vcloud.entity.catalogitem", ""));
      filterParams.setActive(true);

      @SuppressWarnings("unchecked")
      List<TaskSpec> tasks = (List<TaskSpec>) ConversationContextExecutor.execute(new RunnableContext<List<TaskSpec>>() {
         @Override
         public List<TaskSpec> run() {
            return taskService.getTasks(filterParams);
         }
      });
      
      for (BasicTaskSpec task : tasks) {
         if (task.getStatus().toString().equals(TaskStatus.RUNNING.toString())
            && task.getOperationName().toString().equals(TaskOperation.LIBRARY_ITEM_SYNC.toString())) {
            return task;
         }
      }
      return null;
   }

   /**
    * Resolves every non-descriptor href relative to the descriptor's folder. Example: descriptor
    * href "ovf/vm/descriptor.ovf" gives the common prefix "ovf/vm/", so "ovf/vm/disk1.vmdk"
    * becomes "disk1.vmdk" and resolves next to the descriptor in sourceUrl; an href outside that
    * prefix is resolved unchanged. Each result gets the descriptor endpoint's username and
    * password.
    */
   static void populateContentLibrarySources(TransferItem transferItem, URL sourceUrl,
         Map<String, String> clSourceHrefs, Map<String, SourceFileInfo> clSources) {
      String descriptorRelativeHref = clSourceHrefs.get(transferItem.name);
      // The hrefs are keyed by transfer item name, which may be "descriptor-with-id.ovf"; with no
      // entry for it, no other file is resolved.
      if (descriptorRelativeHref == null) {
         logger.warn("Descriptor href is not available for item {0}", transferItem.name);
         return;
      }
      int nameIdx = descriptorRelativeHref.lastIndexOf("/");
      for (String clSource : clSourceHrefs.keySet()) {
         if (clSource.equals(transferItem.name)) {
            continue;
         }

         String href = null;
         try {
            href = clSourceHrefs.get(clSource);
            if (nameIdx != -1) {
               String commonPath = descriptorRelativeHref.substring(0, nameIdx + 1);
               if (href.startsWith(commonPath)) {
                  href = href.substring(commonPath.length());
               }
            }
            URI resolvedUri = sourceUrl.toURI().resolve(href);
            SourceFileInfo fInfo = new SourceFileInfo();
            fInfo.setUrl(resolvedUri);
            fInfo.setUsername(transferItem.source.username);
            fInfo.setPassword(transferItem.source.password);
            clSources.put(clSource, fInfo);
         } catch (URISyntaxException e) {
            // A file whose href cannot be resolved is logged and left out of clSources; the others
            // are still added.
            logger.warn(e, "Resolving cl href {0} with sourceUrl {1} failed ", sourceUrl, href);
         }

      }

   }

   @Override
   public URI enableDownload(URI itemUri) {
      LibraryItem item = get(itemUri);

      if (item.getContentType() != ContentType.MEDIA && item.getContentType() != ContentType.OTHER
            && item.getContentType() != ContentType.VAPP_TEMPLATE) {
         logger.debug("enableDownload does not support content type {0}", item.getContentType());
         throw new UnsupportedOperationException();
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();
      try {
         TaskSpecInt task = new TaskSpecInt(TaskOperation.LIBRARY_ITEM_ENABLE_DOWNLOAD, itemUri);
         task.setOwner(createEntityRef(item));
         task.setProgressCollectionEnabled(true);

         EntityRef taskRef = taskServiceInt.createTask(task);
         conversation.commitTransaction();
         taskServiceInt.runTaskNow(taskRef);
         logger.debug("enableDownload returning newly created task: {0}", taskRef);
         return BaseObjectId.from(taskRef).toURI();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public TaskSpec updateLibraryItemAndBacking(LibraryItem item, ResourceEntitySpec backingSpec) {

      if (item.getContent() == null) {
         throw new InternalServerErrorException(String
            .format("Cannot update catalog item %s (id: %s) since it does not have a valid backing.",
               item.getName(), item.getId()));
      }

      EntityRef taskRef;
      
      EntityRef backingRef = backingSpec == null ? getBackingRef(item) : backingSpec.getEntityRef();
      Collection<EntityRef> busyRefs;
      TaskSpecInt task;
      // Templates lock the template and all its VMs for the task; media lock only the backing.
      if (item.getContentType() == ContentType.VAPP_TEMPLATE) {

         // Lock the template together with its VMs
         busyRefs = valcService.getTemplateAndVmRefs(backingRef);

         task = new TaskSpecInt(TaskOperation.VDC_UPDATE_TEMPLATE, item);

      } else {
         busyRefs = new ArrayList<>(1);

         // Lock the media backing only
         busyRefs.add(backingRef);
         task = new TaskSpecInt(TaskOperation.VDC_UPDATE_MEDIA, item);
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();
      try {
         // The item itself becomes the task's default parameter and backingSpec, possibly null, is
         // stored under UPDATE_TASK_BACKING_SPEC for the executor.
         task.setParam(UPDATE_TASK_BACKING_SPEC, backingSpec);
         task.setOwner(backingRef);
 
         // When content is being uploaded the task is created without busy references, so the
         // backing is not locked.
         if (item.isContentUploadRequired()) {
            taskRef = taskServiceInt.createTask(task);
         } else {
            taskRef = taskServiceInt.createBusyTask(task, busyRefs);
         }

         conversation.commitTransaction();
         taskServiceInt.runTaskNow(taskRef);
         return taskService.getTaskSpec(taskRef);
      } finally {
         conversation.rollBackTransactionIfActive();
      }

   }

   /**
    * Runs the catalog update as a legacy update with a version bump (no vAlc name push, no
    * metadata), then updates the backing in vAlc either from the stored spec or from the item's
    * name and description, and waits for that vAlc task.
    */
   private void updateLibraryItemAndBackingTask(EntityRef task, Map<String, Object> paramsMap) {

      LibraryItem item = (LibraryItem) paramsMap.get("taskSpecInt.defaultParam");
      ResourceEntitySpec backingSpec = (ResourceEntitySpec) paramsMap.get(UPDATE_TASK_BACKING_SPEC);

      item = update(item, null, true, true, false, true, false);
      BasicTaskSpec spec = null;
      if (backingSpec != null) {
         spec = valcService.updateLibraryItemBacking(backingSpec);

      } else {
         spec = valcService.updateLibraryItemBacking(item.getContent(),
            contentTypeToString(item.getContentType()),
            item.getName(), item.getDescription());
      }

      taskUtils.waitForTaskCompletion(spec.getEntityRef());
   }

   /**
    * Uses the stored item's content id, type and name, not the values in updatedItem.
    */
   private EntityRef getBackingRef(LibraryItem updatedItem) {
      LibraryItem currentItem = get(updatedItem.getId()); // get the existing item
      return new EntityRef(CloudURI.toUuid(currentItem.getContent()),
         contentTypeToString(currentItem.getContentType()),
         currentItem.getName());
   }

   @Override
   public void disableDownload(URI templateContent) {
      valcService.disableDownload(templateContent);
   }

   /**
    * Successful changes are posted as transactional events that go out with the commit; failures
    * are posted at once, since no commit will follow. A dispatch error caused by exactly
    * ConstraintViolationException (class equality, subclasses excluded) becomes
    * DuplicateLibraryItemNameException; any other becomes InternalServerErrorException.
    */
   public void postCatalogItemEvent(EventTopic eventType, CatalogItemModel model, boolean success) {

      try {
         Event event = new CatalogItemEventBuilder().eventOfType(eventType).fromSource(model).withStatus(success)
               .build();

         if (success) {
            EventHelper.getInstance().postTransactionalEvent(event);
         } else {
            EventHelper.getInstance().postEvent(event);
         }

      } catch (EventDispatchException e) {
         logger.error(e, "An error occurred while posting an event.");
         if (e.getCause() != null && e.getCause().getClass().equals(ConstraintViolationException.class)) {
            throw new DuplicateLibraryItemNameException();
         } else {
            throw new InternalServerErrorException(e);
         }
      }
   }

   @Override
   public void postCatalogItemEvent(EventTopic eventType, LibraryItem libraryItem, boolean success) {
      // Builds a detached model first, which requires the item's library to exist.
      CatalogItemModel model = libraryItemToCatalogItemModel(libraryItem);
      postCatalogItemEvent(eventType, model, success);
   }

   private List<LibraryItem> catalogItemModelsToLibraryItems(Collection<CatalogItemModel> models) {
      // Loads backing info per item; an item whose conversion throws is logged and left out.
      List<LibraryItem> results = new ArrayList<LibraryItem>(models.size());
      for (CatalogItemModel m : models) {
         // Skip items that cannot be converted
         LibraryItem item;
         try {
            item = catalogItemModelToLibraryItem(m, true);
         } catch (Exception e) {
            logger.warn("Failed to lookup catalog item model: " + m, e);
            continue;
         }
         results.add(item);
      }
      return results;
   }

   private List<LibraryItem> catalogItemModelsToLibraryItemsWithoutLoadingBackingInfo(
         Collection<CatalogItemModel> models) {
      // Same as catalogItemModelsToLibraryItems but without any vAlc or metadata calls per item.
      List<LibraryItem> results = new ArrayList<LibraryItem>(models.size());
      for (CatalogItemModel m : models) {
         // Skip items that cannot be converted
         LibraryItem item;
         try {
            item = catalogItemModelToLibraryItem(m, false);
         } catch (Exception e) {
            logger.warn("Failed to lookup catalog item model: " + m, e);
            continue;
         }
         results.add(item);
      }
      return results;
   }

   /**
    * Copies the row's fields into a new LibraryItem; with loadBackingInfo it also reads the
    * backing's files, name, owner and metadata from vAlc. The remote flag is worked out from the
    * library's subscription settings on every call.
    */
   public LibraryItem catalogItemModelToLibraryItem(CatalogItemModel model, boolean loadBackingInfo) {
      LibraryItem result = new LibraryItem();

      result.setId(model.getId().toURI());
      result.setLibraryId(model.getCatalog().getId().toURI());
      result.setOrgId(model.getCatalog().getOrgId().toURI());
      result.setName(model.getName());
      result.setDescription(model.getDescription());
      result.setDateCreated(model.getDateCreated());
      result.setProperties(model.getProperties());
      result.setAdvancedProperties(model.getAdvancedProperties());
      result.setVersionNumber(model.getVersion());
      result.setContentEtag(model.getContentEtag());
      // Status.valueOf throws for a stored string that matches no status.
      result.setStatus(LibraryItem.Status.valueOf(model.getStatus()));

      if (model.getLastSuccessfulSync() != null) {
         result.setLastSuccessfulSync(model.getLastSuccessfulSync());
      }

      if (model.getSource() != null) {
         SourceInfo source = new SourceInfo();
         source.setLocation(model.getSource());
         result.setSource(source);
      }

      // A library item without a backing still reports its content type from the stored entity type
      if (model.getEntity() != null) {
         contentRefToLibraryItem(model.getEntity(), result);
      } else {
         // Without a backing the type comes from the stored entity type string, so OTHER reads
         // back as MEDIA and unknown strings as null.
         result.setContentType(EntityTypeStringToContentType(model.getEntityType()));
      }

      if (model.getTransferSessionId() != null) {
         result.setTransferSessionId(CloudURI.from(model.getTransferSessionId()));
      }
      URI ownerId = null;

      if (loadBackingInfo) {
         URI backingId = result.getContent();
         // An item without a backing has no files and is owned by the catalog's user.
         if (backingId == null) {
            result.setFileInfos(Collections.emptyList());
            ownerId = model.getCatalog().getUserId().toURI();
         } else {
            Long size = 0L;
            List<com.vmware.cl.FileInfo> fileInfo;
            EntityRef contentRef = model.getEntity();

            if (ContentType.MEDIA.equals(result.getContentType()) || ContentType.OTHER.equals(result.getContentType())) {
               MediaBacking isoBacking = valcService.getMediaBacking(backingId);
               fileInfo = vAlcFileInfoToFileInfo(isoBacking.getFileInfo());
               contentRef.setName(isoBacking.getName());
               ownerId = isoBacking.getOwner();
            } else if (ContentType.VAPP_TEMPLATE.equals(result.getContentType())) {
               CatalogModel catalog = model.getCatalog();
               // The template backing includes identity information only when the catalog
               // preserves it and has a published URL.
               VAppTemplateBacking templateBacking = valcService.getVAppTemplateBacking(backingId,
                     catalog.getPreserveIdentityInfoFlag() && catalog.getLibraryPublishedURL() != null);
               fileInfo = vAlcFileInfoToFileInfo(templateBacking.getFileInfo());
               contentRef.setName(templateBacking.getName());
               ownerId = templateBacking.getOwner();
               result.getProperties().put(Tag.GOLD_MASTER.asJsonString(),
                  Boolean.toString(templateBacking.isGoldMaster()));
            } else {
               fileInfo = Collections.emptyList();
               logger.warn("Unexpected library item type {0} for library item {1}", result.getContentType(), result.getId());
            }

            // Size is the sum of all known file sizes; files with a null size count as zero.
            // Example: files of 100, null and 50 bytes give 150.
            for (com.vmware.cl.FileInfo f : fileInfo) {
               if (f.sizeInBytes != null) {
                  size += f.sizeInBytes;
               }
            }

            result.setSize(size);
            result.setFileInfos(fileInfo);
            result.setMetadatas(getMetadatas(contentRef));
            // VM metadata is read only for template backings, keyed by VM name.
            if ("com.vmware.vcloud.entity.vapptemplate".equals(contentRef.getType())) {
               result.setVmMetadatas(getVmMetadatas(contentRef));
            }
         }
      }

      // Falls back to the catalog's user when the backing reported no owner or backing info was
      // not loaded.
      if (ownerId == null) {
         ownerId = model.getCatalog().getUserId().toURI();
      }
      result.setOwnerId(ownerId);
      
      // Remote flag follows the library subscription settings
      Library library = libraryService.get(result.getLibraryId());
      LibrarySubscriptionSettings subscriptions = library.getLibrarySubscriptionSettings();
      result.setRemote(subscriptions.isSubscribedToExternalFeeds() && !subscriptions.isLocalCopy());

      return result;
   }

   private LibraryItem contentRefToLibraryItem(EntityRef content, LibraryItem item) {
      // Non-template entities need a vAlc lookup: ISO media becomes MEDIA, any other media type
      // becomes OTHER.
      item.setContent(BaseObjectId.from(content.getId()).toURI());
      if ("com.vmware.vcloud.entity.vapptemplate".equals(content.getType())) {
         item.setContentType(ContentType.VAPP_TEMPLATE);
      } else {
         MediaType mediaType = valcService.getMediaType(content);
         if (MediaType.ISO == mediaType) {
            item.setContentType(ContentType.MEDIA);
         } else {
            item.setContentType(ContentType.OTHER);
         }
      }
      if (content.getName() != null) {
         item.setContentName(content.getName());
      }
      return item;
   }

   private String contentTypeToString(ContentType type) {
      // Every type other than VAPP_TEMPLATE, including OTHER and null, maps to the media entity
      // type.
      if (ContentType.VAPP_TEMPLATE.equals(type)) {
         return "com.vmware.vcloud.entity.vapptemplate";
      }
      return "com.vmware.vcloud.entity.media";
   }

   private ContentType EntityTypeStringToContentType(String type) {
      // Unknown or null strings give null, and the media string always gives MEDIA, never OTHER.
      if ("com.vmware.vcloud.entity.media".equals(type)) {
         return ContentType.MEDIA;
      } else if ("com.vmware.vcloud.entity.vapptemplate".equals(type)) {
         return ContentType.VAPP_TEMPLATE;
      }
      return null;
   }

   private EntityRef libraryItemToContentRef(LibraryItem item) {
      // The reference is named after the item, and null content gives a null reference, which
      // clears the model's entity.
      if (item.getContent() == null) {
         return null;
      }
      return new EntityRef(BaseObjectId.from(item.getContent()).getId(), contentTypeToString(item.getContentType()),
            item.getName());
   }

   /**
    * Builds a new, unsaved model from the item; the library must exist, the id is set only for
    * existing items and the status must be non-null.
    */
   public CatalogItemModel libraryItemToCatalogItemModel(LibraryItem item) {
      CatalogModel catalogModel = catalogDao.get(BaseObjectId.from(item.getLibraryId()));
      if (catalogModel == null) {
         throw new LibraryNotFoundException(item.getLibraryId());
      }

      CatalogItemModel model = new CatalogItemModel();
      if (item.getId() != null) {
         model.setId(BaseObjectId.from(item.getId()));
      }
      model.setCatalog(catalogModel);
      model.setName(item.getName());
      model.setDescription(item.getDescription());
      model.setEntity(libraryItemToContentRef(item));

      if (item.getLastSuccessfulSync() != null) {
         model.setLastSuccessfulSync(item.getLastSuccessfulSync());
      }

      model.setEntityType(contentTypeToString(item.getContentType()));
      model.setVersion(item.getVersionNumber());
      model.setContentEtag(item.getContentEtag());
      model.setStatus(item.getStatus().toString());

      if (item.getSource() != null) {
         model.setSource(item.getSource().getLocation());
      }
      model.setProperties(item.getProperties());
      model.setAdvancedProperties(item.getAdvancedProperties());
      if (item.getTransferSessionId() != null) {
         model.setTransferSessionId(CloudURI.toUuid(item.getTransferSessionId()));
      }
      return model;
   }

   private void retrieveAndWaitForBacking(LibraryItem item) {
      // Blocks until fetchBacking's future completes; an interrupt or failure is logged with the
      // source location and rethrown as ContentLibraryException.
      Future<URI> future = fetchBacking(item.getId());
      try {
         future.get();
      } catch (InterruptedException e) {
         logger.error("Library item {0} download task interrupted while transfering item from source {1}", item.getName(),
               item.getSource().getLocation());
         throw new ContentLibraryException(e);
      } catch (ExecutionException e) {
         logger.error("Unable to download library item {0} from source {1}", item.getName(),
               item.getSource().getLocation());
         throw new ContentLibraryException(e);
      }
   }

   @Override
   public Future<URI> fetchBacking(URI itemUri) {
      LibraryItem item = get(itemUri);
      if (item.isRemote()) {
         // If the status is neither FAILED nor WAIT_FOR_TRANSFER, another download is ongoing,
         // therefore wait for the library item to be ready instead of creating a new activity
         if (checkAndSetItemStatus(itemUri, Status.TRANSFERRING, Status.FAILED, Status.WAIT_FOR_TRANSFER)) {
            // Even though it's remote, we still need to create a place for the backing
            item = createPlaceToUploadBacking(item, true, null, true, false);

            // Record the new backing on the catalog item without touching the library item version number.
            if (item.getId() != null) {
               CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(item.getId()));
               model.setEntity(libraryItemToContentRef(item));
               catalogItemDao.update(model);
            }

            CreateLibraryItemActivity.State creationState = new CreateLibraryItemActivity.State(item.getId());
            // The returned future comes from the activity, so callers such as
            // retrieveAndWaitForBacking block until the transfer ends.
            final Future<URI> future = activityTemplate.run(CreateLibraryItemActivity.class, creationState);
            return future;
         } else {
            WaitForLibraryItemActivity.State waitState = new WaitForLibraryItemActivity.State(item.getId());
            final Future<URI> future = activityTemplate.run(WaitForLibraryItemActivity.class, waitState);
            return future;
         }
      }
      return new CompletedEnhancedFuture<URI>(item.getId());
   }

   /**
    * Makes sure the backing is present, asks vAlc to enable download and waits for it, then polls
    * the item until every file has a non-empty download URL or 10 minutes pass.
    */
   public LibraryItem enableDownloadTask(final LibraryItem item) {
      // Retrieve the backing from its source location first, if needed
      retrieveAndWaitForBacking(item);

      Future<URI> future = valcService.enableDownload(item.getContent());
      String msg = "An error occurred while enabling download for library item {0} on content {1}";
      FutureUtil.waitForFuture(future, msg, item.getId(), item.getContent());
      // 10 minute timeout for enableDownload
      LibraryItem itemInfo = item;
      boolean ready = false;
      long startTime = System.currentTimeMillis();
      while ((System.currentTimeMillis() - startTime) < ENABLE_DOWNLOAD_TIMEOUT) {
         // Each poll reads the item in an isolated conversation so it sees URLs committed by other
         // transactions.
         itemInfo = conversationFactory.executeIsolated(new RunnableContext<LibraryItem>() {
            @Override
            public LibraryItem run() {
               return get(item.getId());
            }
         });
         // An item with no file infos is ready on the first poll.
         ready = true;
         for (com.vmware.cl.FileInfo info : itemInfo.getFileInfos()) {
            if (info.downloadInfo == null || info.downloadInfo.downloadUrl == null
                  || info.downloadInfo.downloadUrl.isEmpty()) {
               logger.warn("Missing download URL after successful download enablement for {0}", info.name);
               ready = false;
               break;
            }
         }
         if (ready) {
            break;
         }
         try {
            Thread.sleep(WAIT_TIME);
         } catch (InterruptedException e) {
            logger.error(e, "Interrupted while waiting for enable download item {0}", item.getName());
         }
      }
      logger.info("Library Item {0} is ready for download", item.getName());
      // Returns the last snapshot read, whether or not every URL appeared before the deadline.
      return itemInfo;
   }

   @SuppressWarnings("unchecked")
   public <T> Future<T> executeTask(EntityRef task, Map<String, Object> paramsMap,
         boolean retry) throws PresentationException {

      if (TaskOperation.LIBRARY_ITEM_ENABLE_DOWNLOAD.name().equals(task.getName())) {
         URI itemUri = (URI) paramsMap.get("taskSpecInt.defaultParam");
         LibraryItem item = get(itemUri);

         if (item.getContentType() != ContentType.MEDIA && item.getContentType() != ContentType.OTHER &&
               item.getContentType() != ContentType.VAPP_TEMPLATE) {
            logger.debug("enableDownload is not supported for library item type: {0}", item.getContentType());
            throw new UnsupportedOperationException();
         }

         enableDownloadTask(item);
      } else if (TaskOperation.LIBRARY_ITEM_DELETE.name().equals(task.getName())) {

         URI itemUri = (URI) paramsMap.get("taskSpecInt.defaultParam");
         LibraryItem item = get(itemUri);
         // Only MEDIA and VAPP_TEMPLATE items are deleted here, with a backing check and a library
         // version bump; OTHER items throw UnsupportedOperationException.
         if (item.getContentType() == ContentType.MEDIA || item.getContentType() == ContentType.VAPP_TEMPLATE) {
            deleteLibraryItem(itemUri, true, true);
         } else {
            logger.debug("deleteBacking is not supported for library item type: {0}", item.getContentType());
            throw new UnsupportedOperationException();
         }
      } else if (TaskOperation.VDC_UPDATE_TEMPLATE.name().equals(task.getName())
         || TaskOperation.VDC_UPDATE_MEDIA.name().equals(task.getName())) {
         updateLibraryItemAndBackingTask(task, paramsMap);
      } else {
         // We should never reach here if all task executions are registered in the initialize() method of this class
         throw new AssertionError(task.getName());
      }

      return (Future<T>) Futures.immediateFuture(null);
   }

   /**
    * Polls the task every second until its status is neither PENDING, PRE_RUNNING nor RUNNING and
    * returns that status; there is no time limit.
    */
   TaskStatus waitForTask(EntityRef taskRef) {
      TaskStatus status;
      while (true) {
         BasicTaskSpec captureTask = taskService.getTaskSpecWithRefresh(taskRef);
         status = captureTask.getStatus();
         if (status != TaskStatus.PENDING && status != TaskStatus.PRE_RUNNING && status != TaskStatus.RUNNING) {
            return status;
         }

         try {
            TimeUnit.SECONDS.sleep(1);
         } catch (InterruptedException e) {
            // ignore
         }
      }
   }

   public void abortTask(EntityRef task, Map<String, Object> paramsMap, boolean rollback) {
      // No-op
   }

   /**
    * References the catalog item by its UUID, used as the owner of download and delete tasks.
    */
   private EntityRef createEntityRef(LibraryItem item) {
      UUID uuid = BaseObjectId.from(item.getId()).getId();
      return new EntityRef(uuid, "com.vmware.vcloud.entity.catalogitem", item.getName());
   }

   public boolean checkItemStatus(final URI itemUri, final Status... expectedStatus) {
      // Runs in an isolated conversation; a missing row or unreadable status counts as not
      // matching and returns false.
      return conversationFactory.executeIsolated(new RunnableContext<Boolean>() {
         @Override
         public Boolean run() {
            try {
               Status currentStatus = Status
                     .valueOf(catalogItemDao.get(BaseObjectId.from(itemUri)).getStatus());
               return currentStatus.isOneOf(expectedStatus);
            } catch (Exception e) {
               return false;
            }
         }
      });
   }

   /**
    * Compare-and-set on the item status in an isolated transaction: the status changes to
    * targetStatus only when it is currently one of sourceStatus, and true is returned only when
    * that change was committed. Any exception is logged at debug level and returns false.
    */
   public boolean checkAndSetItemStatus(final URI itemUri, final Status targetStatus,
         final Status... sourceStatus) {
      return conversationFactory.executeIsolated(new RunnableContext<Boolean>() {

         @Override
         public Boolean run() {
            Conversation conversation = conversationFactory.getConversation();

            conversation.beginTransaction();

            try {
               CatalogItemModel item = catalogItemDao.get(BaseObjectId.from(itemUri));
               Status currentStatus = Status
                     .valueOf(catalogItemDao.get(BaseObjectId.from(itemUri)).getStatus());

               if (currentStatus.isOneOf(sourceStatus)) {
                  item.setStatus(targetStatus.toString());
                  catalogItemDao.update(item);
                  conversation.commitTransaction();
                  return true;
               } else {
                  conversation.rollBackTransactionIfActive();
                  return false;
               }
            } catch (Exception e) {
               logger.debug(e, "Cannot update status for item {0} to {1}", itemUri, targetStatus);
               return false;
            } finally {
               conversation.rollBackTransactionIfActive();
            }

         }

      });
   }

   /**
    * Null stays null so an empty source maps to an endpoint without URL.
    */
   private URL toUrl(URI uri) {
      if (uri == null) {
         return null;
      }

      try {
         return uri.toURL();
      } catch (MalformedURLException e) {
         logger.error("Invalid source URL format {0}", uri.toString());
         throw new ContentLibraryException(e);
      }
   }

   /**
    * Moves the item to another library of the same organization, updating its name and description if given.
    */
   @Override
   public LibraryItem legacyUpdateLibraryForItem(URI itemUri, URI newLibraryUri, String itemName, String itemDesc) {
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      boolean updateCatalogItem = false;
      try {
         CatalogItemModel itemModel = catalogItemDao.get(BaseObjectId.from(itemUri));
         if (itemModel == null) {
            throw new LibraryItemNotFoundException(itemUri);
         }

         CatalogModel oldLibraryModel = itemModel.getCatalog();
         CatalogModel newLibraryModel = catalogDao.get(BaseObjectId.from(newLibraryUri));
         if (newLibraryModel == null) {
            throw new LibraryNotFoundException(newLibraryUri);
         }

         // Moving across organizations is refused; both organization names are looked up only to
         // build the error.
         if (!oldLibraryModel.getOrgId().equals(newLibraryModel.getOrgId())) {
            String newOrgName = getOrgName(newLibraryModel.getOrgId());
            String oldOrgName = getOrgName(oldLibraryModel.getOrgId());
            logger.error(
                  "Cannot create catalog item for backing: \"{0}\". The requested catalog \"{1}\" belongs to organization \"{2}\" and the previously assigned catalog \"{3}\" belongs to organization \"{4}\".",
                  itemUri.toString(), newLibraryModel.getName(), newOrgName, oldLibraryModel.getName(), oldOrgName);
            throw new CatalogInIncorrectOrgException(itemUri.toString(), newLibraryModel.getName(), newOrgName,
                  oldLibraryModel.getName(), oldOrgName);
         }

         if (itemName != null && !itemModel.getName().equals(itemName)) {
            itemModel.setName(itemName);
            updateCatalogItem = true;
         }

         // The description is replaced only when the stored one is non-null and different, so a
         // null stored description is never filled in here.
         if (itemDesc != null && itemModel.getDescription() != null && !itemModel.getDescription().equals(itemDesc)) {
            itemModel.setDescription(itemDesc);
            updateCatalogItem = true;
         }

         if (!newLibraryModel.getId().equals(oldLibraryModel.getId())) {
            itemModel.setCatalog(newLibraryModel);
            updateCatalogItem = true;
         }

         // Commits only when something changed; otherwise the finally block rolls back the unused
         // transaction.
         if (updateCatalogItem) {
            catalogItemDao.update(itemModel);
            conversation.commitTransaction();
         }

      } catch (ConstraintViolationException e) {
         throw new DuplicateLibraryItemNameException();
      } finally {
         conversation.rollBackTransactionIfActive();
      }

      return get(itemUri);
   }

   private String getOrgName(BaseObjectId orgId) {
      // Needs the simple spec of the organization; a missing one becomes
      // InternalServerErrorException.
      EntityRef orgRef = new EntityRef(orgId.toString(), "com.vmware.vcloud.entity.org", "");
      OrgSpec orgSimpleSpec = orgService.getOrgSimpleSpec(orgRef);
      if (orgSimpleSpec == null) {
         throw new InternalServerErrorException(
               String.format("Cannot find Organization with ID: %s.", orgId));
      }
      return ((EntitySpec) orgSimpleSpec).getName();
   }

   @Override
   public TaskSpec sync(URI itemUri) {
      LibraryItem libraryItem = get(itemUri);
      if (libraryItem == null) {
         throw new LibraryItemNotFoundException(itemUri);
      }

      // get already throws for a missing item; syncing itself is delegated to SyncManager.
      return syncManager.syncLibraryItem(libraryItem);
   }

   @Override
   public void updateLibraryItemSyncTask(BasicTaskSpec task, URI libraryItemId) {
      if (task != null) {
         LibraryItem libraryItem = get(libraryItemId);
         List<com.vmware.cl.FileInfo> fileInfos = libraryItem.getFileInfos();
         Long bytesTransfered = 0L;
         Long size = 0L;
         for (com.vmware.cl.FileInfo fI : fileInfos) {
            if (fI.uploadInfo != null && fI.uploadInfo.bytesTransferred != null) {
               bytesTransfered += fI.uploadInfo.bytesTransferred;
            }
            if (fI.sizeInBytes != null) {
               size += fI.sizeInBytes;
            }
         }
         if (bytesTransfered > 0 && size > 0) {
            int progress = (int) Math.ceil(((double) bytesTransfered / size) * 100);
            ProgressCollector progressCollector = taskProgressManager.beginMonitor(task.getEntityRef());
            int percentageCompleted = (task.getProgress().intValue() + progress) > 100 ? 100
                  : (task.getProgress().intValue() + progress);
            progressCollector.onProgressUpdate(percentageCompleted);
         }
      }
   }

   @Override
   public void updateLastSuccessfulSync(LibraryItem libraryItem, Date syncDate) {
      URI libraryItemId = libraryItem.getId();
      // The date is set before the transaction begins; the update and commit happen inside it.
      CatalogItemModel model = catalogItemDao.get(BaseObjectId.from(libraryItemId));
      model.setLastSuccessfulSync(syncDate);

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         catalogItemDao.update(model);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   @Override
   public String persistSessionAndReturnSessionPath(URI itemUri) {
      LibraryItem item = get(itemUri);
      // Uses the item's backing id; an item without a backing passes null on to vAlc.
      return valcService.persistSessionAndReturnSessionPath(item.getContent());
   }

   @Override
   public void unPersistSession(URI itemUri) {
      LibraryItem item = get(itemUri);
      valcService.unPersistSession(item.getContent());
   }

   private List<? extends MetadataKeyValuePair<? extends Object>> getMetadatas(EntityRef entityRef) {
      // Reads the metadata attached to the given entity through the metadata manager.
      MetadataLocatorSpec metadataLocatorSpec = new MetadataLocatorSpec(entityRef);
      MetadataSpec metadataSpec = metadataOperationsManager.getMetadata(metadataLocatorSpec, true);
      return metadataSpec.getMetadata();
   }

   /**
    * Groups metadata by VM name for a template; VMs with no metadata are left out. An empty VM
    * name or two VMs with the same name and metadata throw, e.g. two VMs both named "web".
    */
   private Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> getVmMetadatas(EntityRef templateRef) {
      Collection<EntityRef> vmRefs = valcService.getVmEntityRefsForVApp(templateRef);
      Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> result = new HashMap<String, List<? extends MetadataKeyValuePair<? extends Object>>>(
            vmRefs.size());
      for (EntityRef vmRef : vmRefs) {
         List<? extends MetadataKeyValuePair<? extends Object>> metadatas = getMetadatas(vmRef);
         if (CollectionUtils.isEmpty(metadatas)) {
            continue;
         }
         String vmName = vmRef.getName();
         if (vmName.length() == 0) {
            throw new ContentLibraryException(null, MessageId.VM_NAME_SHOULD_NOT_BE_EMPTY);
         } else if (result.containsKey(vmName)) {
            throw new ContentLibraryException(null, MessageId.GENERIC_INTERNAL_ERROR);
         }
         result.put(vmName, metadatas);
      }
      return result;
   }

   private void updateMetadata(final LibraryItem libraryItem) {
      // The assertion is checked only when assertions are enabled; OTHER items return before any
      // metadata is touched.
      assert (libraryItem.getContent() != null) : "libraryItem.getContent() should not be null";
      if (!libraryItem.getContentType().equals(ContentType.MEDIA)
            && !libraryItem.getContentType().equals(ContentType.VAPP_TEMPLATE)) {
         logger.debug("Don't update metadata for {0} if it's not media or vApp template.", libraryItem.getContent());
         return;
      }

      // Only update metadata for media or vApp template
      EntityRef contentRef = getContentRef(libraryItem);
      updateEntityMetadata(contentRef, libraryItem.getMetadatas());
      if (libraryItem.getContentType().equals(ContentType.VAPP_TEMPLATE)) {
         updateVmMetadata(libraryItem);
      }
   }

   @SuppressWarnings({ "unchecked", "rawtypes" })
   private void updateEntityMetadata(EntityRef entityRef,
      List<? extends MetadataKeyValuePair<? extends Object>> metadatas) {
      
      // Replace semantics: all existing metadata on the entity is deleted, then the new list is
      // written, so an empty list clears it.
      if (entityRef == null || metadatas == null) {
         throw new IllegalArgumentException();
      }

      MetadataLocatorSpec metadataLocatorSpec = new MetadataLocatorSpec(entityRef);
      metadataOperationsManager.deleteMetadata(metadataLocatorSpec);

      if (metadatas.isEmpty()) {
         logger.debug("There is no new metadata to update for {0}.", entityRef);
      } else {
         MetadataSpec metadataSpec = new MetadataSpec(entityRef, (List) metadatas);
         metadataOperationsManager.updateMetadata(metadataSpec);
      }
   }

   /**
    * VMs are matched to the item's VM metadata map by name; VMs missing from the map are logged
    * and keep their current metadata.
    */
   private void updateVmMetadata(final LibraryItem libraryItem) {
      EntityRef templateRef = getContentRef(libraryItem);
      Collection<EntityRef> vmRefs = valcService.getVmEntityRefsForVApp(templateRef);
      Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> vmMetadataMap = libraryItem.getVmMetadatas();
      for (EntityRef vmRef : vmRefs) {
         List<? extends MetadataKeyValuePair<? extends Object>> metadataList = vmMetadataMap.get(vmRef.getName());
         if (metadataList == null) {
            logger.error("Could not find metadata to update for VM {0}.", vmRef);
            continue;
         }
         updateEntityMetadata(vmRef, metadataList);
      }
   }

   @Override
   public boolean checkLibraryItemBackingStatus(LibraryItem item) {
      // An item without a backing is reported as not healthy without calling vAlc.
      URI backingUri = item.getContent();
      if (backingUri == null) {
         return false;
      }
      return valcService.checkLibraryItemBackingStatus(backingUri);
   }
}
