/*
 * Reacts to execution events by updating the upgrade plan through UpgradePlanService and deciding
 * when to stop execution through the shared PauseHandler singleton. Unit events are forwarded to
 * the plan service. Group and component completion first look up plan settings or status through
 * UpgradeQueryService. Every pause follows the same order: PauseHandler.pause notifies the pause
 * listeners, and the plan status is then set to PAUSED. Most handlers are synchronized on this
 * instance, so they run one at a time; onErrorUpdate and onVersionUpdate are not synchronized.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlanGlobalSettings;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.service.UpgradeQueryService;
import com.vmware.nsx.management.upgrade.utils.SelectionStatus;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ExecutionMonitorServiceImpl implements ExecutionMonitorService {

    private Logger logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager", "upgrade-coordinator");

    @Autowired
    private UpgradePlanService upgradePlanService;

    @Autowired
    private UpgradeQueryService upgradeQueryService;

    @Autowired
    private PluginManager pluginManager;

    public ExecutionMonitorServiceImpl() {
        super();
    }

    /**
     * Whether to pause depends only on the global pause_on_error flag, not on the failed unit's
     * own component settings.
     */
    @Override
    public synchronized void onNodeFailure(String nodeId, String computeCollectionId, String message) {

        logger.info("Execution monitor service invoked to react to failure of node {}", nodeId);

        UpgradePlanGlobalSettings globalSettings = upgradePlanService.getUpgradePlanGlobalSettings();

        if (globalSettings == null) {
            logger.warn(
                    "Execution monitor service could not get the component plan settings for failed upgrade unit {}. " +
                            "Cannot process node failure.",
                    nodeId);
        } else {
            if (globalSettings.isPauseOnError()) {
                logger.info("Failed upgrade unit {} belongs to a component for which [pause_on_error] property " +
                        "is true. Initiating Pause on execution...", nodeId);
                PauseHandler.getInstance().pause();
                upgradePlanService.setUpgradeStatus(UpgradeStatus.PAUSED, false);
            }
        }

        logger.info("Reporting failure of upgrade unit {} in upgrade plan", nodeId);

        // The failure is reported whether or not settings were found. When a pause happened, it is
        // reported after the plan status has already been set to PAUSED.
        upgradePlanService.reportFailureForUnit(nodeId, computeCollectionId, message);
    }

    @Override
    public synchronized void onGroupComplete(String groupId) {

        logger.info("Execution monitor service invoked to react to completion of group {}", groupId);

        UpgradePlanSettings planSettings = upgradeQueryService.getComponentPlanSettingsForGroup(groupId);

        if (planSettings == null) {
            logger.warn(
                    "Execution monitor service could not get the component plan settings for group {}. " +
                            "Cannot process group completion.",
                    groupId);
            return;
        }

        // Pauses only when the component's plan is SERIAL and pause_after_group is set. A parallel
        // plan never pauses here even with the flag on. A null upgrade method fails the equals
        // check rather than throwing.
        if (UpgradeMethod.SERIAL.equals(planSettings.getUpgradeMethod()) && planSettings.isPauseAfterEachGroup()) {

            logger.info(
                    "Completed group {} belongs to a component for which [pause_after_group] property is " +
                            "true. Initiating Pause on execution ...",
                    groupId);

            PauseHandler.getInstance().pause();
            // The component-level status is updated before the overall status is set to PAUSED.
            upgradePlanService.updateUpgradeStatusForComponent(upgradeQueryService.getGroup(groupId).getComponentType());
            upgradePlanService.setUpgradeStatus(UpgradeStatus.PAUSED, false);
        }
    }

    @Override
    public synchronized void onProgressUpdate(String nodeId, String computeCollectionId, int percentCompleted,
            String message) {

        logger.info("Execution monitor service invoked to react to progress of upgrade unit {}. {} completed.",
                nodeId, percentCompleted);

        upgradePlanService.updateProgressForUnit(nodeId, computeCollectionId, percentCompleted, message);
    }

    @Override
    public synchronized void setCompletion(String nodeId, String computeCollectionId) {

        logger.info("Execution monitor service invoked to react to completion of upgrade of upgrade unit {}.",
                nodeId);

        upgradePlanService.setCompletionForUnit(nodeId, computeCollectionId);

    }

    @Override
    public synchronized void onComponentComplete(String componentType) {

        // A null component type is ignored entirely: there is no post-upgrade step, no pause and
        // no continue.
        if (componentType == null) {
            return;
        }

        logger.info(
                "Execution monitor service invoked to react to completion of upgrade of component {}. Initiating "
                        + "pause on execution ... ",
                componentType);

        // Starts false, so a null status from the query counts as unsuccessful and causes a pause
        // below.
        boolean isComponentUpgradeSuccessful = false;

        ComponentUpgradeStatus componentUpgradeStatus = upgradeQueryService.getComponentUpgradeStatus(componentType, SelectionStatus.ALL.toString());

        if ( componentUpgradeStatus != null) {
            logger.info("Component upgrade status for component {} is {}",componentUpgradeStatus.getComponentType(),componentUpgradeStatus.getStatus());
            isComponentUpgradeSuccessful = UpgradeStatus.SUCCESS.equals(componentUpgradeStatus.getStatus());
            if (isComponentUpgradeSuccessful) {
                logger.debug(
                        "All upgrade units of component {} are upgraded. " +
                                "Invoking post upgrade operation for the component...",
                        componentType);
                // The post-upgrade step runs only when the whole component's status is SUCCESS.
                upgradePlanService.triggerPostUpgradeForComponent(componentType);
            }
        }

        boolean pauseAfterEachTier = upgradePlanService.getUpgradePlanGlobalSettings().isPauseAfterEachTier();

        // Execution continues only when all three conditions hold: pause_after_each_tier is off,
        // nothing is paused yet, and the component succeeded. For example, a component already
        // paused by onNodeFailure pauses again here. The second pause call does nothing because
        // the flag is already set, but the plan status is still written as PAUSED.
        if (pauseAfterEachTier || PauseHandler.getInstance().isPaused() || !isComponentUpgradeSuccessful) {
            logger.info("Pausing execution. Pause After Each Tier = {} , Pause = {} , isComponentCompleted = {} ",
                    pauseAfterEachTier, PauseHandler.getInstance().isPaused(), isComponentUpgradeSuccessful);
            PauseHandler.getInstance().pause();
            upgradePlanService.setUpgradeStatus(UpgradeStatus.PAUSED, false);
        }
        else {
            // Reached only when no pause is wanted; resumption is left to the plan service.
            upgradePlanService.continueUpgrade();
        }
    }

    /**
     * Unlike the handlers above it is not synchronized, so error updates can interleave with them.
     */
    @Override
    public void onErrorUpdate(String nodeId, String computeCollectionId, List<ErrorClass> errors) {

        logger.info("Updating error list of upgrade unit {}", nodeId);

        upgradePlanService.updateErrorsForUnit(nodeId, computeCollectionId, errors);
    }

    @Override
    public void onVersionUpdate(String nodeId, String computeCollectionId, String version) {

        logger.info("Updating version of upgrade unit {} to {}", nodeId, version);

        upgradePlanService.updateVersionOfUnit(nodeId, computeCollectionId, version);
    }

    /**
     * The setters and getter let tests inject replacements for the autowired services.
     */
    @VisibleForTesting
    public void setUpgradePlanService(UpgradePlanService upgradePlanService) {
        this.upgradePlanService = upgradePlanService;
    }

    @VisibleForTesting
    public UpgradeQueryService getUpgradeQueryService() {
        return upgradeQueryService;
    }

    @VisibleForTesting
    public void setUpgradeQueryService(UpgradeQueryService upgradeQueryService) {
        this.upgradeQueryService = upgradeQueryService;
    }

    @VisibleForTesting
    public void setPluginManager(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }

}
