/*
 * Checks whether the deployment unit named by its ServiceDeploymentConfig is still in
 * NOTIFY_PARTNER_FOR_UPGRADE. If it is, the task raises an upgrade-notification-timeout alarm
 * through AlarmService. run wraps executeUpgradeTimeout in a transaction with retry. The outcome
 * is reported through setSuccessful and, when the unit is missing, through setStatusMessage. The
 * task's name and title are localized messages built from the config's EAM agency name.
 */
package com.vmware.vshield.vsm.fabric.deploy.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;

import java.util.Arrays;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
class UpgradeTimeoutTask extends AbstractRunnableTask {

    /**
     * Supplies the deployment unit id and the agency name, and is set only by the constructor.
     */
    private ServiceDeploymentConfig deploymentConfig;

    private static Logger logger = Logger.getLogger();

    /**
     * Message key for the status text, formatted with the id of the deployment unit that could not
     * be found.
     */
    private static final String NON_EXISTENT_DU_STATUS_KEY = "core.services.fabric.upgradeTimeout.nonExistentDU";
    private static final String UPGRADE_TIMEOUT_TASK_NAME_KEY = "core.services.fabric.upgrade.upgradeTimeoutTaskName";
    private static final String UPGRADE_TIMEOUT_TASK_DESCRIPTION_KEY = "core.services.fabric.upgrade.upgradeTimeoutTaskDescription";

    @Autowired
    private AlarmService alarmService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    UpgradeTimeoutTask(ServiceDeploymentConfig deploymentConfig) {
        this.deploymentConfig = deploymentConfig;
    }

    @Override
    public String getName() {
        return LocaleUtils.formatMessage(UPGRADE_TIMEOUT_TASK_NAME_KEY, deploymentConfig
            .getEamAgencyConfig().getAgencyName());
    }

    @Override
    public String getTitle() {
        return LocaleUtils.formatMessage(UPGRADE_TIMEOUT_TASK_DESCRIPTION_KEY, deploymentConfig
            .getEamAgencyConfig().getAgencyName());
    }

    @Override
    @Transactional
    @TransactionRetry
    public void run() {
        // Delegating keeps the whole check, including the alarm, inside the transaction opened for
        // run.
        executeUpgradeTimeout();
    }

    // Raises an alarm if the deployment unit is still waiting for the partner's upgrade notification.
    void executeUpgradeTimeout() {
        DeploymentUnit du =
            deploymentUnitService.getDeploymentUnitById(deploymentConfig.getDeploymentUnitId());
        // A missing unit is the only case reported as unsuccessful, and its id is carried in the
        // status message.
        if (du == null) {
            logger.warn("attempt to upgrade nonexistent du {} ",
                deploymentConfig.getDeploymentUnitId());
            setStatusMessage(LocaleUtils.formatMessage(NON_EXISTENT_DU_STATUS_KEY,
                deploymentConfig.getDeploymentUnitId()));
            setSuccessful(false);
            return;
        }

        // Only this waiting state counts as timed out; any other state is logged at info level and
        // no alarm is raised.
        if (du.getFabricOperationStatus() == FabricOperationStatus.NOTIFY_PARTNER_FOR_UPGRADE) {
            logger
                .warn(
                    "upgrade notification for du {} has been timed out, will raise an alarm for same",
                    du);
            // The alarm's source is the deployment unit itself, typed as an NSX Manager event
            // source.
            EventSourceInfo source = new EventSourceInfo(du.getObjectId(),
                EventSourceType.NSX_MANAGER, null);
            // The alarm carries the unit's id and name, the cluster the unit is installed on, and
            // a one-element source list.
            alarmService.raiseAlarm(FabricAlarmCodes.UPGRADE_NOTIFICATION_TIMEOUT.getAlarmId(),
                "VSM", 1,
                "Security Fabric", 1, new Date(),
                "Security Fabric", du.getObjectId(),
                du.getName(),
                deploymentUnitService.getClusterDeploymentUnitInstalledOn(du.getObjectId()), null,
                null, Arrays.asList(source));
        } else {
            logger
                .info(
                    "deployment unit {} current state is not NOTIFY_PARTNER_FOR_UPGRADE. There must already have been an notification or another operation scheduled",
                    du);
        }
        // Reached in both the alarm case and the other-state case, so a run that raises an alarm
        // still counts as successful.
        setSuccessful(true);
    }
}
