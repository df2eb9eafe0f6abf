/*
 * Keeps agent VMs in step with their stored agent records, vCenter and a partner service.
 * Configuration moves both ways through VM extraConfig guestinfo keys: readAgentVmConfig copies
 * the VM's value into the agent record and clears its sent flag when the value changed, and
 * sendUpdatedAgentsInfo pushes agent ids to the partner, writes each reply back into the matching
 * VM, then sets the sent flags. updateVmIpAddress and updateOvfEnv rewrite vApp properties, from
 * IPAM data or from a value the caller supplies. markAgentAsAvailable advances hook states and
 * tells EAM, raising an alarm on failure. Most entry points first resolve the agent, then its VM
 * id, then the inventory VM, and either return quietly or throw FabricDeploymentException when one
 * is missing.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.FabricEventImpl;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.HostVirtualNicInfo;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.model.Subnet;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.si.restinvoker.SIRestClient;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AgentVmOperationsHelper {

    @Autowired
    private AgentService agentService;

    @Autowired
    private DefaultVcConnection vcConnection;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private SIRestClient siRestClient;

    @Autowired
    private FabricUtils fabricUtils;

    @Autowired
    private IPAMService ipamService;

    @Autowired
    private EamService eamService;

    @Autowired
    private AlarmService alarmService;

    private static final Logger logger = Logger.getLogger();

    /**
     * Writes a partner-supplied string into the VM's guestinfo.vsm_env_write_key extraConfig
     * entry, a key distinct from the guestinfo.vsm_env_key entry that readAgentVmConfig reads. A
     * missing agent, VM id or inventory VM only logs a warning and returns, so one bad agent does
     * not stop the loop in sendUpdatedAgentsInfo.
     */
    public void writeAgentVmConfig(String vsmAgentId, String data) {

        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            logger.warn(
                    "Agent {} not found, hence not writing the VM config",
                    vsmAgentId);
            return;
        }

        String vmid = vsmAgent.getVmid();

        if (vmid == null) {
            logger.warn(
                    "The agent with id {} has no VM assigned to it, Vm Config could not be written",
                    vsmAgentId);
            return;
        }

        VirtualMachine vm = inventoryService.find(vmid, VirtualMachine.class);
        if (vm == null) {
            logger.warn(
                    "The vm with id {} corresponding to agent with id {} is not present, vm config could not be written",
                    vmid, vsmAgentId);
            return;
        }

        logger.info(
                "writing data '{}' received from partner to vm with id {} associated with agent {}",
                data, vmid, vsmAgentId);

        VirtualMachineOperations vmOps = (VirtualMachineOperations) vm
                .getVcOperations(vcConnection.getVcConnection());
        vmOps.setExtraConfigVariable("guestinfo.vsm_env_write_key", data);
    }

    /**
     * Sends the given agent ids to the partner and writes each returned response string into that
     * agent's VM. A null response or a null agent list skips the writes, yet every id passed in is
     * still marked sent afterwards. An exception from the REST call propagates before that step,
     * and the ids stay unsent.
     */
    public void sendUpdatedAgentsInfo(Collection<String> updatedAgentIds) {
        logger.info("Sending updated info agount agents {} to partner ",
                updatedAgentIds);
        AgentsUpdatedResponse response = siRestClient
                .sendUpdatedAgentsInfo(updatedAgentIds);

        logger.info("partner callback was successful, updating return values {}"
                + " in agent VMs", response);
        if (response != null) {
            List<AgentUpdatedResponse> updatedAgents = response
                    .getUpdatedAgents();
            if (updatedAgents != null) {
                for (AgentUpdatedResponse agent : updatedAgents) {
                    this.writeAgentVmConfig(agent.getAgentId(),
                            agent.getResponseString());
                }
            }
        }
        updateAgentsConfigInfoSent(updatedAgentIds);
    }

    /**
     * For each id, sets the config-sent flag to true and manually resolves the agent's alarms for
     * the partner_callback_plugin deployment plugin. The event passed is named for marking the
     * agent VM available after power-on. The method is annotated to run in a transaction with
     * retry.
     */
    @Transactional
    @TransactionRetry
    private void updateAgentsConfigInfoSent(Collection<String> updatedAgentIds) {
        for (String vsmAgentId : updatedAgentIds) {
            this.agentService.updateVmConfigInfoSent(vsmAgentId, true);
            this.fabricUtils
                    .manuallyResolveAllAlarmsOnObjectForDeploymentPlugin(
                            vsmAgentId,
                            "partner_callback_plugin",
                            new FabricEventImpl(
                                    "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn"));
        }
    }

    /**
     * Compares the VM's guestinfo.vsm_env_key value with the copy stored on the agent. Returns
     * true only when it stored a new value and reset the sent flag, which sendUpdatedAgentsInfo
     * later sets again. Returns false without changes when the agent, VM id or inventory VM is
     * missing, when the VM is powered off, or when the VM has no extraConfig.
     */
    @Transactional
    @TransactionRetry
    public boolean readAgentVmConfig(String vsmAgentId) {
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            logger.error("Agent {} not found, hence not reading the VM config",
                    vsmAgentId);
            return false;
        }

        String vmConfigVariables = null;
        String previousVmConfigVariables = vsmAgent.getVmConfigVariables();

        String vmid = vsmAgent.getVmid();

        if (vmid == null) {
            logger.debug(
                    "The agent with id {} has no VM assigned to it, Vm Config could not be read",
                    vsmAgentId);
            return false;
        }

        VirtualMachine vm = inventoryService.find(vmid, VirtualMachine.class);
        if (vm == null) {
            logger.error(
                    "The vm with id {} corresponding to agent with id {} is not present, vm config could not be read",
                    vmid, vsmAgentId);
            return false;
        }
        // Powered-off VMs are skipped, so the last stored value on the agent stays as it is.
        if (!vm.isPoweredOn()) {
            logger.debug("Agent vm {} is not powered on, will not read its guestinfo config");
            return false;
        }
        VirtualMachineOperations vmOps = (VirtualMachineOperations) vm
                .getVcOperations(vcConnection.getVcConnection());
        OptionValue[] options = vmOps.getConfig().getExtraConfig();

        if (options == null) {
            logger.warn(
                    "The agent with id {} and vmid {} does not have any config set",
                    vsmAgentId, vmid);
            return false;
        }

        // The key match ignores case and the loop does not stop at a hit, so if several keys
        // match, the last one's value wins. With no match, vmConfigVariables stays null.
        for (OptionValue extraConfigProperty : options) {
            if (extraConfigProperty.getKey().equalsIgnoreCase(
                    "guestinfo.vsm_env_key")) {
                vmConfigVariables = (String) extraConfigProperty.getValue();
            }
        }

        // Updates when the value was never delivered or when it differs from the stored copy. The
        // reference check treats two nulls as equal, and equals covers equal strings. Example:
        // stored "a=1" and VM "a=2" updates and returns true; stored "a=1" with the key now absent
        // stores null and also returns true; both null with the sent flag set returns false.
        if (!vsmAgent.isVmConfigSent()
                || (vmConfigVariables != previousVmConfigVariables && !(vmConfigVariables != null && vmConfigVariables
                        .equals(previousVmConfigVariables)))) {
            logger.info(
                    "Looks like agent VM config for agent {} was updated, or had some error "
                            + "while sending it to partner previously, or was never sent, "
                            + "updating and marking it to be sent. New config is {}",
                    vsmAgentId, vmConfigVariables);
            this.agentService.updateAgentVmConfig(vsmAgentId, vmConfigVariables);
            this.agentService.updateVmConfigInfoSent(vsmAgentId, false);
            return true;
        }
        logger.debug(
                "Not updating VM config for agent {} as its not been updated in VM {}",
                vsmAgent, vmid);
        return false;
    }

    /*
     * Writes the agent's allocated IP settings (DNS, ip0, netmask0, gateway)
     * into the vApp properties of its VM, adding missing properties and
     * editing changed ones.
     */
    public void updateVmIpAddress(final String vsmAgentId) {
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            return;
        }

        // An id of zero or below means no allocation and leaves ipAddress null. getIpSettingsMap
        // then yields empty strings for all four settings, and any existing non-empty values are
        // edited to empty.
        AllocatedIpAddress ipAddress = null;
        long ipAddressId = vsmAgent.getAllocatedIpAddress();
        if (ipAddressId > 0) {
            ipAddress = ipamService.getAllocatedIpAddress(ipAddressId);
        }

        String vmIdBeingDeployedId = vsmAgent.getVmid();

        // A missing agent or VM id returns quietly. From here on, a missing inventory VM, config
        // or vApp config throws FabricDeploymentException.
        if (vmIdBeingDeployedId == null) {
            logger.debug(
                    "looks like no VM is present for agent {}, will not do IP configuration",
                    vsmAgent);
            return;
        }

        logger.info(
                "configuring vm {} for agent {} with ip address {} ",
                vmIdBeingDeployedId, vsmAgent, ipAddress);

        VirtualMachine virtualMachine = inventoryService.find(
                vmIdBeingDeployedId, VirtualMachine.class);

        if (virtualMachine == null) {
            logger.error("Agent vm not found {}", vmIdBeingDeployedId);
            throw new FabricDeploymentException(
                    ErrorCode.AGENT_VM_NOT_FOUND_IN_INVENTORY,
                    vsmAgent.getVmid());
        }

        VirtualMachineOperations vmOps = (VirtualMachineOperations) virtualMachine
                .getVcOperations(vcConnection.getVcConnection());
        ConfigInfo configInfo = vmOps.getConfig();

        if (configInfo == null) {
            logger.error("configinfo not found");
            throw new FabricDeploymentException(
                    ErrorCode.VMCONFIG_NOT_PRESENT, virtualMachine.getName());
        }

        VmConfigInfo vmConfigInfo = configInfo.getVAppConfig();
        if (vmConfigInfo == null) {
            logger.error("vAppConfig Not present for vm");
            throw new FabricDeploymentException(
                    ErrorCode.VAPPCONFIG_NOT_PRESENT, virtualMachine.getName());
        }

        Map<String, String> ipKeyValueMap = getIpSettingsMap(ipAddress,
                virtualMachine);

        PropertyInfo[] propertyInfos = vmConfigInfo.getProperty();

        // Only the vApp part of this spec is set, so the reconfigure carries nothing but these
        // property changes.
        ConfigSpec configSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
        VmConfigSpec vmConfigSpec = new com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl();
        List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();

        // New properties need keys that do not clash with existing ones, so new keys continue from
        // the highest present key. Example: existing keys 3 and 7 give maxkey 7, and two missing
        // settings receive 8 and 9 in the HashMap's iteration order. With no properties, the first
        // new key is 1.
        int maxkey = 0;

        for (PropertyInfo info : propertyInfos) {
            maxkey = (info.getKey() > maxkey) ? info.getKey() : maxkey;
        }

        for (Map.Entry<String, String> entry : ipKeyValueMap.entrySet()) {
            String ipSettingKey = entry.getKey();
            PropertyInfo propertyInfo = fabricUtils.getExistingPropertyInfo(
                    propertyInfos, ipSettingKey);
            String newIpSettingValue = entry.getValue();

            // A setting with no matching property is added under the id management.<setting>, for
            // example management.ip0. A matching property whose value already equals the new
            // value, ignoring case, is left alone. Any other is edited in place under its existing
            // id and key.
            if (propertyInfo == null) {
                propertySpecs.add(fabricUtils.getPropertyForOvfKey(
                        "management." + ipSettingKey + "", newIpSettingValue,
                        ++maxkey, ArrayUpdateSpec.Operation.add));
            } else if (propertyInfo.getValue().equalsIgnoreCase(
                    newIpSettingValue)) {
                continue;
            } else {
                propertySpecs.add(fabricUtils.getPropertyForOvfKey(
                        propertyInfo.getId(), newIpSettingValue, propertyInfo
                                .getKey(), ArrayUpdateSpec.Operation.edit));
            }
        }

        // Nothing differs, so vCenter is not called at all, and a repeated call with unchanged IP
        // data does nothing.
        if (propertySpecs.isEmpty()) {
            logger.info(
                    "ignoring ip configuration call on vm associated with agent {} as they may "
                            + "have already been configured ", vsmAgent);
            return;
        }

        // All adds and edits go into one vApp config spec, which a single configure call applies.
        vmConfigSpec.setProperty(propertySpecs
                .toArray(new PropertySpec[] {}));
        configSpec.setVAppConfig(vmConfigSpec);
        logger.info(
                "Populating ovf environment for Agent vm {} with ip address info {} ",
                virtualMachine.getName(), ipAddress);
        vmOps.configure(configSpec);
    }

    /**
     * Replaces the value and type of one existing vApp property, identified by its id, on the
     * agent's VM. Unlike updateVmIpAddress, a missing agent or unassigned VM throws
     * FabricDeploymentException instead of returning. The property is written whether or not its
     * value changed.
     */
    public void updateOvfEnv(String vsmAgentId, String propertyId,
            String propertyValue, String proprtyType) {
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            logger.error("Vsmagent not found");
            throw new FabricDeploymentException(ErrorCode.VSMAGENT_NOT_FOUND,
                    vsmAgentId);
        }

        String vmIdBeingDeployedId = vsmAgent.getVmid();

        if (vmIdBeingDeployedId == null) {
            logger.error("Agent vm not associated vsmAgent");
            throw new FabricDeploymentException(
                    ErrorCode.SERVICE_VM_NOT_ASSOCIATED_WITH_VSMAGENT);
        }

        VirtualMachine virtualMachine = inventoryService.find(
                vmIdBeingDeployedId, VirtualMachine.class);

        if (virtualMachine == null) {
            logger.error("Agent vm not found {}", vmIdBeingDeployedId);
            throw new FabricDeploymentException(
                    ErrorCode.AGENT_VM_NOT_FOUND_IN_INVENTORY,
                    vsmAgent.getVmid());
        }

        VirtualMachineOperations vmOps = (VirtualMachineOperations) virtualMachine
                .getVcOperations(vcConnection.getVcConnection());
        ConfigInfo configInfo = vmOps.getConfig();

        if (configInfo == null) {
            logger.error("configinfo not found");
            throw new FabricDeploymentException(
                    ErrorCode.VMCONFIG_NOT_PRESENT, virtualMachine.getName());
        }

        VmConfigInfo vmConfigInfo = configInfo.getVAppConfig();
        if (vmConfigInfo == null) {
            logger.error("vAppConfig Not present for vm");
            throw new FabricDeploymentException(
                    ErrorCode.VAPPCONFIG_NOT_PRESENT, virtualMachine.getName());
        }

        PropertyInfo[] propertyInfos = vmConfigInfo.getProperty();

        ConfigSpec configSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
        VmConfigSpec vmConfigSpec = new com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl();
        List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();

        PropertySpec property = buildPropetySpecForEdit(propertyInfos,
                propertyId, propertyValue, proprtyType);
        propertySpecs.add(property);

        vmConfigSpec.setProperty(propertySpecs
                .toArray(new PropertySpec[] {}));
        configSpec.setVAppConfig(vmConfigSpec);

        vmOps.configure(configSpec);

    }

    /**
     * Builds an edit spec that reuses the key of the first property whose id matches exactly, with
     * case counted, because an edit targets an existing array key. The new info sets id, label and
     * category all to propertyId, with the given type and value. Logs and returns null when no id
     * matches.
     */
    private PropertySpec buildPropetySpecForEdit(PropertyInfo[] propertyInfos,
            String propertyId, String value, String propertyType) {
        // get key for property by parsing whole propertyInfos
        int existingkey = -1;
        for (PropertyInfo existingInfo : propertyInfos) {
            if (existingInfo.getId().equals(propertyId)) {
                existingkey = existingInfo.getKey();
                break;
            }
        }

        // Keys found are treated as non-negative, so -1 marks that no property was found.
        if (existingkey < 0) {
            logger.error("Can not find property with id = {}.", propertyId);
            return null;
        }

        // new PropertInfo instance
        PropertyInfo propertyInfo = new com.vmware.vim.binding.impl.vim.vApp.PropertyInfoImpl();
        propertyInfo.setId(propertyId);
        propertyInfo.setKey(existingkey);
        propertyInfo.setLabel(propertyId);
        propertyInfo.setType(propertyType);
        propertyInfo.setCategory(propertyId);
        propertyInfo.setValue(value);

        PropertySpec propertySpec = new com.vmware.vim.binding.impl.vim.vApp.PropertySpecImpl();
        propertySpec.setInfo(propertyInfo);
        propertySpec.setOperation(ArrayUpdateSpec.Operation.edit);

        return propertySpec;
    }

    /**
     * Builds the four vApp settings that updateVmIpAddress writes: DNS, ip0, netmask0 and gateway.
     * Each falls back to an empty string when there is no allocation or no subnet, so all four
     * keys are present unless an exception is thrown.
     */
    private Map<String, String> getIpSettingsMap(AllocatedIpAddress ipAddress,
            VirtualMachine virtualMachine) {
        Map<String, String> ipKeyValueMap = new HashMap<String, String>();
        Subnet subnet = (ipAddress == null) ? null : ipAddress.getSubnet();

        String dnsServers = (subnet == null) ? "" : subnet.getDnsServer1();
        dnsServers = (subnet == null || subnet.getDnsServer2() == null) ? dnsServers
                : dnsServers + "," + subnet.getDnsServer2();

        ipKeyValueMap.put("DNS", dnsServers);
        ipKeyValueMap.put("ip0", ipAddress == null ? ""
                : ipAddress.getIpAddress());
        String netmaskStr;
        // IPv4 subnets store the prefix as a mask built by IPv4AddressUtil. Its
        // UnknownHostException is rethrown as FabricDeploymentException with
        // INVALID_SUBNET_PREFIX_LENGTH and the VM name. IPv6 subnets store the prefix length as a
        // decimal string, so 64 becomes "64".
        if (subnet != null) {
            if (subnet.isIPv4Subnet()) {
                try {
                    netmaskStr = IPv4AddressUtil
                            .convertPrefixLengthToSubnetMask(subnet
                                    .getPrefixLength());
                } catch (UnknownHostException ex) {
                    logger.error(
                            ex,
                            "Invalid prefix length found, length found is {}",
                            subnet.getPrefixLength());
                    throw new FabricDeploymentException(
                            ErrorCode.INVALID_SUBNET_PREFIX_LENGTH,
                            virtualMachine.getName());
                }
                ipKeyValueMap.put("netmask0", netmaskStr);
            } else {// IPV6 address
                try {
                    netmaskStr = Integer.toString(subnet.getPrefixLength());
                } catch (Exception ex) {
                    logger.error(
                            ex,
                            "Invalid prefix length found, length found is {}",
                            subnet.getPrefixLength());
                    throw new FabricDeploymentException(
                            ErrorCode.INVALID_SUBNET_PREFIX_LENGTH,
                            virtualMachine.getName());
                }

                ipKeyValueMap.put("netmask0", netmaskStr);
            }
        } else {
            ipKeyValueMap.put("netmask0", "");
        }

        ipKeyValueMap.put("gateway", subnet == null ? "" : subnet.getGateway());

        return ipKeyValueMap;
    }

    /*
     * Marks the agent as available in EAM, raising an alarm if that fails.
     */
    public void markAgentAsAvailable(String vsmAgentId) {
        // A missing agent returns silently, with no state change, no EAM call and no alarm.
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            return;
        }
        
        String agentId = vsmAgent.getMoid();
        try {
            logger.info("Marking {} [{}] in state {} as available", vsmAgentId, agentId, vsmAgent.getVsmAgentState());
            // Only the two hook-received states advance to their processed counterpart; any other
            // state, or none, is logged and left unchanged. In every case the EAM call below still
            // runs.
            if(vsmAgent.getVsmAgentState() != null) {
                switch (vsmAgent.getVsmAgentState()) {
                    case PROVISIONED_HOOK_RECEIVED:
                        logger.debug(" vsmagent state {} detected for agent {}",vsmAgent.getVsmAgentState(),vsmAgent);
                        this.agentService.updateVsmAgentState(vsmAgentId,VsmAgentState.PROVISIONED_HOOK_PROCESSED);
                        break;
                    case POWERON_HOOK_RECEIVED:
                        logger.debug(" vsmagent state {} detected for agent {}",vsmAgent.getVsmAgentState(),vsmAgent);
                        this.agentService.updateVsmAgentState(vsmAgentId,VsmAgentState.POWERON_HOOK_PROCESSED);
                        break;
                    default:
                        logger.debug("unknown vsmagent state {} detected for agent {}, will not process it",vsmAgent.getVsmAgentState(),vsmAgent);
                        break;
                }
            }
            else {
                logger.debug("No vsmagent state present in  agent {} when being marked as available",vsmAgent);
            }
            // EAM is addressed by the agent's moid, not by vsmAgentId.
            eamService.markAgentAsAvailable(agentId);
            
             
        } catch (Exception ex) {
            // Any exception from the state update or the EAM call lands here and is reported as a
            // MARK_AVAILABLE_FAILED alarm instead of propagating to the caller.
            logger.error(
                    ex,
                    "Failed to mark agent {} as available."
                    + "Raising alarm now",
                    vsmAgentId);
            // Raise an alarm for the failed mark-available call

            String ip = null;
            // The alarm source carries the first usable host vNIC IP in the map's iteration order.
            // It is null when the host is unknown or has no usable IP.
            List<String> ipList = getHostIpFromAgent(vsmAgent);
            if(ipList.size()>0) {
                ip = ipList.get(0);
            }
            
            EventSourceInfo sourceInfo = new EventSourceInfo(
                    vsmAgent.getObjectId(), EventSourceType.EAM, ip);
            // The alarm names the agent's object id, name and host id and lists the EAM event
            // source. A BaseException is attached to the alarm, while other exception types are
            // only logged.
            SystemAlarm alarm = new SystemAlarm(0L, "VSM", 1,
                    "Security Fabric", 1, new Date(),
                    SvmOperationsAlarmCode.MARK_AVAILABLE_FAILED.getAlarmId(),
                    "Security Fabric", vsmAgent.getObjectId(),
                    vsmAgent.getName(), vsmAgent.getHostid(), null, null,
                    Arrays.asList(sourceInfo));
            if (ex instanceof BaseException) {
                alarm.setException((BaseException) ex);
            }
            alarmService.raiseAlarm(alarm);
        }
    }

    /**
     * Collects the non-empty IP addresses of the host's virtual NICs, skipping null entries.
     * Returns an empty list, never null, when the host is not in inventory, so callers can check
     * the size directly.
     */
    private List<String> getHostIpFromAgent(VSMAgent agent) {
        List<String> ipList = new ArrayList<String>();
        HostSystem hostSystem = inventoryService.find(
                agent.getHostid(), HostSystem.class);
       if(hostSystem != null) {
           Map<String, HostVirtualNicInfo> hostVnics = hostSystem
                   .getHostVirtualNics();
           for (Map.Entry<String, HostVirtualNicInfo> vNicInfoMap : hostVnics
                   .entrySet()) {
               if (vNicInfoMap.getValue() != null
                       && vNicInfoMap.getValue().getIpAddress() != null
                       && !vNicInfoMap.getValue().getIpAddress()
                               .equals("")) {
                   ipList.add(vNicInfoMap.getValue().getIpAddress());
               }
           }
           return ipList;
       }
       return ipList;
    }

    /**
     * Static bodies that the update closures invoke; each ignores the join point and calls
     * updateAgentsConfigInfoSent on the given helper.
     */
    static final void updateAgentsConfigInfoSent_aroundBody0(AgentVmOperationsHelper ajc$this, Collection<String> updatedAgentIds, JoinPoint joinPoint) {
        ajc$this.updateAgentsConfigInfoSent(updatedAgentIds);
    }

    static final void updateAgentsConfigInfoSent_aroundBody2(AgentVmOperationsHelper ajc$this, Collection<String> updatedAgentIds, JoinPoint joinPoint) {
        ajc$this.updateAgentsConfigInfoSent(updatedAgentIds);
    }

    /**
     * Static bodies that the read closures invoke; each ignores the join point and returns
     * readAgentVmConfig's result for the given helper and id.
     */
    static final boolean readAgentVmConfig_aroundBody4(AgentVmOperationsHelper ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        return ajc$this.readAgentVmConfig(vsmAgentId);
    }

    static final boolean readAgentVmConfig_aroundBody6(AgentVmOperationsHelper ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        return ajc$this.readAgentVmConfig(vsmAgentId);
    }
}
