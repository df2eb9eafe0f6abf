/*
 * Resolves an agent alarm by deleting the agent's virtual machine. resolve takes the first
 * non-null alarm from FabricUtils, reads its object id as a VSM agent id, and follows agent to VM
 * id to the inventory VirtualMachine. If any link in that chain is missing, the alarm's id is
 * returned as resolved without any vCenter call. Otherwise the VM is powered off and destroyed
 * through the default vCenter connection, every alarm on the agent is marked resolved, and the
 * alarm's id is returned.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.VMRebootGuestException;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VmRemoveResolver implements AlarmResolver {

    @Autowired
    private AgentService agentService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private FabricUtils fabricUtils;

    @Autowired
    private AlarmService alarmService;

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
            // With no agent there is no VM to remove, so the alarm is still reported as resolved.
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
            VirtualMachineOperations vmOps = (VirtualMachineOperations) vm.getVcOperations(defaultVcConnection.getVcConnection());
            // Power-off is issued first and destroy second, so the VM is stopped before it is
            // deleted.
            vmOps.powerOff();
            vmOps.destroy();
            logger.info("Marking all alarms for service {} on host {} as resolved, since the VM has been deleted.",
                    agent.getServiceId(), agent.getHostid());
            // Marks every alarm on the agent object resolved, not only the one passed in, since
            // the VM they concern has just been deleted.
            alarmService.manuallyMarkAlarmsOnObjectResolved(agent.getObjectId());
            return Arrays.asList(alarm.getId());
        } catch (VMRebootGuestException e) {
            logger.error(e, "Failed to remove virtual machine {}.", vm);
            // Logging and rethrowing means that on failure no other alarms are marked resolved and
            // no id list is returned.
            throw e;
        }
    }
}
