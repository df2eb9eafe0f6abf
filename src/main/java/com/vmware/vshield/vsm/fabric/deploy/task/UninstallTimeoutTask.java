/*
 * Checks, when run, whether a deployment unit is still in the NOTIFY_PARTNER_FOR_UNINSTALL state,
 * and raises the uninstall notification timeout alarm if it is. The deployment unit id in the
 * UninstallConfig drives the localized name and title as well as the lookup in run. @Configurable
 * lets Spring inject the autowired services into instances created with new. The task is marked
 * failed only when the unit cannot be found.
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
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import java.util.Arrays;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class UninstallTimeoutTask extends AbstractRunnableTask{

    private UninstallConfig uninstallConfig;    
    
    @Autowired
    private AlarmService alarmService;
    
    @Autowired
    private DeploymentUnitService deploymentUnitService;
    
    @Autowired
    private VsmConfigFacade configFacade;
    
    private static Logger logger = Logger.getLogger();
    
    private final static String NON_EXISTENT_DU_STATUS_KEY = "core.services.fabric.uninstallTimeout.nonExistentDU";
    
    private static final String UNINSTALL_TIMEOUT_TASK_NAME_KEY = "core.services.fabric.uninstall.uninstallTimeoutTaskName";
    private static final String UNINSTALL_TIMEOUT_TASK_DESCRIPTION_KEY = "core.services.fabric.uninstall.uninstallTimeoutTaskDescription";

    /**
     * Package-private, so only classes in this package can create the task; the config must be
     * non-null, since getName, getTitle and run all dereference it.
     */
    UninstallTimeoutTask(UninstallConfig uninstallConfig) {
        super();
        this.uninstallConfig = uninstallConfig;
    }
    
    @Override
    public String getName() {
        return LocaleUtils.formatMessage(UNINSTALL_TIMEOUT_TASK_NAME_KEY,uninstallConfig.getDeploymentUnitId());
    }


    @Override
    public String getTitle() {
        return LocaleUtils.formatMessage(UNINSTALL_TIMEOUT_TASK_DESCRIPTION_KEY,uninstallConfig.getDeploymentUnitId());
    }

    @Override
    @TransactionRetry
    @Transactional
    public void run() {
        // A null result means the unit is gone; the task then stores the status message key rather
        // than a formatted message, and ends as unsuccessful.
        DeploymentUnit d = deploymentUnitService.getDeploymentUnitById(uninstallConfig.getDeploymentUnitId());
        if (d == null) {
            //should never get here ... cannot de-provision a deleted or non existent du
            logger.warn("attempt to uninstall nonexistent du {} ", uninstallConfig.getDeploymentUnitId());
            setStatusMessage(NON_EXISTENT_DU_STATUS_KEY);
            setSuccessful(false);
            return;
        }
        
        // Any other status means the unit has already moved on, so no alarm is raised and the task
        // still counts as successful.
        if(d.getFabricOperationStatus() == FabricOperationStatus.NOTIFY_PARTNER_FOR_UNINSTALL) {
        	logger.warn("uninstall notification for du {} has been timed out, will raise an alarm for same",d);
            // The event source pairs the unit id with EAM as its type and with the IP address from
            // the VC configuration.
            EventSourceInfo eventSourceInfo = new EventSourceInfo(d.getObjectId(),
                    EventSourceType.EAM, configFacade.getVcConfig().getIpAddress());
            // The alarm carries the unit's id, its name, and the cluster it is installed on, as
            // resolved by the deployment unit service.
            alarmService.raiseAlarm(FabricAlarmCodes.UNINSTALL_NOTIFICATION_TIMEOUT.getAlarmId(), "VSM",
                    1, "Security Fabric",
                    1, new Date(), "Security Fabric", d.getObjectId(), 
                    d.getName(),deploymentUnitService.getClusterDeploymentUnitInstalledOn(d.getObjectId()), null,
                    null, Arrays.asList(eventSourceInfo));
        }else {
        	logger.info("deployment unit {} current state is not NOTIFY_PARTNER_FOR_UNINSTALL. There must already have been an notification or another operation scheduled",d);
        }
        setSuccessful(true);
    }

}
