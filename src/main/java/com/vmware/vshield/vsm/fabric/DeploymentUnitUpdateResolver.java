/*
 * Resolves an alarm raised against a deployment unit by pushing that unit's service configuration
 * again. It takes the first alarm found among the ids and reads the deployment unit id from the
 * alarm's object id. If that unit exists, it asks DeploymentConfigService to update services for
 * it alone. FabricAlarmCodes names this class as the resolver for four alarm codes.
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
public class DeploymentUnitUpdateResolver implements AlarmResolver {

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
        // Only one alarm is handled per call. When no alarm is found the method returns null
        // rather than an empty collection.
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
            // The id is still returned when the unit is gone, so the result does not tell a
            // missing unit apart from a finished update.
            return Arrays.asList(alarm.getId());
        }
        logger.debug("updating agency config for deployment unit {}", deploymentUnit);
        // The one-element id list limits the update to this unit; the second argument is passed as
        // null.
        deploymentConfigService.updateServices(Arrays.asList(deploymentUnitId), null);
        return Arrays.asList(alarm.getId());
    }
}
