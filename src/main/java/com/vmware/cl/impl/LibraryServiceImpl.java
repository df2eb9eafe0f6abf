/*
 * Implements the content-library service on top of persisted catalog rows, converting between the
 * API-facing Library object and CatalogModel. Along the way it encrypts subscription passwords
 * reversibly, hashes publish passwords and links storage profiles to the library. Create, update
 * and the version and description setters change the model inside a Conversation transaction that
 * the finally block rolls back if it is still active; create, update and the delete task post a
 * transactional event on success and a plain event on failure. Creation and deletion each have a
 * synchronous step that records the change and creates a task, plus a task step that this class
 * runs itself through TaskExecutor after commit. The catalog's deleted flag is the state shared by
 * delete, deleteLibraryTask and abortTask. The remaining methods pick storage policies and
 * hardware versions through VDC services, list the libraries a caller may see, probe subscription
 * sources and read or write the global sync settings.
 */
package com.vmware.cl.impl;

import com.google.common.util.concurrent.Futures;
import com.vmware.cl.CacheManager;
import com.vmware.cl.Library;
import com.vmware.cl.LibraryDeleteSpec;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.LibraryItemService;
import com.vmware.cl.LibraryPublishSettings;
import com.vmware.cl.LibraryService;
import com.vmware.cl.LibrarySubscriptionSettings;
import com.vmware.cl.RemoteLibraryProbeResult;
import com.vmware.cl.SyncManager;
import com.vmware.cl.clsp.HrefGenerator;
import com.vmware.cl.clsp.exception.ClspLibraryNotFoundException;
import com.vmware.cl.clsp.exception.ClspNotAuthorizedException;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.sync.ClspPublishedLibraryEndpoint;
import com.vmware.cl.clsp.sync.LocalClspEndpoint;
import com.vmware.cl.dao.CatalogDao;
import com.vmware.cl.dao.CatalogItemDao;
import com.vmware.cl.exception.AccessDeniedException;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.exception.DuplicateLibraryNameException;
import com.vmware.cl.exception.InternalServerErrorException;
import com.vmware.cl.exception.InvalidSynchronizationSettingsException;
import com.vmware.cl.exception.LibraryItemNotFoundException;
import com.vmware.cl.exception.LibraryNotEmptyException;
import com.vmware.cl.exception.LibraryNotFoundException;
import com.vmware.cl.workqueue.impl.LatencyPermit;
import com.vmware.ssdc.backend.dao.impl.PvdcStoragePolicyDaoImpl;
import com.vmware.ssdc.backendbase.interfaces.AclItemInfo;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.IOrganizationUser;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.ssdc.backendbase.security.AclManager;
import com.vmware.ssdc.backendbase.security.Operation;
import com.vmware.ssdc.library.ProgressCollector;
import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.ts.TransferService;
import com.vmware.vcloud.api.presentation.entity.catalog.CatalogSpec;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.api.presentation.entity.common.TaskFilterParams;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataLocatorSpec;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataSpec;
import com.vmware.vcloud.api.presentation.entity.security.AccessLevel;
import com.vmware.vcloud.api.presentation.entity.security.OperationDeniedException;
import com.vmware.vcloud.api.presentation.entity.system.LibrarySettings;
import com.vmware.vcloud.api.presentation.entity.vapp.HwVersionType;
import com.vmware.vcloud.api.presentation.entity.vdc.UserVdcSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;
import com.vmware.vcloud.api.presentation.service.BadRequestException;
import com.vmware.vcloud.api.presentation.service.InvalidStateException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.PresentationException;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.api.presentation.service.VdcService;
import com.vmware.vcloud.backendbase.management.system.TaskExecutor;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.backendbase.management.system.TaskSpecInt;
import com.vmware.vcloud.common.RunnableContext;
import com.vmware.vcloud.common.crypto.Crypto;
import com.vmware.vcloud.common.crypto.CryptoUtil;
import com.vmware.vcloud.common.event.Event;
import com.vmware.vcloud.common.event.EventDispatchException;
import com.vmware.vcloud.common.event.EventHelper;
import com.vmware.vcloud.common.event.EventTopic;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogItemModel;
import com.vmware.vcloud.common.model.CatalogModel;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.LibrarySubscriptionSettingsModel;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.model.cl.LibraryStorageProfileModel;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationContextExecutor;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.metadata.MetadataOperationsManager;
import com.vmware.vcloud.progress.ProgressListener;
import com.vmware.vcloud.progress.impl.TaskProgressManager;
import com.vmware.vcloud.valc.VAlcService;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.net.ssl.SSLException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service and also as the task executor for library create and delete
 * tasks, so the task framework calls executeTask and abortTask on this same bean.
 */
@Service("clLibraryServiceBean")
public class LibraryServiceImpl implements LibraryService, TaskExecutor {
   protected static final Logger logger = LoggerHelper.getLogger(LibraryServiceImpl.class.getName());

   /**
    * Upper bound for each waitForTask poll loop: 10 minutes, which is 600,000 milliseconds.
    * deleteLibraryTask waits on every item deletion task in turn, so with several items the total
    * wait can add up to a multiple of this.
    */
   private static final long WAIT_TIMEOUT_IN_MILLISECONDS = TimeUnit.MINUTES.toMillis(10);

   private static final BaseObjectId FULL_CONTROL_ACCESS_LEVEL_OBJECTID =
         BaseObjectId.from(AccessLevel.FULL_CONTROL.getValue());
   private static final BaseObjectId CHANGE_ACCESS_LEVEL_OBJECTID =
         BaseObjectId.from(AccessLevel.CHANGE.getValue());

   @Autowired
   private CatalogDao catalogDao;
   @Autowired
   private CatalogItemDao catalogItemDao;
   @Autowired
   private ISecurityManager securityManager;
   @Autowired
   private ConversationFactoryInterface conversationFactory;
   @Autowired
   private AclManager aclManager;
   @Autowired
   private MetadataOperationsManager metadataOperationsManager;
   @Autowired
   private BeanFactory beanFactory;
   @Autowired
   private TaskServiceInt taskServiceInt;
   @Autowired
   private TaskService taskService;
   @Autowired
   private HrefGenerator clspHrefGenerator;
   @Autowired
   private LibraryItemService libraryItemService;
   @Autowired
   private VdcService vdcService;
   @Autowired
   private VAlcService valcService;
   @Autowired
   private SyncManager syncManager;
   @Autowired
   private CacheManager cacheManager;
   @Autowired
   private TransferService transferService;
   @Autowired
   private TaskProgressManager taskProgressManager;

   /**
    * Runs after injection. It ties the CATALOG_CREATE_CATALOG and LIBRARY_DELETE operations to
    * this bean, so tasks of those types land in executeTask and abortTask below.
    */
   @PostConstruct
   public void initialize() {
      taskServiceInt.registerTaskExecutor(
            this, Arrays.asList(TaskOperation.CATALOG_CREATE_CATALOG, TaskOperation.LIBRARY_DELETE));
   }

   /**
    * Lets the DAO be replaced without the Spring context; the same holds for the two setters
    * below.
    */
   public void setCatalogDao(CatalogDao catalogDao) {
      this.catalogDao = catalogDao;
   }

   public void setConversationFactory(ConversationFactoryInterface conversationFactory) {
      this.conversationFactory = conversationFactory;
   }

   public void setSecurityManager(ISecurityManager securityManager) {
      this.securityManager = securityManager;
   }

   /**
    * Builds a CatalogModel from the request, inserts it, creates a CATALOG_CREATE_CATALOG task and
    * starts that task only after commit. A name clash reported by the database as a constraint
    * violation becomes DuplicateLibraryNameException. On any failure a non-transactional failure
    * event is posted with the caller's library.
    */
   @Override
   public Library create(Library library) {
      CatalogModel cm = new CatalogModel();

      cm.setName(library.getName());
      cm.setDescription(library.getDescription());
      // A new library is never shared with other organizations at creation; update changes this
      // through isIsSharedToAllOtherOrgs.
      cm.setIsPublished(false);

      // A library subscribed to an external feed starts at version 0, and any other library starts
      // at 1. For example, null subscription settings give version 1.
      if (library.getLibrarySubscriptionSettings() != null &&
            library.getLibrarySubscriptionSettings().isSubscribedToExternalFeeds()) {
         cm.setVersion(0);
      } else {
         cm.setVersion(1);
      }

      cm.setDateCreated(new Date());
      cm.setOrgId(BaseObjectId.from(library.getOrgId()));

      URI owner = library.getOwnerId();
      BaseObjectId ownerId = null;
      // An explicit owner URI is resolved to that organization user's member id. With no owner
      // given, the caller from the security context becomes the owner.
      if (owner != null) {
         IOrganizationUser user = securityManager.findOrgUser(BaseObjectId.from(owner));
         ownerId = user.getMemberId();
      }

      cm.setUserId(ownerId != null ? ownerId : securityManager.getSecurityContext().getUserId());

      // Passing false means no CLSP URL is generated here, since the library has no id yet; the
      // URL is filled in after the insert below.
      setLibraryPublishSettings(library, cm, false);

      LibrarySubscriptionSettings libSubSettings = library.getLibrarySubscriptionSettings();
      normalizeSubscriptionLocationUrl(libSubSettings);

      if (libSubSettings != null) {
         LibrarySubscriptionSettingsModel libSubSettingsModel = new LibrarySubscriptionSettingsModel();
         libSubSettingsModel.setLocalCopy(libSubSettings.isLocalCopy());
         libSubSettingsModel.setLocation(libSubSettings.getLocation());
         libSubSettingsModel.setSubscribedToExternalFeeds(libSubSettings.isSubscribedToExternalFeeds());
         libSubSettingsModel.setDomainName(getDomainName(libSubSettings.getLocation()));
         // A null or empty password stores no password. Otherwise the encrypted form must fit in
         // 128 characters, or the request is rejected as a bad request before anything is written.
         if (libSubSettings.getPassword() != null && !libSubSettings.getPassword().isEmpty()) {
            String encryptedPassword = CryptoUtil.encryptPassword(libSubSettings.getPassword());
            if (encryptedPassword.length() > 128) {
               throw new BadRequestException(MessageId.INVALID_PASSWORD_LENGTH);
            }
            libSubSettingsModel.setPassword(encryptedPassword);
         }
         cm.setLibrarySubscriptionSettings(libSubSettingsModel);
      }

      // Each requested storage-profile URI becomes a LibraryStorageProfileModel that points back
      // to the new catalog. A null or empty set leaves the library with no profiles.
      if (library.getStorageProfiles() != null && !library.getStorageProfiles().isEmpty()) {
         for (URI storageProfile: library.getStorageProfiles()) {
            LibraryStorageProfileModel storageProfileModel = new LibraryStorageProfileModel();
            storageProfileModel.setLibrary(cm);
            storageProfileModel.setStorageProfileId(BaseObjectId.from(storageProfile));
            cm.getStorageProfiles().add(storageProfileModel);
         }
      }

      // Read in the finally block, so the failure event is posted only when commit was not
      // reached.
      boolean success = false;
      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      try {
         // Must come before the conversion below, because libraryFromCatalogModel reads the
         // model's id.
         catalogDao.insert(cm);

         Library result = libraryFromCatalogModel(cm);

         // Generate the published library CLSP endpoint URL if none has been specified.
         if (result.getLibraryPublishSettings() != null &&
               (result.getLibraryPublishSettings().getLibraryPublishedURL() == null
                     || result.getLibraryPublishSettings().getLibraryPublishedURL().length() == 0)) {
            // result has publish settings only when the model is published externally, so only
            // externally published libraries get a generated URL here. The URL is written to both
            // the model and the returned object, and then persisted with a second update.
            cm.setLibraryPublishedURL(generateClspEndpoint(result));
            result.getLibraryPublishSettings().setLibraryPublishedURL(cm.getLibraryPublishedURL());
            catalogDao.update(cm);
         }

         // The task's default parameter is the library URI, which executeTask later reads back
         // under the taskSpecInt.defaultParam key.
         TaskSpecInt taskSpec = new TaskSpecInt(TaskOperation.CATALOG_CREATE_CATALOG, result.getId());
         taskSpec.setOwner(createEntityRef(result));
         EntityRef task = taskServiceInt.createTask(taskSpec);

         // Posted through the transactional path, so it is tied to the commit that follows.
         postTransactionalEvent(EventTopic.CATALOG_CREATE_EVENT, cm, result, true);

         conversation.commitTransaction();
         success = true;

         // Started only after commit. executeTask reloads the library by id and syncs it if it is
         // subscribed.
         taskServiceInt.runTaskNow(task);
         return result;
      } catch (ConstraintViolationException e) {
         logger.error(e, "Library with name {0} already exists", library.getName());
         throw new DuplicateLibraryNameException();
      } finally {
         conversation.rollBackTransactionIfActive();
         if (!success) {
            postEvent(EventTopic.CATALOG_CREATE_EVENT, cm, library, false /*success*/);
         }
      }
   }

   /**
    * Returns the library with the given id and throws LibraryNotFoundException instead of
    * returning null.
    */
   @Override
   public Library get(URI uri) {
      CatalogModel model = catalogDao.get(BaseObjectId.from(uri));
      if (model == null) {
         throw new LibraryNotFoundException(uri);
      }

      return libraryFromCatalogModel(model);
   }

   /**
    * Builds the API view of a catalog row. The subscription settings object is always set and is
    * empty when the row has none, so callers can test isSubscribedToExternalFeeds without a null
    * check. A stored subscription password is decrypted into the result.
    */
   private Library libraryFromCatalogModel(CatalogModel model) {
      Library result = new Library();
      result.setId(model.getId().toURI());
      result.setOrgId(model.getOrgId().toURI());
      result.setOwnerId(model.getUserId().toURI());
      result.setName(model.getName());
      result.setDescription(model.getDescription());
      result.setDateCreated(model.getDateCreated());
      result.setVersionNumber(model.getVersion());

      LibrarySubscriptionSettingsModel libSubSettingsModel = model.getLibrarySubscriptionSettings();
      LibrarySubscriptionSettings libSubSettings = new LibrarySubscriptionSettings();
      if (libSubSettingsModel != null) {
         libSubSettings.setLocalCopy(libSubSettingsModel.isLocalCopy());
         libSubSettings.setLocation(libSubSettingsModel.getLocation());
         libSubSettings.setSubscribedToExternalFeeds(libSubSettingsModel.isSubscribedToExternalFeeds());

         if (libSubSettingsModel.getPassword() != null) {
            String password = CryptoUtil.decryptPassword(libSubSettingsModel.getPassword());
            libSubSettings.setPassword(password);
         }
      }

      result.setLibrarySubscriptionSettings(libSubSettings);

      Set<URI> storageProfiles = new HashSet<>();
      // The profile ids go into a HashSet, so callers that take the first element get no fixed
      // order among several profiles.
      for (LibraryStorageProfileModel storageProfileModel: model.getStorageProfiles()) {
         storageProfiles.add(storageProfileModel.getStorageProfileId().toURI());
      }
      result.setStorageProfiles(storageProfiles);
      // Publish settings are attached only for externally published rows, and without the stored
      // password hash. getLibraryPublishSettingsWithPassword is the path that includes the hash.
      if (model.isIsPublishedExternal()) {
         loadLibraryPublishSettings(result, model, false);
      }
      // The model's isPublished flag is what the API calls shared to all other organizations.
      result.setIsSharedToAllOtherOrgs(model.isIsPublished());
      return result;
   }

   /**
    * Validates the request, marks the catalog as deleted, creates a LIBRARY_DELETE task and starts
    * it after commit. The return value is the task URI, not the library URI; the actual removal
    * happens in deleteLibraryTask.
    */
   @Override
   public URI delete(URI uri, boolean force, boolean recursive) {
      CatalogModel model = catalogDao.get(BaseObjectId.from(uri));
      EntityRef libraryEntity;

      // A missing library still gets a delete task, built with a bare catalog entity reference.
      // deleteLibraryTask returns at once when it finds no model.
      if (model == null) {
         logger.warn("Library {0} not found", uri);
         libraryEntity = new EntityRef(BaseObjectId.from(uri).getId(), "com.vmware.vcloud.entity.catalog", "");
      } else {
         Library library = libraryFromCatalogModel(model);
         libraryEntity = createEntityRef(library);
         // A local library that still has active items is refused unless force or recursive is
         // set. Libraries subscribed to external feeds skip this check.
         if (!library.getLibrarySubscriptionSettings().isSubscribedToExternalFeeds() &&
               catalogItemDao.getActiveCatalogItemCount(BaseObjectId.from(library.getId())) > 0 &&
               !(force || recursive)) {
            throw new LibraryNotEmptyException();
         }
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();

      EntityRef taskRef;
      try {
         // The LibraryDeleteSpec is the task's default parameter; executeTask and abortTask read
         // it back to learn the id and flags.
         TaskSpecInt task =
               new TaskSpecInt(TaskOperation.LIBRARY_DELETE,
                               new LibraryDeleteSpec(uri, force, recursive));
         task.setOwner(libraryEntity);
         // Progress collection is turned on for this task.
         task.setProgressCollectionEnabled(true);
         taskRef = taskServiceInt.createBusyTask(task, libraryEntity);

         if (model != null) {
            // Mark the catalog model for deletion to prevent simultaneous modifications to the catalog. If the
            // deletion fails, this flag is reset to false again.
            model.setDeleted(true);
            conversation.save(model);
         }

         conversation.commitTransaction();

         // Started only after commit, so the task finds the deleted flag already persisted.
         taskServiceInt.runTaskNow(taskRef);

         logger.debug("Delete library returning newly created task: {0}", taskRef);
      } finally {
         conversation.rollBackTransactionIfActive();
      }

      return BaseObjectId.from(taskRef).toURI();
   }


   /**
    * Second half of delete, run by executeTask. It deletes every item through the item service,
    * waits for each item task, then clears the ACL and removes the storage profiles and the
    * catalog in one transaction. If anything in between throws, the finally block clears the
    * deleted flag and posts a failure event.
    */
   private void deleteLibraryTask(LibraryDeleteSpec deleteSpec) {
      CatalogModel model = catalogDao.get(BaseObjectId.from(deleteSpec.getId()));
      if (model == null) {
         return;
      }
      boolean success = false;

      Library library = libraryFromCatalogModel(model);

      try {
         // Each item is deleted with the same force and recursive flags as the library, and each
         // call returns the URI of its own task.
         List<LibraryItem> libraryItems = libraryItemService.findByLibrary(deleteSpec.getId());

         List<URI> tasks = new ArrayList<>();
         for (LibraryItem item : libraryItems) {
            URI taskUri = libraryItemService.delete(item.getId(), deleteSpec.isForce(), deleteSpec.isRecursive());
            tasks.add(taskUri);
         }

         // The wait fails when any item task ends in a status other than SUCCESS or runs past the
         // timeout. Throwing here takes the outer finally path, which un-marks the library.
         if (!waitForTasks(tasks)) {
            throw new LibraryNotEmptyException();
         }

         Conversation conversation = conversationFactory.getConversation();
         conversation.beginTransaction();

         try {
            // Remove all ACL entries for the catalog.
            List<AclItemInfo> aclList = Collections.emptyList();
            // Replacing the ACL with an empty list removes every sharing entry for this catalog
            // before the row goes.
            aclManager.updateAcl(ObjectType.CATALOG, BaseObjectId.from(library.getId()), aclList);

            // Read again because the item deletions ran in other tasks while this method waited,
            // and the earlier copy may be stale.
            model = catalogDao.get(BaseObjectId.from(deleteSpec.getId()));
            if (model != null) {
               // Each profile is removed from the model's collection and deleted in the
               // conversation before the catalog row is deleted.
               for (Iterator<LibraryStorageProfileModel> storageProfileIterator =
                          model.getStorageProfiles().iterator(); storageProfileIterator.hasNext(); ) {
                  LibraryStorageProfileModel storageProfileModel = storageProfileIterator.next();
                  storageProfileIterator.remove();
                  conversation.delete(storageProfileModel);
               }

               catalogDao.delete(model);
               postTransactionalEvent(EventTopic.CATALOG_DELETE_EVENT, model, null /*library*/, true);
            }
            conversation.commitTransaction();
            success = true;
         } finally {
            conversation.rollBackTransactionIfActive();
         }
      } finally {
         // Read once more after both paths. After a successful delete the row is gone or the flag
         // no longer matters. After a failure the flag set by delete is reset, and the update runs
         // outside the rolled-back conversation.
         model = catalogDao.get(BaseObjectId.from(deleteSpec.getId()));
         if (!success && model != null) {
            // Remove the delete flag set in the delete service method.
            model.setDeleted(false);
            catalogDao.update(model);
            postEvent(EventTopic.CATALOG_DELETE_EVENT, model, library, false /*success*/);
         }
      }
   }

   /**
    * Applies the non-empty fields of the request to the stored row, bumps the version when
    * anything changed and the request is not for a subscribed library, and replaces the storage
    * profiles when given. When a subscribed library's location changed, it syncs after commit. The
    * return value is always a fresh read.
    */
   @Override
   public Library update(Library library, boolean updatePubSubSettings) {
      CatalogModel model = catalogDao.get(BaseObjectId.from(library.getId()));
      Library libraryBeforeUpdate = get(library.getId());
      LibrarySubscriptionSettings libSubSettingsBeforeUpdate = libraryBeforeUpdate.getLibrarySubscriptionSettings();

      if (model == null) {
         throw new LibraryNotFoundException(library.getId());
      }

      boolean update = false;

      String name = library.getName();
      String desc = library.getDescription();
      // A null or empty name leaves the stored name unchanged.
      if (name != null && name.length() > 0) {
         model.setName(name);
         update = true;
      }
      // The description is applied only when the library was not subscribed before this update;
      // for subscribed libraries it is ignored.
      if (desc != null &&
            !libSubSettingsBeforeUpdate.isSubscribedToExternalFeeds()) {
         model.setDescription(desc);
         update = true;
      }

      if (library.isIsSharedToAllOtherOrgs() != model.isIsPublished()) {
         model.setIsPublished(library.isIsSharedToAllOtherOrgs());
         update = true;
      }
      boolean needSync = false;
      // Publish and subscribe settings are touched only on request. A library that is already
      // subscribed takes only subscription settings and rejects any publish settings with
      // OperationDeniedException; any other library takes only publish settings.
      if (updatePubSubSettings) {
         if (libSubSettingsBeforeUpdate.isSubscribedToExternalFeeds()) {
            LibrarySubscriptionSettings libSubSettings = library.getLibrarySubscriptionSettings();
            if (library.getLibraryPublishSettings() != null) {
               throw new OperationDeniedException();
            }
            setLibrarySubscriptionSettings(model, libSubSettings);
            // The location is compared case-insensitively against the value before the update. For
            // example, changing only the letter case of the URL does not trigger a sync.
            if (!libSubSettingsBeforeUpdate.getLocation().equalsIgnoreCase(libSubSettings.getLocation())) {
               needSync = true;
            }
            update = true;
         } else {
            // When caching is being turned off for a cached library, the item transfer sessions
            // are unpersisted before the new publish settings are written.
            if (model.isIsCacheEnabled() &&
                  !library.getLibraryPublishSettings().isIsCacheEnabled()) {
               unPersistPublishedCatalogSessions(model);
            }
            setLibraryPublishSettings(library, model, true);
            update = true;
         }
      }

      // With nothing changed there is no transaction, no version bump and no event; the stored
      // library is returned as is.
      if (!update) {
         return get(library.getId());
      }

      boolean success = false;
      Conversation conversation = conversationFactory.getConversation();
      try {
         conversation.beginTransaction();
         // The version goes up by one per effective update, for example 4 to 5, unless the request
         // carries settings for an external subscription.
         if (library.getLibrarySubscriptionSettings() == null ||
             !library.getLibrarySubscriptionSettings().isSubscribedToExternalFeeds()) {
            model.setVersion(model.getVersion() + 1);
         }
         // A null set keeps the current profiles. A non-null set, even an empty one, replaces all
         // of them, so an empty set clears the library's profiles.
         if (library.getStorageProfiles() != null) {
            for (Iterator<LibraryStorageProfileModel> sprofileIterator =
                       model.getStorageProfiles().iterator(); sprofileIterator.hasNext(); ) {
               LibraryStorageProfileModel sprofileModel = sprofileIterator.next();
               sprofileIterator.remove();
               conversation.delete(sprofileModel);
            }
            for (URI storageProfile: library.getStorageProfiles()) {
               LibraryStorageProfileModel storageProfileModel = new LibraryStorageProfileModel();
               storageProfileModel.setLibrary(model);
               BaseObjectId storageProfileId = BaseObjectId.from(storageProfile);
               storageProfileModel.setStorageProfileId(storageProfileId);
               model.getStorageProfiles().add(storageProfileModel);
            }
         }
         catalogDao.update(model);

         postTransactionalEvent(EventTopic.CATALOG_MODIFY_EVENT, model, library, true);
         conversation.commitTransaction();
         success = true;
      } catch (ConstraintViolationException e) {
         logger.error(e, "Library with name {0} already exists", library.getName());
         throw new DuplicateLibraryNameException();
      } finally {
         conversation.rollBackTransactionIfActive();
         if (!success) {
            postEvent(EventTopic.CATALOG_MODIFY_EVENT, model, library, false /*success*/);
         }
      }
      // Runs after commit so that the sync reads the new subscription location from the database.
      if (needSync) {
         sync(library.getId());
      }
      return get(library.getId());
   }

   /**
    * Replaces the model's subscription settings with a new model built from the request. There are
    * three password cases: a blank password clears it, the fixed marker string keeps the stored
    * one, and any other value is encrypted.
    */
   private void setLibrarySubscriptionSettings(
         CatalogModel model, LibrarySubscriptionSettings libSubSettings) {
      LibrarySubscriptionSettingsModel libSubSettingsModel = new LibrarySubscriptionSettingsModel();
      libSubSettingsModel.setLocalCopy(libSubSettings.isLocalCopy());
      libSubSettingsModel.setLocation(libSubSettings.getLocation());
      libSubSettingsModel.setSubscribedToExternalFeeds(libSubSettings.isSubscribedToExternalFeeds());
      libSubSettingsModel.setDomainName(getDomainName(libSubSettings.getLocation()));
      if (StringUtils.isBlank(libSubSettings.getPassword())) {
         libSubSettingsModel.setPassword(null);
      } else if ("{D9819108-825A-491f-89CC-41AD1B70F82A}".equals(libSubSettings.getPassword())) {
         // keep same password.
         LibrarySubscriptionSettingsModel libSubcriptionSettings = model.getLibrarySubscriptionSettings();
         // Copies the already encrypted password from the current settings, so in this case the
         // model must already have subscription settings.
         libSubSettingsModel.setPassword(libSubcriptionSettings.getPassword());
      } else {
         // The encrypted form has the same 128-character limit as in create. Exceeding it raises a
         // bad request before the model is touched.
         String encryptedPassword = CryptoUtil.encryptPassword(libSubSettings.getPassword());
         if (encryptedPassword.length() > 128) {
            throw new BadRequestException(MessageId.INVALID_PASSWORD_LENGTH);
         }
         libSubSettingsModel.setPassword(encryptedPassword);
      }
      model.setLibrarySubscriptionSettings(libSubSettingsModel);
   }

   /**
    * Adds one to the stored version in its own transaction, with no event and no other field
    * changes.
    */
   @Override
   public void increaseVersionNumber(URI libraryUri) {
      CatalogModel model = catalogDao.get(BaseObjectId.from(libraryUri));
      if (model == null) {
         throw new LibraryNotFoundException(libraryUri);
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();
      try {
         model.setVersion(model.getVersion() + 1);
         catalogDao.update(model);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   /**
    * Overwrites the version with the given number as is; nothing checks that it is greater than
    * the current value.
    */
   @Override
   public void setVersionNumber(URI libraryUri, long versionNumber) {
      CatalogModel model = catalogDao.get(BaseObjectId.from(libraryUri));
      if (model == null) {
         throw new LibraryNotFoundException(libraryUri);
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();
      try {
         model.setVersion(versionNumber);
         catalogDao.update(model);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }
   }

   /**
    * Writes the description directly. Unlike update, it does not skip libraries that are
    * subscribed to external feeds.
    */
   @Override
   public void updateDescription(URI libraryUri, String libraryDescription) {

      CatalogModel model = catalogDao.get(BaseObjectId.from(libraryUri));
      if (model == null) {
         throw new LibraryNotFoundException(libraryUri);
      }

      Conversation conversation = conversationFactory.getConversation();
      conversation.beginTransaction();
      try {
         model.setDescription(libraryDescription);
         catalogDao.update(model);
         conversation.commitTransaction();
      } finally {
         conversation.rollBackTransactionIfActive();
      }

   }

   /**
    * <p>List of catalog models to return based on operation</p>
    *
    * <p>The following rules apply:
    *    <ul>
    *       <li>- If operation is "General Administrator View", all libraries in the organization
    *             are returned; plus all published libraries in other organizations.</li>
    *       <li>- If operation is "Catalog View Published", all libraries in the organization
    *             belonging to the user plus all published libraries in other organizations.</li>
    *       <li>- Otherwise, the user's libraries.</li>
    *    </ul>
    *    In all cases, libraries accessible via ACLs are added.
    * </p>
    * @param orgId ID of the organization
    * @return List of CatalogModels for the operation
    */
   private List<CatalogModel> getCatalogModelsForOrg(BaseObjectId orgId) {
      // Fails before any query when the caller's organization differs from orgId, unless the
      // caller is an admin in the system organization.
      if (!accessAllowedToOrg(orgId)) {
         throw new AccessDeniedException();
      }

      SecurityContext securityContext = securityManager.getSecurityContext();
      ArrayList<CatalogModel> catalogModels = new ArrayList<>();
      if (securityContext.getOperations().contains(Operation.GENERAL_ADMINISTRATOR_VIEW)) {
         catalogModels.addAll(catalogDao.findOrgOrPublishedCatalogs(orgId));
      } else if (securityContext.getOperations().contains(Operation.CATALOG_VIEW_PUBLISHED)) {
         catalogModels.addAll(catalogDao.findOwnedOrPublishedCatalogs(
               orgId, securityContext.getUserId()));
      } else {
         catalogModels.addAll(catalogDao.findOwnedCatalogs(
               orgId, securityContext.getUserId()));
      }

      // Catalogs accessible via ACLs
      Set<BaseObjectId> uniqueCatalogIds = catalogModels.stream()
            .map(CatalogModel::getId)
            .collect(Collectors.toSet());

      // These are ids of catalogs shared with any of the caller's organization member ids through
      // ACL entries.
      Collection<BaseObjectId> sharedCatalogsAccessibleViaACLs = aclManager.findAclByObjectTypeAndOrgMembers(
            ObjectType.CATALOG, securityContext.getOrgMemberIdList());

      // Drops the ids already collected, so each catalog appears once and only ACL-only catalogs
      // are fetched. The removal changes the collection returned by the ACL manager.
      sharedCatalogsAccessibleViaACLs.removeAll(uniqueCatalogIds);
      if (CollectionUtils.isNotEmpty(sharedCatalogsAccessibleViaACLs)) {
         catalogModels.addAll(catalogDao.get(sharedCatalogsAccessibleViaACLs));
      }

      return catalogModels;
   }


   /**
    * Create a simple catalog spec object with the interesting fields copied from a corresponding CatalogModel object.
    * @param model CatalogModel object with the interesting fields
    * @return CatalogSpec object
    */
   private CatalogSpec convertToSimpleCatalogSpec(CatalogModel model) {
      // Copies only the id, name and description; the entity reference uses the catalog type and
      // the catalog name.
      CatalogSpec catalogSpec = new CatalogSpec();

      catalogSpec.setEntityRef(
            new EntityRef(model.getId().toString(),
                          "com.vmware.vcloud.entity.catalog",
                          model.getName()));
      catalogSpec.setName(model.getName());
      catalogSpec.setDescription(model.getDescription());
      return catalogSpec;
   }


   /**
    * A null organization gives an empty list before any access check; otherwise the visibility
    * rules of getCatalogModelsForOrg apply.
    */
   @Override
   public List<CatalogSpec> getSimpleCatalogSpecsForOrg(URI orgUri) {
      if (orgUri == null) {
         return Collections.emptyList();
      }

      return getCatalogModelsForOrg(BaseObjectId.from(orgUri)).stream()
            .map(this::convertToSimpleCatalogSpec)
            .collect(Collectors.toList());
   }

   /**
    * Same selection as getSimpleCatalogSpecsForOrg, but each row becomes a full Library, including
    * decrypted subscription passwords.
    */
   @Override
   public List<Library> getLibrariesForOrg(URI orgUri) {
      if (orgUri == null) {
         return Collections.emptyList();
      }

      return getCatalogModelsForOrg(BaseObjectId.from(orgUri)).stream()
            .map(this::libraryFromCatalogModel)
            .collect(Collectors.toList());
   }

   /**
    * Lists libraries in the organization on which the caller may perform the given operation.
    * Holders of GENERAL_ADMINISTRATOR_CONTROL get every catalog in the organization. Everyone else
    * gets catalogs they own or those whose ACL entry has a sharing role granting that operation.
    */
   @Override
   public Collection<Library> getLibrariesInOrgFor(URI orgUri, Operation operation) {
      if (orgUri == null) {
         return Collections.emptyList();
      }

      if (!accessAllowedToOrg(orgUri)) {
         throw new AccessDeniedException();
      }

      SecurityContext securityContext = securityManager.getSecurityContext();
      BaseObjectId orgId = BaseObjectId.from(orgUri);
      BaseObjectId userId = securityContext.getUserId();
      List<CatalogModel> catalogModels = new ArrayList<>();
      if (securityContext.getOperations().contains(Operation.GENERAL_ADMINISTRATOR_CONTROL)) {
         catalogModels.addAll(catalogDao.findCatalogsInOrg(orgId));
      } else {
         Collection<BaseObjectId> operationGrantedCatalogIdList =
                 aclManager.findAclInfoByObjectTypeAndOrgMembers(
                         ObjectType.CATALOG,
                         securityContext.getOrgMemberIdList()).stream()
                 .filter(info -> {
                    // The role's operations are looked up separately for each ACL entry. An entry
                    // counts only when its role includes the requested operation, for example a
                    // read-only role being offered for a write operation is filtered out.
                    Set<Operation> operationsForSharingRole =
                        aclManager.getOperationsForSharingRoles(Collections.singleton(info.getSharingRoleId()));
                    return operationsForSharingRole.contains(operation);
                 })
                 .map(info -> info.getObjectId())
                 .collect(Collectors.toCollection(ArrayList::new));

         catalogModels.addAll(catalogDao.findInOrganizationCatalogsOwnedOrAccessible(
                 orgId, userId, operationGrantedCatalogIdList));
      }

      List<Library> result = new ArrayList<>();
      for (CatalogModel c : catalogModels) {
         result.add(libraryFromCatalogModel(c));
      }
      return result;
   }

   /**
    * Delegates to the sync manager and returns the URI it gives for the sync of all libraries.
    */
   @Override
   public URI syncAll() {
      return syncManager.syncAllLibraries();
   }

   /**
    * get throws LibraryNotFoundException for an unknown id, so the sync manager always receives a
    * loaded library.
    */
   @Override
   public TaskSpec sync(URI libraryUri) {
      Library library = get(libraryUri);
      if (library == null) {
         throw new LibraryNotFoundException(libraryUri);
      }

      return syncManager.syncLibrary(library);
   }

   /**
    * Returns null instead of throwing for an unknown library. The settings are built from the row
    * whether or not it is published externally, and they include the stored password hash.
    */
   @Override
   public LibraryPublishSettings getLibraryPublishSettingsWithPassword(URI libUri) {
      CatalogModel model = catalogDao.get(BaseObjectId.from(libUri));
      if (model == null) {
         logger.info("Library {0} not found", libUri);
         return null;
      }
      Library library = new Library();

      return loadLibraryPublishSettings(library, model, true).getLibraryPublishSettings();
   }

   /**
    * Picks a storage policy by precedence. An explicit legacy storage profile wins. Next comes a
    * class from the legacy VDC that supports the entity type. Next comes any profile configured on
    * the library. Last comes a profile from some VDC of the library's organization.
    */
   @Override
   public URI getStorageProfile(URI libUri, URI legacyStorageProfile, URI legacyVdc,
                                String requiredEntityType) {
      Library library = get(libUri);
      if (legacyStorageProfile != null) {
         // Deployment workflow called from VM deploy path into library with policy-based configuration.
         logger.info ("getStorageProfiles: returning legacyStorageProfile (" + legacyStorageProfile +
                      ") for lib (" + library.getId() + ")");
         return legacyStorageProfile;
      }
      else if (legacyVdc != null)
      {
         // Deployment workflow with legacy call from VM deploy path and an existing library.
         // Find a suitable VDC StorageClass in the VDC that supports the specified entity type.
         EntityRef vdcRef = new EntityRef(BaseObjectId.from(legacyVdc).getId(), "com.vmware.vcloud.entity.vdc", null);
         URI sp = getAnyStorageClassFromVdc(vdcRef, library, requiredEntityType);
         logger.info ("getStorageProfiles: returning (" + sp +
                      ") based on LegacyVDC (" + legacyVdc + ") for lib (" + library.getId() + ")");
         return sp;
      }
      else
      {
         // Find a suitable VDC policy in the library.
         Set<URI> storageProfiles = library.getStorageProfiles();
         if (storageProfiles != null && !storageProfiles.isEmpty())
         {
            // Takes whichever element the set yields first; the requested entity type is not
            // checked on this path.
            return storageProfiles.iterator().next();
         }

         // All other run-time operations which do not specify a valid policy (including upload and download).
         // In this case, lets grab the first enabled policy from some VDC where the requested operation is valid.
         return getAnyVdcStorageProfile(library, requiredEntityType);
      }
   }

   /**
    * Throws VDC_STORAGE_CLASS_NOT_FOUND when the VDC has no class valid for the entity type. With
    * no library profiles configured, the first valid class is returned. Otherwise the first valid
    * class that is also a library profile is returned, and if there is none an
    * InvalidStateException names the library and the external entity type name.
    */
   private URI getAnyStorageClassFromVdc(EntityRef vdcRef, Library library, String entityTypeRequired) {
      // Find the valid VDC StorageClasses that support the specified entity type.
      Collection<URI> vdcStorageClasses = vdcService.getAllValidVdcStorageClasses(vdcRef, entityTypeRequired);
      if (vdcStorageClasses.isEmpty()) {
         throw new InvalidStateException(MessageId.VDC_STORAGE_CLASS_NOT_FOUND);
      }

      Set<URI> libraryStorageProfiles = library.getStorageProfiles();
      boolean hasSpecifiedLibraryPolicies =
         (libraryStorageProfiles != null && libraryStorageProfiles.size() > 0);

      for (URI vdcStorageClass: vdcStorageClasses) {
         if (!hasSpecifiedLibraryPolicies) {
            return vdcStorageClass; // default behavior, when no library Policies are specified
         }

         // When library policies are specified, the returned VDC policy must be configured to the library
         if (libraryStorageProfiles.contains(vdcStorageClass)) {
            return vdcStorageClass;
         }
      }
      PvdcStoragePolicyDaoImpl.ValidSupportedStorageEntityType entityType =
            PvdcStoragePolicyDaoImpl.ValidSupportedStorageEntityType.getTypeFromInternalName(entityTypeRequired);
      // An entity type name with no known mapping ends here with NullPointerException instead of
      // the message below.
      Objects.requireNonNull(entityType);

      throw new InvalidStateException(MessageId.NO_VDC_STORAGE_CLASS_AVAILABLE, library.getName(),
         entityType.getExternalName());
   }

   /**
    * Fallback when a library has no configured policy. It walks the organization's VDCs in name
    * order and skips those in an invalid state or with no policy valid for the entity type. The
    * first usable VDC decides the result; if no VDC qualifies, it throws
    * NO_VDC_STORAGE_CLASS_AVAILABLE.
    */
   private URI getAnyVdcStorageProfile(Library lib, String requiredEntityType) {
      EntityRef orgRef = new EntityRef(
         BaseObjectId.from(lib.getOrgId()).getId(), "com.vmware.vcloud.entity.org", null);
      ArrayList<UserVdcSpec> vdcs = new ArrayList<>(vdcService.getVdcsForOrg(orgRef));

      // go through all VDCs to find first VDC storage profile that supports the given requirements
      // VDCs are sorted by name to have deterministic behavior for library with multiple VDCs
      // this is a fall-back situation where no library storage policy configured
      Collections.sort(vdcs, new Comparator<UserVdcSpec>() {
         @Override
         public int compare(UserVdcSpec a, UserVdcSpec b) {
            return a.getName().compareTo(b.getName());
         }
      });

      for (UserVdcSpec vdcSpec : vdcs) {
         // check and skip if a VDC is in invalid state
         EntityRef vdcRef = vdcSpec.getEntityRef();
         if (!vdcService.isValidVdcState(vdcRef)) {
            logger.debug("Cannot use storage policies from VDC {0} because it is not in a valid state", vdcRef);
            continue;
         }

         // Get the list of enabled SP with capability matching the operation in the VDC
         Set<URI> validStoragePoliciesForVdc =
            vdcService.getAllValidVdcStorageClasses(vdcRef, requiredEntityType);
         if (validStoragePoliciesForVdc.isEmpty()) {
            // This may happen when the operation requested is not supported by any policy in this VDC.
            // We will continue onto the next VDC on our list which may satisfy the requested operation.
            logger.debug("Cannot find enabled storage policies supporting entity type {0} to use in VDC {1}",
               requiredEntityType, vdcRef);
            continue;
         }

         // If the VDC default is available, then return the VDC default.
         // Otherwise, just return the first of the valid storage policies of the vdc.
         URI vdcId = BaseObjectId.from(vdcRef).toURI();
         // The VDC default wins only when it is among the valid policies. For example, with valid
         // policies A and B, a default of B returns B, while a default of C or no default returns
         // whichever of A and B the set yields first.
         URI storageProfileId = valcService.getDefaultStorageProfile(vdcId);
         if (storageProfileId != null && validStoragePoliciesForVdc.contains(storageProfileId)) {
            logger.info("getAnyVdcStorageProfile: for lib (" + lib.getId() + ") returns valid default SP (" + storageProfileId + ")");
            return storageProfileId;
         } else {
            URI firstValidPolicy = validStoragePoliciesForVdc.iterator().next();
            logger.info("getAnyVdcStorageProfile: for lib (" + lib.getId() + ") returns enabled SP (" + firstValidPolicy + ")");
            return firstValidPolicy;
         }
      }
      PvdcStoragePolicyDaoImpl.ValidSupportedStorageEntityType entityType =
            PvdcStoragePolicyDaoImpl.ValidSupportedStorageEntityType.getTypeFromInternalName(requiredEntityType);
      // Same unknown-type behaviour as in getAnyStorageClassFromVdc: a null mapping raises
      // NullPointerException before the InvalidStateException.
      Objects.requireNonNull(entityType);
      throw new InvalidStateException(MessageId.NO_VDC_STORAGE_CLASS_AVAILABLE, lib.getName(),
         entityType.getExternalName());
   }

   /**
    * Converts the URI form and applies the same rule as the overload below.
    */
   private boolean accessAllowedToOrg(URI org) {
      return accessAllowedToOrg(BaseObjectId.from(org));
   }

   /**
    * An admin whose context organization is the system organization may act on any organization.
    * Any other caller may act only on their own organization.
    */
   private boolean accessAllowedToOrg(BaseObjectId org) {
      BaseObjectId orgId = securityManager.getSecurityContext().getOrganizationId();
      if (securityManager.getSecurityContext().isAdmin() && Constants.SYS_ORG_ID.equals(orgId)) {
         return true;
      } else {
         return org.equals(orgId);
      }
   }

   /**
    * Builds the event from both the model and the library, which may be null for deletes, with the
    * model's entity reference as id. It is handed to the transactional path, so delivery is tied
    * to the surrounding commit. Dispatch failure is logged and rethrown as
    * InternalServerErrorException, which also aborts the caller's transaction.
    */
   void postTransactionalEvent(EventTopic eventType,
                               CatalogModel model,
                               Library library,
                               boolean success) {
      Event event = new LibraryEventBuilder()
            .eventOfType(eventType)
            .fromSource(model)
            .fromSource(library)
            .withStatus(success)
            .withId(model.createEntityRef())
            .build();

      try {
         EventHelper.getInstance().postTransactionalEvent(event);
      } catch (EventDispatchException e) {
         logger.error(e, "An error occurred while posting an event.");
         throw new InternalServerErrorException(e);
      }
   }

   /**
    * Same event as postTransactionalEvent but posted right away. It is used on failure paths after
    * the transaction has been rolled back, and a dispatch failure again surfaces as
    * InternalServerErrorException.
    */
   void postEvent(EventTopic eventType,
                  CatalogModel model,
                  Library library,
                  boolean success) {
      Event event = new LibraryEventBuilder()
            .eventOfType(eventType)
            .fromSource(model)
            .fromSource(library)
            .withStatus(success)
            .withId(model.createEntityRef())
            .build();

      try {
         EventHelper.getInstance().postEvent(event);
      } catch (EventDispatchException e) {
         logger.error(e, "An error occurred while posting an event.");
         throw new InternalServerErrorException(e);
      }
   }

   /**
    * For an aborted delete task, clears the deleted flag that delete set, so the library becomes
    * usable again. Other task types need no cleanup here.
    */
   @Override
   public void abortTask(EntityRef task, Map<String, Object> paramsMap, boolean rollback) {
      if (TaskOperation.LIBRARY_DELETE.name().equals(task.getName())) {
         // The default parameter is the LibraryDeleteSpec that delete placed in the task spec.
         LibraryDeleteSpec libraryDeleteSpec = (LibraryDeleteSpec) paramsMap.get("taskSpecInt.defaultParam");

         CatalogModel model = catalogDao.get(BaseObjectId.from(libraryDeleteSpec.getId()));
         if (model != null) {
            // Remove the delete flag set in the delete service method.
            model.setDeleted(false);
            catalogDao.update(model);
         }
      }
   }

   /**
    * Dispatches on the task name. A create task syncs the library when it is subscribed to an
    * external feed, and a delete task runs deleteLibraryTask. The work runs on the calling thread,
    * and an already completed future with a null value is returned.
    */
   @SuppressWarnings("unchecked")
   @Override
   public <T> Future<T> executeTask(EntityRef task, Map<String, Object> paramsMap, boolean retry) throws PresentationException {

      if (TaskOperation.CATALOG_CREATE_CATALOG.name().equals(task.getName())) {
         URI libraryUri = (URI) paramsMap.get("taskSpecInt.defaultParam");

         Library library = get(libraryUri);
         LibrarySubscriptionSettings subscriptionSettings = library.getLibrarySubscriptionSettings();
         if (subscriptionSettings != null && subscriptionSettings.isSubscribedToExternalFeeds()) {
            sync(libraryUri);
         }
      } else if (TaskOperation.LIBRARY_DELETE.name().equals(task.getName())) {

         LibraryDeleteSpec deleteSpec = (LibraryDeleteSpec) paramsMap.get("taskSpecInt.defaultParam");

         deleteLibraryTask(deleteSpec);
      } else {
         // Only the two operations registered in initialize are expected; any other name is
         // treated as a programming error.
         AssertionError error = new AssertionError(task.getName());
         throw error;
      }

      return Futures.immediateFuture(null);
   }

   /**
    * Wraps the library id's UUID in a catalog entity reference labelled with the library name.
    */
   private EntityRef createEntityRef(Library library) {
      UUID uuid = (BaseObjectId.from(library.getId())).getId();
      return new EntityRef(uuid, "com.vmware.vcloud.entity.catalog", library.getName());
   }

   /**
    * Generate the CLSP endpoint URL for the specified library.
    */
   private String generateClspEndpoint(Library library) {
      return clspHrefGenerator.library(library);
   }

   /**
    * Extract the domain name from the clsp endpoint.
    */
   private String getDomainName(String location) {
      String domainName = null;
      if(location != null) {
         try {
            URI uri = new URI(location);
            domainName = uri.getHost();
         } catch (URISyntaxException e) {
            logger.error(e, "Error parsing clsp endpoint." );
            // ignore
         }
      }
      return domainName;
   }

   /**
    * Fills a new publish-settings object from the row and attaches it to the given library, which
    * is then returned. The stored password hash is copied only when loadHashedPassword is true.
    */
   private Library loadLibraryPublishSettings(Library library, CatalogModel model, boolean loadHashedPassword) {
      LibraryPublishSettings libraryPublishSettings = new LibraryPublishSettings();
      libraryPublishSettings.setIsPublishedExternally(model.isIsPublishedExternal());
      libraryPublishSettings.setLibraryPublishedURL(model.getLibraryPublishedURL());
      libraryPublishSettings.setIsCacheEnabled(model.isIsCacheEnabled());
      libraryPublishSettings.setPreserveIdentityInfoFlag(model.getPreserveIdentityInfoFlag());
      if (loadHashedPassword) {
         libraryPublishSettings.setPassword(model.getPassword());
      }
      library.setLibraryPublishSettings(libraryPublishSettings);
      return library;
   }

   /**
    * Applies requested publish settings to the model. Null settings leave the model untouched, and
    * settings that are not published externally only clear the external flag. Published settings
    * copy the cache and identity flags, the URL and the password.
    */
   private void setLibraryPublishSettings(Library library, CatalogModel model, boolean generateClspEndpoint) {
      LibraryPublishSettings libraryPublishSettings = library.getLibraryPublishSettings();
      if (libraryPublishSettings != null) {
         if (libraryPublishSettings.isIsPublishedExternally()) {
            model.setIsPublishedExternal(libraryPublishSettings.isIsPublishedExternally());
            model.setIsCacheEnabled(libraryPublishSettings.isIsCacheEnabled());
            model.setPreserveIdentityInfoFlag(libraryPublishSettings.getPreserveIdentityInfoFlag());
            // Generate the published library CLSP endpoint URL if none has been specified.
            if ((libraryPublishSettings.getLibraryPublishedURL() == null) && generateClspEndpoint) {
               model.setLibraryPublishedURL(generateClspEndpoint(library));
            } else {
               // With generation off, as in create, a null URL is stored as null; create generates
               // it after the insert once the library has an id.
               model.setLibraryPublishedURL(libraryPublishSettings.getLibraryPublishedURL());
            }
            // A blank password removes the password; otherwise it is stored hashed.
            if (StringUtils.isBlank(libraryPublishSettings.getPassword())) {
               model.setPassword(null);
            } else if ("{D9819108-825A-491f-89CC-41AD1B70F82A}".equals(libraryPublishSettings.getPassword())) {
               // keep same password.
            } else {
               // The publish password is stored as a one-way hash, unlike the subscription
               // password, which is encrypted so it can be decrypted when read.
               String password = Crypto.ComputeHash(libraryPublishSettings.getPassword());
               model.setPassword(password);
            }
         }
         else {
            // Only the flag is cleared; the stored URL, cache flag and password stay in the row.
            model.setIsPublishedExternal(false);
         }
      }
   }

   /**
    * Validates the sync window and writes the global sync parameters; null settings change
    * nothing. The start must be strictly before the stop. The interval is given in hours and
    * stored in milliseconds, for example 24 hours becomes 24 × 3,600,000 = 86,400,000.
    */
   @Override
   public void updateLibrarySettings(LibrarySettings settings) {
      if (settings != null) {
         if (settings.getSyncStartDate().getTime() >= settings.getSyncStopDate().getTime()) {
            throw new InvalidSynchronizationSettingsException(
                  settings.getSyncStartDate(), settings.getSyncStopDate(), settings.getSubscriptionRefreshInterval());
         } else {
            // we store the value of the sync interval in milliseconds
            DbConfig.LIBRARY.setSyncParam(
                    "library.subscriptionRefreshInterval",
                    (settings.getSubscriptionRefreshInterval() * 60L * 60 * 1000));
            DbConfig.LIBRARY.setSyncParam("library.syncStartTime", settings.getSyncStartDate());
            DbConfig.LIBRARY.setSyncParam("library.syncStopTime", settings.getSyncStopDate());
            DbConfig.LIBRARY.setSyncParam("library.syncEnabled", settings.isSyncEnabled());
         }
      }
   }

   /**
    * Reads the global sync parameters back and converts the interval to hours with integer
    * division, so 86,400,000 becomes 24 and 5,400,000 becomes 1. The next-sync time is now plus
    * the delay that LatencyPermit computes from the window and the interval.
    */
   @Override
   public LibrarySettings getLibrarySettings() {
      LibrarySettings librarySettings = new LibrarySettings();
      long refreshInterval =
              (long) DbConfig.LIBRARY.getValidSyncParam("library.subscriptionRefreshInterval");
      Date startTime = (Date) DbConfig.LIBRARY.getValidSyncParam("library.syncStartTime");
      Date stopTime = (Date) DbConfig.LIBRARY.getValidSyncParam("library.syncStopTime");
      boolean syncEnabled = (boolean) DbConfig.LIBRARY.getValidSyncParam("library.syncEnabled");

      librarySettings.setSubscriptionRefreshInterval(refreshInterval / (60L * 60 * 1000));
      librarySettings.setSyncStartDate(startTime);
      librarySettings.setSyncStopDate(stopTime);
      librarySettings.setSyncEnabled(syncEnabled);

      Date now = new Date();
      long millisBeforeNextSync =
          LatencyPermit.computePeriodBeforeNextSync(now, startTime, stopTime, refreshInterval);
      librarySettings.setNextSync(new Date(now.getTime() + millisBeforeNextSync));

      return librarySettings;
   }

   /**
    * Polls the task about once per second until it leaves PENDING, PRE_RUNNING or RUNNING, or
    * until ten minutes have passed. It returns true only for SUCCESS; any other final status and a
    * timeout both return false.
    */
   boolean waitForTask(URI taskUri) {
      EntityRef taskRef = new EntityRef(CloudURI.toUuid(taskUri), "com.vmware.vcloud.entity.task", "");
      long startTime = System.currentTimeMillis();
      while (System.currentTimeMillis() - startTime < WAIT_TIMEOUT_IN_MILLISECONDS) {
         BasicTaskSpec task = taskService.getTaskSpecWithRefresh(taskRef);
         TaskStatus status = task.getStatus();

         if (status == TaskStatus.PENDING ||
               status == TaskStatus.PRE_RUNNING ||
               status == TaskStatus.RUNNING) {
            try {
               TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException e) {
            }
         } else {
            return status == TaskStatus.SUCCESS;
         }
      }

      return false;
   }

   /**
    * Waits on the tasks one after another and stops at the first one that does not succeed. An
    * empty collection returns true at once.
    */
   boolean waitForTasks(Collection<URI> tasks) {
      for (URI task : tasks) {
         if (!waitForTask(task)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns the lowest of the highest hardware versions the relevant provider VDCs support, or
    * null when nothing is found. With library profiles, each profile's VDC is checked; otherwise
    * every VDC of the organization is. For example, highest versions 14, 11 and 13 give 11.
    */
   @Override
   public HwVersionType getMinHighestSupportedHwVersion(Library library) {
      HwVersionType minHighestSupportedHwVersion = null;

      Set<URI> storageProfiles = library.getStorageProfiles();
      if (storageProfiles != null && storageProfiles.size() > 0) {
         // For better performance we could implement
         // "getEnabledStorageProfiles(Collection<SpId>)" method that will use
         // single SQL query.
         for (URI storageProfile : storageProfiles) {
            EntityRef storageProfileRef = new EntityRef(CloudURI.toUuid(storageProfile),
                                                        "com.vmware.vcloud.entity.vdcstorageProfile", null);
            VdcStorageClassSpec storageSpec = vdcService.getVdcStorageClassSpec(storageProfileRef);
            HwVersionType currentHighestSupportedHwVersion =
               vdcService.getPvdcHighestSupportedHwVersion(storageSpec.getVdc());
            if (minHighestSupportedHwVersion == null) {
               minHighestSupportedHwVersion = currentHighestSupportedHwVersion;
            } else if (currentHighestSupportedHwVersion.getValue() < minHighestSupportedHwVersion.getValue()) {
               minHighestSupportedHwVersion = currentHighestSupportedHwVersion;
            }
         }
      } else {
         // find the minimum of all supported HW versions across all
         // VDCs in the org that owns the library
         EntityRef orgRef =
            new EntityRef(BaseObjectId.from(library.getOrgId()).getId(), "com.vmware.vcloud.entity.org", null);
         ArrayList<UserVdcSpec> vdcSpecs = new ArrayList<>(vdcService.getVdcsForOrg(orgRef));

         for (UserVdcSpec vdcSpec : vdcSpecs) {
            HwVersionType currentHighestSupportedHwVersion =
               vdcService.getPvdcHighestSupportedHwVersion(vdcSpec.getEntityRef());
            if (minHighestSupportedHwVersion == null) {
               minHighestSupportedHwVersion = currentHighestSupportedHwVersion;
            } else if (currentHighestSupportedHwVersion.getValue() < minHighestSupportedHwVersion.getValue()) {
               minHighestSupportedHwVersion = currentHighestSupportedHwVersion;
            }
         }
      }

      return minHighestSupportedHwVersion;
   }

   /**
    * Only settings subscribed to an external feed are probed; null or other settings get a new,
    * untouched result. Locations starting with file:, in any letter case, go to the local file
    * probe, and everything else to the CLSP endpoint probe.
    */
   @Override
   public RemoteLibraryProbeResult probeRemoteLibrary(LibrarySubscriptionSettings settings) {
      RemoteLibraryProbeResult result = new RemoteLibraryProbeResult();
      if (settings != null && settings.isSubscribedToExternalFeeds()) {
         String subscriptionUrl = settings.getLocation();
         if (isFileBasedUrl(subscriptionUrl)) {
            return probeLocalFileBasedLibrary(subscriptionUrl);
         } else {
            // Otherwise it more likely to be HTTP based and we could use
            // ClspRemote library
            return probeRemoteLibrary(settings, result, subscriptionUrl);
         }
      }
      return result;
   }

   /**
    * Fetches the library's active tasks inside a conversation context and returns the first one
    * that is RUNNING with the LIBRARY_SYNC operation, or null. Both checks compare string forms of
    * the status and the operation name.
    */
   @Override
   public BasicTaskSpec getLibrarySyncTask(URI libraryId) {
      final TaskFilterParams filterParams = new TaskFilterParams();
      filterParams.setTarget(new EntityRef(BaseObjectId.from(libraryId).getId(),
                                           "com.vmware.vcloud.entity.catalog", ""));
      filterParams.setActive(true);
      List<TaskSpec> tasks = ConversationContextExecutor.execute(new RunnableContext<List<TaskSpec>>() {

         @Override
         public List<TaskSpec> run() {
            return taskService.getTasks(filterParams);
         }
      });
      for(BasicTaskSpec task : tasks) {
         if(task.getStatus().toString().equals(TaskStatus.RUNNING.toString()) &&
               task.getOperationName().toString().equals(TaskOperation.LIBRARY_SYNC.toString())) {
            // return the first library sync running task
            return task;
         }
      }
      // no running library sync task found
      return null;
   }

   /**
    * Releases the transfer session of each active item. A failure for one item is logged and the
    * loop moves on, so one bad session does not stop the rest.
    */
   @Override
   public void releaseLibraryTransferSessions(URI libraryId) {
      List<CatalogItemModel> libraryItems = catalogItemDao.findActiveCatalogItems(BaseObjectId.from(libraryId));
      for (CatalogItemModel libraryItem : libraryItems) {
         try {
            transferService.releaseSession(BaseObjectId.from(libraryItem.getTransferSessionId()).toURI());
            logger.info("Transfer session for library item {0} released.", libraryItem.getId().toString());
         } catch (Exception e) {
            logger.warn(e, "Unable to release the transfer session for library item {0}.", libraryItem.getId().toString());
         }
      }
   }

   /**
    * Reports sync progress for the item's library when a running sync task exists. Progress is the
    * done share of active items rounded up, for example 10 items with 3 remaining give ceil(7 / 10
    * × 100) = 70. An item already removed at the publisher is logged and nothing is reported.
    */
   @Override
   public void updateLibrarySyncTask(URI libraryItemId, int remainingWorkItemsCount) {
      URI libraryId = null;
      try {
         libraryId = libraryItemService.get(libraryItemId).getLibraryId();
      } catch (LibraryItemNotFoundException e) {
         logger.warn(e, "Item {0} has been deleted from publisher.", libraryItemId.toString());
      }
      if (libraryId != null) {
         BasicTaskSpec librarySyncTask = getLibrarySyncTask(libraryId);
         if (librarySyncTask != null) {
            int catalogItemCount = catalogItemDao.getActiveCatalogItemCount(BaseObjectId.from(libraryId));
            int progress = (int) Math.ceil((double)(catalogItemCount - remainingWorkItemsCount) / catalogItemCount * 100);
            ProgressCollector collector = taskProgressManager.beginMonitor(librarySyncTask.getEntityRef());
            // Progress cannot be negative or greater than 100.
            if (progress < 0) {
               progress = 0;
            }
            // Clamps to the 0 to 100 range; a remaining count larger than the item count would
            // otherwise give a negative value.
            int percentageCompleted = (progress > 100) ? 100 : progress;
            ((ProgressListener) collector).onProgressUpdate(percentageCompleted);
         }
      }
   }

   /**
    * Delegates to the cache manager and returns the URI it gives for the caching run.
    */
   @Override
   public URI cachePublishedLibraries() {
      return cacheManager.cachePublishedLibraries();
   }

   /**
    * Probe remote library based on file scheme url and return the result.
    *
    * @param orginSubscriptionUrl file based subscription URL
    * @return result built upon the probe operation
    */
   private RemoteLibraryProbeResult probeLocalFileBasedLibrary(String orginSubscriptionUrl) {
      // The result keeps its default status when the endpoint initializes and returns JSON. A
      // malformed URL gives INVALID_URL_OR_PASSWORD, and a null JSON or an IOException gives
      // RESOURCE_NOT_FOUND.
      RemoteLibraryProbeResult result = new RemoteLibraryProbeResult();
      String subscriptionUrl = normalizeFileBasedSubUrl(orginSubscriptionUrl);
      LocalClspEndpoint localEndpoint =
            beanFactory.getBean(LocalClspEndpoint.class);
      try {
         localEndpoint.initialize(subscriptionUrl);
      } catch (URISyntaxException e) {
         logger.error("Invalid library subscription URL {0}", subscriptionUrl);
         result.setStatus(RemoteLibraryProbeResult.Status.INVALID_URL_OR_PASSWORD);
         result.setErrorMessage(e.getMessage());
         return result;
      }
      try {
         JsonMap json = localEndpoint.getJson(subscriptionUrl);
         if (json == null) {
            // should not happen if JSOn is not corrupted
            result.setStatus(RemoteLibraryProbeResult.Status.RESOURCE_NOT_FOUND);
            result.setErrorMessage("File " + subscriptionUrl
                  + "lib.json does not exist or is corrupted");
         }
      } catch (IOException e) {
         result.setStatus(RemoteLibraryProbeResult.Status.RESOURCE_NOT_FOUND);
         result.setErrorMessage(e.getMessage());
      }
      return result;
   }

   /**
    * Probe remote library and set probe operation result
    *
    * @param settings library subscription setting
    * @param result reference to the probe result
    * @param subscriptionUrl subscription URL
    * @return result - updated version of the probe status and message
    */
   private RemoteLibraryProbeResult probeRemoteLibrary(LibrarySubscriptionSettings settings,
         RemoteLibraryProbeResult result, String subscriptionUrl) {
      // A fresh endpoint bean is initialized with the URL and password and then asked for the JSON
      // once. SSL failures map to CERTIFICATE_ERROR, other IO failures to UNKNOWN_ERROR, a missing
      // library to RESOURCE_NOT_FOUND and an authorization failure to INVALID_URL_OR_PASSWORD.
      // SSLException is caught before the IOException catch because it is its subclass.
      ClspPublishedLibraryEndpoint remoteEndpoint =
            beanFactory
                  .getBean(ClspPublishedLibraryEndpoint.class);
      try {
         remoteEndpoint.initialize(subscriptionUrl, settings.getPassword());
         remoteEndpoint.getJson(subscriptionUrl);
      } catch (SSLException e) {
         // failed to init source endpoint
         result.setStatus(RemoteLibraryProbeResult.Status.CERTIFICATE_ERROR);
         ContentLibraryException localizedException = new ContentLibraryException(e.getCause(),
               MessageId.REMOTE_LIBRARY_CERTIFICATE_ERROR, e.getLocalizedMessage());
         result.setErrorMessage(localizedException.getLocalizedMessage());
      } catch (IOException e) {
         result.setStatus(RemoteLibraryProbeResult.Status.UNKNOWN_ERROR);
         ContentLibraryException localizedException = new ContentLibraryException(e.getCause(),
               MessageId.UNKNOWN_REMOTE_LIBRARY_ERROR, e.getLocalizedMessage());
         result.setErrorMessage(localizedException.getLocalizedMessage());
      } catch (ClspLibraryNotFoundException e) {
         result.setStatus(RemoteLibraryProbeResult.Status.RESOURCE_NOT_FOUND);
         result.setErrorMessage(e.getLocalizedMessage());
      } catch (ClspNotAuthorizedException e) {
         result.setStatus(RemoteLibraryProbeResult.Status.INVALID_URL_OR_PASSWORD);
         result.setErrorMessage(e.getLocalizedMessage());
      }
      return result;
   }

   /**
    * Unpersist the transfer sessions of the catalog's items.
    *
    * @param catalog catalog whose item sessions are unpersisted
    */
   private void unPersistPublishedCatalogSessions(CatalogModel catalog) {
      // Covers every catalog item of the library, not only the active ones, and unpersists each
      // session through the item service.
      List<CatalogItemModel> catalogItems =
            catalogItemDao.findCatalogItemsByCatalog(catalog.getId());
      for (CatalogItemModel catalogItem : catalogItems) {
         libraryItemService.unPersistSession(catalogItem.getId().toURI());
      }
   }

   /**
    * Case-insensitive prefix test, so FILE:, File: and file: all match.
    */
   private boolean isFileBasedUrl(String urlStr) {
      return urlStr.toLowerCase().startsWith("file:");
   }

   private String normalizeFileBasedSubUrl(String origSubUrl) {
      int index = 5;
      while (origSubUrl.charAt(index) == '/') {
         index++;
      }
      String normalizedUrl =  "file:" + "///" +
                             origSubUrl.substring(index);
      return normalizedUrl;
   }

   /**
    * Null settings or a null location are left unchanged, and locations that are not file URLs are
    * left as they are.
    */
   private void normalizeSubscriptionLocationUrl(LibrarySubscriptionSettings libSubSettings) {
      if (libSubSettings == null) {
         return;
      }
      String locationUrl = libSubSettings.getLocation();
      if (locationUrl != null && isFileBasedUrl(locationUrl)) {
         libSubSettings.setLocation(normalizeFileBasedSubUrl(locationUrl));
      }
   }

   /**
    * Looks up the catalog's metadata through the metadata manager and returns its key-value pairs.
    */
   @Override
   public List<? extends MetadataKeyValuePair<? extends Object>> getMetadata(URI libraryUri) {
      EntityRef libraryRef = new EntityRef(CloudURI.toUuid(libraryUri),
            "com.vmware.vcloud.entity.catalog", null);

      MetadataLocatorSpec metadataLocatorSpec = new MetadataLocatorSpec(libraryRef);
      MetadataSpec metadataSpec = metadataOperationsManager.getMetadata(metadataLocatorSpec, true);

      return metadataSpec.getMetadata();
   }

   /**
    * Replaces the library's metadata by deleting all existing entries and then writing the given
    * list. An empty list therefore just clears the metadata, and a null id or list is rejected
    * before anything is deleted.
    */
   @Override
   public void updateMetadata(Library library, List<MetadataKeyValuePair<? extends Object>> metadatas) {
      URI libraryUri = library.getId();
      if (libraryUri == null || metadatas == null) {
         throw new IllegalArgumentException();
      }

      EntityRef libraryRef = new EntityRef(
            BaseObjectId.from(libraryUri).getId(), "com.vmware.vcloud.entity.catalog", library.getName());

      // Remove old metadata.
      MetadataLocatorSpec metadataLocatorSpec = new MetadataLocatorSpec(libraryRef);
      metadataOperationsManager.deleteMetadata(metadataLocatorSpec);

      if (metadatas.isEmpty()) {
         logger.debug("There is no new metadata to update for library {0}.", libraryRef);
         return;
      }

      // Add the new metadata collection.
      MetadataSpec metadataSpec = new MetadataSpec(libraryRef, metadatas);
      metadataOperationsManager.updateMetadata(metadataSpec);
   }
}
