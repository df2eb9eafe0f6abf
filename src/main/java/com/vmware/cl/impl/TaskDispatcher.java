package com.vmware.cl.impl;

import com.vmware.cl.Library;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.TaskOperation;
import com.vmware.vcloud.common.persist.Conversation;
import com.vmware.vcloud.common.persist.ConversationFactoryInterface;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Workflow task dispatcher. Accumulates tasks for execution and schedules them synchronously
 * by implicit method
 */
@Component
@Scope("prototype")
public class TaskDispatcher {
   /**
    * Limit for one waitForAnyTask call (60 minutes). createAndExecuteTask calls it in a loop, so
    * in total it can block longer than this.
    */
   private static final long WAIT_TIMEOUT_IN_MILLISECONDS = TimeUnit.MINUTES.toMillis(60);
   private static final long WAIT_INTERVAL_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(10);
   private static final int DEFAULT_TASKS_THRESHOLD = 10;
   /**
    * A synchronized set. Iterating over it needs its lock held explicitly, as waitForAnyTask does.
    */
   private final Set<URI> tasks = Collections.synchronizedSet(new HashSet<URI>());
   private int threshold = DEFAULT_TASKS_THRESHOLD;

   @Autowired
   TaskUtils taskUtils;

   @Autowired
   ConversationFactoryInterface conversationFactory;

   /**
    * Hidden constructor.
    */
   private TaskDispatcher() {
   }

   /**
    * Sets tasks queue size treshold.
    *
    * @param threshold the threshold
    * @return the task dispatcher
    */
   public TaskDispatcher setThreshold(int threshold) {
      this.threshold = threshold;
      return this;
   }

   /**
    * Creates and schedules execution of single workflow task in the context of given library.
    * <p/>
    * Call is synchronized meaning it may block until enough tasks finished to release room for the new one.
    *
    * @param operation task operation
    * @param library the library
    * @return task uri
    */
   public URI createAndExecuteTask(TaskOperation operation, Library library) {
      // Blocks while the tracked count is at or above threshold. The threshold must be at least 1,
      // or this loop never exits.
      while (tasks.size() >= threshold) {
         waitForAnyTask(WAIT_TIMEOUT_IN_MILLISECONDS);
      }
      Conversation conversation = conversationFactory.getConversation();
      URI taskUri;
      conversation.beginTransaction();
      try {
         //creates the task
         taskUri = BaseObjectId.from(taskUtils.createTask(operation, library)).toURI();
         conversation.commitTransaction();
      } finally {
         // After a successful commit nothing is active. Only a failed createTask is rolled back
         // here.
         conversation.rollBackTransactionIfActive();
      }
      // The task is tracked before it runs, so a task that finishes at once is still counted and
      // later removed.
      tasks.add(taskUri);
      taskUtils.runTaskNow(taskUri);
      return taskUri;
   }

   /**
    * Wait for any task.
    *
    * @param timeout the timeout
    */
   void waitForAnyTask(long timeout) {
      long start = System.currentTimeMillis();
      while (System.currentTimeMillis() - start < timeout) {
         boolean shouldReturn = false;
         synchronized (tasks) {
            // An empty set ends the wait at once, since nothing holds a slot.
            if (tasks.isEmpty()) {
               shouldReturn = true;
            }
            Iterator<URI> iterator = tasks.iterator();
            while (iterator.hasNext()) {
               URI taskId = iterator.next();
               // Removes every finished task in one pass, not just the first, so one call can free
               // several slots.
               if (taskUtils.isTaskFinished(taskId)) {
                  iterator.remove();
                  shouldReturn = true;
               }
            }
         }
         if (shouldReturn) {
            return;
         }

         try {
            Thread.sleep(WAIT_INTERVAL_IN_MILLISECONDS);
         } catch (InterruptedException e) {
            // An interrupt ends the wait by throwing ContentLibraryException.
            throw new ContentLibraryException(e);
         }
      }
   }

   /**
    * Wait for all tasks.
    *
    * @param timeout the timeout
    */
   void waitForAllTasks(long timeout) {
      long start = System.currentTimeMillis();
      while (System.currentTimeMillis() - start < timeout) {
         // Each inner wait gets the full timeout. The total can run past timeout by up to one more
         // full timeout.
         waitForAnyTask(timeout);
         if (tasks.isEmpty()) {
            return;
         }
      }
   }
}
