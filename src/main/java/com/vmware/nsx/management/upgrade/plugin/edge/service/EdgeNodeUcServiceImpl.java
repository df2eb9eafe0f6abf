/*
 * Upgrades one edge per upgrade unit by starting an edge facade job and polling its status on a
 * fixed sleep interval. While the job is QUEUED or EXECUTING, its percentage and message go to the
 * unit's progress tracker. A final status starting with FAILED is logged and thrown. Otherwise the
 * unit is marked complete, its version is reread and its warnings are cleared. The other three
 * hooks do nothing.
 */
package com.vmware.nsx.management.upgrade.plugin.edge.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeUnitUpgradeException;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.vshield.edge.dto.EdgeJobStatusDto;
import com.vmware.vshield.edge.facade.EdgeFacade;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Manages upgrade of edge nodes.
 */
@Component
public class EdgeNodeUcServiceImpl implements EdgeNodeUcService {

    protected static final Logger logger = Logger.getLogger();

    @Autowired
    private EdgeMpDataToUuUtils mpDataUtils;

    @Autowired
    private TaskService taskService;

    @Autowired
    private EdgeFacade edgeFacade;

    /**
     * Seconds to sleep between status polls; the placeholder's default of 2 gives 2000 ms per
     * sleep.
     */
    @Value("${pollingWaitForEdgesInSecs?:2}")
    private int pollingWaitForEdgesInSecs;

    public EdgeNodeUcServiceImpl() {
    }

    @Override
    public void canProceed() {
    }

    @Override
    public void doPreUpgrade(UpgradeContext context) {
    }

    @Override
    public void doPostUpgrade(UpgradeContext context) {
    }

    @Override
    public void upgrade(UpgradeUnit upgradeUnit, UpgradeContext context) {
        logger.info("[Edge UCP] Starting upgrade for Edge '{}'. UpgradeUnit={}, UpgradeContext={}", upgradeUnit.getId(),
                upgradeUnit.toString(), context.toString());

        // A null task id means no upgrade was queued, but the unit is still marked complete and
        // its version refreshed below.
        String taskId = edgeFacade.upgradeEdge(upgradeUnit.getId(), true);
        if (taskId != null) {
            // Reports 1 percent as soon as the job is queued, before the first status poll.
            upgradeUnit.getProgressTracker().onProgressUpdate(1,
                    new StringBuilder("Upgrade queued for Edge ").append(upgradeUnit.getId()).toString());
            // Poll till task is done
            pollAndUpdateStatus(taskId, upgradeUnit);
            taskService.waitForJobToComplete(taskId);
            // The flow should come here only when task is done
            processEdgeUpgradeJobCompletion(taskId, upgradeUnit.getId());
        } else {
            logger.info("[Edge UCP] Edge '{}' is already on latest version and same version upgrade is not available", upgradeUnit.getId());
        }

        // Reached only when no failure was thrown, including when no job was started.
        upgradeUnit.getProgressTracker().setCompletion();
        upgradeUnit.setCurrentVersion(mpDataUtils.getEdgeVersion(upgradeUnit.getId()));
        logger.info("[Edge UCP] Remove Edge upgrade successful for upgrade unit {} {}", upgradeUnit.getId(),
                upgradeUnit);
        upgradeUnit.clearWarnings();
        logger.info("[Edge UCP] Edge upgrade successful for upgrade unit {} {}", upgradeUnit.getId(), upgradeUnit);
    }

    /**
     * A missing status or status string counts as done, which ends polling. Only an exact QUEUED
     * or EXECUTING string keeps the loop going.
     */
    private boolean taskNotDone(EdgeJobStatusDto status) {
        if (status == null || status.getStatus() == null) {
            return false;
        }
        if (status.getStatus().equals(TaskStatus.Status.QUEUED.toString())
                || status.getStatus().equals(TaskStatus.Status.EXECUTING.toString())) {
            return true;
        }

        return false;
    }

    private void pollAndUpdateStatus(String taskId, UpgradeUnit upgradeUnit) {
        EdgeJobStatusDto status = edgeFacade.getJobStatus(taskId);

        // Each pass reports, sleeps, then polls again. With the 2-second default, a job polled as
        // EXECUTING five times spends about 10 seconds here.
        while (taskNotDone(status)) {
            // report progress
            upgradeUnit.getProgressTracker().onProgressUpdate(status.getProgressPercentage(),
                    status.getMessage());
            logger.debug("Waiting for secs={} before polling status of edge {} upgrade",
                    pollingWaitForEdgesInSecs, upgradeUnit.getId());
            // An interrupt is logged and the loop goes on to the next poll.
            try {
                // Wait for sometime
                Thread.sleep(pollingWaitForEdgesInSecs * 1000);
            } catch (InterruptedException e) {
                logger.warn(e, "Poll for edge {} upgrade status was interrupted. Wait time {}",
                        upgradeUnit.getId(), pollingWaitForEdgesInSecs);
            }
            status = edgeFacade.getJobStatus(taskId);
        }
    }

    private void processEdgeUpgradeJobCompletion(String taskId, String edgeId) {
        EdgeJobStatusDto status = edgeFacade.getJobStatus(taskId);
        // The check uses startsWith, so any status beginning with the FAILED name counts as
        // failure, while a null status passes.
        if (status != null && status.getStatus() != null
                && status.getStatus().startsWith(TaskStatus.Status.FAILED.toString())) {

            logger.error(ErrorCode.EDGE_UPGRADE_FAILED.getId(),
                    "[Edge UCP] Edge upgrade failed for upgrade unit {}. Errorcode={}, Message={}",
                    edgeId, status.getErrorCode(),status.getMessage());
            // Throwing here stops upgrade() before the unit is marked complete.
            throw new UpgradeUnitUpgradeException(ErrorCode.EDGE_UPGRADE_FAILED, edgeId, status.getErrorCode(), status.getMessage());
        }
    }
}
