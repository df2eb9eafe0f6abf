/*
 * Uninstalls one deployment unit by checking its state, optionally handing off to a partner
 * console, and otherwise tearing down its EAM agency. run() always calls performPreUninstallChecks
 * first, because a task restarted through the no-argument constructor has no deploymentUnitId,
 * forceUninstall or uninstallConfig until that method rebuilds them from task data. If a partner
 * callback is configured and not forced off, run() only notifies the partner, schedules a timeout
 * job and returns. Otherwise it fires the pre-uninstall event, destroys the agency, detaches the
 * cluster from service instances and clears alarms. Most failures become alarms plus a status
 * message and leave isSuccessful false; a failed partner callback is rethrown from run().
 */
package com.vmware.vshield.vsm.fabric.deploy.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eam.service.impl.EamException;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEventImpl;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.fabric.eam.EamListenerHelper;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.restinvoker.SIRestClient;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.apache.logging.log4j.Level;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class UninstallTask extends AbstractRunnableTask {

    @Autowired
    private EamService eamService;

    @Autowired
    private AlarmService alarmService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private ServiceInstanceService sInstService;

    @Autowired
    private SIRestClient siRestClient;

    @Autowired
    private TaskService taskService;

    @Autowired
    private DeploymentService deploymentService;

    @Autowired
    private VsmAgentFacade vsmAgentFacade;

    @Autowired
    private DeploymentConfigService deploymentConfigService;

    @Autowired
    private AgentService agentService;

    @Autowired
    private EamListenerHelper  eamListenerHelper;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    /**
     * Set by the configuring constructor, or reloaded from DeploymentConfigService by
     * performPreUninstallChecks when the task is restarted from stored data.
     */
    private UninstallConfig uninstallConfig;

    /**
     * Becomes true only after a full uninstall or a successful partner notification; raiseAlarm,
     * raiseCleanupFailedAlarm and a failed callback reset it to false.
     */
    private boolean isSuccessful = false;

    /**
     * When true, run() skips partner notification entirely and goes straight to agency removal.
     */
    private boolean forceUninstall = false;

    Logger logger = Logger.getLogger();

    /**
     * Holds the agency ID, or a random number when no config is given; it is only used to format
     * the task name, description and title.
     */
    private String taskUniqueId;

    /**
     * Null after the no-argument constructor until performPreUninstallChecks reads it back from
     * task data under DEPLOYMENT_UNIT_ID_TASKDATA_KEY.
     */
    private String deploymentUnitId;

    private static final String NON_EXISTENT_DU_STATUS_KEY = "core.services.fabric.uninstall.nonExistentDU";

    private static final String NULL_DEPLOYMENT_CONFIG_STATUS_KEY = "core.services.fabric.uninstall.nullUninstallConfig";

    private static final String NON_EXISTENT_AGENCY_STATUS_KEY = "core.services.fabric.uninstall.nonExistentAgency";

    private static final String UNINSTALL_FAILED_STATUS_KEY = "core.services.fabric.uninstall.uninstallFailed";

    private static final String UNINSTALL_CLEANUP_FAILED_STATUS_KEY = "com.vmware.vshield.vsm.fabric.uninstallCleanupFailed";

    private static final String UNINSTALL_FAILED_INVALID_DU_STATE =
            "core.services.fabric.uninstall.uninstallFailedInvalidDuState";

    /**
     * Vendor preference read per service in prepareUninstallNotifications; only the value "true",
     * ignoring case, enables the partner callback.
     */
    private static final String UNINSTALL_CALLBACK_PREFERENCE_NAME = "callback_before_uninstall";

    private static final String UNINSTALL_PARTNER_NOTIFIED_STATUS_KEY =
            "core.services.fabric.uninstall.uninstallPartnerNotified";

    private static final String UNINSTALL_PARTNER_NOTIFICATION_FAILED_STATUS_KEY =
            "core.services.fabric.uninstall.uninstallPartnerNotificationFailed";

    private static final String UNINSTALL_TASK_NAME_KEY = "core.services.fabric.uninstall.uninstallTaskName";

    private static final String UNINSTALL_TASK_DESCRIPTION_KEY =
            "core.services.fabric.uninstall.uninstallTaskDescription";

    private static final String UNINSTALL_TIMEOUT_JOB_NAME_KEY =
            "core.services.fabric.uninstall.uninstallTimeoutJobName";

    private static final String UNINSTALL_TIMEOUT_JOB_DESCRIPTION_KEY =
            "core.services.fabric.uninstall.uninstallTimeoutJobDescription";

    // attribute set on the task which described the du ID for which uninstall is being performed.
    private static final String DEPLOYMENT_UNIT_ID_TASKDATA_KEY = "deploymentunit";

    /**
     * Stored as the string form of a boolean, so restarts read it back with Boolean.parseBoolean.
     */
    private static final String FORCE_UNINSTALL_TASKDATA_KEY = "force_uninstall";

    /**
     * Allowed states in which a deplyoment unit must exist before it's affected service can be undeployed.
     */
    private static final FabricOperationStatus[] allowedDuStatesBeforeUninstall =
            new FabricOperationStatus[] { FabricOperationStatus.SCHEDULED_FOR_UNINSTALL,
                    FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL };

    /**
     * These alarms will be manually marked as resolved on the deployment unit being uninstalled, before uninstalling
     * it.
     */
    private static final int[] alarmsToResoleBeforeUninstall = new int[] {
            FabricAlarmCodes.VDS_URL_CHANGED.getAlarmId(),
            FabricAlarmCodes.UPGRADE_FAILED.getAlarmId(),
            FabricAlarmCodes.UPGRADE_NOTIFICATION_FAILED.getAlarmId(),
            FabricAlarmCodes.UPGRADE_NOTIFICATION_TIMEOUT.getAlarmId(),
            FabricAlarmCodes.INSTALL_FAILED.getAlarmId() };


    /**
     * empty constructor for running the task from stored task data.
     */
    public UninstallTask() {

    }

    /**
     * With a null configuration only the display strings are set, using a random ID, for example
     * Math.random() of 0.25 gives "2500.0", and nothing is written to task data here.
     */
    public UninstallTask(UninstallConfig configuration, boolean forceUninstall) {
        this.uninstallConfig = configuration;
        if (configuration == null) {
            taskUniqueId = Double.toString(Math.random() * 10000);
        } else {
            this.taskUniqueId = this.uninstallConfig.getAgencyID();
            // The existing data map is reused if one is already attached; otherwise a new one is
            // attached, so the unit ID and force flag are stored with the task and survive a
            // restart.
            TaskDataMap taskData = this.getData();
            if (taskData == null) {
                taskData = new TaskDataMap<String, String>();
                setData(taskData);
            }
            deploymentUnitId = uninstallConfig.getDeploymentUnitId();
            this.forceUninstall = forceUninstall;
            taskData.put(DEPLOYMENT_UNIT_ID_TASKDATA_KEY, configuration.getDeploymentUnitId());
            taskData.put(FORCE_UNINSTALL_TASKDATA_KEY, Boolean.toString(forceUninstall));
        }
        this.setName(LocaleUtils.formatMessage(UninstallTask.UNINSTALL_TASK_NAME_KEY, taskUniqueId));
        this.setDescription(LocaleUtils.formatMessage(UninstallTask.UNINSTALL_TASK_DESCRIPTION_KEY, taskUniqueId));
        this.setTitle(LocaleUtils.formatMessage(UninstallTask.UNINSTALL_TASK_DESCRIPTION_KEY, taskUniqueId));
    }

    @Override
    public boolean isSuccessful() {
        return this.isSuccessful;
    }

    /**
     * Returns false, with a status message set, when the unit ID cannot be recovered, the unit is
     * missing, it has no agency, or it is not in an allowed state; run() then stops with
     * isSuccessful still false.
     */
    @Transactional
    @TransactionRetry
    private boolean performPreUninstallChecks() {
        // Only the restart path reaches this block; a configured task already has its unit ID and
        // config from the constructor.
        if (this.deploymentUnitId == null) {
            // this can be null if task is being restarted from DB.
            TaskDataMap taskData = this.getData();
            if (taskData != null) {
                this.deploymentUnitId = (String) taskData.get(DEPLOYMENT_UNIT_ID_TASKDATA_KEY);
                // A missing key parses as false, so a restarted task without the flag is treated
                // as not forced.
                this.forceUninstall = Boolean.parseBoolean((String) taskData.get(FORCE_UNINSTALL_TASKDATA_KEY));
            }
            if (Utils.isNullOrEmpty(this.deploymentUnitId)) {
                logger.warn("uninstall config passed is null ");
                setStatusMessage(NULL_DEPLOYMENT_CONFIG_STATUS_KEY);
                return false;
            }
            this.uninstallConfig =
                    deploymentConfigService.getUninstallConfigForDeploymentUnit(this.deploymentUnitId);
        }
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(this.deploymentUnitId);

        if (du == null) {
            logger.warn("attempt to uninstall nonexistent du {} ", this.deploymentUnitId);
            setStatusMessage(NON_EXISTENT_DU_STATUS_KEY);
            return false;
        }

        if (du.getAgencyId() == null) {
            logger.warn("attempt to uninstall du {} for which no agency is set", du);
            setStatusMessage(NON_EXISTENT_AGENCY_STATUS_KEY);
            return false;
        }

        // A unit in any other state, for example NOTIFY_PARTNER_FOR_UNINSTALL, fails this check
        // and gets the invalid-state status message naming the unit.
        boolean stateFound = false;
        for (FabricOperationStatus desitedState : allowedDuStatesBeforeUninstall) {
            if (du.getFabricOperationStatus() == desitedState) {
                stateFound = true;
                break;
            }
        }
        if (!stateFound) {
            if (logger.isEnabled(Level.WARN)) {
                logger
                        .warn("deployment unit {} is not in any of desired states {}. Will not do uninstall", du,
                                Arrays
                                        .toString(allowedDuStatesBeforeUninstall));
            }
            setStatusMessage(LocaleUtils.formatMessage(UNINSTALL_FAILED_INVALID_DU_STATE, du.getName()));
            return false;
        }

        // Each of the five listed alarm codes is resolved on the unit itself before any removal
        // starts; agent alarms are left to markAllAlarmsOnDuResolvedRecursively.
        for (int alarmToResolve : alarmsToResoleBeforeUninstall) {
            alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(du.getObjectId(), alarmToResolve);
        }

        return true;
    }

    @Override
    @SetSecurityContext(role = "system_write")
    public void run() {
        // Must run first so that deploymentUnitId, forceUninstall and uninstallConfig are
        // populated for every step below.
        if (!performPreUninstallChecks()) {
            return;
        }

        if (!forceUninstall) {
            // A true result means the partner has been notified and a timeout job is scheduled, so
            // the actual removal is left for a later run. By then the unit's state is
            // PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL, which prepareUninstallNotifications treats as
            // already notified. A callback failure throws out of run() from here.
            if (notifyPartnerConsole()) {
                return;
            }
        } else {
            logger.warn("forced install for deployment unit {} detected. Will not notify partner console", deploymentUnitId);
        }

        // The unit is fetched again here, not reused from the checks, because the notification
        // transactions may have changed it.
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);

        try {
            // A failure in the pre-uninstall event raises PRE_UNINSTALL_CLEANUP_FAILED and returns
            // before the agency or unit state is touched.
            FabricEvent fabricEvent
                    = new FabricEventImpl("pre_uninstall_event");
            eamListenerHelper.onPreUninstallEvent(du, uninstallConfig.getClusterID(), fabricEvent);
        } catch (Exception exception) {
            raiseCleanupFailedAlarm(du, exception);
            return;
        }

        try {
            logger.info("uninstalling eam agency {} associated with du {}", du.getAgencyId(), du.getObjectId());
            // The unit is marked UNINSTALLED with health IN_PROGRESS before the agency is
            // destroyed; only after every later step succeeds is the operation status cleared to
            // null.
            deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), FabricBaseStatus.UNINSTALLED);
            deploymentUnitService.updateDeploymentUnitHealthState(du.getObjectId(),
                    FabricObjectHealthStatus.IN_PROGRESS);
            eamService.destroy(du.getAgencyId());
            // remove deployed cluster from all service instances runtime info to whom this DU is getting removed.

            for (ServiceInstance serviceInstance : sInstService.getByService(du.getServiceId())) {
                sInstService.removeClusterFromServiceInstanceRuntimeInfo(serviceInstance.getObjectId(),
                        uninstallConfig.getClusterID());
            }
            // The cast selects the FabricOperationStatus overload, so null clears the operation
            // status rather than the base status.
            deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), (FabricOperationStatus) null);
            // Alarms on the unit and its agents are resolved only on this fully successful path;
            // failures below keep or raise alarms instead.
            markAllAlarmsOnDuResolvedRecursively(deploymentUnitId);
            isSuccessful = true;
        } catch (EamException ex) {
            // An agency that no longer exists is handled by deleting the unit instead of raising
            // an alarm; isSuccessful is not set on that path.
            if (ex.getErrorCode() == ErrorCode.AGENCY_NOT_FOUND) {
                // an exception can come if agency to be deleted is not found
                handleAgencyAlreadyDeleted(ex, du);
            } else {
                raiseAlarm(du, ex);
            }
        } catch (ManagedObjectNotFound ex) {
            // This exception gets the same already-deleted handling as an EamException with
            // AGENCY_NOT_FOUND.
            handleAgencyAlreadyDeleted(ex, du);
        } catch (Exception ex) {
            raiseAlarm(du, ex);
        }
    }

    /**
     * Resolves every alarm on the unit, then on each agent returned by AgentService for that unit;
     * a unit already deleted is logged and skipped.
     */
    @Transactional
    @TransactionRetry
    private void markAllAlarmsOnDuResolvedRecursively(String deploymentUnitId) {
        DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        if (deploymentUnit == null) {
            logger.info("deployment unit {} is already deleted, will not resolve any alarms", deploymentUnitId);
            return;
        }
        logger
                .info(
                        "Manually marking all alarms on deployment unit {} and all its agents as resolved as agency is being uninstalled",
                        deploymentUnitId);
        alarmService.manuallyMarkAlarmsOnObjectResolved(deploymentUnitId);
        for (VSMAgent agent : agentService.getAllAgents(deploymentUnit)) {
            alarmService.manuallyMarkAlarmsOnObjectResolved(agent.getObjectId());
        }
    }

    /**
     * Raises an UNINSTALL_FAILED alarm whose source carries the vCenter hostname from the default
     * connection, then sets the unit's operation status to UNINSTALLED and records a failure
     * status naming the unit.
     */
    private void raiseAlarm(DeploymentUnit du, Exception ex) {
        logger.error(ex, "error while uninstalling eam agency, raising an alarm for same");
        EventSourceInfo info =
                new EventSourceInfo(du.getObjectId(), EventSourceType.NSX_MANAGER, this.defaultVcConnection.getVcConnection()
                        .getVcHostname());

        SystemAlarm alarm =
                new SystemAlarm(0, "VSM", 1,
                        "Security Fabric", 1, new Date(),
                        FabricAlarmCodes.UNINSTALL_FAILED.getAlarmId(), "Security Fabric",
                        du.getObjectId(), du.getName(), deploymentUnitService.getClusterDeploymentUnitInstalledOn(du
                                .getObjectId()), null, null, Arrays.asList(info));
        // Only BaseException details are attached to the alarm; any other exception reaches the
        // alarm only through the error log above.
        if (ex instanceof BaseException) {
            alarm.setException((BaseException) ex);
        }
        alarmService.raiseAlarm(alarm);
        deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), FabricOperationStatus.UNINSTALLED);
        isSuccessful = false;
        setStatusMessage(LocaleUtils.formatMessage(UNINSTALL_FAILED_STATUS_KEY, du.getName()));
    }

    /**
     * Creates an alarm indicating failure of the pre uninstall cleanup.
     *
     * @param du the deployment unit being uninstalled
     * @param ex the cleanup failure
     */
    private void raiseCleanupFailedAlarm(DeploymentUnit du, Exception ex) {
        // Unlike raiseAlarm, the event source has no hostname and the alarm code and status key
        // are the pre-uninstall cleanup ones.
        logger.error(ex, "error while pre uninstall cleanup, raising an alarm for same");
        EventSourceInfo info =
                new EventSourceInfo(du.getObjectId(), EventSourceType.NSX_MANAGER, null);

        SystemAlarm alarm =
                new SystemAlarm(0, "VSM", 1,
                        "Security Fabric", 1, new Date(),
                        FabricAlarmCodes.PRE_UNINSTALL_CLEANUP_FAILED.getAlarmId(), "Security Fabric",
                        du.getObjectId(), du.getName(), deploymentUnitService.getClusterDeploymentUnitInstalledOn(du
                                .getObjectId()), null, null, Arrays.asList(info));
        if (ex instanceof BaseException) {
            alarm.setException((BaseException) ex);
        }
        alarmService.raiseAlarm(alarm);
        deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), FabricOperationStatus.UNINSTALLED);
        isSuccessful = false;
        setStatusMessage(LocaleUtils.formatMessage(UNINSTALL_CLEANUP_FAILED_STATUS_KEY, du.getName()));
    }

    /**
     * Deletes the unit record once its agency is known to be gone; it uses the task's
     * deploymentUnitId field, and the du argument is only used for the log line.
     */
    @Transactional
    private void handleAgencyAlreadyDeleted(Exception ex, DeploymentUnit du) {
        logger
                .info(ex, "agency {} for deployment unit {} has already been deleted, deleting deployment unit now",
                        du.getAgencyId(), du.getObjectId());
        deploymentUnitService.destroyDeploymentUnit(this.deploymentUnitId);
    }

    /**
     * Notifies the partner console if applicable. The method returns true if partner is notified. If partner is not
     * notified due to errors, exceptions will be thrown out of this method. If partner is not notified because
     * preferences are turned off or notification was already attempted, false will be returned.
     *
     * @return true if partner is notified, false otherwise
     **/
    private boolean notifyPartnerConsole() {
        // first prepare notifications in a read only transaction
        DeploymentNotificationsDto notifications = prepareUninstallNotifications(this.deploymentUnitId);

        // Null means either the partner was already notified or the service preference is off, so
        // run() continues with a direct uninstall.
        if (notifications == null) {
            return false;
        }

        // now perform state changes with a read write transaction. callback to partner is done outside of transaction.
        String uninstallJobId = performPreNotificationActions(this.deploymentUnitId);

        // now call the partner console
        RuntimeException callbackException = null;
        // Only runtime exceptions are caught; they are kept so the post-notification step can
        // still record state and raise the alarm before the exception is rethrown.
        try {
            siRestClient.notifyDeploymentUninstall(notifications);
            logger.info("callback to notify partner about uninstall of deployment unit was successful.",
                    this.deploymentUnitId);
        } catch (RuntimeException ex) {
            logger.error(ex, "error while calling partner console to notify uninstall, will raise an alarm for same.");
            callbackException = ex;
        }

        // update state for notifying partner console
        performPostNotificationActions(this.deploymentUnitId, callbackException, uninstallJobId);

        // rethrow the exception if callback was not successful.
        if (callbackException != null) {
            throw callbackException;
        }

        return true;
    }

    /**
     * Sets the unit's callback state without an alarm, creates an uninstall job from the current
     * uninstallConfig, and stores the job ID on the unit as its "uninstall_job" attribute.
     */
    @Transactional
    @TransactionRetry
    /**
     * Pre notification actions - create uninstall job and update deployment unit state.
     */
    private String performPreNotificationActions(String deploymentUnitId) {
        // update du state for notifying partner.
        updateDeploymentUnitStateForCallback(deploymentUnitId, null);
        String uninstallJobId =
                deploymentService.createUninstalljob(Collections.singletonList(uninstallConfig));
        deploymentUnitService.updateDeploymentUnitAttribute(deploymentUnitId, "uninstall_job",
                uninstallJobId);

        return uninstallJobId;
    }

    /**
     * Post notification - update state, start timeout job.
     */
    @Transactional
    @TransactionRetry
    private void performPostNotificationActions(String deploymentUnitId, RuntimeException callbackException,
            String uninstallJobId) {
        // update du state acc to callback result.
        updateDeploymentUnitStateForCallback(deploymentUnitId, callbackException);
        // On callback failure no timeout job is created; the status message names the unit and
        // isSuccessful stays false.
        if (callbackException != null) {
            setStatusMessage(LocaleUtils.formatMessage(UNINSTALL_PARTNER_NOTIFICATION_FAILED_STATUS_KEY,
                    deploymentUnitId));
            isSuccessful = false;
            return;
        }

        // On success a timeout job is scheduled, and the status message and task output both carry
        // the uninstall and timeout job IDs.
        String timeoutJobId = createAndScheduleTimeoutJob(uninstallConfig);
        setStatusMessage(LocaleUtils.formatMessage(UNINSTALL_PARTNER_NOTIFIED_STATUS_KEY, uninstallConfig
                .getDeploymentUnitId(), uninstallJobId, timeoutJobId));

        TaskDataMap taskOutput = new TaskDataMap<String, String>();
        taskOutput.put("uninstall job", uninstallJobId);
        taskOutput.put("timeout job", timeoutJobId);
        setOutput(taskOutput);

        isSuccessful = true;
    }

    /**
     * Builds a single-task job holding an UninstallTimeoutTask whose failure and timeout policies
     * are both ABORT, creates it under "globalroot-0", and schedules it 10 * 60 * 1000 = 600,000
     * ms, that is ten minutes, from now; returns the new job ID.
     */
    private String createAndScheduleTimeoutJob(UninstallConfig uninstallConfig) {
        Job timeoutJob = new Job(UNINSTALL_TIMEOUT_JOB_NAME_KEY, UNINSTALL_TIMEOUT_JOB_DESCRIPTION_KEY,
                "fabric");

        RunnableTask task = new UninstallTimeoutTask(uninstallConfig);
        TaskAttributes taskAttributes = task.getTaskAttributes();
        taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));
        taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));
        timeoutJob.addTask(task, null);
        String timeoutJobId = taskService.createJob(timeoutJob, "globalroot-0");
        taskService.scheduleJob(timeoutJobId, new Date(new Date().getTime() + 10 * 60 * 1000));
        return timeoutJobId;
    }


    /**
     * Prepares the partner notifications data. If partner need not be notified, return null. This must be executed in a
     * read only transaction.
     *
     * @param deploymentUnitId
     */
    @Transactional(readOnly = true)
    private DeploymentNotificationsDto prepareUninstallNotifications(String deploymentUnitId) {
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);

        // this can be a retry after callback failure, in which case the partner is not notified again.
        if (du.getFabricOperationStatus() == FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL) {
            logger.debug("Partner notification is already attempted for du {}, will not do it again.", du);
            return null;
        }
        // check the preference on the service to see if partner console is to be notified or not.
        String serviceId = du.getServiceId();
        String shouldCallbackbeforeUninstall =
                siService.getServiceVendorPreference(serviceId, UNINSTALL_CALLBACK_PREFERENCE_NAME);
        // The comparison ignores case, so "TRUE" enables the callback while null, empty or "false"
        // returns null.
        if (!Utils.equalsIgnoreCase(shouldCallbackbeforeUninstall, "true")) {
            logger.info("value of {} is not true for service ID {}. current value is {}",
                    UNINSTALL_CALLBACK_PREFERENCE_NAME, serviceId, shouldCallbackbeforeUninstall);
            return null;
        }

        String clusterId = deploymentUnitService.getClusterDeploymentUnitInstalledOn(du.getObjectId());

        String serviceInstanceId = du.getServiceInstanceId();
        logger
                .info("notifying partner console for uninstall for service {},service instance {} on cluster {}",
                        serviceId, serviceInstanceId, clusterId);

        DeploymentNotificationsDto notifications = new DeploymentNotificationsDto();
        notifications.setServiceId(serviceId);
        notifications.setServiceInstanceId(serviceInstanceId);

        DeploymentNotificationDto notification = new DeploymentNotificationDto();
        notification.setClusterId(clusterId);
        notification.setAgents(vsmAgentFacade.getAgentsForDeploymentUnit(deploymentUnitId));

        notifications.setNotifications(Collections.singletonList(notification));

        return notifications;
    }

    /**
     * Update the deployment unit state according to the callback result and raise an alarm if the callback failed.
     *
     * @param deploymentUnitId
     * @param callbackException
     */
    @Transactional
    @TransactionRetry
    private void updateDeploymentUnitStateForCallback(String deploymentUnitId, Exception callbackException) {
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        if (du.getFabricOperationStatus() == FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL) {
            logger
                    .info(
                            "partner acknowledgement for deployment unit {} is already in pogress, will not update deployment unit state",
                            du);
            return;
        }
        deploymentUnitService.updateDeploymentUnitState(deploymentUnitId,
                FabricOperationStatus.NOTIFY_PARTNER_FOR_UNINSTALL);
        // Health is set to SUCCEEDED even when the callback failed; the failure is reported only
        // through the alarm raised below.
        deploymentUnitService.updateDeploymentUnitHealthState(deploymentUnitId,
                FabricObjectHealthStatus.SUCCEEDED);
        if (callbackException == null) {
            return;
        }
        EventSourceInfo info =
                new EventSourceInfo(du.getObjectId(), EventSourceType.NSX_MANAGER, null);

        SystemAlarm alarm =
                new SystemAlarm(0, "VSM", 1,
                        "Security Fabric", 1, new Date(),
                        FabricAlarmCodes.UNINSTALL_NOTIFICATION_FAILED.getAlarmId(), "Security Fabric",
                        du.getObjectId(), du.getName(), deploymentUnitService.getClusterDeploymentUnitInstalledOn(du
                                .getObjectId()), null, null, Arrays.asList(info));
        // As in raiseAlarm, only BaseException details are attached to the notification-failed
        // alarm.
        if (callbackException instanceof BaseException) {
            alarm.setException((BaseException) callbackException);
        }
        alarmService.raiseAlarm(alarm);
    }

}
