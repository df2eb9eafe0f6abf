package com.vmware.vcloud.common.service;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;

/**
 * Tracks the initialization of a cell application's services: from its creation until
 * {@link #stopTrackingProgress()} it reports every {@value #REPORT_INTERVAL_SECONDS} seconds that
 * initialization is still in progress, then reports how long it took.
 */
public class ServiceInitializationTracker {
   private static final Logger logger = LoggerHelper.getLogger(ServiceInitializationTracker.class);

   static final long REPORT_INTERVAL_SECONDS = 10;

   private final String name;
   private final long startNanos = System.nanoTime();
   private final Timer timer;
   private boolean tracking = true;

   public ServiceInitializationTracker(final String name) {
      this.name = name;
      timer = new Timer(name + " initialization tracker", true);
      final long period = TimeUnit.SECONDS.toMillis(REPORT_INTERVAL_SECONDS);
      timer.schedule(new TimerTask() {
         @Override
         public void run() {
            logger.info("{0}: service initialization in progress ({1} s)", name, elapsedMillis() / 1000);
         }
      }, period, period);
   }

   /**
    * Ends the tracking; later calls do nothing.
    */
   public synchronized void stopTrackingProgress() {
      if (!tracking) {
         return;
      }
      tracking = false;
      timer.cancel();
      logger.info("{0}: service initialization complete in {1} ms", name, elapsedMillis());
   }

   /**
    * Ends the reports when the application's context closes before its initialization ended.
    */
   @PreDestroy
   public void cancel() {
      timer.cancel();
   }

   private long elapsedMillis() {
      return TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
   }
}
