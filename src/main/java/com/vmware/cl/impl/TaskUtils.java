/*
 * Creates, runs and polls vCloud tasks for library operations, library item operations and system
 * operations. Each creator builds a TaskSpecInt, sets its owner reference, parameters and progress
 * flag, and passes it to TaskServiceInt. Every creator asserts that a transaction is active, while
 * runTaskNow asserts that none is, so tasks are created in one phase and run in another.
 * createTaskEntityRef turns task URIs, such as the one createSystemTask returns, back into task
 * references for runTaskNow, isTaskFinished and isTaskSuccess. Pending, pre-running and running
 * statuses count as unfinished in both the check and the wait loop.
 */
package com.vmware.cl.impl;

import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.ssdc.backendbase.interfaces.Constants;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.api.presentation.entity.common.BasicTaskSpec;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskStatus;
import com.vmware.vcloud.api.presentation.entity.security.OperationDeniedException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.backendbase.management.system.TaskSpecInt;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.net.URI;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "clTaskUtilsBean")
public class TaskUtils {

    /**
     * Keys for task spec parameters: the force-sync key is set by every call to the item-sync
     * overload, the previous-status key only for LIBRARY_ITEM_SYNC, and the cache-path key by the
     * publish overload.
     */
    public static final String REMOTE_LIBRARY_ITEM_FORCE_CONTENT_SYNC = "remoteLibraryItemForceContentSync";
    public static final String PARAM_PREVIOUS_LIBRARY_ITEM_STATUS = "previousLibraryItemStatus";
    public static final String PUBLISHED_ITEM_CACHE_PATH = "publishedItemCachePath";

    protected static final Logger logger = LoggerHelper.getLogger(TaskUtils.class.getName());

    @Autowired
    TaskService taskService;

    @Autowired
    TaskServiceInt taskServiceInt;

    @Autowired
    BeanFactory beanFactory;

    @Autowired
    ConversationFactoryInterface conversationFactory;

    /**
     * Create task for the library operation
     */
    public EntityRef createTask(TaskOperation taskOperation, Library library) {
        // Checked only when Java assertions are enabled; callers must already be inside an active
        // transaction.
        assert conversationFactory.isTransactionActive();
        TaskSpecInt taskSpec = new TaskSpecInt(taskOperation, library.getId());
        taskSpec.setOwner(createEntityRef(library));
        taskSpec.setProgressCollectionEnabled(true);
        // The busy-task reference uses the BaseObjectId string form of the library id, whereas the
        // owner from createEntityRef carries the bare UUID and the library name.
        EntityRef libraryRef = new EntityRef(BaseObjectId.from(library.getId()).toString(),
              "com.vmware.vcloud.entity.catalog", "");

        // create library task
        logger.trace("createTask task {0}, library {1}, taskspec {2}", taskOperation.name(),
              library.getName(), taskSpec);
        return taskServiceInt.createBusyTask(taskSpec, libraryRef);
    }

    /**
     * Create task for the library item operation
     */
    public EntityRef createTask(TaskOperation taskOperation, LibraryItem item,
          boolean forceContentSync, LibraryItem.Status previousLibraryItemStatus) {

        assert conversationFactory.isTransactionActive();
        TaskSpecInt taskSpec = new TaskSpecInt(taskOperation, item.getId());
        // When the item has content, the owner is the backing entity: a VAPP_TEMPLATE item gets a
        // vapptemplate owner and any other content type a media owner. With no content, the
        // catalog item itself is the owner.
        if (item.getContent() != null) {
            EntityRef itemBackingRef = getBackingEntityRef(item);
            taskSpec.setOwner(itemBackingRef);
        }
        else {
            EntityRef itemRef = createEntityRef(item);
            taskSpec.setOwner(itemRef);
        }

        taskSpec.setParam(REMOTE_LIBRARY_ITEM_FORCE_CONTENT_SYNC, forceContentSync);
        taskSpec.setProgressCollectionEnabled(true);

        // only sync operations lock the catalog item with a busy task
        EntityRef task = null;
        // Only LIBRARY_ITEM_SYNC records the previous status and gets a busy task tied to the
        // catalog item; other operations get a plain task.
        if (TaskOperation.LIBRARY_ITEM_SYNC.equals(taskOperation)) {
            taskSpec.setParam(PARAM_PREVIOUS_LIBRARY_ITEM_STATUS, previousLibraryItemStatus);
            EntityRef catalogItemRef = new EntityRef(BaseObjectId.from(item.getId()).toString(),
                  "com.vmware.vcloud.entity.catalogitem", "");
            task = taskServiceInt.createBusyTask(taskSpec, catalogItemRef);
        }
        else {
            task = taskServiceInt.createTask(taskSpec);
        }

        logger.trace("createTask task {0}, libItem/catalogItem {1}, force {2}, task {3}",
              taskOperation.name(), item.getName(), forceContentSync, task);
        return task;
    }

    /**
     * Create task for the library item operation
     */
    public EntityRef createTask(TaskOperation taskOperation, LibraryItem item, String itemCachePath,
          String publishedLibName) {
        assert conversationFactory.isTransactionActive();
        logger.trace(
              " createTask task {0}, lib/catalog {1}, libItem/catalogItem {2}, itemCachePath {3}",
              taskOperation.name(), publishedLibName, item.getName(), itemCachePath);
        TaskSpecInt taskSpec = new TaskSpecInt(taskOperation, item.getId());
        EntityRef itemRef = createEntityRef(item);
        taskSpec.setOwner(itemRef);
        taskSpec.setParam(PUBLISHED_ITEM_CACHE_PATH, itemCachePath);
        // Progress collection is off here, while the other creators turn it on.
        taskSpec.setProgressCollectionEnabled(false);
        // For example, publishedLibName "Gold" yields the message " in Catalog Gold".
        String catalogNameInItemLogs = " in Catalog " + publishedLibName;
        taskSpec.setOptionalMessage(catalogNameInItemLogs);

        logger.trace(
              "createTask task {0}, lib/catalog {1}, libItem/catalogItem {2}, itemCachePath {3}, taskspec {4}",
              taskOperation.name(), publishedLibName, item.getName(), itemCachePath, taskSpec);
        return taskServiceInt.createTask(taskSpec);
    }

    /**
     * Create task in the system org
     */
    public URI createSystemTask(TaskOperation taskOperation) {
        assert conversationFactory.isTransactionActive();
        // Org and owner are both the system org and the user is the system user, so the task
        // belongs to no library or item.
        EntityRef orgRef = new EntityRef(Constants.SYS_ORG_ID.toString(), "com.vmware.vcloud.entity.org",
              "System");
        EntityRef userRef = new EntityRef(Constants.SYS_USER_ID.toString(),
              "com.vmware.vcloud.entity.user", "system");

        TaskSpecInt taskSpec = new TaskSpecInt(taskOperation);
        taskSpec.setOrg(orgRef);
        taskSpec.setUser(userRef);
        taskSpec.setOwner(orgRef);
        taskSpec.setProgressCollectionEnabled(true);

        EntityRef taskRef = taskServiceInt.createTask(taskSpec);
        // Converted to a URI, which createTaskEntityRef can later turn back into a task reference.
        return BaseObjectId.from(taskRef.getId()).toURI();
    }

    public void runTaskNow(URI taskUri) {
        // Must run outside a transaction, the reverse of the creators' precondition.
        assert !conversationFactory.isTransactionActive();
        EntityRef taskRef = createTaskEntityRef(taskUri);
        BasicTaskSpec task = taskService.getTaskSpec(taskRef);
        // The spec's own reference is named with the operation name for the trace below.
        taskRef = task.getEntityRef();
        taskRef.setName(task.getOperationName());
        logger.trace("runTaskNow task {0}, ref: {1}", taskUri, taskRef);
        taskServiceInt.runTaskNow(task.getEntityRef());
    }

    /**
     * Any status outside the three active ones counts as finished, so a task in ERROR returns true
     * here; use isTaskSuccess to tell the outcomes apart.
     */
    public boolean isTaskFinished(URI taskUri) {
        EntityRef taskRef = createTaskEntityRef(taskUri);
        BasicTaskSpec task = taskService.getTaskSpecWithRefresh(taskRef);
        TaskStatus status = task.getStatus();
        if (status == TaskStatus.PENDING || status == TaskStatus.PRE_RUNNING
              || status == TaskStatus.RUNNING) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Only SUCCESS is true; a task still running also returns false, so callers pair this with
     * isTaskFinished.
     */
    public boolean isTaskSuccess(URI taskUri) {
        EntityRef taskRef = createTaskEntityRef(taskUri);
        BasicTaskSpec task = taskService.getTaskSpecWithRefresh(taskRef);
        TaskStatus status = task.getStatus();
        return status == TaskStatus.SUCCESS;
    }

    /**
     * Blocks the caller, polling a refreshed spec about once a second with no time limit, until
     * the status leaves pending, pre-running and running.
     */
    public void waitForTaskCompletion(EntityRef taskRef) {
        boolean waitForTask = true;

        while (waitForTask) {
            BasicTaskSpec task = taskService.getTaskSpecWithRefresh(taskRef);
            TaskStatus status = task.getStatus();
            if (status == TaskStatus.PENDING || status == TaskStatus.PRE_RUNNING
                  || status == TaskStatus.RUNNING) {
                try {
                    TimeUnit.SECONDS.sleep(1L);
                }
                catch (InterruptedException e) {
                }
            }
            else {
                waitForTask = false;
                // Only ERROR throws, as OperationDeniedException with CANNOT_UPDATE_MEDIA; any
                // other final status returns normally.
                if (status == TaskStatus.ERROR) {
                    throw new OperationDeniedException(MessageId.CANNOT_UPDATE_MEDIA,
                          new Object[]{});

                }
            }
        }
    }

    /**
     * Owner references carry the bare UUID and the entity's name, unlike the string ids built for
     * busy-task references.
     */
    private EntityRef createEntityRef(Library library) {
        UUID uuid = BaseObjectId.from(library.getId()).getId();
        return new EntityRef(uuid, "com.vmware.vcloud.entity.catalog", library.getName());
    }

    private EntityRef createEntityRef(LibraryItem item) {
        UUID uuid = BaseObjectId.from(item.getId()).getId();
        return new EntityRef(uuid, "com.vmware.vcloud.entity.catalogitem", item.getName());
    }

    private EntityRef getBackingEntityRef(LibraryItem item) {
        // Uses the item's content id, not the item id, so the reference points at the backing
        // template or media.
        UUID uuid = BaseObjectId.from(item.getContent()).getId();
        String entityType;
        if (item.getContentType() == LibraryItem.ContentType.VAPP_TEMPLATE) {
            entityType = "com.vmware.vcloud.entity.vapptemplate";
        }
        else {
            entityType = "com.vmware.vcloud.entity.media";
        }
        return new EntityRef(uuid, entityType, item.getName());
    }

    /**
     * Gives the reference an empty name; runTaskNow names it later from the spec.
     */
    public EntityRef createTaskEntityRef(URI taskUri) {
        return new EntityRef(CloudURI.toUuid(taskUri), "com.vmware.vcloud.entity.task", "");
    }

}
