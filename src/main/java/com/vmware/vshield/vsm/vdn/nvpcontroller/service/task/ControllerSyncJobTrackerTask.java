/*
 * Runs a controller synchronization as a chain of jobs: it reads batch size, thread count and an
 * L3 force flag from the task's data map, asks ControllerService to create the sync jobs, then
 * schedules and waits on each one in order through TaskService. A job that ends in any status
 * other than COMPLETED, or that cannot be found, marks the task failed and leaves the later jobs
 * unscheduled. Callers must fill the data map with setTaskData before run, because setData
 * discards its argument. However run ends, the sync job id held by ControllerService is saved
 * under LastControllerSyncJobId in the database key-value store and then cleared; abort clears it
 * too.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Class {@link ControllerSyncJobTrackerTask} tracks and monitors controller sync jobs.
 *
 */
@Configurable
public class ControllerSyncJobTrackerTask extends AbstractRunnableTask {

    @Autowired
    private TaskService taskService;

    @Autowired
    private ControllerService controllerService;

    private static Logger logger = Logger.getLogger();

    private int batchSize = 0;

    private int maxNumThreads = 0;

    boolean l3ForceMode;

    /**
     * Instantiates a new controller sync job tracker task.
     */
    public ControllerSyncJobTrackerTask(String name, String description) {
        setName(name);
        setDescription(description);
    }

    /**
     * Instantiates a new controller sync job tracker task.
     */
    public ControllerSyncJobTrackerTask() {

    }

    /**
     * Method to return task's attributes
     */
    @Override
    public TaskAttributes getTaskAttributes() {
        return new TaskAttributesImpl(null, 5, -1, true,
                true,
                FaultPolicy.Type.ABORT, 0, 0, FaultPolicy.Type.IGNORE, 0, 0);
    }

    /**
     * Ignores data set from outside; task data is stored through setTaskData.
     */
    @Override
    public void setData(TaskDataMap<String, String> data) {
    }

    /**
     * Creates the data map on first use and registers it through super.setData, since this class's
     * own setData does nothing, so entries from repeated calls collect in one map.
     */
    public void setTaskData(String key, String value) {
        TaskDataMap<String, String> taskCookie = null;
        taskCookie = getData();
        if (taskCookie == null) {
            taskCookie = new TaskDataMap<String, String>();
            super.setData(taskCookie);
        }
        taskCookie.put(key, value);
    }

    /**
     * Integer.parseInt throws NumberFormatException when BatchSize or MaxNumThreads is absent or
     * not a number, and a null map gives a NullPointerException; both reach run's RuntimeException
     * handler. A missing L3ForceMode simply parses to false.
     */
    private void getTaskData(TaskDataMap<String, String> data) {
        String temp = data.get("BatchSize");
        batchSize = Integer.parseInt(temp);
        temp = data.get("MaxNumThreads");
        maxNumThreads = Integer.parseInt(temp);
        temp = data.get("L3ForceMode");
        l3ForceMode = Boolean.parseBoolean(temp);
    }

    /**
     * When the task is aborted, reset jobId info in the controller service object.
     */
    @Override
    public boolean abort() {
        controllerService.setCurrentControllerSyncJobId(null);
        return true;
    }

    /**
     * Creates the controller sync jobs and runs them one after another,
     * stopping at the first one that does not complete.
     */
    @Override
    public void run() {
        logger.info("Starting ControllerSyncJobTrackerTask...");
        long timeTaken = System.nanoTime();
        String jobId;
        try {
            TaskDataMap<String, String> data = getData();
            getTaskData(data);
            // A null list means there is nothing to track and counts as success; an empty list
            // also ends in success, by skipping the loop.
            List<String> jobIds = controllerService.createControllerSyncJobs(batchSize, maxNumThreads, l3ForceMode);
            if (jobIds == null) {
                logger.info("No jobs to track for controller synchronize task");
                controllerService.setCurrentControllerSyncJobId(null);
                setSuccessful(true);
                return;
            }
            Iterator<String> jobIter = jobIds.iterator();
            while (jobIter.hasNext()) {
                jobId = jobIter.next();
                logger.debug("Scheduling job [{}]", jobId);
                taskService.scheduleJob(jobId);
                // Blocking here makes each job finish before the next is scheduled, which keeps
                // the jobs strictly ordered.
                JobInstance jobInstance = taskService.waitForJobToComplete(jobId);
                if (jobInstance != null) {
                    TaskStatus.Status status = jobInstance.getStatus();
                    if (!TaskStatus.Status.COMPLETED.equals(status)) {
                        logger.error(
                                "Job [{}] failed to complete without failure,"
                                        + " can not schedule any subsequent dependent jobs.",
                                jobId);
                        setSuccessful(false);
                        return;
                    }
                } else {
                    logger.warn("No job found with jobid {}", jobId);
                    setSuccessful(false);
                    return;
                }
            }
            setSuccessful(true);
        } catch (RuntimeException e) {
            // The task is marked failed before the exception is rethrown, so the caller still sees
            // the original error.
            logger.error(e, "Failed to complete Synchronize Controller Tracker task");
            setSuccessful(false);
            throw e;
        } finally {
            // Elapsed nanoseconds become whole milliseconds and are then logged as seconds, e.g.
            // 2,500,000,000 ns gives 2500 ms and is logged as 2.5 sec.
            timeTaken = System.nanoTime() - timeTaken;
            timeTaken = timeTaken / 1000000; // ns to ms
            logger.info("Force sync took: {} sec", ((double) timeTaken / 1000));
            // The job id is read before it is cleared, so the saved LastControllerSyncJobId is
            // whatever the service held when the run ended.
            String thisJobId = controllerService.getCurrentControllerSyncJobId();
            DatabaseKeyValueStore.putProperty("ControllerSyncJob",
                    "LastControllerSyncJobId", thisJobId);
            controllerService.setCurrentControllerSyncJobId(null);
        }
    }
}
