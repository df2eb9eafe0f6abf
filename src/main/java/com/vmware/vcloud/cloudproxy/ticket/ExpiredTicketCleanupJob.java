/*
 * Periodically deletes expired ticket records through the ticket DAO on a single-thread scheduled
 * executor, at a period in minutes read from the cloud proxy configuration. Scheduling runs at
 * bean construction and again whenever the module starts from stopped or completes quiesce from
 * limited. Cancellation runs on bean destruction, module stop and limiting. The atomic reference
 * holds the current scheduled future and is shared by the scheduling and cancellation paths, so a
 * still-pending job blocks a second schedule.
 */
package com.vmware.vcloud.cloudproxy.ticket;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.vcloud.cloudproxy.dao.TicketDao;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.threading.ExecutorServiceFactory;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Responsible for cleaning up ticket records that have expired in the database.
 */
public class ExpiredTicketCleanupJob extends AbstractModuleLifecycle {

   @Autowired
   private TicketDao ticketDao;

   @Autowired
   private CloudProxyConfigurationService configService;

   @Autowired
   private ExecutorServiceFactory executorServiceFactory;

   private ScheduledFuture<Runnable> cleanupJobHandle;

   /**
    * Empty until the first schedule; replaced with the new future each time the job is
    * rescheduled.
    */
   private final AtomicReference<ScheduledFuture<?>> scheduledFuture =
      new AtomicReference<ScheduledFuture<?>>();


   private static final Logger log = LoggerHelper
      .getLogger(ExpiredTicketCleanupJob.class);

   /**
    * Called by Spring to cancel the cleanup job.
    */
   @PreDestroy
   public void cancelCleanupJob() {
      ScheduledFuture<?> future = scheduledFuture.get();
      if (future != null) {
         // Passing true interrupts a deletion that is in progress.
         future.cancel(true);
      }
   }

   /**
    * Called by Spring to schedule the expired ticket cleanup task.
    */
   @PostConstruct
   private void scheduleExpiredTicketCleanupJob() {
      ScheduledFuture<?> existing = scheduledFuture.get();
      // A done future (cancelled or completed) allows rescheduling; a pending one is kept, so the
      // PostConstruct call followed by startStopped still leaves a single job.
      if (existing != null && !existing.isDone()) {
         log.debug("Expired ticket cleanup is already scheduled");
         return;
      }

      log.debug("Scheduling expired ticket cleanup");

      // Each scheduling call obtains a new executor from the factory.
      ScheduledExecutorService scheduler = executorServiceFactory.newSingleThreadScheduledExecutor(
         "cloud-proxy-ticket-cleanup");

      Runnable cleanupJob = new Runnable() {
         @Override
         public void run() {
            // Exceptions are caught so that scheduleAtFixedRate keeps running later executions of
            // this task.
            try {
               // deleteExpired returns the number of rows it removed, which is logged.
               int numExpiredTicketsDeleted = ticketDao.deleteExpired();
               log.debug("ExpiredTicketCleaner deleted {0} expired tickets.", numExpiredTicketsDeleted);
            } catch (RuntimeException e) {
               // Failures are logged only at debug level, and the next run still happens at the
               // fixed rate.
               log.debug("ExpiredTicketCleaner failed to delete expired tickets: {0}", e);
            }
         }
      };

      // With the configuration implementation in this program, an unset or out-of-range value
      // falls back to 15, so the first run happens 15 minutes after scheduling and then every 15
      // minutes.
      int period = configService.getExpiredTicketCleanupJobSchedulingPeriodInMinutes();

      scheduledFuture.set(
         scheduler.scheduleAtFixedRate(cleanupJob, period, period, TimeUnit.MINUTES));

      log.debug("Scheduled ExpiredTicketCleaner to run every {0} minutes.", period);
   }

   /**
    * Cancels the scheduled cleanup task. Used when the module is stopped or limited.
    */
   private void cancel() {
      log.debug("Canceling expired ticket cleanup");
      // cancel(true) interrupts an in-progress run, and the cancelled future then counts as done,
      // so a later scheduling call goes ahead.
      scheduledFuture.get().cancel(true);
   }

   @Override
   protected void startStopped() throws Exception {
      scheduleExpiredTicketCleanupJob();
   }

   @Override
   protected void quiesceCompletedFromLimited() {
      scheduleExpiredTicketCleanupJob();
   }

   @Override
   protected void stopStarted() {
     cancel();
   }

   @Override
   protected void limitFromQuiescedCompleted() {
     cancel();
   }

    @Override
    protected void quiesceStarted() {
    }

    @Override
    protected void monitorQuiesce() throws InterruptedException, ExecutionException {
    }
}
