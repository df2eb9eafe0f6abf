/*
 * Resolves a mark-as-available failure. It takes the first alarm among the ids and finds the agent
 * whose VSM agent id matches the alarm's object id. If that agent has a VM, it asks
 * AgentVmOperationsHelper to mark the agent available.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MarkAsAvailableFailedResolver implements AlarmResolver {

    @Autowired
    private AgentService agentService;

    @Autowired
    private FabricUtils fabricUtils;

    @Autowired
    private AgentVmOperationsHelper agentVmOperationsHelper;

    private static final Logger logger = Logger
                                                .getLogger();

    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        // When no alarm is found the result is null, and alarms after the first are neither
        // handled nor returned.
        SystemAlarm alarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
        if (alarm == null) {
            return null;
        }
        VSMAgent agent = agentService.getAgentByVSMAgentId(alarm.getObjectId());
        if (agent == null) {
            logger.debug("Attempt to resolve an alarm on non-existent agent with id: {}.",
                    alarm.getObjectId());
            // A missing agent, or an agent without a VM, ends with the alarm id returned. Only the
            // path that calls the helper returns null.
            return Arrays.asList(alarm.getId());
        }
        String vmId = agent.getVmid();
        if (vmId == null) {
            logger.warn("Agent {} does not have VM associated with it.", agent);
            return Arrays.asList(alarm.getId());
        }
        // The helper receives the agent's own object id, not the VSM agent id used for the lookup.
        agentVmOperationsHelper.markAgentAsAvailable(agent.getObjectId());
        return null;
    }
}
