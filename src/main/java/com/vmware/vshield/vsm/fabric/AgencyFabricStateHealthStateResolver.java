/*
 * Resolves a fabric agency health-state alarm by picking one alarm from the given ids and reading
 * its object id as a deployment unit id. It destroys that unit's EAM agency if the unit is found,
 * then reports the alarm id as resolved.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AgencyFabricStateHealthStateResolver implements AlarmResolver {

    @Autowired
    private DeploymentUnitService deploymentUnitService;
    
    @Autowired
    EamService eamService;
    
    @Autowired
    FabricUtils fabricUtils;
    
    private final static Logger logger = Logger.getLogger();
    
    /**
     * Resolving this alarm destroys the deployment unit's EAM agency, if the unit still exists. The alarm id is returned
     * only after destroy returns, and an exception from it propagates to the caller.
     */
    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {

        SystemAlarm fabricAgentErrorAlarm = fabricUtils
                .getFirstNonNullAlarm(alarmIds);

        // When no alarm is found, the method returns null rather than an empty collection, so
        // callers must handle null.
        if (fabricAgentErrorAlarm == null) {
            return null;
        }

        String deploymentUnitId = fabricAgentErrorAlarm.getObjectId();
        DeploymentUnit deploymentUnit = deploymentUnitService
                .getDeploymentUnitById(deploymentUnitId);
        logger.debug("Marking alarm {} as resolved", fabricAgentErrorAlarm);
        // A deployment unit that no longer exists skips the destroy step, but the alarm is still
        // reported as resolved.
        if (deploymentUnit != null) {
            eamService.destroy(deploymentUnit.getAgencyId());
        }
        // Only this one alarm's id is returned, even when several ids were passed in.
        return Arrays.asList(fabricAgentErrorAlarm.getId());
    }
}
