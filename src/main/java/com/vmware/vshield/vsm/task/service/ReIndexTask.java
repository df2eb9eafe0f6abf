/*
 * Rebuilds database indexes that the reindex DAO reports as bloated beyond the configured
 * percentage and minimum size. The housekeeping entry point takes a static lock and rejects
 * overlapping runs. It fetches the index list and returns early when the list is empty. Otherwise
 * it raises a critical monitoring event, reindexes each name in turn and sums their nanosecond
 * timings. It then raises an info event carrying the total in whole seconds.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;
import com.vmware.vshield.vsm.task.dao.ReindexDao;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;

/**
 * The cron fields fire at 00:00:00 on days matched by the day-of-month range 1-7 and the SAT
 * day-of-week field.
 */
@Configurable
@Housekeeping(
              cronExp = "0 0 0 1-7 * SAT",
              description = "core.services.task.reindex.description",
              housekeepingEnabled = true,
              name = "core.services.task.reindex.name",
              scheduleType = "cron")
public class ReIndexTask implements Housekeeper {
   private static final Logger logger = Logger.getLogger();
   private static final ReentrantLock lock = new ReentrantLock();

   /**
    * Percentage threshold passed to the DAO's bloat query, defaulting to 75.
    */
   @Value("#{ configProperties['task.reindex.index_bloat_percentage'] ?: 75 }")
   private int indexBloatPct;

   /**
    * Minimum-size threshold passed alongside the percentage, defaulting to 30.
    */
   @Value("#{ configProperties['task.reindex.min_index_bloat'] ?: 30  }")
   private int indexBloatSize;

   @Autowired
   private ReindexDao reindexDao;

   @Autowired
   private MonitoringEventGenerator monitorngEventGenerator;

   /**
    * Thread-safe method rebuilding the bloated indexes reported for
    * {indexBloatPct} and {indexBloatSize}.
    */
   @Override
   public void execute() {
      // A second concurrent call fails at once with DUPLICATE_REQUEST rather than waiting for the
      // running one.
      if (!ReIndexTask.lock.tryLock()) {
         String errMsg = "Previous Reindex is still running." + "Aborting this attemp of reindexing.";
         logger.error(errMsg);
         throw new TaskInProgressException(ErrorCode.DUPLICATE_REQUEST, errMsg);
      }

      long elapsedTime = 0;
      try {

         logger.info("Values for bloated index functions : 1.indexBloatPct : {} , 2.indexBloatSize : {} ",
               indexBloatPct,
               indexBloatSize);
         List<String> resultList = reindexDao.getBloatedIndexList(indexBloatPct, indexBloatSize);
         // A null list from the DAO counts as zero indexes.
         int noOfIndexes = (resultList!=null)?resultList.size() : 0;
         logger.info("Number of indexes for reindexing : {}", noOfIndexes);
         logger.info("IndexTask resultList : {}", resultList);
         if (noOfIndexes == 0) {
            // This return sits inside the try block, so the finally clause still releases the lock
            // and no monitoring event is raised.
            return;
         }
         logger.info("REINDEXING STARTING...");
         monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.REINDEX_CRITICAL, null);
         for (String indexName : resultList) {
            // reindex never throws for a DAO failure, so one bad index does not stop the rest, and
            // its time still counts toward the total.
            long timeTakenForReIndexing = reindex(indexName);
            elapsedTime += timeTakenForReIndexing;
         }
         logger.info("REINDEXING COMPLETE in : {} seconds",
               TimeUnit.NANOSECONDS.toSeconds(elapsedTime));
         monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.REINDEX_INFO, 
               getMessageParams(TimeUnit.NANOSECONDS.toSeconds(elapsedTime)));

      } catch (RuntimeException e) {
         logger.error(e, "Error in reindexing tasks: {}", e.getMessage());
         // An exception from the list query or the event generator ends the run without the
         // REINDEX_INFO event and is rethrown after unlocking.
         throw e;
      }

      finally {
         ReIndexTask.lock.unlock();
      }
   }

   /**
    * Getting the time taken to reindex
    * @param time time taken to reindex
    * @return list containing message param
    */
   private List<String> getMessageParams(long time) {
      // Wraps the seconds as the event's single string parameter, so 2 becomes ["2"].
      List<String> msgParamList = new ArrayList<String>();
      msgParamList.add(String.valueOf(time));
      return msgParamList;
   }

   private long reindex(String indexName) {
      long startTime = System.nanoTime();

      try {
         reindexDao.reindex(indexName);
      } catch (RuntimeException e) {
         logger.error(e,
               (ErrorCode.DATA_ACCESS_EXCEPTION)
               + " Error doing reindexing on index : {} with exception : {}",
               indexName,
               e.getMessage());
      }

      // Measured after the try/catch, so a failed reindex reports the time it took to fail.
      long elapsedTime = (System.nanoTime() - startTime);
      logger.info("Reindexing time taken for index : {} is {} millseconds", indexName,
            TimeUnit.NANOSECONDS.toMillis(elapsedTime));
      return elapsedTime;

   }
}
