/*
 * Static helpers for global CDO mode. Its state lives in DatabaseKeyValueStore under the
 * "GlobalCdoConfiguration" group, in four keys: operation status, upgrade flag, VNI and error
 * message. Mode changes run as TaskService jobs. Each job is created, then scheduled, and nothing
 * runs until scheduleJob is called. enableGlobalCDO and disableGlobalCdo return the job id right
 * after scheduling and do not wait. disableCdoOnTZ blocks until its job ends and returns whether
 * it completed.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.service.task.DisableCdoOnTZTask;
import com.vmware.vshield.vsm.vdn.service.task.VdnCdoModeTask;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeOperationStatus;

public class VdnCdoUtils {
    private static Logger logger = Logger.getLogger();

    /**
     * Returns false only when the stored status is not in progress and the upgrade key is absent.
     * The upgrade key counts as present whatever its value.
     */
    public static boolean isInProgress() {
        final String value = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration",
                                "VdnCdoModeOperationStatus");
        final String upgrade = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration",
                "CdoUpgradeInProgress");
        if (!VdnCdoModeOperationStatus.isInProgress(value) && upgrade == null) {
            return false;
        }
        return true;
    }

    /**
     * Only the key's presence matters to isInProgress. markUpgradeComplete deletes the key to
     * clear the flag.
     */
    public static void setCdoModeUpgradeInProgress() {
        DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration",
                "CdoUpgradeInProgress", "true");
    }

    public static void markUpgradeComplete() {
        DatabaseKeyValueStore.deleteProperty("GlobalCdoConfiguration",
                "CdoUpgradeInProgress");
    }

    /**
     * Returns null if no VNI has been stored. That null then flows into the task builders below.
     */
    public static String getVni() {
        final String value = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration",
                "VdnCdoModeVni");
        return value;
    }

    public static boolean waitAndCheckForJobCompletion(String jobId,
            TaskService taskService) {
        // Blocks until the task service reports the job finished. A null result counts as failure.
        JobInstance jobInstance = taskService.waitForJobToComplete(jobId);
        if (jobInstance == null) {
            logger.info("No JobInstance found for job {}.", jobId);
            return false;
        }

        TaskStatus.Status status = jobInstance.getStatus();
        // Every status other than COMPLETED is treated as a failure.
        boolean completedWithoutFailure = TaskStatus.Status.COMPLETED.equals(status);
        if (!completedWithoutFailure) {
            logger.info("JobInstance {} failed with status {}",
                    jobId, status);
            return false;
        }

        return true;
    }

    public static String enableGlobalCDO(TaskService taskService) {
        VdnCdoModeTask vdnCdoModeEnableTask = VdnCdoModeTask.builder()
                .enable()
                .vni(getVni())
                .build();

        // Add the task to a new job.
        Job job = new Job("VdnCdoModeEnableJob", "Enable CDO mode",
                "VDN CDO Module");
        job.addTask(vdnCdoModeEnableTask, null);
        // The returned id is needed by scheduleJob. The job does not run until it is scheduled.
        String jobId = taskService.createJob(job, null);

        taskService.scheduleJob(jobId);
        logger.info("CDO mode enable Job Created & Started with ID: {}.", jobId);

        return jobId;
    }

    public static boolean disableCdoOnTZ(TaskService taskService) {
        // Create a task to disable CDO mode on all TZs
        DisableCdoOnTZTask task = new DisableCdoOnTZTask("DisableCdoOnTZs",
                "Disable CDO mode on TZs");
        Job job = new Job("DisableCdoOnTZs", "Disable CDO mode on TZs",
                "VDN CDO Module");
        job.addTask(task, null);
        String jobId = taskService.createJob(job, null);

        taskService.scheduleJob(jobId);
        logger.info("CDO mode enable Job Created & Started with ID: {}.", jobId);

        // block for task completion
        boolean retVal = waitAndCheckForJobCompletion(jobId, taskService);
        // True only when the job ended with status COMPLETED.
        return retVal;
    }

    public static String disableGlobalCdo(TaskService taskService) {
        // Create a task to disable global CDO mode
        VdnCdoModeTask vdnCdoModeDisableTask = VdnCdoModeTask.builder()
                .disable()
                .vni(getVni())
                .build();

        // Add the task to a new job.
        Job job = new Job("VdnCdoModeDisableJob", "Disable CDO mode",
                "VDN CDO Module");
        job.addTask(vdnCdoModeDisableTask, null);
        // The job id is returned at once without waiting, so callers track completion through it.
        String jobId = taskService.createJob(job, null);

        taskService.scheduleJob(jobId);
        logger.info("CDO mode disable Job Created & Started with ID: {}.", jobId);

        return jobId;
    }

    /**
     * Overwrites any earlier message. clearErrorMessage removes the key.
     */
    public static void insertErrorMessage(String errorMessage) {
        DatabaseKeyValueStore.putProperty("GlobalCdoConfiguration",
                "VdnCdoErrorMessage", errorMessage);
    }

    public static void clearErrorMessage() {
        DatabaseKeyValueStore.deleteProperty("GlobalCdoConfiguration",
                "VdnCdoErrorMessage");
    }
}
