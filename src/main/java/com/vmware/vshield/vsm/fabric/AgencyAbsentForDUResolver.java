/*
 * Decides whether an agency-absent alarm on a deployment unit can be cleared. It loads the unit
 * named by the alarm's object id and asks EAM for the runtime of that unit's agency. The alarm id
 * comes back as resolved when the unit or its agency id is missing, or when EAM returns runtime
 * info. An empty list, which leaves the alarm open, comes back when EAM returns no runtime or the
 * lookup throws.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AgencyAbsentForDUResolver implements AlarmResolver {
    private static final Logger logger = Logger.getLogger();

    @Autowired
    private DeploymentUnitService deploymentUnitService;
    @Autowired
    private FabricUtils fabricUtils;
    @Autowired
    private EamService eamService;

    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        // Only one alarm is handled per call, so any other ids in alarmIds are never part of the
        // returned collection.
        SystemAlarm alarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
        if (alarm == null) {
            // When no alarm comes back, the method returns null rather than an empty list, unlike
            // the other not-resolved paths below.
            return null;
        }

        logger.debug("attempting to resolve alarm {}", alarm);
        String deploymentUnitId = alarm.getObjectId();
        DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        if (deploymentUnit == null) {
            logger.warn("attempt to resolve alarm {} on non-existent deployment unit with id {}", alarm, deploymentUnitId);
            // Nothing to check without a deployment unit, so the alarm is treated as resolved.
            return Arrays.asList(alarm.getId());
        }

        String agencyId = deploymentUnit.getAgencyId();
        // A unit without an agency id gives EAM nothing to look up, so the alarm is resolved just
        // as for a missing unit.
        if (agencyId == null) {
            logger.debug("No EAM AgencyId found in deployment unit {}.", deploymentUnitId);
            return Arrays.asList(alarm.getId());
        }

        try {
            EamObject.RuntimeInfo eamAgencyRuntime = eamService.getAgencyRuntime(agencyId);
            if (eamAgencyRuntime == null) {
                logger.info("Mapping agency :{} not found for DU:{}, not resolving the alarm", agencyId, deploymentUnitId);
                // An empty list reports the alarm as not resolved, because the unit still has no
                // agency known to EAM.
                return new ArrayList<Long>();
            } else {
                logger.info("Mapping agency :{} found for DU:{}, resolving the alarm", agencyId, deploymentUnitId);
                return Arrays.asList(alarm.getId());
            }
        } catch(Exception e) {
            // Any exception from the EAM lookup is logged and handled like a missing agency, so
            // the alarm stays open and nothing propagates to the caller.
            logger.error(e, "Error while resolving Agency absent alarm on DU:{}", deploymentUnitId);
            return new ArrayList<Long>();
        }
    }
}
