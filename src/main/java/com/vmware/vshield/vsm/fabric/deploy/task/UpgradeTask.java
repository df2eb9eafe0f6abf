/*
 * Upgrades the EAM agency behind one deployment unit and, when the service vendor asks for it,
 * first notifies the partner console and pauses instead. run() calls performPreUpgradeChecks(),
 * which fills the shared deploymentUnitId and deploymentConfig fields (loading the config from
 * task data when none was given), then notifyPartnerConsole(), and only then pushes the agency
 * config to EAM. Because the later steps read those two fields, the pre-checks must always run
 * first. A partner callback moves the unit to NOTIFY_PARTNER_FOR_UPGRADE, records an upgrade job
 * and schedules an UpgradeTimeoutTask job, and the task ends without touching agents. A failed EAM
 * update raises an UPGRADE_FAILED alarm and puts the unit back into UPGRADE so the task can run
 * again.
 */
package com.vmware.vshield.vsm.fabric.deploy.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.si.restinvoker.SIRestClient;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class UpgradeTask extends AbstractRunnableTask {
    /**
     * May be null when the task is built with the no-arg constructor or a null argument;
     * performPreUpgradeChecks then loads it from the deployment unit id kept in task data, and
     * later steps read it from here.
     */
    private ServiceDeploymentConfig deploymentConfig;
    @Autowired
    private EamService eamService;
    @Autowired
    private AlarmService alarmService;
    @Autowired
    private DeploymentUnitService deploymentUnitService;
    @Autowired
    private ServiceInsertionService siService;
    @Autowired
    private SIRestClient siRestClient;
    @Autowired
    private TaskService taskService;
    @Autowired
    private DeploymentService deploymentService;
    @Autowired
    private DeploymentConfigService deploymentConfigService;
    @Autowired
    private VsmAgentFacade vsmAgentFacade;
    @Autowired
    private AgentService agentService;
    @Autowired
    private DefaultVcConnection defaultVcConnection;
    @Autowired
    private VsmConfigFacade configFacade;

    /**
     * Either the agency name or a random number string; it is only used to format the task name,
     * description and title.
     */
    private String taskUniqueId;
    /**
     * Reset and filled by performPreUpgradeChecks, then reused by run() and by the notification
     * helpers, which receive it as a parameter.
     */
    private String deploymentUnitId;

    private static Logger logger = Logger.getLogger();

    private static final String NON_EXISTENT_DU_STATUS_KEY = "core.services.fabric.upgrade.nonExistentDU";
    private static final String NULL_DEPLOYMENT_CONFIG_STATUS_KEY = "core.services.fabric.upgrade.nullDeploymentConfig";

    private static final String NON_EXISTENT_AGENCY_STATUS_KEY = "core.services.fabric.upgrade.nonExistentAgency";
    private static final String UPGRADE_FAILED_STATUS_KEY = "core.services.fabric.upgrade.upgradeFailed";
    private static final String UPGRADE_FAILED_INVALID_DU_STATE = "core.services.fabric.upgrade.upgradeFailedInvalidDuState";
    private static final String UPGRADE_CALLBACK_PREFERENCE_NAME = "callback_before_upgrade";

    private static final String UPGRADE_PARTNER_NOTIFIED_STATUS_KEY = "core.services.fabric.upgrade.upgradePartnerNotified";
    private static final String UPGRADE_PARTNER_NOTIFICATION_FAILED_STATUS_KEY = "core.services.fabric.upgrade.upgradePartnerNotificationFailed";

    private static final String UPGRADE_TASK_NAME_KEY = "core.services.fabric.upgrade.upgradeTaskName";
    private static final String UPGRADE_TASK_DESCRIPTION_KEY = "core.services.fabric.upgrade.upgradeTaskDescription";

    private static final String UPGRADE_TIMEOUT_JOB_NAME_KEY = "core.services.fabric.upgrade.upgradeTimeoutJobName";
    private static final String UPGRADE_TIMEOUT_JOB_DESCRIPTION_KEY = "core.services.fabric.upgrade.upgradeTimeoutJobDescription";

    /**
     * The constructor stores the deployment unit id under this key so that a task rebuilt without
     * a config can still find its unit.
     */
    private static final String DEPLOYMENT_UNIT_ID_TASKDATA_KEY = "deploymentunit";

    /**
     * PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE is allowed because it means the partner was already
     * notified; prepareUpgradeNotifications then returns null and the upgrade proceeds directly.
     */
    private static final FabricOperationStatus allowedDuStatesBeforeUpgrade[] =
        { FabricOperationStatus.UPGRADE, FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE,
            FabricOperationStatus.SCHEDULED_FOR_UPGRADE };

    // alarms on the deployment unit that are marked resolved before an upgrade starts
    private static final int alarmsToResoleBeforeUpgrade[] =
        { FabricAlarmCodes.VDS_URL_CHANGED.getAlarmId(), FabricAlarmCodes.UPGRADE_FAILED.getAlarmId(),
            FabricAlarmCodes.UPGRADE_NOTIFICATION_FAILED.getAlarmId(),
            FabricAlarmCodes.UPGRADE_NOTIFICATION_TIMEOUT.getAlarmId() };

    /**
     * Leaves deploymentConfig null, so run() relies on task data set later through setData holding
     * the deployment unit id.
     */
    public UpgradeTask() {
    }

    public UpgradeTask(final ServiceDeploymentConfig deploymentConfig) {

        if (deploymentConfig == null) {
            // With no config there is no agency name, so a label such as "4821.337..." (a random
            // value below 10000) is used for the task texts.
            taskUniqueId = Double.toString(Math.random() * 10000);
        } else {
            taskUniqueId = deploymentConfig.getEamAgencyConfig().getAgencyName();
            // An existing data map is reused so that entries already in it are kept; a new one is
            // attached only when none exists.
            TaskDataMap taskData = getData();
            if (taskData == null) {
                taskData = new TaskDataMap<>();
                setData(taskData);
            }
            taskData.put(DEPLOYMENT_UNIT_ID_TASKDATA_KEY, deploymentConfig.getDeploymentUnitId());
        }
        this.deploymentConfig = deploymentConfig;
        setName(LocaleUtils.formatMessage(UPGRADE_TASK_NAME_KEY, taskUniqueId));
        setDescription(LocaleUtils.formatMessage(UPGRADE_TASK_DESCRIPTION_KEY, taskUniqueId));
        // The title is formatted from the description key, not the name key.
        setTitle(LocaleUtils.formatMessage(UPGRADE_TASK_DESCRIPTION_KEY, taskUniqueId));

    }

    @Transactional
    @TransactionRetry
    private boolean performPreUpgradeChecks() {
        // Cleared first so a value left over from an earlier run of the same instance cannot be
        // used if the lookups below fail.
        deploymentUnitId = null;
        if (deploymentConfig == null) {
            TaskDataMap data = getData();
            if (data != null) {
                deploymentUnitId = (String) data.get(DEPLOYMENT_UNIT_ID_TASKDATA_KEY);
            }
            if (Utils.isNullOrEmpty(deploymentUnitId)) {
                logger.warn("deployment config passed is null ");
                setStatusMessage(NULL_DEPLOYMENT_CONFIG_STATUS_KEY);
                return false;
            }
            // A deleted unit is reported with the same status key as a missing config.
            if (deploymentUnitService.getDeploymentUnitById(deploymentUnitId) == null) {
                logger.warn("deployment unit already been deleted");
                setStatusMessage(NULL_DEPLOYMENT_CONFIG_STATUS_KEY);
                return false;
            }
            // The loaded config is kept in the field, so any later call on the same instance takes
            // the else branch.
            deploymentConfig = deploymentConfigService.getDeploymentConfigForDeploymentUnit(deploymentUnitId);
        } else {
            deploymentUnitId = deploymentConfig.getDeploymentUnitId();
        }
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);

        if (du == null) {
            logger.warn("attempt to upgrade nonexistent du {} ", deploymentUnitId);
            setStatusMessage(NON_EXISTENT_DU_STATUS_KEY);
            return false;
        }
        if (du.getAgencyId() == null) {
            logger.warn("attempt to upgrade du {} for which no agency is set", du);
            setStatusMessage(NON_EXISTENT_AGENCY_STATUS_KEY);
            return false;
        }

        boolean stateFound = false;
        // Linear scan over the three allowed states; for example SCHEDULED_FOR_UPGRADE matches the
        // third entry, while any other status, including null, leaves stateFound false.
        for (FabricOperationStatus desiredState : allowedDuStatesBeforeUpgrade) {
            if (du.getFabricOperationStatus() == desiredState) {
                stateFound = true;
                break;
            }
        }
        if (stateFound == false) {
            logger.warn("deployment unit {} is not in any of desired states {}. Will not do upgrade", du,
                Arrays.toString(allowedDuStatesBeforeUpgrade));
            // Only this rejection marks the task unsuccessful; the earlier early returns set just
            // a status message.
            setSuccessful(false);
            setStatusMessage(LocaleUtils.formatMessage(UPGRADE_FAILED_INVALID_DU_STATE, du.getName()));
            return false;
        }
        //for upgrade, we always provide vms to the agency
        deploymentConfig.getEamAgencyConfig().setMarkAgentVmsAvailableAferPowerOn(true);
        deploymentConfig.getEamAgencyConfig().setMarkAgentVmsAvailableAferProvisioning(true);

        logger.debug("updating agency {} associated with du {} with {}", du.getAgencyId(), du, deploymentConfig);
        // Each of the four alarm codes is resolved on the unit before the attempt, so alarms from
        // a previous failed upgrade or notification do not stay open.
        for (int alarmToResolve : alarmsToResoleBeforeUpgrade) {
            alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(du.getObjectId(), alarmToResolve);
        }
        return true;
    }

    @Override
    @SetSecurityContext(role = "system_write")
    public void run() {
        // A failed check ends the task without changing the deployment unit.
        if (performPreUpgradeChecks() == false) {
            return;
        }
        // True means the partner was notified and the upgrade waits for an acknowledgement; a
        // failed callback instead throws out of run().
        if (notifyPartnerConsole()) {
            return;
        }
        //if we are here, we are good to go for upgrade.
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentConfig.getDeploymentUnitId());
        try {
            // Order matters: state ENABLED, health IN_PROGRESS, then the operation status is
            // cleared to null. A null status is not in the allowed list, so a rerun would be
            // rejected until the catch block restores UPGRADE.
            deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), FabricBaseStatus.ENABLED);
            deploymentUnitService.updateDeploymentUnitHealthState(du.getObjectId(), FabricObjectHealthStatus.IN_PROGRESS);
            deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), (FabricOperationStatus) null);
            // Agents are flagged as upgrading before the EAM call, and the catch block clears the
            // flag again if anything fails.
            agentService.updateUpgradeFlagForAllAgents(deploymentUnitId, true);
            eamService.update(du.getAgencyId(), deploymentConfig.getEamAgencyConfig());
            // The installed service version is recorded only after the EAM update returns without
            // an exception.
            deploymentUnitService.updateInstalledServiceVersionForDeploymentUnit(du.getObjectId());
            setSuccessful(true);
        } catch (Exception e) {
            logger.error(e, "error while updating eam agency, raising an alarm for same."
                + "Also setting upgradeInProgressFlag for all agents to false");
            agentService.updateUpgradeFlagForAllAgents(deploymentUnitId, false);

            // The event source is EAM, addressed by the vCenter IP from the VSM configuration.
            EventSourceInfo info = new EventSourceInfo(du.getObjectId(), EventSourceType.EAM, configFacade.getVcConfig()
                .getIpAddress());

            alarmService.raiseAlarm(FabricAlarmCodes.UPGRADE_FAILED.getAlarmId(), "VSM", 1,
                "Security Fabric", 1, new Date(),
                "Security Fabric", du.getObjectId(), du.getName(), deploymentUnitService
                    .getClusterDeploymentUnitInstalledOn(du.getObjectId()), null, null, Arrays.asList(info));
            // Putting the unit back into UPGRADE makes it pass the state check again, so the
            // upgrade can be retried.
            deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), FabricOperationStatus.UPGRADE);
            setSuccessful(false);
            setStatusMessage(LocaleUtils.formatMessage(UPGRADE_FAILED_STATUS_KEY, du.getName()));
        }
    }

    /**
     * @return if true is returned, then user action is needed to resume
     *         upgrade, else we are good to proceed.
     */
    private boolean notifyPartnerConsole() {
        // Null when the partner was already notified or the vendor did not ask for a callback.
        DeploymentNotificationsDto duUpgradeNotifications = prepareUpgradeNotifications(deploymentUnitId);
        //no callback is needed (already attempted or not requested by the vendor), so we are ready to upgrade agents.
        if (duUpgradeNotifications == null) {
            return false;
        }
        // The unit state change and the upgrade job are committed before the REST call, so they
        // stay in place even if the call fails.
        String upgradeJobId = performPreNotificationActions(deploymentUnitId);
        // The exception is held rather than thrown at once, so the post-notification actions
        // (state update and alarm) still run before it is rethrown.
        RuntimeException callbackException = null;
        try {
            siRestClient.notifyDeploymentUpgrade(duUpgradeNotifications);
            logger.info("callback to notify partner about upgrade of deployment unit was successful.", deploymentUnitId);
        } catch (RuntimeException e) {
            logger.error(e,
                "error while calling partner console to notify upgrade, will raise an alarm for same.");
            callbackException = e;
        }
        performPostNotificationActions(deploymentUnitId, callbackException, upgradeJobId);
        if (callbackException != null) {
            // Rethrowing makes run() end with the exception; the post actions have already marked
            // the task unsuccessful.
            throw callbackException;
        }
        //indicate that we should not upgrade, and user action is required.
        return true;
    }

    @Transactional
    @TransactionRetry
    private String performPreNotificationActions(String deploymentUnitId) {
        // Called with a null exception, so the unit moves to NOTIFY_PARTNER_FOR_UPGRADE with
        // health SUCCEEDED and no alarm is raised.
        updateDeploymentUnitStateForCallback(deploymentUnitId, null);
        if (deploymentConfig == null) {
            deploymentConfig = deploymentConfigService.getDeploymentConfigForDeploymentUnit(deploymentUnitId);
        }
        String upgradeJob = deploymentService.createUpgradejob(Collections.singletonList(deploymentConfig));
        // The job id is also stored as the unit's "upgrade_job" attribute so it can be found from
        // the unit later.
        deploymentUnitService.updateDeploymentUnitAttribute(deploymentUnitId, "upgrade_job",
            upgradeJob);
        return upgradeJob;
    }

    @Transactional
    @TransactionRetry
    private void performPostNotificationActions(String deploymentUnitId, RuntimeException callbackException,
        String upgradeJobId) {
        // Called again with the real outcome; as the unit is now in NOTIFY_PARTNER_FOR_UPGRADE,
        // the state is rewritten and an alarm is raised when the callback failed.
        updateDeploymentUnitStateForCallback(deploymentUnitId, callbackException);
        if (callbackException != null) {
            setStatusMessage(LocaleUtils.formatMessage(UPGRADE_PARTNER_NOTIFICATION_FAILED_STATUS_KEY, deploymentUnitId));
            setSuccessful(false);
            return;
        }
        // The timeout job is created only after a successful callback.
        String timeoutJobId = createAndScheduleTimeoutJob();
        setStatusMessage(LocaleUtils.formatMessage(UPGRADE_PARTNER_NOTIFIED_STATUS_KEY,
            deploymentConfig.getDeploymentUnitId(), upgradeJobId, timeoutJobId));

        // Both job ids are published as task output, besides appearing in the status message.
        TaskDataMap map = new TaskDataMap<>();
        map.put("upgrade job", upgradeJobId);
        map.put("timeout job", timeoutJobId);

        setOutput(map);
        setSuccessful(true);
    }

    /**
     * Builds a job holding one UpgradeTimeoutTask for the same config, with failure and timeout
     * policies built from zero values and the ABORT type.
     */
    private String createAndScheduleTimeoutJob() {
        Job timeoutJob = new Job(UPGRADE_TIMEOUT_JOB_NAME_KEY,
            UPGRADE_TIMEOUT_JOB_DESCRIPTION_KEY, "fabric");
        RunnableTask task = new UpgradeTimeoutTask(deploymentConfig);
        TaskAttributes attrs = task.getTaskAttributes();
        attrs.setFailurePolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));
        attrs.setTimeoutPolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));
        timeoutJob.addTask(task, null);
        String jobId = taskService.createJob(timeoutJob, "globalroot-0");
        //after 10 minutes, we will check for timeout.
        taskService.scheduleJob(jobId, new Date(new Date().getTime() + 10 * 1000 * 60));
        return jobId;
    }

    @Transactional(readOnly = true)
    private DeploymentNotificationsDto prepareUpgradeNotifications(String deploymentUnitId) {
        // The unit is not null-checked here; performPreUpgradeChecks has already confirmed it
        // exists.
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        if (du.getFabricOperationStatus() == FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE) {
            logger.debug("Partner notification is already attempted for du {}, will not do it again.", du);
            return null;
        }
        String serviceId = du.getServiceId();
        String shouldCallbackbeforeUpgrade = siService.getServiceVendorPreference(serviceId,
            UPGRADE_CALLBACK_PREFERENCE_NAME);
        // Any vendor preference other than "true", ignoring case, skips the callback; for example
        // "TRUE" triggers it and "false" does not.
        if (Utils.equalsIgnoreCase(shouldCallbackbeforeUpgrade, Boolean.toString(true)) == false) {
            logger.info("value of {} is not true for service ID {}. current value is {}", UPGRADE_CALLBACK_PREFERENCE_NAME,
                serviceId, shouldCallbackbeforeUpgrade);
            return null;
        }
        String clusterId = deploymentUnitService.getClusterDeploymentUnitInstalledOn(du.getObjectId());
        String serviceInstanceId = du.getServiceInstanceId();
        logger.info("notifying partner console for upgrade for service {},service instance {} on cluster {}", serviceId,
            serviceInstanceId, clusterId);
        DeploymentNotificationsDto duUpgradeNotification = new DeploymentNotificationsDto();
        duUpgradeNotification.setServiceId(serviceId);
        duUpgradeNotification.setServiceInstanceId(serviceInstanceId);
        // A single notification is sent for the cluster the unit is installed on, listing the
        // unit's agents.
        DeploymentNotificationDto notification = new DeploymentNotificationDto();
        notification.setClusterId(clusterId);
        notification.setAgents(vsmAgentFacade.getAgentsForDeploymentUnit(deploymentUnitId));
        duUpgradeNotification.setNotifications(Collections.singletonList(notification));

        return duUpgradeNotification;
    }

    @Transactional
    @TransactionRetry
    private void updateDeploymentUnitStateForCallback(String deploymentUnitId, Exception callbackException) {
        DeploymentUnit tempDu = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        // When partner acknowledgement is already pending, this returns before the alarm code
        // below, so a callback failure in that state raises no alarm.
        if (tempDu.getFabricOperationStatus() == FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE) {
            //partner acknowledgement is already in progress, so the deployment unit state is left untouched.
            logger.info(
                "partner acknowledgement for deployment unit {} is already in pogress, will not update deployment unit state",
                tempDu);
            return;
        }
        deploymentUnitService.updateDeploymentUnitState(deploymentUnitId,
            FabricOperationStatus.NOTIFY_PARTNER_FOR_UPGRADE);

        // Health is set to SUCCEEDED even when the callback failed; the failure shows up only
        // through the alarm.
        deploymentUnitService.updateDeploymentUnitHealthState(deploymentUnitId, FabricObjectHealthStatus.SUCCEEDED);
        if (callbackException == null) {
            return;
        }
        DeploymentUnit du = tempDu;
        // The event source is the NSX manager itself, with no address.
        EventSourceInfo info = new EventSourceInfo(du.getObjectId(), EventSourceType.NSX_MANAGER, null);

        SystemAlarm alarm = new SystemAlarm(0L, "VSM", 1,
            "Security Fabric", 1, new Date(),
            FabricAlarmCodes.UPGRADE_NOTIFICATION_FAILED.getAlarmId(), "Security Fabric", du.getObjectId(),
            du.getName(), deploymentUnitService.getClusterDeploymentUnitInstalledOn(du.getObjectId()), null, null,
            Arrays.asList(info));
        // Exception details are attached only when the callback failed with a BaseException.
        if (callbackException instanceof BaseException) {
            alarm.setException((BaseException) callbackException);
        }
        alarmService.raiseAlarm(alarm);
    }
}
