/*
 * Resolves an agent alarm by restarting the agent's virtual machine. resolve takes the first
 * non-null alarm from FabricUtils, reads its object id as a VSM agent id, and follows agent to VM
 * id to the inventory VirtualMachine. A missing agent, VM id or VM ends the attempt, and the
 * alarm's id is still returned as resolved. Otherwise the VM is powered off if running, then
 * powered on with the agent's host id. The alarm id is returned only after both steps succeed.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.VMDeleteException;
import com.vmware.vshield.vsm.inventory.vcoperations.VMPowerOffException;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VmRestartResolver implements AlarmResolver {

    @Autowired
    private AgentService agentService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private FabricUtils fabricUtils;

    private static final Logger logger = Logger
            .getLogger();

    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        SystemAlarm alarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
        if (alarm == null) {
            // Null, rather than an empty list, means none of the given ids produced an alarm.
            return null;
        }
        VSMAgent agent = agentService.getAgentByVSMAgentId(alarm.getObjectId());
        if (agent == null) {
            logger.debug(
                    "Attempt to resolve an alarm on non-existent agent with id: {}.",
                    alarm.getObjectId());
            return Arrays.asList(alarm.getId());
        }
        String vmId = agent.getVmid();
        if (vmId == null) {
            logger.warn("Agent {} does not have VM associated with it.", agent);
            return Arrays.asList(alarm.getId());
        }
        VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
        if (vm == null) {
            logger.debug(
                    "Virtual machine {} corresponding to agent {} does not exist.",
                    vmId, agent);
            return Arrays.asList(alarm.getId());
        }
        try {
            VirtualMachineOperations vmOps = (VirtualMachineOperations) vm
                    .getVcOperations(defaultVcConnection.getVcConnection());
            // A VM that is already off skips the power-off and goes straight to power-on.
            if (vm.isPoweredOn()) {
                vmOps.powerOff();
            }
            // Passes the agent's recorded host id, so the power-on is tied to the host the agent
            // belongs to.
            vmOps.powerOn(agent.getHostid());
            return Arrays.asList(alarm.getId());
        } catch (VMPowerOffException e) {
            logger.error(e, "Failed to power off virtual machine {}.", vm);
            // Rethrown after logging, so a failed restart does not report the alarm as resolved.
            throw e;
        } catch (VMDeleteException e) {
            logger.error(e, "Failed to power off virtual machine {}.", vm);
            throw e;
        }
    }
}
