/*
 * Runs one daemon thread per work queue that loops forever: it acquires a worker permit, takes the
 * next work item from the request queue and starts a WorkerActivity carrying both. If the activity
 * is already done, the permit is released and a notification is published here; if it is still
 * running, the permit stays held. A failure during scheduling releases the permit in finally.
 * Errors in one cycle are logged and the loop continues; setWorkQueue must be called before start.
 */
package com.vmware.cl.workqueue.impl;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.activity.WorkerActivity;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ActivityTemplateAware;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Pick available work item and schedule it
 */
@Scope("prototype")
@Component
public class WorkQueueDispatcher implements ActivityTemplateAware {

   private static final Logger logger = LoggerHelper.getLogger(WorkQueueDispatcher.class.getName());

   private WorkQueue workQueue;
   /**
    * True only while the thread is blocked in acquire, so interrupt can break a permit wait but
    * not item retrieval or scheduling.
    */
   private boolean isInterruptible = false;
   private Thread dispatchThread;
   @Autowired
   private ActivityTemplate activityTemplate;

   public void start() {
      dispatchThread = new Thread("WorkQueueDispatch-" + workQueue.getRequestQueue()) {
         @Override
         public void run() {
            while (true) {
               try {
                  URI permit = null;
                  try {

                     long time = System.currentTimeMillis();
                     logger.debug("Acquiring permit for queue {0}", workQueue);
                     isInterruptible = true;
                     permit = workQueue.getPermits().acquire();
                     isInterruptible = false;
                     logger.debug("Permit acquired for queue {0}, wait time {1}ms", workQueue, (System
                           .currentTimeMillis() - time));
                  } catch (InterruptedException e) {
                     // An interrupted wait becomes a ContentLibraryException that the outer catch
                     // logs; the loop then waits for a permit again, so an interrupt does not end
                     // the thread.
                     throw new ContentLibraryException(e.getCause(), MessageId.INTERRUPTED_WHILE_ACQUIRE_WORKER_PERMIT);
                  }
                  if (permit != null) {
                     dispatch(permit);
                  }
               } catch (Exception e) {
                  logger.error(e, "Error while dispatching workqueue {0}", workQueue);
               }
            }
         }
      };

      // Daemon, so the endless loop does not keep the JVM alive at shutdown.
      dispatchThread.setDaemon(true);
      dispatchThread.start();
   }

   WorkQueueDispatcher setWorkQueue(WorkQueue workQueue) {
      this.workQueue = workQueue;
      return this;
   }

   private void dispatch(URI permit) {
      WorkItem item = null;
      boolean scheduledWork = false;
      try {
         logger.debug("Acquring work item for queue {0}", workQueue);
         item = workQueue.retrieveWorkItem();
         WorkerActivity.State workerState = new WorkerActivity.State(item, workQueue.getName(), permit);

         logger.debug("Scheduling worker for queue {0}, {1}", workQueue, item);
         ActivityFuture<URI> workFuture = activityTemplate.run(WorkerActivity.class, workerState);
         // The activity finished during run: its result is the permit to release, and success is
         // the inverse of partial failure, so a partial failure publishes success=false.
         if (workFuture.isDone()) {
            URI existingPermit = workFuture.get();
            workQueue.getPermits().release(existingPermit);
            workQueue.publishNotification(item, !workFuture.isPartialFailure());
         } else {
            scheduledWork = true;
         }
      } catch (Exception e) {
         logger.error(e, "Error scheduling work {0} for {1}", item, workQueue);
      } finally {
         // scheduledWork stays false on every path except a still-running activity, so this also
         // runs after the done branch above; LocalWorkerPermit ignores a release of a URI it no
         // longer holds.
         if (!scheduledWork) {
            logger.error("Failed to schedule work {0}, releasing work permit {1}", item, permit);
            workQueue.getPermits().release(permit);
         }
      }

   }

   /**
    * Satisfies ActivityTemplateAware and replaces the autowired template.
    */
   public void setActivityTemplate(ActivityTemplate activityTemplate) {
      this.activityTemplate = activityTemplate;
   }

   /**
    * Has an effect only during a permit wait; the flag is cleared first, so a second call before
    * the next wait does nothing.
    */
   public void interrupt() {
      if (isInterruptible) {
         isInterruptible = false;
         dispatchThread.interrupt();
      }
   }

   public Thread getDispatchThread() {
      return dispatchThread;
   }

   /**
    * Replacing the reference does not stop the thread already running; later interrupt calls
    * target the new reference.
    */
   public void setDispatchThread(Thread dispatchThread) {
      this.dispatchThread = dispatchThread;
   }
}
