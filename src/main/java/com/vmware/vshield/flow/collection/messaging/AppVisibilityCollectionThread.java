/*
 * Spring runs collect one minute after startup and then two minutes after each run ends, purging
 * and then collecting app visibility flows through the AppVisibilityDataService bean. A round runs
 * only when flow is enabled, the matching processor reports idle and no round is marked in
 * progress.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class AppVisibilityCollectionThread {

   @Autowired
   @Qualifier("AppVisibilityDataProcessor")
   private FlowDataProcessor flowDataProcessor;
   
   @Autowired
   @Qualifier("AppVisibilityDataService")
   FlowDataService flowDataService;

   /**
    * Static flag shared by all instances; cleared in finally after every invocation, whether a
    * round ran, was skipped or failed.
    */
   private static AtomicBoolean collectionInProgress = new AtomicBoolean(false);
   private static final Logger log = Logger.getLogger();
   /**
    * Time the last round finished, 0 until one completes; a failed round leaves it unchanged.
    */
   private static long lastFlowCollectionInMs = 0;
   
   @Scheduled(initialDelay=60*1000L, fixedDelay=120*1000L)
   public void collect() {
      log.info("App Visibility Collection task invoked, collectionInProgress - " + collectionInProgress.get());
      try {
         if (flowDataService.isFlowEnabled() && flowDataProcessor.isIdle()
               && !collectionInProgress.get()) {
            log.debug("Flow is enabled, sending request to host for flow collection");
            collectionInProgress.set(true);
            flowDataService.purgeFlowRecords();
            flowDataService.collectFlowRecords();
            lastFlowCollectionInMs = System.currentTimeMillis();
         }
      } catch (Exception ex) {
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
               "Exception occured while collecting app visibility flows - " + ex.getMessage(), ex);
      } finally {
         collectionInProgress.set(false);
      }        
   }  
   
   /**
    * Static accessor, so callers need no reference to the bean; returns 0 before any round
    * completes.
    */
   public static long getLastFlowCollectionTime() {
      return lastFlowCollectionInMs;
   }
}
