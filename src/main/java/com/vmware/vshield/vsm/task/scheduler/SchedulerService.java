/*
 * Runs one background thread that, every second, walks the jobs recorded by addJobDCN. Each one
 * that also has schedule info and a queued or executing job instance in the database goes to the
 * strategy bean chosen by its schedule type. A handed-off job is then removed from all three
 * static tables, even if scheduling threw. A job without schedule info is kept until its entry is
 * older than one day; then it is removed and its stored job data is marked expired. On start,
 * queued or executing instances of non-restartable jobs are first marked failed, and then polling
 * begins; stop clears the flag and interrupts the thread.
 */
package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.dao.TaskInstanceDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.JobStatus;
import com.vmware.vshield.vsm.task.service.JobWorker;
import com.vmware.vshield.vsm.task.service.ScheduleInfo;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/*
 * This SchedulerService class scans the following concurent maps periodically
 * jobDCNTable, jobIdToJobTable, scheduleInfoTable when it find a enough data in the tables to schedule a job it invokes the corresponding scheduler strategy otherwise
 * if a corresponding jobId exists in any of scheduleInfoTable,jobIdToJobTable if exists it deletes the corresponding data from all the maps
 * */

@Service("schedulerService")
public class SchedulerService implements SmartLifecycle {

    /**
     * Replaced with a new executor each time the polling loop restarts after an exception.
     */
    private ExecutorService exec = null;
    /**
     * Volatile so the polling thread sees the change made by stop without locking.
     */
    private volatile boolean running = false;
    private static final long POLLING_INTERVAL = 1000;
    private static final int KEEP_ALIVE_MILLISEC = 86400000; // 1 day
    private static Logger logger = Logger.getLogger();
    /**
     * Maps a job id to the millisecond time its creation notice arrived. Only ids in this table
     * are scanned, so a job missing here is never scheduled or expired even if the other tables
     * hold it.
     */
    private static ConcurrentMap<String, Long> jobDCNTable = new ConcurrentHashMap<String, Long>();
    private static ConcurrentMap<String, ScheduleInfo> scheduleInfoTable = new ConcurrentHashMap<String, ScheduleInfo>();
    private static ConcurrentMap<String, Job> jobIdToJobTable = new ConcurrentHashMap<String, Job>();
    @Autowired
    private JobInstanceDao jobInstanceDao;
    @Autowired
    private TaskInstanceDao taskInstanceDao;
    @Autowired
    private JobDao jobDao;

    private void startMonitorThread() {

        logger.info("SchedulerService thread is started");

        // A new single-thread executor per call; on restart, runTask shuts the old one down first.
        exec = Executors.newSingleThreadExecutor();
        Runnable task = new Runnable() {

            @Override
            public void run() {
                runTask();
            }
        };

        exec.execute(task);
        logger.debug("Created and scheduled the task to monitor the scheduling activity of Task framework");
    }

    /**
     * isStopSignalled returns true only after stop, which ends the loop. Otherwise any exception,
     * including an interrupt during sleep, shuts down this executor and starts a new thread, so
     * polling continues.
     */
    private void runTask() {
        try {
            while (!isStopSignalled()) {
                // The sleep comes before each scan, so the first scan happens one interval after
                // start.
                Thread.sleep(POLLING_INTERVAL);
                findAndSchedule();
            }
        } catch (Exception e) {
            // stop calls shutdownNow, which interrupts the sleep or a running DAO call; this check
            // stops that interrupt from spawning a replacement thread.
            if (isStopSignalled()) {
                return;
            }
            logger.warn("Shutting do the current SchedulerService thread and creating a new one");
            logger.debug(e, null);
            // Uses shutdown rather than shutdownNow because the current thread is this executor's
            // own worker, and it returns right after starting the replacement.
            exec.shutdown();
            startMonitorThread();
        }

    }

    private void findAndSchedule() {
        // The ConcurrentHashMap iterator is weakly consistent: ids added during the scan may or
        // may not be seen, and iter.remove is allowed while other threads write.
        Iterator iter = jobDCNTable.keySet().iterator();
        while (iter.hasNext()) {
            String jobId = (String) iter.next();
            if (scheduleInfoTable.containsKey(jobId)) {
                logger.debug("Job id {} found in scheduleInfoTable", jobId);
                List list = jobInstanceDao.getInQueueAndExecutingJobInstancesByJobId(jobId);
                // The job stays in all tables and is retried on the next pass; this path does not
                // check expiry.
                if (list == null || list.size() <= 0) {
                    // Wait until a queued or executing job instance is in the
                    // database
                    continue;
                }
                ScheduleInfo scheduleInfo = scheduleInfoTable.get(jobId);
                try {
                    schedule(jobId, scheduleInfo.getSchedule(), scheduleInfo.getWorker());
                } catch (Exception e) {
                    // There are no restores for this. Even if it is going to
                    // throw an exception it removes the entries from all the
                    // tables
                    logger.info("Removing a job {} causing exception from scheduling and the exception is : {}",
                            jobId, e.getMessage());
                    logger.debug(e, null);
                }
                // removeJob repeats the jobDCNTable removal, which is harmless, and clears the
                // other two tables.
                iter.remove();
                removeJob(jobId);
            } else {
                if (hasExpired(jobId)) {
                    iter.remove();
                    removeJob(jobId);
                }
            }
        }

    }

    private void removeJob(String jobId) {
        logger.debug("Removing an entry for {} from jobDCNTable, scheduleInfoTable and JobIdToJobTable", jobId);
        jobDCNTable.remove(jobId);
        jobIdToJobTable.remove(jobId);
        scheduleInfoTable.remove(jobId);
    }

    /**
     * Example: an entry stamped at 1,000 ms expires once currentTimeMillis exceeds 86,401,000.
     * EXPIRED is set on the object returned by jobDao.getById.
     */
    private boolean hasExpired(String jobId) {
        long presenttime = System.currentTimeMillis();
        long creationtime = jobDCNTable.get(jobId);
        long difference = presenttime - creationtime;
        if (difference > KEEP_ALIVE_MILLISEC) {
            logger.debug("Job entry {} is going to be deleted since it exceeds its life time", jobId);
            JobData job = jobDao.getById(jobId);
            if (job != null) {
                job.setJobStatus(JobStatus.jobStatus.EXPIRED);
            }
            return true;
        }
        return false;
    }

    private boolean isStopSignalled() {
        return !running;
    }

    /**
     * An unmatched schedule type leaves scheduler null and does nothing, but the caller still
     * removes the job. Each call looks the bean up by name in the application context.
     */
    private void schedule(String jobId, JobSchedule schedule, JobWorker worker) {
        StrategyBaseScheduler scheduler = null;
        switch (schedule.getScheduleType()) {
            /* Based on ScheduleType get a instance of Scheduler */

            case NOW:
                scheduler = (StrategyBaseScheduler) ApplicationContextProvider.getApplicationContext().getBean(
                        "ImmediateScheduler");
                break;
            case FIXED_DATE:
                scheduler = (StrategyBaseScheduler) ApplicationContextProvider.getApplicationContext().getBean(
                        "FixedDateScheduler");
                break;
            case FIXED_DELAY:
                scheduler = (StrategyBaseScheduler) ApplicationContextProvider.getApplicationContext().getBean(
                        "FixedDelayScheduler");
                break;
            case CRON:
                scheduler = (StrategyBaseScheduler) ApplicationContextProvider.getApplicationContext().getBean(
                        "CronScheduler");
                break;
            default:
                break;
        }
        if (scheduler != null) {
                scheduler.scheduleJob(jobId, schedule, worker);
        }
    }

    /**
     * Entries stay until removeJob runs for the same id; a second put replaces the job.
     */
    public static void addJob(String jobId, Job job) {
        jobIdToJobTable.put(jobId, job);
    }

    public static Job getJob(String jobId) {
        return jobIdToJobTable.get(jobId);
    }

    /**
     * Also restarts the one-day expiry clock if the id is already present.
     */
    public static void addJobDCN(String jobId, long currentTimeMillis) {
        logger.info("Received job creation DCN for job id {}", jobId);
        jobDCNTable.put(jobId, currentTimeMillis);
    }

    public static void addScheduleInfo(String jobId, ScheduleInfo scheduleInfo) {
        logger.info("Job {} is scheduled and put data in to scheduleInfoTable", jobId);
        scheduleInfoTable.put(jobId, scheduleInfo);
    }

    /**
     * Each instance and each of its task instances get FAILED, the same message key and the
     * current time as end time, and each is saved through its DAO.
     */
    @Transactional
    private void updateStatusOnRestart() {
        List<JobInstance> instances = jobInstanceDao.getQueuedOrExecutingJobInstancesForNonRestartableJobs();
        for (JobInstance instance : instances) {
            List<TaskInstance> taskInstances = instance.getTaskInstances();
            for (TaskInstance taskInstance : taskInstances) {
                taskInstance.setStatus(TaskStatus.Status.FAILED);
                taskInstance.setInformation("core.services.taskFramework.status.failed_onVSMRestart");
                taskInstance.setEndTime(new Date());
                this.taskInstanceDao.update(taskInstance);
            }
            instance.setStatus(TaskStatus.Status.FAILED);
            instance.setInformation("core.services.taskFramework.status.failed_onVSMRestart");
            instance.setEndTime(new Date());
            this.jobInstanceDao.update(instance);
        }
    }

    @Override
    public void start() {
        // The flag must be set before the thread starts, or the loop's first check would end it.
        // The finally block starts polling even if the status update fails.
        running = true;
        try {
            updateStatusOnRestart();
        } catch (Exception e) {
            logger.warn("status update operation failed for job instances on vsm restart");
            logger.debug(e, null);
        } finally {
            startMonitorThread();
        }
    }

    @Override
    public void stop() {
        running = false;
        if (exec != null) {
            exec.shutdownNow();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getPhase() {
        // Spring starts lower phases first and stops them last, so this starts after
        // ThreadPoolSchedulerService at -2 and stops before it.
        return -1;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        stop();
        // Runs once stop returns; shutdownNow does not wait for the thread to finish.
        callback.run();
    }

}
