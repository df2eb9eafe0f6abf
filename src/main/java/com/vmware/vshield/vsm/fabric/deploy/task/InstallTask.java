/*
 * Runs the install of a deployment unit as a task. It resolves the deployment configuration,
 * checks that the unit is scheduled for install or upgrade, and may set the agent VM datastore on
 * the hosts of the unit's clusters. It then takes a per-agency lock, registers an EAM agency and
 * links it to the unit. The constructor stores the unit id in the task data so that a task built
 * without a configuration can rebuild it in run. The isSuccessful flag is shared by run and
 * createAndSetAgencyForDU, and a failure while creating the agency raises an install-failed alarm
 * and puts the unit back to CREATED.
 */
package com.vmware.vshield.vsm.fabric.deploy.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.vmomi.client.exception.TransportProtocolException;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.fabric.eam.AgencyLock;
import com.vmware.vshield.vsm.fabric.sync.service.FabricSyncService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimHostSystem;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperationFailedException;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.locks.Lock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * Install task.
 */
@Configurable
public class InstallTask extends AbstractRunnableTask {

    @Autowired
    private EamService eamService;

    @Autowired
    InventoryService inventoryService;

    @Autowired
    DefaultVcConnection defaultVcConnection;

    @Autowired
    DeploymentUnitService deploymentUnitService;

    @Autowired
    AgencyLock agencyLock;

    @Autowired
    private AlarmService alarmService;

    @Autowired
    private DeploymentConfigService deploymentConfigService;

    @Autowired
    private FabricSyncService fabricSyncService;

    @Autowired
    private VsmConfigFacade configFacade;

    /**
     * Null when the no-argument constructor is used; run fills it from the task data, so it is
     * only known to be non-null after the first block of run.
     */
    private ServiceDeploymentConfig configuration;
    Logger logger     = Logger.getLogger();
    /**
     * Set true only when run finds nothing to install or when an agency id is stored on the unit;
     * it stays false on a missing unit, a wrong state or a failed registration.
     */
    private boolean isSuccessful = false;
    /**
     * Kept on the instance so that a repeated call of createAndSetAgencyForDU reuses an id
     * registered earlier instead of calling registerAndReturnMoid again.
     */
    private String agencyId = null;

    private static final String INSTALL_FAILED_INVALID_DU_STATE = "core.services.fabric.install.installFailedInvalidDuState";
    private static final String INSTALL_FAILED = "core.services.fabric.install.installFailed";

    private static final String INSTALL_TASK_NAME_KEY = "core.services.fabric.install.installTaskName";
    private static final String INSTALL_TASK_DESCRIPTION_KEY = "core.services.fabric.install.installTaskDescription";
    private static final String DEPLOYMENT_UNIT_ID_TASKDATA_KEY = "deploymentunit";
    /**
     * Used only to format the task name, title and description: it is the agency name, or a random
     * number string when no configuration is given.
     */
    private String taskUniqueId;

    /**
     * Only these two states let the install proceed; for example, a unit in CREATED is refused
     * before any EAM work starts.
     */
    private static final FabricOperationStatus[] allowedDuStatesBeforeInstall =
                    new FabricOperationStatus[] {FabricOperationStatus.SCHEDULED_FOR_INSTALL, FabricOperationStatus.SCHEDULED_FOR_UPGRADE };

    /**
     * Leaves configuration null, so run depends on a deployment unit id already being in the task
     * data and ends as successful when none is there.
     */
    public InstallTask() {
        super();
    }

    public InstallTask(ServiceDeploymentConfig configuration) {
        super();

        if (configuration == null) {
            // Math.random()*10000 gives a value such as 1234.5678, which becomes the name
            // "1234.5678" for this unconfigured task.
            taskUniqueId = Double.toString(Math.random()*10000);
        } else {
            taskUniqueId = configuration.getEamAgencyConfig().getAgencyName();
            // The task data can be null on a new task, so a map is created before the unit id is
            // stored under the key that run reads back.
            TaskDataMap taskData = getData();
            if(taskData == null) {
                taskData = new TaskDataMap();
                setData(taskData);
            }
            taskData.put(DEPLOYMENT_UNIT_ID_TASKDATA_KEY, configuration.getDeploymentUnitId());
        }
        setName(LocaleUtils.formatMessage(INSTALL_TASK_NAME_KEY, taskUniqueId));
        setTitle(LocaleUtils.formatMessage(INSTALL_TASK_DESCRIPTION_KEY, taskUniqueId));
        setDescription(LocaleUtils.formatMessage(INSTALL_TASK_DESCRIPTION_KEY, taskUniqueId));
        this.configuration = configuration;
    }

    @Override
    public boolean isSuccessful() {
        return isSuccessful;
    }

    @SetSecurityContext(role = "system_write")
    @Override
    public void run() {
        if(configuration == null) {
            // Without a configuration, look up the deployment unit from the task data
            TaskDataMap taskData = getData();
            String deploymentUnitId = null;
            if(taskData != null) {
                deploymentUnitId = (String)taskData.get(DEPLOYMENT_UNIT_ID_TASKDATA_KEY);
            }
            // A missing id counts as success, meaning there is nothing to install, rather than as
            // a failure.
            if(Utils.isNullOrEmpty(deploymentUnitId)) {
                isSuccessful = true;
                return;
            }
            configuration = deploymentConfigService.getDeploymentConfigForDeploymentUnit(deploymentUnitId);
            if (configuration == null) {
                isSuccessful = true;
                return;
            }
        }
        // The unit is looked up again here, so state changes made after the task was created are
        // seen by the check below.
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(configuration.getDeploymentUnitId());
        if (du == null) {
            logger.error("Deployment unit {} not found. Can not install.", configuration.getDeploymentUnitId());
            isSuccessful = false;
            return;
        }

        /* Check duStatus. */
        boolean stateFound = false;
        // Compares by identity against each allowed state; for example, SCHEDULED_FOR_UPGRADE
        // matches the second entry and sets stateFound.
        for (FabricOperationStatus desitedState : allowedDuStatesBeforeInstall) {
            if (du.getFabricOperationStatus() == desitedState) {
                stateFound = true;
                break;
            }
        }
        if (!stateFound) {
            logger.warn ("deployment unit {} is not in any of desired states {}. Will not do upgrade", du, Arrays
                            .toString(allowedDuStatesBeforeInstall));
            isSuccessful = false;
            setStatusMessage(LocaleUtils.formatMessage(INSTALL_FAILED_INVALID_DU_STATE, du.getName()));
            return;
        }

        // Datastore setup errors are logged and swallowed, so the deployment continues even if no
        // host received the setting; the step runs only when EAM lacks agency-level datastores.
        try {
            if (!eamService.isAgencyLevelDatastoreSupported()) {
                logger.debug("setting agent vm configuration on hosts");
                doAgentVmSettings();
                logger.debug("agent vm configuration set successfully on hosts");
            } else {
                logger.info("Agency level datatores are supported, skipping the step to set agent vm datastore");
            }
        } catch (Exception ex) {
            logger.error(ex, "failed to set Agent vm configuration, still continuing with deployment", new Object[] {});
        }

        String agencyName = configuration.getEamAgencyConfig().getAgencyName();

        // Both flags are set on the configuration object itself, so the agency config later passed
        // to registerAndReturnMoid carries them.
        configuration.getEamAgencyConfig().setMarkAgentVmsAvailableAferPowerOn(true);
        configuration.getEamAgencyConfig().setMarkAgentVmsAvailableAferProvisioning(true);

        // Before starting the install, manually resolve the existing install alarms.
        alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(du.getObjectId(), FabricAlarmCodes.INSTALL_FAILED.getAlarmId());

        // The lock is released in finally only if it was acquired, so an exception from lockAgency
        // itself leaves nothing to unlock.
        Lock lock = null;
        try {
            lock = agencyLock.lockAgency(agencyName);
            createAndSetAgencyForDU(agencyName);
            // Clearing the operation status to null removes the scheduled state once the agency is
            // in place.
            deploymentUnitService.updateDeploymentUnitState(du.getObjectId(), (FabricOperationStatus) null);
            // Runs only after the agency step returns without an exception, so the sync service
            // learns of the unit only after that step completes.
            addNewDeploymentUnitInfo(du.getObjectId());
        } catch (Exception ex) {
            logger.error(ex, "error while creating eam agency for deployment {}", configuration);
            // The alarm names the unit by its id, the agency name and the first cluster id of the
            // agency config, with EAM at the configured vCenter address as its event source.
            EventSourceInfo info = new EventSourceInfo(configuration.getDeploymentUnitId(), EventSourceType.EAM,  configFacade.getVcConfig().getIpAddress());
            alarmService.raiseAlarm(FabricAlarmCodes.INSTALL_FAILED.getAlarmId(), "VSM",
                    1,
                    "Security Fabric",
                    1,
                    new Date(),
                    "Security Fabric",
                    configuration.getDeploymentUnitId(),
                    agencyName,
                    configuration.getEamAgencyConfig().getClusterIds().get(0),
                    null,
                    null,
                    Arrays.asList(info));

            setStatusMessage(INSTALL_FAILED);
            // Resetting to CREATED takes the unit out of the scheduled states, so another run of
            // this task is refused by the state check until the unit is scheduled again.
            deploymentUnitService.updateDeploymentUnitState(configuration.getDeploymentUnitId(), FabricOperationStatus.CREATED);
        } finally {
            if (lock != null) {
                lock.unlock();
            }
        }
    }

    private void addNewDeploymentUnitInfo(String duId) {
        fabricSyncService.addNewDeploymentUnitInfo(duId);
    }

    /*
     * Configures the agent VM datastore on every host of the agency's clusters.
     */
    private void doAgentVmSettings() {
        // Only the first datastore id is used, and a null id means no host is configured.
        String dataStoreId = configuration.getEamAgencyConfig().getDatastoreIds().get(0);
        if (dataStoreId != null) {
            VcConnection vcConn = defaultVcConnection.getVcConnection();
            // Every host found in the inventory under each cluster of the agency gets the
            // datastore applied with the flag set to true.
            for (String clusterId : configuration.getEamAgencyConfig()
                    .getClusterIds()) {
                Collection<VimHostSystem> hostList = inventoryService
                        .findAllChildren(clusterId, VimHostSystem.class);
                for (VimHostSystem host : hostList) {
                    // A failure on one host is logged, and the loop goes on to the remaining
                    // hosts; other exceptions reach the catch in run.
                    try {
                        HostSystemVcOperations hostVcOps = (HostSystemVcOperations) host.getVcOperations(vcConn);
                        hostVcOps.configureAgentVmDatastore(dataStoreId, true);
                    } catch (VcOperationFailedException e) {
                        logger.error("datastore {} probably not connected to host {}, hence configuring datastore failed",dataStoreId,host.getId());
                    } catch (TransportProtocolException ex) {
                        logger.error(ex, "datastore {} could not be connected to host {} as there might be a connectivity issue for host",dataStoreId,host.getId());
                    }
                }
            }
        }
    }

    /**
     * Re-reads the unit and returns an agency id already on it without touching states or
     * isSuccessful, so in that case isSuccessful keeps its current value. Otherwise it marks the
     * unit ENABLED and IN_PROGRESS before registering the agency. Only a non-null id is stored on
     * the unit and marks the task successful; a null id is returned while the unit stays ENABLED
     * and IN_PROGRESS.
     */
    @TransactionRetry
    @Transactional
    private String createAndSetAgencyForDU(String agencyName)
            throws InterruptedException {
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(configuration.getDeploymentUnitId());
        if (du.getAgencyId() != null) {
            return du.getAgencyId();
        }

        deploymentUnitService.updateDeploymentUnitState(configuration.getDeploymentUnitId(),
                FabricBaseStatus.ENABLED);
        deploymentUnitService.updateDeploymentUnitHealthState(configuration.getDeploymentUnitId(),
                FabricObjectHealthStatus.IN_PROGRESS);

        if (agencyId == null) {
            agencyId = eamService.registerAndReturnMoid(configuration.getEamAgencyConfig());
        }
        if(agencyId != null) {
            logger.info("Successfully created agency: {} spanning clusters: {}",
                            agencyId, configuration.getEamAgencyConfig()==null?null:configuration.getEamAgencyConfig().getClusterIds() );

            deploymentUnitService.setAgencyForDeploymentUnit(configuration.getDeploymentUnitId(), agencyId);
            isSuccessful = true;
        }

        return agencyId;
    }
}
