/*
 * Runs content-library synchronization as tasks. The public entry points create a sync task record
 * inside a conversation transaction, commit it, then hand it to the task service, which calls back
 * into executeTask to pick the work by task name. A full sync starts one library-sync task for
 * each subscribed library and waits for all of them. A library sync reads the subscribed feed's
 * JSON through a local or published endpoint, refreshes the library's description, read-only
 * metadata and version, and runs a LibrarySyncActivity over the items that differ. An item sync
 * resynchronizes one item through ClspLibrarySynchronizer, and abortTask resets that item's status
 * if its task is aborted.
 */
package com.vmware.cl;

import com.google.common.util.concurrent.Futures;
import com.vmware.cl.clsp.exception.ClspException;
import com.vmware.cl.clsp.exception.ClspSyncException;
import com.vmware.cl.clsp.json.JsonConverter;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.cl.clsp.sync.ClspEndpoint;
import com.vmware.cl.clsp.sync.ClspLibrarySynchronizer;
import com.vmware.cl.clsp.sync.ClspPublishedLibraryEndpoint;
import com.vmware.cl.clsp.sync.LocalClspEndpoint;
import com.vmware.cl.dao.CatalogDao;
import com.vmware.cl.dao.CatalogItemDao;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.exception.LibraryInMaintenanceException;
import com.vmware.cl.exception.LibraryNotSubscribedToAnyFeedsException;
import com.vmware.cl.impl.TaskUtils;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.ssdc.backendbase.security.SecurityContextHolder;
import com.vmware.ssdc.util.LMException;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.PresentationException;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.backendbase.management.system.TaskExecutor;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.fabric.foundation.futures.FutureUtil;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CatalogItemModel;
import com.vmware.vcloud.common.model.CatalogModel;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.BooleanUtils;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class is responsible for the whole sync logic.
 */
@Service("clSyncManagerBean")
public class SyncManager implements TaskExecutor {

    protected static final Logger logger = LoggerHelper.getLogger(SyncManager.class.getName());

    @Autowired
    private CatalogDao catalogDao;
    
    @Autowired
    private CatalogItemDao catalogItemDao;
    
    @Autowired
    private ConversationFactoryInterface conversationFactory;

    @Autowired
    private ISecurityManager securityManager;
    
    @Autowired
    private BeanFactory beanFactory;
    
    @Autowired
    private LibraryService libraryService;

    @Autowired
    private TaskServiceInt taskServiceInt;
    
    @Autowired
    TaskService taskService;
    
    @Autowired
    private LibraryItemService libraryItemService;
    
    @Autowired
    private TaskUtils taskUtils;
    
    @Autowired
    private ActivityTemplate activityTemplate; 

    /**
     * Register the sync task operations handled by this executor.
     */
    @PostConstruct
    public void initialize() {
        // Registers this bean for exactly three operations; executeTask throws AssertionError for
        // any other name, so a new operation must be added both here and to the dispatch there.
        taskServiceInt.registerTaskExecutor(this, Arrays.asList(TaskOperation.LIBRARY_SYNC_ALL,
                TaskOperation.LIBRARY_SYNC, TaskOperation.LIBRARY_ITEM_SYNC));
    }

    /**
     * Creates a system-level LIBRARY_SYNC_ALL task and commits it before running it, so the task
     * record is stored before the task starts; the finally rolls back only when the commit was not
     * reached, for example when createSystemTask throws.
     */
    public URI syncAllLibraries() {
        Conversation conversation = conversationFactory.getConversation();
        conversation.beginTransaction();
        try {
            URI taskUri = taskUtils.createSystemTask(TaskOperation.LIBRARY_SYNC_ALL);
            conversation.commitTransaction();
            taskUtils.runTaskNow(taskUri);
            return taskUri;
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * Handles LIBRARY_SYNC_ALL. With no subscribed catalogs it returns at once and the task
     * succeeds. Each library gets its own LIBRARY_SYNC task, created and committed in its own
     * short transaction and started immediately. If creating one task throws, the loop ends there
     * and tasks already started are not waited on.
     */
    private void syncAllLibraryTask() {
        List<CatalogModel> subscriptions = catalogDao.findSubscriptionCatalogs();

        if (subscriptions.isEmpty()) {
            return;
        }
        // The futures are only collected so that all of them can be awaited; their order does not
        // matter.
        Collection<Future<?>> syncFutures = new HashSet<Future<?>>();
        for (CatalogModel libraryModel : subscriptions) {
            URI libraryURI = libraryModel.getId().toURI();
            Library library = libraryService.get(libraryURI);
            // Creating and running library sync task for each library
            Conversation conversation = conversationFactory.getConversation();
            conversation.beginTransaction();
            EntityRef taskRef = null;
            try {
                taskRef = taskUtils.createTask(TaskOperation.LIBRARY_SYNC, library);
                conversation.commitTransaction();
            } finally {
                conversation.rollBackTransactionIfActive();
            }
            // taskRef is non-null here, because a failed createTask leaves the loop by its
            // exception.
            Future<?> librarySyncFuture = taskServiceInt.runTaskNow(taskRef);
            syncFutures.add(librarySyncFuture);
        }
        try {
            // Blocks until every library task has finished; an LMException from the wait is
            // reported as the single ALL_LIBRARY_SYNC_FAILED error for the whole run.
            FutureUtil.waitForFutures(syncFutures, "Unable to sync all libraries");
        } catch (LMException e) {
            throw new ContentLibraryException(null, MessageId.ALL_LIBRARY_SYNC_FAILED);
        }
    }

    /**
     * Same commit-then-run pattern for one library; the returned TaskSpec is read after the task
     * was started, so it shows whatever state the task has reached by then.
     */
    public TaskSpec syncLibrary(Library library) {
        Conversation conversation = conversationFactory.getConversation();
        conversation.beginTransaction();
        try {
            // executeTask later reads the library URI for this task from the
            // "taskSpecInt.defaultParam" entry of the parameter map.
            EntityRef taskRef = taskUtils.createTask(TaskOperation.LIBRARY_SYNC, library);
            conversation.commitTransaction();
            taskServiceInt.runTaskNow(taskRef);
            return taskService.getTaskSpec(taskRef);
        } finally {
            conversation.rollBackTransactionIfActive();
        }
    }

    /**
     * Order of work: check the subscription, switch to the library's org if running as the system
     * org, build the endpoint, fetch and validate the feed JSON, update description and metadata,
     * queue changed items, then run the item activity. Any exception leaves before the version
     * update at the end, so a failed sync keeps the old version number.
     */
    private void syncLibraryTask(Library library) {
        /** Get the library settings and 
         * 1)check if the library is subscribed to anything, 
         * 2) Location to sync from.
         * 3) Passkey for remote sync, if any.
         */
        LibrarySubscriptionSettings subscriptionSettings = library.getLibrarySubscriptionSettings();
        // The settings object is used without a null check here, unlike in the item sync path.
        if (!subscriptionSettings.isSubscribedToExternalFeeds()) {
            throw new LibraryNotSubscribedToAnyFeedsException(library.getName());
        }
        String subscriptionUrl = subscriptionSettings.getLocation();
        // Only a location starting with "file" counts as local; see isRemoteSubscription.
        boolean subLibIsRemote = isRemoteSubscription(subscriptionUrl);
        boolean securityContextSwitched = false;
        /**
         * Logged into system org? Assume privileges of the library's org!
         */
        SecurityContext existingSecurityContext = securityManager.getSecurityContext();
        long libraryJsonVersion;
        try {
            // Only a system-org login is replaced: the same user is given a context in the
            // library's org. The flag makes the finally block restore the saved context only in
            // that case.
            if (Constants.SYS_ORG_ID.equals(existingSecurityContext.getLoginOrgId())) {
                BaseObjectId orgId = BaseObjectId.from(library.getOrgId());
                securityManager.initSecurityContext(existingSecurityContext.getLoginUserId(), orgId, true, true);
                securityContextSwitched = true;
            }

            ClspEndpoint endpoint;
            // A fresh endpoint bean is fetched on every sync, and initialize must run before
            // getJson; a published endpoint also gets the subscription password.
            if (subLibIsRemote) {
                ClspPublishedLibraryEndpoint remoteEndpoint =
                        beanFactory.getBean(ClspPublishedLibraryEndpoint.class);
                remoteEndpoint.initialize(subscriptionUrl, subscriptionSettings.getPassword());
                endpoint = remoteEndpoint;
            } else {
                LocalClspEndpoint localEndpoint =
                        beanFactory.getBean(LocalClspEndpoint.class);
                localEndpoint.initialize(subscriptionUrl);
                endpoint = localEndpoint;
            }
            JsonMap libraryJson = endpoint.getJson(subscriptionUrl);
            // Both a null and an empty JSON map mean the feed could not be read, and nothing local
            // has changed yet.
            if (libraryJson == null || libraryJson.isEmpty()) {
                throw new ContentLibraryException(null, MessageId.UNABLE_TO_ACCESS_SUBSCRIPTION_URL, subscriptionUrl);
            }
            // The mere presence of the maintenance key stops the sync, whatever its value, before
            // any local update.
            if (libraryJson.containsKey(Tag.MAINTENANCE_MESSAGE.asJsonString())) {
                String maintenanceMessage =
                        libraryJson.getString(Tag.MAINTENANCE_MESSAGE);
                throw new LibraryInMaintenanceException(library.getName(), maintenanceMessage);
            }

            /**
             * Get Library Description and Metadata Version Number from jSON 
             * and update the values in Local Library. 
             */
            libraryJsonVersion = Long.parseLong(libraryJson.getString(Tag.VERSION));

            // The version parsed just above must be numeric; a NumberFormatException is not caught
            // by the handlers below and fails the task as it is.
            String libraryJsonDescription = libraryJson.getString(Tag.DESCRIPTION);
            // Description and metadata are written before any item work, so they stay updated even
            // if the item activity later fails.
            libraryService.updateDescription(library.getId(), libraryJsonDescription);

            // library metadata being synced    
            JsonConverter jsonGenerator = beanFactory.getBean(JsonConverter.class);              
            // The read-only metadata is built from the library JSON by the converter and then
            // passed to the library service.
            List<MetadataKeyValuePair<? extends Object>> metadatas = jsonGenerator.populateReadOnlyMetadata(libraryJson);
            libraryService.updateMetadata(library, metadatas);

            // Run Sync task for all library items that are out of sync
            List<URI> libraryItemsToBeSynced = aggregateLibraryWorkItems(library, endpoint);
            // An empty work list skips the activity entirely, so an up-to-date library finishes
            // without starting one.
            if (!libraryItemsToBeSynced.isEmpty()) {
                // Run LibrarySyncActivity for library items that are not in sync.
                LibrarySyncActivity.State librarySyncActivityState = new LibrarySyncActivity.State(libraryItemsToBeSynced,
                        library.getId());
                // The activity receives the item URIs and the library id; get() below blocks until
                // it completes.
                ActivityFuture<Boolean> activityFuture = activityTemplate.run(LibrarySyncActivity.class,
                        librarySyncActivityState);
                // Any exception from the future becomes LIBRARY_SYNC_FAILED; afterwards only
                // Boolean.FALSE fails, since BooleanUtils.isFalse returns false for a null result.
                Boolean syncStatus = false;
                try {
                    syncStatus = activityFuture.get();
                } catch (Exception e) {
                    throw new ContentLibraryException(null, MessageId.LIBRARY_SYNC_FAILED, library.getId());
                }
                if (BooleanUtils.isFalse(syncStatus)) {
                    throw new ContentLibraryException(null, MessageId.LIBRARY_SYNC_FAILED, library.getId());
                }
            }            
        } catch (IOException e) {
            // Read errors from the endpoint are logged and rethrown as ClspSyncException so the
            // task fails.
            logger.error(e, "Cannot fetch remote library endpoint.");
            throw new ClspSyncException(e);
        } catch (URISyntaxException e) {
            logger.error(e, "Invalid remote library URL");
            throw new ClspSyncException(e);
        } finally {
            // Restores the exact context object saved before the switch, directly through
            // SecurityContextHolder.
            if (securityContextSwitched) {
                // restore the original security context in case we're invoked from the system
                // org
                SecurityContextHolder.setSecurityContext(existingSecurityContext);
            }
        }
        // Compares against the version loaded before the sync began. Example: feed version 7 and
        // local version 5 store 7; equal values skip the write.
        if (libraryJsonVersion != library.getVersionNumber()) {
            libraryService.setVersionNumber(library.getId(), libraryJsonVersion);
        }
    }

    /**
     * The item's current status is handed to createTask together with the task; abortTask reads a
     * previousLibraryItemStatus parameter when rolling back. The task is run after the transaction
     * block, so the commit has happened or an exception has already left.
     */
    public TaskSpec syncLibraryItem(LibraryItem libraryItem) {
        Conversation conversation = conversationFactory.getConversation();
        conversation.beginTransaction();
        EntityRef task = null;
        try {
            task = taskUtils.createTask(TaskOperation.LIBRARY_ITEM_SYNC, libraryItem, true, libraryItem.getStatus());
            conversation.commitTransaction();
            logger.debug("sync returning newly created task: {0}", task);
        } finally {
            conversation.rollBackTransactionIfActive();
        }
        taskServiceInt.runTaskNow(task);
        return taskService.getTaskSpec(task);
    }

    /**
     * A library without subscription settings makes this return quietly and the task succeeds. For
     * a remote subscription the library JSON is fetched first, only to confirm it is reachable and
     * not under maintenance; a local endpoint is only initialized.
     */
    private void syncLibraryItemTask(LibraryItem libraryItem, boolean forceContentSync) {
        logger.debug(
                "Library Item Synchronization task executed with privilege: Org {0}, User {1} ",
                securityManager.getSecurityContext().getOrganizationId(),
                securityManager.getSecurityContext().getUserId());
        // get library
        Library library = libraryService.get(libraryItem.getLibraryId());

        LibrarySubscriptionSettings subscriptionSettings = library.getLibrarySubscriptionSettings();

        if (subscriptionSettings == null) {
            logger.trace("Library {0} has no subscription settings", library.getName());
            return;
        }

        String subscriptionUrl = subscriptionSettings.getLocation();
        boolean isRemoteSub = isRemoteSubscription(subscriptionUrl);
        ClspEndpoint endpoint = null;
        // authenticate
        try {
            if (isRemoteSub) {
                ClspPublishedLibraryEndpoint remoteEndpoint =
                        beanFactory.getBean(ClspPublishedLibraryEndpoint.class);
                remoteEndpoint.initialize(subscriptionUrl, subscriptionSettings.getPassword());
                endpoint = remoteEndpoint;
                JsonMap libraryJson = endpoint.getJson(subscriptionUrl);
                // Only null is rejected here; an empty map goes on to the item lookup.
                if (libraryJson == null) {
                    throw new ContentLibraryException(null, MessageId.UNABLE_TO_ACCESS_SUBSCRIPTION_URL,
                            subscriptionUrl);
                }
                if (libraryJson.containsKey(Tag.MAINTENANCE_MESSAGE.asJsonString())) {
                    String maintenanceMessage = libraryJson.getString(Tag.MAINTENANCE_MESSAGE);
                    throw new LibraryInMaintenanceException(library.getName(), maintenanceMessage);
                }
            } else {
                LocalClspEndpoint localEndpoint =
                        beanFactory.getBean(LocalClspEndpoint.class);
                localEndpoint.initialize(subscriptionUrl);
                endpoint = localEndpoint;
            }
        } catch (IOException e) {
            logger.error(e, "Cannot fetch remote library endpoint.");
            throw new ClspSyncException(e);
        } catch (URISyntaxException e) {
            // A bad URL here surfaces as a plain RuntimeException rather than ClspSyncException.
            logger.error("Invalid library subscription URL {0}", subscriptionUrl);
            throw new RuntimeException(e);
        }
        SecurityContext context = securityManager.getSecurityContext();
        logger.debug("LibraryItemsync task run with context org {0} user {1}", context.getOrganizationName(),
                context.getUserName());

        // sync
        ClspLibrarySynchronizer syncer =
                beanFactory.getBean(ClspLibrarySynchronizer.class);

        try {
            JsonConverter jsonGenerator = beanFactory.getBean(JsonConverter.class);

            Collection<JsonMap> syncItems;
            // The suffix test is case-insensitive: a remote location ending in "lib.JSON" loads
            // the full item list, while other locations fetch just the item whose id is this
            // item's source location.
            if (isRemoteSub && subscriptionUrl.toLowerCase().endsWith(".json")) {
                syncItems = endpoint.getItems();
            } else {
                syncItems = endpoint.getItemById(libraryItem.getSource().getLocation());
            }
            // The id map keys the fetched items by their ids so executeItemSync can find the
            // remote counterpart.
            Map<String, JsonMap> syncItemIdMap = ClspLibrarySynchronizer.createIdMap(syncItems);

            LibraryItem resultItem =
                    syncer.executeItemSync(endpoint, library.getId(), libraryItem, syncItemIdMap, jsonGenerator, 
                            forceContentSync);

            // The last-sync time is set only when the result's backing check passes and the
            // original item is either not remote or the sync was forced; a remote item synced
            // without forcing keeps its previous time.
            if (libraryItemService.checkLibraryItemBackingStatus(resultItem)
                    && (!libraryItem.isRemote() || forceContentSync)) {
                libraryItemService.updateLastSuccessfulSync(resultItem, new Date() /* time of sync */);
            }
        } catch (IOException e) {
            // An IOException is logged and rethrown, so the task fails.
            logger.error(e, "Cannot sync library item {0}", libraryItem.getName());
            throw new ClspSyncException(e);
        }
    }

    /**
     * Runs the work synchronously in the calling thread and returns an already-completed future
     * holding null, so failures reach the task service as thrown exceptions, not through the
     * future.
     */
    public <T> Future<T> executeTask(EntityRef task, Map<String, Object> paramsMap, boolean retry)
            throws PresentationException {
        if (TaskOperation.LIBRARY_SYNC_ALL.name().equals(task.getName())) {
            syncAllLibraryTask();
        } else if (TaskOperation.LIBRARY_SYNC.name().equals(task.getName())) {
            // retrieving actual parameters from parameter map
            URI libraryUri = (URI) paramsMap.get("taskSpecInt.defaultParam");
            Library library = libraryService.get(libraryUri);
            syncLibraryTask(library);
        } else if (TaskOperation.LIBRARY_ITEM_SYNC.name().equals(task.getName())) {
            URI libraryItemUri = (URI) paramsMap.get("taskSpecInt.defaultParam");
            // The flag is unboxed from the "remoteLibraryItemForceContentSync" parameter set for
            // item-sync tasks.
            boolean forceContentSync = (Boolean) paramsMap.get("remoteLibraryItemForceContentSync");
            LibraryItem libraryItem = libraryItemService.get(libraryItemUri);
            syncLibraryItemTask(libraryItem, forceContentSync);
        } else {
            // Names other than the three registered operations are not expected here.
            throw new AssertionError(task.getName());
        }
        return Futures.<T> immediateFuture(null);
    }

    /**
     * Need to Check All Items in CL and find Synced Items and their corresponding JSON metadata.
     * @param library
     * @param clspEndpoint ,compare all local items with all individual items in each subscribed library in JSON 
     * @return the ids of the library items that need to be synced, empty if there is no work item.
     */
    private List<URI> aggregateLibraryWorkItems(Library library, ClspEndpoint clspEndpoint) {
        // Re-initializes the caller's endpoint from the library's subscription location and
        // password, then makes two passes: local items are checked against the remote item map,
        // and remote items with no local counterpart are created locally. Both passes add to one
        // result list.
        List<URI> libraryItemsToBeSynced = new ArrayList<URI>();
        try {
            /* 
             * Authentication Logic to initialize respective endpoint using subscription URL and password
             */
            if (clspEndpoint instanceof ClspPublishedLibraryEndpoint) {
                ClspPublishedLibraryEndpoint remoteEndpoint = (ClspPublishedLibraryEndpoint) clspEndpoint;
                remoteEndpoint.initialize(library.getLibrarySubscriptionSettings().getLocation(), library
                        .getLibrarySubscriptionSettings().getPassword());
            } else {
                LocalClspEndpoint localClspEndpoint = (LocalClspEndpoint) clspEndpoint;
                localClspEndpoint.initialize(library.getLibrarySubscriptionSettings().getLocation());
            }
        } catch (URISyntaxException e) {
             logger.error("Invalid library subscription URL {0}", library
             .getLibrarySubscriptionSettings().getLocation());
             throw new ClspSyncException(e);
        }

        try {
            // Check if each of the library local items are either deleted or modified in subscribed
            // library JSON metadata
            Collection<JsonMap> syncItems = clspEndpoint.getItems();
            Map<String, JsonMap> syncItemIdMap = ClspLibrarySynchronizer.createIdMap(syncItems);

            List<LibraryItem> libraryItems = libraryItemService.
                    findByLibraryWithoutLoadingBackingInfo(library.getId());
            JsonConverter jsonGenerator = beanFactory.getBean(JsonConverter.class);
            // Items with no sync properties, or whose source id is absent from the remote map,
            // fall through and are always queued, which includes items that no longer exist
            // remotely.
            for (LibraryItem libraryItem : libraryItems) {
                // get local library item in json form to check for sync properties
                JsonMap localItemMap = jsonGenerator.forLibraryItem(libraryItem, library.getId());   
                // The casts are unchecked; they assume the converter stores these entries as
                // string-keyed maps.
                Map<String, Object> clspProperties = (Map<String, Object>) localItemMap.get(Tag.PROPERTIES.asJsonString());
                Map<String, Object> properties = null;
                if (clspProperties != null) {
                    properties = (Map<String, Object>) clspProperties.get("com.vmware.cl.sync");
                    if (properties != null) {
                        // The file ETag map is copied beside the sync properties so isSyncRequired
                        // sees both; this changes only the converted local JSON, not the stored
                        // item.
                        properties.put("fileEtagMap", clspProperties.get("fileEtagMap"));
                    }
                }
                // Now check if this item needs to be synced 
                if (properties != null) {
                    // find and sync item with remote item
                    String srcItemId = (String) properties.get("com.vmware.cl.syncsourceId");
                    // Remote items are matched by the source id recorded when the local item was
                    // synced.
                    JsonMap remoteItem = syncItemIdMap.get(srcItemId);
                    if (remoteItem != null) {
                        boolean syncRequired = ClspLibrarySynchronizer.isSyncRequired(libraryItem, remoteItem,
                                properties);
                        // Unchanged and READY: record the sync time and skip. Unchanged, not
                        // READY, and the library keeps no local copy: skip. Unchanged, not READY,
                        // with a local copy, or changed: queue the item.
                        if (!syncRequired) {
                            /*
                             * The remote item has not changed, so no need to do anything for this local item.
                             */
                            if (libraryItem.getStatus() == LibraryItem.Status.READY) {
                                /* in the normal case, just update the sync time to now */
                                libraryItemService.updateLastSuccessfulSync(libraryItem, new Date());
                                // Skips the add below, so a ready unchanged item is not synced
                                // again.
                                continue;

                            } else if (!library.getLibrarySubscriptionSettings().isLocalCopy()) {
                                /* a sync required item may go in the "transferring" status if something happened such
                                 * as the user cancelled item transfer. Thus, the following condition:
                                 * remote item has not changed, local item is not ready, remote library doesn't store
                                 * copies of remote item, so transferring the item is to full fill the item CLSP sync
                                 * and library sync contract
                                 */
                                continue;
                            }
                        }
                    }
                }
                // Reached only when the item needs work under the rules above.
                libraryItemsToBeSynced.add(libraryItem.getId());
            }
            // Check if any new item has to added to the client library
            for (JsonMap json : syncItemIdMap.values()) {
                // find item by source id                        
                CatalogItemModel model = catalogItemDao.findCatalogItemBySourceAndCatalog(json.getString(Tag.ID),
                        BaseObjectId.from(library.getId()));
                // Remote entries already matched to a catalog item by source id leave this null
                // and are not queued again here, since the first pass handled them.
                URI libraryItemId = null;
                if (model == null) {
                    String remoteItemName = json.getString(Tag.NAME);
                    String typeString = json.getString(Tag.TYPE);
                    // A remote item without a type cannot be mapped to a content type, so the
                    // whole aggregation fails.
                    if (typeString == null) {
                        throw new ClspException(MessageId.CLSP_NO_ATTRIBUTE, Tag.TYPE.asJsonString());
                    }
                    LibraryItem.ContentType contentType = stringToContentType(typeString);
                    // check if a local item with this name already exist
                    CatalogItemModel localItemWithRemoteName = catalogItemDao.findCatalogItemByNameAndCatalogIdAndType(
                            json.getString(Tag.NAME), BaseObjectId.from(library.getId()),
                            contentTypeToString(contentType));
                    // If a local item with the same name and mapped type already exists, the
                    // remote item is neither created nor queued. Example: a remote iso named
                    // "disk1" is skipped when the library already has a media item called "disk1".
                    if (localItemWithRemoteName == null) {

                        // create local library item
                        LibraryItem libraryItem = new LibraryItem();
                        libraryItem.setLibraryId(library.getId());
                        libraryItem.setName(remoteItemName);
                        SourceInfo source = new SourceInfo();
                        // The remote id becomes the source location; an id that is not a valid URI
                        // ends in ClspSyncException through the handler below.
                        source.setLocation(new URI(json.getString(Tag.ID)));
                        libraryItem.setSource(source);
                        // New items start as TRANSFERRING with the remote version, and the id
                        // returned by createFromSync is the one queued.
                        libraryItem.setStatus(LibraryItem.Status.TRANSFERRING);
                        libraryItem.setVersionNumber(Long.parseLong(json.getString(Tag.VERSION)));
                        libraryItem.setContentType(contentType);
                        libraryItem = libraryItemService.createFromSync(libraryItem);
                        libraryItemId = libraryItem.getId();
                    }
                }
                if (libraryItemId != null) {
                    libraryItemsToBeSynced.add(libraryItemId);
                }
            }
            return libraryItemsToBeSynced;

        } catch (IOException e) {
            logger.error(e, "Cannot fetch remote items.");
            throw new ClspSyncException(e);
        } catch (URISyntaxException e) {
            logger.error("Invalid library subscription URL {0}", library.getLibrarySubscriptionSettings().getLocation());
            throw new ClspSyncException(e);
        }
    }

    /*
     * Code for setting Type according to CLSP standard in metadata
     */
    private static LibraryItem.ContentType stringToContentType(String str) {
        // Matching is by case-sensitive substring in this order, so a type containing both "iso"
        // and "ovf" maps to MEDIA; anything matching none throws.
        if (str.contains("iso")) {
            return LibraryItem.ContentType.MEDIA;
        } else if (str.contains("ovf")) {
            return LibraryItem.ContentType.VAPP_TEMPLATE;
        } else if (str.contains("other")) {
            return LibraryItem.ContentType.OTHER;
        } else {
            throw new ClspException(MessageId.CLSP_UNSUPPORTED_TYPE, str);
        }
    }

    private String contentTypeToString(LibraryItem.ContentType type) {
        // Only VAPP_TEMPLATE maps to the vApp template entity string; MEDIA and OTHER both map to
        // the media string, so the name clash check for an OTHER item looks among media entities.
        return LibraryItem.ContentType.VAPP_TEMPLATE.equals(type) ? "com.vmware.vcloud.entity.vapptemplate"
                : "com.vmware.vcloud.entity.media";
    }

    /**
     * Only item-sync tasks can be aborted; other operations throw. Without rollback the item is
     * marked FAILED; with rollback it gets the stored previous status, or FAILED when none was
     * stored.
     */
    public void abortTask(EntityRef task, Map<String, Object> paramsMap, boolean rollback) {
        String taskName = task.getName();
        if (TaskOperation.LIBRARY_ITEM_SYNC.name().equals(taskName)) {
            // restore library item to previous state
            LibraryItem.Status previousLibraryItemStatus = LibraryItem.Status.FAILED;
            if (rollback) {
                previousLibraryItemStatus = (LibraryItem.Status) paramsMap.get("previousLibraryItemStatus");
                if (previousLibraryItemStatus == null) {
                    previousLibraryItemStatus = LibraryItem.Status.FAILED;
                }
            }
            URI libraryItemUri = (URI)paramsMap.get("taskSpecInt.defaultParam");
            libraryItemService.updateLibraryItemStatus(libraryItemUri, previousLibraryItemStatus);
        } else {
            logger.debug("Content Library task cannot be aborted");
            throw new UnsupportedOperationException();
        }
    }

    private boolean isRemoteSubscription(String subscriptionUrl) {
        // Lowercasing first makes "FILE:" and "file:" both local; every other scheme, such as
        // http, counts as remote.
        return !subscriptionUrl.toLowerCase().startsWith("file");
    }
}
