/*
 * Resolves an alarm by uninstalling the deployment unit named by its object id. If the unit no
 * longer exists, the alarm simply counts as resolved. Otherwise removeDeploymentUnit marks alarms
 * with certain codes as resolved through AlarmService, then asks DeploymentConfigService to remove
 * the unit's services. The alarm id is returned after removal, and exceptions from removal
 * propagate to the caller.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class DeploymentUnitUninstallResolver implements AlarmResolver {

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private DeploymentConfigService deploymentConfigService;

    @Autowired
    private FabricUtils fabricUtils;

    @Autowired
    private AlarmService alarmService;

    private final static Logger logger = Logger.getLogger();
    /**
     * Alarm codes marked resolved before services are removed; the static block fills it once with
     * UNINSTALL_NOTIFICATION_FAILED only.
     */
    private final static Set<Integer> alarmsToResolveBeforeUninstall = new HashSet<Integer>();

    static {
        alarmsToResolveBeforeUninstall.add(FabricAlarmCodes.UNINSTALL_NOTIFICATION_FAILED.getAlarmId());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.alarms.utils.AlarmResolver#resolve(java.util.Collection)
     */
    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        SystemAlarm alarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
        if (alarm == null) {
            // Null, not an empty list, means no alarm was found among the ids.
            return null;
        }

        logger.debug("attempting to resolve alarm {}", alarm);
        String deploymentUnitId = alarm.getObjectId();
        DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        if (deploymentUnit == null) {
            logger.warn("attempt to resolve alarm {} on non-existent deployment unit with id {}", alarm, deploymentUnitId);
            // Return success and mark alarm as resolved. Cannot possibly do anything without a deployment unit.
            return Arrays.asList(alarm.getId());
        }

        logger.debug("uninstalling deployment unit {}", deploymentUnit);

        // If removal throws, resolve throws too and does not return the alarm id.
        removeDeploymentUnit(deploymentUnitId, alarm);

        return Arrays.asList(alarm.getId());
    }

    @Transactional
    @TransactionRetry
    private void removeDeploymentUnit(String deploymentUnitId, SystemAlarm alarm) {
        // Some alarm codes are marked resolved before the services are removed.
        if (alarmsToResolveBeforeUninstall.contains(alarm.getAlarmCode())) {
            // Alarms whose codes are not in the set are not marked here; they are reported
            // resolved only through the id that resolve returns.
            alarmService.manuallyMarkSpecificAlarmResolved(alarm.getId());
        }
        
        // The unit id is wrapped in a one-element list, so only this deployment unit's services
        // are passed for removal.
        deploymentConfigService.removeServices(
                Arrays.asList(new String[] {deploymentUnitId}), null, false);
    }

}
