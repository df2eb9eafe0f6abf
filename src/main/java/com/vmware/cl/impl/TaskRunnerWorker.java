/*
 * Starts an already-created task named in a library item sync payload, and hands its monitoring to
 * `WaitForTaskActivity`. The returned future is the activity's future. If starting the task or
 * launching the activity throws, the exception is wrapped in a `ContentLibraryException` inside a
 * completed future instead of being thrown.
 */
package com.vmware.cl.impl;

import com.vmware.cl.activities.WaitForTaskActivity;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.Worker;
import com.vmware.cl.workqueue.impl.LibraryItemSyncPayload;
import com.vmware.vcloud.activity.futures.CompletedEnhancedFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.api.presentation.service.MessageId;

import java.net.URI;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
public class TaskRunnerWorker implements Worker {

   @Autowired
   private TaskUtils taskUtils;

   @Autowired
   private ActivityTemplate activityTemplate;

   @Override
   public Future<?> execute(WorkItem workItem) {
      // This cast is outside the try, so a payload of another type throws `ClassCastException` to
      // the caller instead of being wrapped.
      LibraryItemSyncPayload item = (LibraryItemSyncPayload) workItem.getPayload();
      URI taskUri = item.getTaskUri();
      URI libraryItemId = item.getLibraryItemId();
      try {
         taskUtils.runTaskNow(taskUri);
         // The item URI lets the activity release the item's transfer session if the task is
         // cancelled.
         WaitForTaskActivity.State state = new WaitForTaskActivity.State(taskUri, libraryItemId);
         return activityTemplate.run(WaitForTaskActivity.class, state);
      } catch (Exception e) {
         return new CompletedEnhancedFuture<>(
               new ContentLibraryException(e, MessageId.LIBRARY_UNABLE_TO_SCHEDULE_TASK, workItem));
      }
   }
}
