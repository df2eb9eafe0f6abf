/*
 * Creates, starts and monitors a workflow task for one of three library operations, returning the
 * future of the `WaitForTaskActivity` that watches it. `setOperation` must be called before
 * `execute`; the operation decides how the payload is read and which `createTask` overload is
 * used. The task is created in its own committed transaction while running under the owning
 * organization's identity. The caller's security context is restored afterwards in every case.
 */
package com.vmware.cl.impl;

import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.LibraryItemService;
import com.vmware.cl.LibraryService;
import com.vmware.cl.activities.WaitForTaskActivity;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.Worker;
import com.vmware.cl.workqueue.impl.LibraryItemCachePayload;
import com.vmware.ssdc.backendbase.interfaces.ISecurityManager;
import com.vmware.ssdc.backendbase.interfaces.SecurityContext;
import com.vmware.vcloud.activity.futures.CompletedEnhancedFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.presentation.service.TaskService;
import com.vmware.vcloud.backendbase.management.system.TaskServiceInt;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.net.URI;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class TaskWorker implements Worker {

   @Autowired
   TaskService taskService;

   @Autowired
   TaskServiceInt taskServiceInt;

   @Autowired
   private ISecurityManager securityManager;

   @Autowired
   private ConversationFactoryInterface conversationFactory;

   @Autowired
   private LibraryService libraryService;

   @Autowired
   private LibraryItemService libraryItemService;

   @Autowired
   private TaskUtils taskUtils;

   @Autowired
   private ActivityTemplate activityTemplate;

   /**
    * `execute` calls `getOperationName()` on this without a null check, so an unset operation
    * fails with `NullPointerException`.
    */
   private TaskOperation operation;

   public TaskWorker setOperation(TaskOperation operation) {
      this.operation = operation;
      return this;
   }

   @Override
   public Future<?> execute(WorkItem workItem) {
      URI libraryItemUri = null;
      URI libraryUri = null;
      String itemCachePath = null;
      // The payload is an item URI for `LIBRARY_ITEM_SYNC`, a library URI for `LIBRARY_SYNC`, or a
      // `LibraryItemCachePayload` for `LIBRARY_CACHE_PUBLISHED_ITEM`. Any other operation leaves
      // all three locals null.
      if (operation.getOperationName().equals(TaskOperation.LIBRARY_ITEM_SYNC.toString())) {
         libraryItemUri = (URI) workItem.getPayload();
      } else if (operation.getOperationName().equals(TaskOperation.LIBRARY_SYNC.toString())) {
         libraryUri = (URI) workItem.getPayload();
      } else if (operation.getOperationName().equals(TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEM.toString())) {
         LibraryItemCachePayload itemCachePayload = (LibraryItemCachePayload) workItem.getPayload();
         libraryItemUri = itemCachePayload.getLibraryItemId();
         itemCachePath = itemCachePayload.getLibraryItemCachePath();
      }

      Library library = null;
      if (libraryUri != null) {
         library = libraryService.get(libraryUri);
      }

      LibraryItem libraryItem = null;
      if (libraryItemUri != null) {
         libraryItem = libraryItemService.get(libraryItemUri);
      }

      // cache current security context and change it with system context of owner org
      SecurityContext existingSecurityContext = securityManager.getSecurityContext();
      // The item's organization is preferred over the library's. If neither was loaded, `orgId`
      // stays null.
      BaseObjectId orgId = null;
      if (libraryItem != null) {
         orgId = BaseObjectId.from(libraryItem.getOrgId());
      } else if (library != null) {
         orgId = BaseObjectId.from(library.getOrgId());
      }
      try {
         // Switches to the login user in the owning organization with the admin flag true. The
         // outer finally resets the original user, organization and admin flag even if creation or
         // scheduling throws.
         securityManager.initSecurityContext(existingSecurityContext.getLoginUserId(),
               orgId, true);

         URI taskUri = null;
         // The task is committed before it is run. If `createTask` throws, the finally rolls back
         // the open transaction and the exception propagates out of `execute` instead of becoming
         // a failed future.
         Conversation conversation = conversationFactory.getConversation();
         conversation.beginTransaction();
         try {
            if (operation.getOperationName().equals(TaskOperation.LIBRARY_ITEM_SYNC.toString())) {
               // Item sync passes false and the work item's previous status to `createTask`.
               taskUri = BaseObjectId.from(taskUtils.createTask(operation, libraryItem, false, workItem.getPreviousStatus())).toURI();
            } else if (operation.getOperationName().equals(TaskOperation.LIBRARY_SYNC.toString())) {
               taskUri = BaseObjectId.from(taskUtils.createTask(operation, library)).toURI();
            } else if (operation.getOperationName().equals(TaskOperation.LIBRARY_CACHE_PUBLISHED_ITEM.toString())) {
               taskUri = BaseObjectId.from(taskUtils.createTask(operation, libraryItem, itemCachePath, null)).toURI();
            }
            conversation.commitTransaction();
         } finally {
            conversation.rollBackTransactionIfActive();
         }

         // Only failures from here on, in lookup, start and activity launch, are turned into a
         // completed future holding a `ContentLibraryException`.
         try {
            EntityRef taskRef = taskUtils.createTaskEntityRef(taskUri);
            TaskSpec task = taskService.getTaskSpec(taskRef);
            taskRef = task.getEntityRef();
            taskRef.setName(task.getOperationName());
            // The task is started through the internal task service using the reference read back
            // from its spec.
            taskServiceInt.runTaskNow(task.getEntityRef());
            // For `LIBRARY_SYNC` the item URI is null, so the activity only polls and does no
            // cancel handling or item update.
            WaitForTaskActivity.State state = new WaitForTaskActivity.State(taskUri, libraryItemUri);
            return activityTemplate.run(WaitForTaskActivity.class, state);
         } catch (Exception e) {
            return new CompletedEnhancedFuture<>(
                  new ContentLibraryException(e, MessageId.LIBRARY_UNABLE_TO_SCHEDULE_TASK, workItem));
         }

      } finally {
         // switch to original security context
         securityManager.initSecurityContext(existingSecurityContext.getUserId(),
               existingSecurityContext.getOrganizationId(),
               existingSecurityContext.isAdmin());
      }


   }
}
