/*
 * Resolves a partner uninstall-notification timeout. It takes the first alarm among the ids and
 * treats the alarm's object id as a deployment unit id. If that unit exists, it calls
 * DeploymentConfigService.acknowledgePartnerUninstall for it.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PartnerUninstallNotificationTimeoutResolver implements AlarmResolver {

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private DeploymentConfigService deploymentConfigService;

    @Autowired
    private FabricUtils fabricUtils;

    private static final Logger logger = Logger
                                                .getLogger();

    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        // When no alarm is found the result is null, not an empty collection, and alarms after the
        // first are neither handled nor returned.
        SystemAlarm alarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
        if (alarm == null) {
            return null;
        }
        logger.debug("attempting to resolve alarm {}", alarm);
        String deploymentUnitId = alarm.getObjectId();
        DeploymentUnit deploymentUnit = deploymentUnitService
                .getDeploymentUnitById(deploymentUnitId);
        if (deploymentUnit == null) {
            logger.warn(
                    "attempt to resolve alarm {} on non-existent deployment unit with id {}",
                    alarm, deploymentUnitId);
            // The id is returned whether or not the unit exists, so the result cannot show which
            // branch ran.
            return Arrays.asList(alarm.getId());
        }
        logger.debug("updating agency config for deployment unit {}", deploymentUnit);
        // The acknowledgement uses only the id. The looked-up unit object serves just the
        // existence check and the log line.
        deploymentConfigService.acknowledgePartnerUninstall(deploymentUnitId);
        return Arrays.asList(alarm.getId());
    }

}
