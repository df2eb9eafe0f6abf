/*
 * Base activity for storage profile repairs. Subclasses implement repair() in a Repair phase and
 * return a RepairStatus, and invoke maps that status to a delayed retry, a wait on the futures
 * map, a counted failure or completion. When the phase runs again after a wait, the supervised
 * futures are checked instead of calling repair again. Failures share one RETRY_COUNT parameter
 * stored in the activity State.
 */
package com.vmware.vcloud.valc.activities;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.AbstractActivity;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class StorageProfileRepairerActivity extends AbstractActivity<Void> {
   private static final Logger logger = LoggerHelper
         .getLogger(StorageProfileRepairerActivity.class.getName());
   
   private static final int MAX_RETRIES = 5;
   private static final int RETRY_WAIT = 30;

   public static class State extends ClientActivityState {
      private static final long serialVersionUID = 1L;
      
      public State(URI handleId, URI entityId) {
         super(handleId, entityId);
         // The failure counter starts at 0 and is raised only by failedRepair.
         addInitialParameter(Parameters.RETRY_COUNT, 0);
      }
   }

   private enum Parameters {
      RETRY_COUNT
   }

   protected enum RepairStatus {
      FAILURE,
      RETRY,
      WAIT_FOR_FUTURES,
      DONE
   }

   public abstract class Repair extends AbstractToolkitActivity.BasePhase {
      protected static final String FUTURE_PREFIX = "future-";
      
      protected final Map<String, Future<?>> futures = new HashMap<String, Future<?>>();
      
      public Repair() {
         super(StorageProfileRepairerActivity.this);
      }

      public abstract RepairStatus repair();

      public ActivityPhase invoke() {
         // Supervised futures being present means this run follows a WAIT_FOR_FUTURES wait, so
         // their outcome decides the phase and repair is not called again.
         if (hasResults()) {
            return processResults();
         }

         RepairStatus repairStatus;
         try {
            repairStatus = repair();
         } catch(Exception e) {
            // Exceptions from repair are handled as FAILURE, so they count against the retry
            // limit.
            repairStatus = RepairStatus.FAILURE;
         }
         
         switch(repairStatus) {
         case RETRY:
            // RETRY waits 30 seconds and does not touch the failure counter, so it can repeat
            // without limit.
            return retryPhase(RETRY_WAIT, TimeUnit.SECONDS);
         case WAIT_FOR_FUTURES:
            assert !futures.isEmpty();
            // repair must have filled futures before returning this status; the same phase class
            // is scheduled to run after them.
            return waitFor(this.getClass(), futures);
         case FAILURE:
            return failedRepair();
         case DONE:
            return finish();
         }

         // Reached only for a status that no case above handles.
         throw new NotImplementedException("Repair status: " + repairStatus.toString());
      }

      private boolean hasResults() {
         final Map<String, Future<?>> supervisedFutures = getSupervisedFutures();
         
         return supervisedFutures != null && !supervisedFutures.isEmpty();
      }
      
      private ActivityPhase processResults() {
         final Map<String, Future<?>> supervisedFutures = getSupervisedFutures();
         for (Future<?> future : supervisedFutures.values()) {
            try {
               future.get();
            } catch (Exception e) {
               logger.error(e, "Future failed");
               return failedRepair();
            }
         }
         
         return finish();
      }

      private ActivityPhase failedRepair() {
         // Each failure raises the stored count and backs off linearly: counts 1 to 4 retry after
         // 30, 60, 90 and 120 seconds, and the fifth failure, at count 5, finishes the activity
         // with an exception.
         int retryCount = (Integer)getParameter(Parameters.RETRY_COUNT) + 1;

         if (retryCount < MAX_RETRIES) {
            setParameter(Parameters.RETRY_COUNT, retryCount);
            return retryPhase(retryCount * RETRY_WAIT, TimeUnit.SECONDS);         
         }
         return finish(new Exception("Failed storage profile activity"));
      }
   }
}
