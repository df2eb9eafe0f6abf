/*
 * Collects task status updates that could not be written and replays them once after a configured
 * delay in minutes. add stores each update in a set keyed by task id under a shared fair lock, and
 * schedules a one-shot TaskFailureRunnable when no earlier run is pending or the last one has
 * finished. The runnable takes the same lock, sets retryRunning, replays each stored update
 * through its worker and then empties the set. While retryRunning is set, add stores nothing and
 * raises a critical monitoring event instead.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.Errors;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.Worker;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DBUpdateTaskFailureHandlerImpl implements DBUpdateTaskFailureHandler {
   private final Logger logger = Logger.getLogger();

   /**
    * Fair lock shared by add and the retry run, so the set is never changed by both at once;
    * fairness hands it out in arrival order.
    */
   private final Lock lock = new ReentrantLock(true);

   /**
    * Read as minutes because the schedule call below uses TimeUnit.MINUTES; defaults to 5 when the
    * property is absent.
    */
   @Value("#{ configProperties['failed.task.scheduler.delay'] ?: 5 }")
   private int delay;

   /**
    * Handle of the latest scheduled retry run, checked by add to avoid scheduling a second run
    * while one is still pending.
    */
   private volatile ScheduledFuture<?> schedFuture;

   /**
    * True while a retry run holds the lock.
    */
   private volatile boolean retryRunning;

   /**
    * Plain HashSet with no synchronization of its own; every read and write below happens while
    * holding the lock.
    */
   private Set<TaskDataHolder> failedTasks = new HashSet<TaskDataHolder>();

   @Autowired
   private MonitoringEventGenerator monitorngEventGenerator;

   /**
    * Snapshot of one failed update's arguments, kept until the retry run replays it.
    */
   private final class TaskDataHolder {
      Worker worker;
      TaskStatus.Status status;
      String message;
      Errors errors;

      TaskDataHolder(Worker worker, TaskStatus.Status status, String message, Errors errors) {
         this.worker = worker;
         this.status = status;
         this.message = message;
         this.errors = errors;
      }

      /**
       * Equality and hash use only the worker's task id, so a second add for the same task while
       * it is stored is ignored by the set and the earlier status and message stay.
       */
      @Override
      public int hashCode() {
         return worker.getTaskId().hashCode();
      }

      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof TaskDataHolder)) {
            return false;
         }
         return worker.getTaskId().equals(((TaskDataHolder) obj).worker.getTaskId());
      }

      @Override
      public String toString() {
         final StringBuilder sb = new StringBuilder();
         sb.append("worker id:");
         sb.append(worker.getTaskId());
         sb.append(" status:");
         sb.append(status.toString());
         return sb.toString();
      }
   }

   private class TaskFailureRunnable implements Runnable {

      @Override
      public void run() {
         try {
            // Tries without waiting first, then in 5 ms timed attempts, looping until the lock is
            // held.
            while (!lock.tryLock() && !lock.tryLock(5, TimeUnit.MILLISECONDS))
               ;
         } catch (InterruptedException ex) {
            logger.error(ex, "Interrupted exception while running task failure runnable",
                  ex.getMessage());
            Thread.currentThread().interrupt();
         }
         try {
            // Published as volatile so concurrent add calls see the run and stop queuing behind
            // it.
            retryRunning = true;
            logger.info("Re-trying to update status for failed tasks : {}", failedTasks);
            for (Iterator<TaskDataHolder> iter = failedTasks.iterator(); iter.hasNext();) {
               TaskDataHolder taskDataHolder = iter.next();
               try {
                  taskDataHolder.worker.updateStatusForFailedTasks(taskDataHolder.status,
                        taskDataHolder.message, taskDataHolder.errors);
                  // Successful updates are removed through the iterator, which is the only removal
                  // allowed during this loop.
                  iter.remove();
               } catch (Throwable t) {
                  // A failure for one task is logged and the loop moves on, so one bad update does
                  // not block the rest.
                  final String msg = new StringBuilder().append("Exception while updating task")
                        .append(taskDataHolder.worker.getTaskId()).append(",")
                        .append("trying next task update").toString();
                  logger.error(t, msg, t.getMessage());
               }
            }
         } finally {
            // Clears the set even of updates that failed again, so each stored update gets a
            // single retry.
            failedTasks.clear();
            retryRunning = false;
            lock.unlock();
         }

      }

   }

   @Override
   public void add(Worker worker, TaskStatus.Status status, String message, Errors errors) {
      logger.info("add to re-try to update status for : {} with status : {}", worker.getTaskId(),
            status);
      try {
         // Does not wait for a retry run: while one holds the lock, this update is not queued and a
         // critical monitoring event is raised instead.
         if (retryRunning) {
            logger.info("Task to update failed task status running ,"
                  + "raising event as update task still has DB issues");
            monitorngEventGenerator.generateSystemEvent(
                  MonitoringEventCode.MONITORING_TASK_FAILURES_CRITICAL, null);
            return;
         }
         // Waits for the lock, which may be held by a retry run that has not yet set retryRunning.
         lock.lockInterruptibly();
      } catch (InterruptedException ex) {
         logger.error(ex, "Interrupted exception while adding task to failure runnable",
               ex.getMessage());
         Thread.currentThread().interrupt();
         return;
      }
      try {


         TaskDataHolder taskDataHolder = new TaskDataHolder(worker, status, message, errors);
         failedTasks.add(taskDataHolder);
         logger.info("failedTasks : {}", failedTasks);
         // Schedules only when no run exists or the previous one is done; updates added while a
         // run is pending join that same run.
         if (schedFuture == null || schedFuture.isDone()) {
            // A fresh single-thread executor per run; shutdown right after scheduling still lets
            // the delayed run execute by default, and the thread ends once it finishes.
            ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
            schedFuture =
                  scheduler.schedule(new TaskFailureRunnable(),
                        (delay), TimeUnit.MINUTES);
            logger.info("scheduling tasks to update status for tasks : {} with delay : {} sec",
                  failedTasks, schedFuture.getDelay(TimeUnit.SECONDS));
            scheduler.shutdown();
         }
      } finally {
         lock.unlock();
      }
   }

}
