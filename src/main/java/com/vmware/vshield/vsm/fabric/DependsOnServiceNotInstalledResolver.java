/*
 * Decides whether an alarm about a deployment unit's dependencies can be cleared. It loads the
 * unit named by the alarm's object id and finds the cluster the unit is installed on. It then asks
 * ServiceDependencyService which services that the unit's service depends on are not installed
 * there. The alarm is resolved when the unit is gone or nothing is missing; otherwise an empty
 * list leaves it open.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DependsOnServiceNotInstalledResolver implements AlarmResolver {

    @Autowired
    private FabricUtils fabricUtils;

    @Autowired
    private DeploymentUnitService deploymentUnitService;
    
    @Autowired
    private RelationshipManager relationshipManager;
    
    @Autowired
    private ServiceDependencyService serviceDependencyService;
    
    private final static Logger logger = Logger.getLogger();
    
    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.alarms.utils.AlarmResolver#resolve(java.util.Collection)
     */
    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {

        // Only the first alarm is checked, so other ids in alarmIds are never returned as
        // resolved.
        SystemAlarm alarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
        if (alarm == null) {
            return null;
        }

        logger.debug("Attempting to resolve alarm {}.", alarm);
        String deploymentUnitId = alarm.getObjectId();
        DeploymentUnit deploymentUnit = deploymentUnitService
                .getDeploymentUnitById(deploymentUnitId);

        if (deploymentUnit == null) {
            logger.warn("Attempt to resolve alarm {} on non-existent deployment unit {}",
                    alarm, deploymentUnitId);
            // With no deployment unit there is nothing to check, so the alarm is treated as
            // resolved.
            return Arrays.asList(alarm.getId());
        }
        
        String serviceId = deploymentUnit.getServiceId();
        String clusterId = deploymentUnitService.getClusterDeploymentUnitInstalledOn(deploymentUnitId);
        if (clusterId == null) {
            // Unlike a missing unit, a unit with no cluster makes the whole call fail with
            // InvalidArgumentException instead of returning a result.
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND_FOR_DU, deploymentUnitId);
        }
        
        Collection<String> dependsOnServicesNotInstalled = serviceDependencyService.getDependsOnServicesNotInstalled(clusterId, serviceId);

        // Null and empty both mean no dependency is missing, so the alarm resolves; a result such
        // as one service id returns the empty list below instead.
        if (dependsOnServicesNotInstalled == null || dependsOnServicesNotInstalled.isEmpty()) {
            return Arrays.asList(alarm.getId());
        }
        
        // The list returned here is immutable and empty, which reports the alarm as still open.
        return Collections.emptyList();
    }
}
