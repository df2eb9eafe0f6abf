/*
 * Deletes jobs older than a cut-off date, together with their tasks and task history, on a
 * housekeeping schedule or when called directly. The timer entry computes the cut-off from the
 * configured day count and passes it to the three-argument execute. That method holds a static
 * lock so only one purge runs at a time. It calls the job DAO through helpers that turn any
 * runtime failure into -1. If the first purge fails, it purges orphan tasks and then retries the
 * job purge once.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The seconds-first cron expression fires at second 0, minute 0 of every fourth hour counted from
 * midnight, which gives six runs a day.
 */
@Configurable
@Housekeeping(
    cronExp = "0 0 0/4 * * ?",
    description = "core.services.taskFramework.purge.description",
    housekeepingEnabled = true,
    name = "core.services.taskFramework.purge.name",
    scheduleType = "cron")
public class PurgeTask implements Housekeeper {
    private static final Logger logger = Logger.getLogger();
    /**
     * Static, so the one-at-a-time rule covers every PurgeTask instance in the JVM, not just this
     * object.
     */
    private static ReentrantLock lock = new ReentrantLock();

    /**
     * Age threshold in days, defaulting to 3 when the property is absent.
     */
    @Value("#{ configProperties['task.purge.cut_off_days'] ?: 3 }")
    private int cutOffDays;
    
    /**
     * Upper bound on jobs removed in one DAO call, defaulting to 200000; older jobs go first per
     * the method contract below.
     */
    @Value("#{ configProperties['task.purge.purge_limit'] ?: 200000 }")
    private int purgeLimit;
    
    @Autowired
    private JobDao jobDao;
    
    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;
    
    @Override
    public void execute() { 
        // Subtracts the configured days from the current time, so a run at noon with the default 3
        // gets a cut-off of noon three days earlier.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -cutOffDays);
        execute(cal.getTime(), purgeLimit, false);
    }
    
    /**
     * Purges the jobs, its tasks and its task history that are older than given input date.
     * 
     * @param cutOffDate Jobs that are older than this date will be purged
     * @param purgeLimit Total number of jobs that will be purged starting from older job.
     * @param manualInvocation true if this method call is done manually i.e. not by the timer.
     *          Used to suppress the system event that is generated when a previous purge
     *          is still running.
     * @return the number of jobs purged, or -1 if purging failed.
     */
    @Transactional(propagation = Propagation.NEVER)
    public int execute(Date cutOffDate, int purgeLimit, boolean manualInvocation) {
        // Propagation.NEVER makes Spring reject a call made inside an active transaction.
        logger.info("PurgeTask: trigger: {}, starting",
                         manualInvocation ? "manual" : "timer");
        
        // Only one purge may run at a time.
        
        if (!PurgeTask.lock.tryLock()) {
            // tryLock does not wait. Timer-triggered runs that find the lock held also raise
            // PURGE_CRITICAL, while manual callers only get the exception.
            if (!manualInvocation) {
               monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.PURGE_CRITICAL, null);
            }
            String errMsg = "Previous PurgeTask is still running.  New jobs are probably being added faster " +
            		"than PurgeTask can clean up.  System may require servicing.";
            logger.error(errMsg);
            // Thrown before the try block, so the finally clause never unlocks a lock this thread
            // failed to acquire.
            throw new TaskInProgressException(ErrorCode.DUPLICATE_REQUEST, errMsg);
        }
        
        int count = 0;
       
        try {
            // A negative result means the DAO call threw. The helper already logged the failure
            // and swallowed it.
            count = purgeJobsAndTasksNoThrow(cutOffDate, purgeLimit, manualInvocation);
            if (count < 0) {
                /*
                 * Purging failed.  Clean out orphan tasks and retry the purge once.
                 */
                if (purgeOrphanTasksNoThrow() < 0) {
                    logger.warn("purge jobs & tasks failed, purge orphan tasks also failed, give up");
                    // Both the purge and the orphan cleanup failed, so the method reports failure
                    // without a second purge attempt.
                    count = -1;
                } else {
                    logger.warn("First try to purge jobs and tasks failed, purge orphan tasks and now retry purge jobs and tasks again...");
                    // The retry happens at most once, and its result is returned as is, so a
                    // second failure still yields a negative count.
                    count = purgeJobsAndTasksNoThrow(cutOffDate, purgeLimit, manualInvocation);
                    if (count < 0) {
                        logger.error("Purging orphan tasks doesn't fix failure to purge jobs and tasks.  System may require servicing.");
                    }
                }
            }
        } catch (RuntimeException e) {
            logger.error(e, "Error purging jobs and tasks: {}", e.getMessage());
            // Only exceptions that escape the NoThrow helpers reach here. They are logged and
            // rethrown after the finally clause releases the lock.
            throw e;
        } finally {
            PurgeTask.lock.unlock();
        }
        return count;
    }
    
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    private int purgeJobsAndTasksNoThrow(Date cutOffDate, int purgeLimit, boolean manualInvocation) {
        try {
            long start = System.currentTimeMillis();
            logger.info("starts purging jobs (up to: {}) older than: {}", purgeLimit, cutOffDate);
            int count = jobDao.purgeJobsAndTasks(cutOffDate, purgeLimit);
            // Adding 0.00001 ms keeps the divisor above zero. A 0 ms run gives 1e-8 s, so 500 jobs
            // log a finite rate of 5e10/sec instead of Infinity.
            float elapsedTimeInSec = (System.currentTimeMillis()-start+0.00001f)/1000f;
            logger.info("purge task completed, cut off date: {}, # of jobs purged: {}, time: {} sec ({}/sec)",
                    cutOffDate, count, elapsedTimeInSec, count/elapsedTimeInSec);
            return count;
        } catch (RuntimeException e) {
            logger.error(e, "Error purging jobs and tasks: {}", e.getMessage());
            // The -1 sentinel lets execute choose between retry and give-up without handling
            // exceptions itself.
            return -1;
        }
    }
    
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    private int purgeOrphanTasksNoThrow() {
        try {
            long start = System.currentTimeMillis();
            logger.info("starts purging orphan tasks");
            // The orphan count is only logged here. The caller uses the result solely to tell
            // success (0 or more) from failure (-1).
            int count = jobDao.purgeOrphanTasks();
            float elapsedTimeInSec = (System.currentTimeMillis()-start+0.00001f)/1000f;
            logger.info("purge orphan task completed, # of orphan tasks purged: {}, time: {} sec ({}/sec)",
                    count, elapsedTimeInSec, count/elapsedTimeInSec);
            return count;
        } catch (RuntimeException e) {
            logger.error(e, "Error purging orphan tasks: {}", e.getMessage());
            return -1;
        }        
    }
}
