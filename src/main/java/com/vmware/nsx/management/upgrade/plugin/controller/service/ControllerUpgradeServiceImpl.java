/*
 * Drives the controller-cluster upgrade in three phases. doPreUpgrade decides whether any work is
 * needed: there must be controllers, and at least one of them must report a version other than the
 * target. upgrade starts the cluster upgrade job through ControllerService and copies the progress
 * of the job's first task into the unit's progress tracker. It then waits for the job to end and
 * compares the cluster's lowest version to the target. doPostUpgrade checks each controller's
 * version again and throws on a mismatch. skipControllerUpgrade is shared state: doPreUpgrade or
 * upgrade sets it, and doPostUpgrade reads it, so the pre-upgrade decision only takes effect if
 * that phase runs first.
 */
package com.vmware.nsx.management.upgrade.plugin.controller.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeUnitUpgradeException;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.scheduler.SchedulerService;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.ControllerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Controller cluster upgrade.
 *
 * <p>
 * Starts the controller cluster upgrade job, tracks its progress and verifies the resulting
 * cluster version.
 */
@Component
public class ControllerUpgradeServiceImpl implements ControllerUpgradeService {

    /**
     * Source of the controller list read in pre-upgrade, post-upgrade and verification.
     */
    @Autowired
    private ControllerFacade          controllerFacade;

    @Autowired
    private TaskService               taskService;

    /**
     * Supplies the lowest version across the cluster, which verifyUpgrade compares against the
     * target.
     */
    @Autowired
    private ControllerUpgradePlanService    controllerUpgradePlanService;

    @Autowired
    TaskExplorerService               explorer;

    @Autowired
    private ControllerUpgradeUtils controllerUpgradeUtils;

    /**
     * Starts the cluster upgrade job and returns the job id that waitForUpgradeJobToComplete
     * polls.
     */
    @Autowired
    private ControllerService         service;

    /**
     * Timeout for monitoring the upgrade job. Progress polling stops after this many seconds.
     */
    @Value("${upgrade.controller.timeout.seconds}")
    private int                       timeoutSeconds;

    /**
     * The time interval between the progress pull of upgrade job.
     */
    @Value("${upgrade.controller.progress.update.interval.seconds}")
    private int                       progUpdateSeconds;

    private static final Logger           logger = Logger.getLogger();

    /**
     * When true, doPostUpgrade returns without checking versions; set by doPreUpgrade (no
     * controllers, or already upgraded) or by upgrade for a unit marked to skip.
     */
    private boolean                    skipControllerUpgrade = false;

    /**
     * Performs no readiness check, so it never blocks the upgrade.
     */
    @Override
    public void canProceed() {
    }

    /** {@inheritDoc} */
    @Override
    public void doPreUpgrade(UpgradeContext upgradeContext) {
        // Runs before the null-context check, so with no controllers the flag is set even when
        // upgradeContext is null.
        if (!controllerUpgradeUtils.hasControllers()) {
            logger.info("[Controller UCP] There is no controller. Skip preUpgrade step.");
            skipControllerUpgrade = true;
            return;
        }
        // A null context returns without touching the flag, so it keeps whatever value an earlier
        // call left.
        if (upgradeContext == null) {
            logger.warn("[Controller UCP] null upgradeContext provided. Skip preUpgrade step.");
            return;
        }
        String toVersion = upgradeContext.getToVersion();
        ControllerInfoListDto controllerInfoListDto = controllerFacade.getControllers();
        // A null list DTO is treated as an empty list; then the loop never runs, isUpgraded stays
        // true and pre-upgrade is skipped.
        List<ControllerInfoDto> controllerInfoDtos =
                (controllerInfoListDto != null) ? controllerInfoListDto.getControllers() : new ArrayList<ControllerInfoDto>();
        // If all nodes are already at the target version, the pre-upgrade phase is skipped.
        boolean isUpgraded = true;
        for (ControllerInfoDto controllerInfoDto : controllerInfoDtos) {

            // A null entry or null version counts as not upgraded; for versions [target, older]
            // the loop stops at the second node.
            String version = controllerInfoDto == null ? null : controllerInfoDto.getVersion();
            if (version == null || !version.equals(toVersion)) {
                isUpgraded = false;
                break;
            }
        }
        if (isUpgraded) {
            logger.info("[Controller UCP] Controller-cluster is already upgraded. " +
                    "Skip preUpgrade step.");
            skipControllerUpgrade = true;
            return;
        }
        // Reset explicitly because the flag may still be true from an earlier call.
        skipControllerUpgrade = false;
        // Pre-upgrade work runs only when at least one node is behind the target.
        controllerUpgradeUtils.doControllerPreUpgradeWork();
    }

    @Override
    public void doPostUpgrade(UpgradeContext upgradeContext) {
        if (skipControllerUpgrade) {
            logger.info("[Controller UCP] There is no controller. Skip postUpgrade step.");
            return;
        }
        if (upgradeContext == null) {
            logger.warn("[Controller UCP] null upgradeContext provided");
            return;
        }
        String toVersion = upgradeContext.getToVersion();
        ControllerInfoListDto controllerInfoListDto = controllerFacade.getControllers();
        List<ControllerInfoDto> controllerInfoDtos =
                (controllerInfoListDto != null) ? controllerInfoListDto.getControllers() : new ArrayList<ControllerInfoDto>();
        // Every controller must equal toVersion as an exact string; the first mismatch logs and
        // throws, so later nodes are not checked.
        for (ControllerInfoDto controllerInfoDto : controllerInfoDtos) {
            String version = controllerInfoDto.getVersion();
            if (!version.equals(toVersion)) {
                logger.error(
                        ErrorCode.CONTROLLER_UPGRADE_FAILED.getId(),
                        "[Controller UCP] Controller version after upgrade is {}, toVersion is {}",
                        version, toVersion);
                throw new UpgradeUnitUpgradeException(ErrorCode.CONTROLLER_POST_UPGRADE_FAILED,
                        "Controller version comparison failed");
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void upgrade(UpgradeUnit upgradeUnit, UpgradeContext upgradeContext) {
        // A null unit is a hard failure that throws, unlike a null context, which the other phases
        // only log.
        if (upgradeUnit == null) {
            logger.error(ErrorCode.CONTROLLER_UPGRADE_FAILED.getId(), "[Controller UCP] Null upgradeUnit provided");
            throw new UpgradeUnitUpgradeException(ErrorCode.CONTROLLER_UPGRADE_FAILED,
                    "Null upgradeUnit found");
        }
        // A unit marked to skip starts no job and sets the flag, so the post-upgrade version check
        // is skipped as well.
        if (upgradeUnit.isSkipUpgrade()) {
            logger.info("[Controller UCP] {} is marked to skip controller upgrade.", upgradeUnit);
            skipControllerUpgrade = true;
            return;
        }
        // Fresh error and warning lists replace whatever the unit held before this attempt.
        upgradeUnit.setErrors(new ArrayList<>());
        upgradeUnit.setWarnings(new ArrayList<String>());
        // start the upgrade job
        String jobId = service.upgradeControllerCluster();
        // check completion with timeout
        boolean isUpgraded = waitForUpgradeJobToComplete(jobId, upgradeUnit);
        // report back current cluster state.
        if (!isUpgraded) {
            // A failed or timed-out job is reported as progress -1 plus a failure, and the cluster
            // version is not verified.
            logger.warn("[Controller UCP] Controller upgrade failed for upgrade unit {}", upgradeUnit.toString());
            upgradeUnit.getProgressTracker().onProgressUpdate(-1,
                    "Upgrade failed for controllers " + upgradeUnit.getName());
            upgradeUnit.getProgressTracker()
                    .reportFailure("Controller upgrade job " + jobId + " failed.");
        } else {
            // A successful job still needs its version confirmed; upgradeContext is dereferenced
            // here, so it must be non-null on this path.
            verifyUpgrade(upgradeUnit, upgradeContext.getToVersion());
        }
    }

    /**
     * Waits for the upgrade job to complete. It returns true when the job succeeded, otherwise, it
     * returns false.
     */
    private boolean waitForUpgradeJobToComplete(String jobId, UpgradeUnit upgradeUnit) {
        // Progress starts at 0 before the job is looked up, so the tracker shows a start even if
        // no task is found.
        upgradeUnit.getProgressTracker().onProgressUpdate(0,
                "Starting upgrade for controllers " + upgradeUnit.getName());
        // An unknown job id yields an empty task list and a null task, so the loop is skipped and
        // the method returns false after the wait.
        Job job = SchedulerService.getJob(jobId);
        List<RunnableTask> taskList = (job == null) ? new ArrayList<RunnableTask>() : job.getTaskList();
        // Only the first task of the job is tracked.
        RunnableTask upgradeTask = (taskList.isEmpty()) ? null : taskList.get(0);
        int iterCnt = 0;
        // calculate max number of iterations allowed
        int maxIter = timeoutSeconds / progUpdateSeconds;
        int prevProgress = 0;
        // Polling ends when the task succeeds, when the iteration cap is reached, or when the task
        // reports -1.
        while (upgradeTask != null && !upgradeTask.isSuccessful() && iterCnt < maxIter) {
            int curProgress = upgradeTask.getProgress().getValue();
            // Only increases are reported, so the tracker never goes backward; readings 20, 20, 35
            // report 20 and then 35.
            if (curProgress > prevProgress) {
                upgradeUnit.getProgressTracker().onProgressUpdate(curProgress,
                        "Upgrading controllers " + upgradeUnit.getName());
                prevProgress = curProgress;
            } else if (curProgress == -1) {
                break;
            }
            ++iterCnt;
            // Each iteration sleeps one interval, so polling lasts about maxIter ×
            // progUpdateSeconds seconds plus the time spent reading progress.
            try {
                // wait before polling the progress again
                TimeUnit.SECONDS.sleep(progUpdateSeconds);
            } catch (InterruptedException e) {
                // On interrupt the method returns false at once, without waiting for the job to
                // finish.
                logger.error(ErrorCode.CONTROLLER_UPGRADE_FAILED.getId(),
                        "Progress checking in upgrade coordinator was interrupted.");
                return false;
            }
        }
        // Wait for the job to finish before reading the final task status.
        taskService.waitForJobToComplete(jobId);
        // The wait above blocks even after a timeout, so isSuccessful reflects the job's final
        // state rather than a mid-run snapshot.
        if (upgradeTask != null) {
            return upgradeTask.isSuccessful();
        } else {
            logger.warn("[Controller UCP] Null upgradeTask detected for jobId {}.", jobId);
            return false;
        }
    }

    /**
     * Updates UpgradeUnit with the upgrade result of controller cluster.
     */
    private void verifyUpgrade(UpgradeUnit upgradeUnit, String toVersion) {
        // A null unit is only logged here; nothing is thrown.
        if (upgradeUnit == null) {
            logger.error(ErrorCode.CONTROLLER_UPGRADE_FAILED.getId(), "[Controller UCP] Null UpgradeUnit provided");
            return;
        }
        ControllerInfoListDto controllerInfoListDto = controllerFacade.getControllers();
        // The lowest node version stands for the whole cluster, so one lagging node makes the
        // cluster appear not upgraded.
        String currentClusterVersion =
                controllerUpgradePlanService.getControllerClusterLowestVersion(controllerInfoListDto);
        logger.info("[Controller UCP] CurrentClusterVersion is {} for upgrade unit {}",
                currentClusterVersion, upgradeUnit.getName());
        // On a match, the unit's current version is set, progress goes to 100 and the tracker is
        // marked complete.
        if (toVersion.equals(currentClusterVersion)) {
            logger.info("[Controller UCP] Setting controller cluster version to {} for upgrade unit {}",
                    currentClusterVersion, upgradeUnit.getName());
            upgradeUnit.setCurrentVersion(currentClusterVersion);
            upgradeUnit.getProgressTracker().onProgressUpdate(100,
                    "Upgrade succeeded for controllers " + upgradeUnit.getName());
            upgradeUnit.getProgressTracker().setCompletion();
            logger.info("[Controller UCP] Controller cluster upgrade successful for upgrade unit {}",
                    upgradeUnit.toString());
        } else {
            // A mismatch is reported through the tracker rather than thrown, unlike doPostUpgrade,
            // which throws.
            upgradeUnit.getProgressTracker().onProgressUpdate(-1,
                    "Upgrade failed for controllers " + upgradeUnit.getName());
            upgradeUnit
                    .getProgressTracker()
                    .reportFailure(
                            "Controller version after upgrade does not match target version. "
                                    + "Target version: " + toVersion + ", current version: " + currentClusterVersion);
            logger.info(
                    "[Controller UCP] Controller upgrade status: currentClusterVersion: {}, toVersion: {}.",
                    currentClusterVersion, toVersion);
        }
    }
}
