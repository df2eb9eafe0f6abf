/*
 * Reacts to agent lifecycle events for a host-based service VM. When the agent VM is marked
 * available after power-on or after provisioning, it resolves agent to deployment unit to service
 * instance and records the host's cluster in that instance's runtime info. If that changed
 * anything, it re-applies the instance and every rule set of its service profiles. It then writes
 * agent and host identity into the VM's vApp (OVF environment) properties, disables migrate,
 * relocate and suspend on the VM, and, when the service disables snapshots, also disables snapshot
 * creation and deletes existing snapshots. When an agent is destroyed, it resyncs service
 * instances on the host if the host is still in the inventory.
 */
package com.vmware.vshield.vsm.si.install.deploymentplugin;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.fault.MethodAlreadyDisabledFault;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.FabricDeploymentException;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.DefaultAlarmResolutionPolicy;
import com.vmware.vshield.vsm.fabric.deploy.DeploymentPluginException;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.AuthorizationManager;
import com.vmware.vshield.vsm.inventory.vcoperations.VMConfigureException;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Plugin for Host based Vnic Service deployment
 */
@Configurable
public class HostBasedVnicServicePlugin implements DeploymentPlugin {

    /**
     * Shared by all instances of the plugin; used for both progress and failure messages.
     */
    private static final Logger logger = Logger
            .getLogger();

    /**
     * Returned by getId.
     */
    public static final String PLUGIN_ID = "host_based_vnic_plugin";
    /**
     * Message key turned into localized text by getLocalizedErrorDescription.
     */
    private static final String PLUGIN_ERROR_DESCRIPTION = "com.vmware.vshield.si.serviceInstanceConfigFailed";

    /**
     * vApp property ids written into the service VM's OVF environment by updatePropertySpecs; each
     * is edited if already present and added only if missing.
     */
    private static final String AGENT_ID = "hostInfo.agentId";
    private static final String HOST_ID = "hostInfo.hostId";
    private static final String HOST_NAME = "hostInfo.hostName";

    /**
     * vSphere method names handed to the authorization manager to block on the service VM; the
     * snapshot method is included only conditionally.
     */
    private static final String MIGRATE_VM_TASK = "MigrateVM_Task";
    private static final String RELOCATE_VM_TASK = "RelocateVM_Task";
    private static final String CREATE_SNAPSHOT_TASK = "CreateSnapshot_Task";
    private static final String SUSPEND_VM_TASK = "SuspendVM_Task";
    /**
     * Reason string recorded with the disabled methods.
     */
    private static final String DISABLE_METHODS_REASON = "ServiceVM";

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private AgentService agentService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private ServiceInstanceService serviceInstanceService;

    @Autowired
    private ServiceProfileService spService;

    /**
     * Lazily filled cache used by getVcConnection; stays null until the first OVF update or
     * snapshot removal.
     */
    private VcConnection vcConn = null;

    /**
     * Used directly by disableMethodsOnVm, bypassing the cached vcConn.
     */
    @Autowired
    private DefaultVcConnection defaultVcConnection;

    /**
     * Method called to execute plugin actions
     *
     * @param event
     * @param hostId
     * @param agentDto
     * @throws DeploymentPluginException
     */
    @Override
    public final void performAction(FabricEvent event, String hostId, AgentDto agentDto)
            throws DeploymentPluginException {
        // Event ids are matched case-insensitively; both availability events take the same
        // configuration path, and any id other than the three listed is silently ignored.
        if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn")) {
            doServiceInstanceConfiguration(hostId, agentDto);
        } else if (event.getEventTypeId().equalsIgnoreCase(
                "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")) {
            doServiceInstanceConfiguration(hostId, agentDto);
        } else if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyed")) {
            doServiceInstanceResync(hostId, agentDto);
        }
    }

    /**
     * @see DeploymentPlugin#performAction(FabricEvent, DeploymentUnitDto, String)
     */
    @Override
    public void performAction(FabricEvent event, DeploymentUnitDto dto, String hostClusterId) {

    }

    /**
     * Accepts exactly the three event ids that the first performAction branches on, so both lists
     * must change together.
     */
    @Override
    public boolean isInterestedIn(FabricEvent ev) {
        if (ev.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyed")
                || ev.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn")
                || ev.getEventTypeId()
                        .equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")) {
            return true;
        }
        return false;
    }

    @Override
    public String getId() {
        return PLUGIN_ID;
    }

    @Override
    public String getLocalizedErrorDescription() {
        return LocaleUtils.getLocalizedMessage(PLUGIN_ERROR_DESCRIPTION);
    }

    @Override
    public DefaultAlarmResolutionPolicy getDefaultAlarmResolutionPolicy(SystemAlarm alarm) {
        // The same policy is returned for every alarm; the alarm argument is not inspected.
        return DefaultAlarmResolutionPolicy.ONLY_EXECUTE;
    }

    /**
     * Finds the service instance of the deployment unit for a given agent, adds the host's cluster
     * to its runtime information and configures the service VM.
     */
    private void doServiceInstanceConfiguration(String hostId, AgentDto agentDto) {
        logger.info("Agent {} update on host {}, calling updating ServiceInstance information",
                agentDto.getAgentId(), hostId);
        Identifier deploymentUnitIdentifier;
        try {
            // A missing deployment unit becomes a FabricDeploymentException carrying the agent id,
            // so nothing is changed on the VM.
            deploymentUnitIdentifier = agentService.getDeploymentUnitForAgent(agentDto.getAgentId());
        } catch (ObjectNotFoundException e) {
            logger.error("deploymentUnit not found for agentId {}", agentDto.getAgentId());
            throw new FabricDeploymentException(ErrorCode.DEPLOYMENT_UNIT_NOT_FOUND, agentDto.getAgentId());
        }

        // get deployment unit
        // ==> get service instanceId for service
        // ==> get SI using service instance ID

        DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitIdentifier.getId());

        // get service instance id
        String serviceInstanceId = deploymentUnit.getServiceInstanceId();
        ServiceInstance serviceInstance = null;
        try {
            // As with the deployment unit, a missing service instance stops the whole
            // configuration before any VM change.
            serviceInstance = serviceInstanceService.get(serviceInstanceId);
        } catch (ObjectNotFoundException e) {
            logger.error("service instance not found by id {}", serviceInstanceId);
            throw new FabricDeploymentException(ErrorCode.SERVICE_INSTANCE_NOT_FOUND, serviceInstanceId);
        }

        // get cluster for host
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        // Stays null when the host is not in the inventory or has no cluster; the null is passed
        // on as is.
        String clusterId = null;
        if (host != null && host.getCluster() != null) {
            clusterId = host.getCluster().getId();
        }

        // Only when this call returns true are the instance re-applied and each of its profiles'
        // rule sets applied; a false result skips straight to the VM updates.
        boolean updated = serviceInstanceService.addClusterToServiceInstanceRuntimeInfo(serviceInstance.getObjectId(),
                clusterId);

        if (updated) {
            serviceInstanceService.applyServiceInstance(serviceInstanceId);
            Collection<ServiceProfile> sps = spService.getByServiceInstance(serviceInstanceId);
            for (ServiceProfile sp : sps) {
                spService.applyRuleSet(sp.getObjectId());
            }
        }

        // Runs whether or not the runtime info changed; with a null host only the agent id
        // property can be set or added.
        updateOvfEnvironment(host, agentDto);

        // Migrate, relocate and suspend are always blocked; snapshot creation is added below only
        // for services that disable deployment snapshots.
        List<String> disableMethods = new ArrayList<String>();
        disableMethods.add(MIGRATE_VM_TASK);
        disableMethods.add(RELOCATE_VM_TASK);
        disableMethods.add(SUSPEND_VM_TASK);
        // Disable taking snapshots only if the service disables deployment snapshots
        if (serviceInstance.getService().isDeploymentSnapshotDisabled()) {
            disableMethods.add(CREATE_SNAPSHOT_TASK);
        }
        disableMethodsOnVm(agentDto.getVmId(), disableMethods);
        
        // Delete any snapshots if Service disables taking Snapshot
        if(serviceInstance.getService().isDeploymentSnapshotDisabled()) {
        	// Runs after snapshot creation has been disabled, so the deleted snapshots cannot be
        	// replaced through that method afterwards.
        	removeSnapshots(agentDto.getVmId());
        }
    }

    /**
     * Reads the VM's current vApp properties and sends a reconfigure that edits or adds the agent
     * and host properties. A missing VM, config, vApp config or property array is logged and the
     * method returns without reconfiguring or throwing.
     */
    private void updateOvfEnvironment(HostSystem host, AgentDto agentDto) {
        VirtualMachine virtualMachine = inventoryService
                .find(agentDto.getVmId(), VirtualMachine.class);
        if (virtualMachine == null) {
            logger.error("SVM {} not found in the inventory. OVF environment not updated.", agentDto.getVmId());
            return;
        }

        // get config info from the vm
        VirtualMachineOperations vmOps = (VirtualMachineOperations) virtualMachine
                .getVcOperations(getVcConnection());

        ConfigInfo configInfo = vmOps.getConfig();
        if (configInfo == null) {
            logger.error("cannot find config info for VM {}.", agentDto.getVmId());
            return;
        }

        VmConfigInfo vmConfigInfo = configInfo.getVAppConfig();
        if (vmConfigInfo == null) {
            logger.error("cannot find vApp config for VM {}.", agentDto.getVmId());
            return;
        }

        // Returning on a null array means the check at the next null test always passes.
        PropertyInfo[] propertyInfos = vmConfigInfo.getProperty();
        if (propertyInfos == null) {
            logger.error("cannot find vm property information for VM {}", agentDto.getVmId());
            return;
        }

        // Keyed by property id so updatePropertySpecs can see which of the three plugin properties
        // already exist; with duplicate ids the last one wins.
        Map<String, PropertyInfo> existingPropertyInfoMap = new HashMap<String, PropertyInfo>();
        if (propertyInfos != null) {
            for (PropertyInfo info : propertyInfos) {
                existingPropertyInfoMap.put(info.getId(), info);
            }
        }

        // update the ovf environment
        ConfigSpec configSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
        VmConfigSpec vmConfigSpec = new com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl();
        List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();

        // update the properties with information needed for plugin
        updatePropertySpecs(host, agentDto, propertySpecs, existingPropertyInfoMap, propertyInfos);
        // Existing properties come first as edits, followed by any additions.
        vmConfigSpec.setProperty(propertySpecs.toArray(new PropertySpec[0]));

        configSpec.setVAppConfig(vmConfigSpec);

        // call the vm reconfigure task
        vmOps.configure(configSpec);
    }

    /**
     * Re-sends every existing property as an edit with its original key, then adds each missing
     * plugin property with keys above the highest existing key. Example: existing keys 0, 3 and 5,
     * none of the three ids present, and a known host give new keys 6, 7 and 8. With an empty
     * array maxKey stays 0, so the first added key is 1.
     */
    private void updatePropertySpecs(HostSystem host, AgentDto agentDto, List<PropertySpec> propertySpecs,
            Map<String, PropertyInfo> existingPropertyInfoMap, PropertyInfo[] propertyInfos) {

        logger.info("Setting properties for Agent:{}-VM:{}", agentDto.getAgentId(), agentDto.getVmId());
        // add/update the pre existing properties
        int maxKey = 0;
        for (PropertyInfo info : propertyInfos) {
            PropertySpec spec = updatePropertySpec(info.getId(), info.getValue(), info.getKey(), agentDto, host);
            // updatePropertySpec sets the type to string and the label and category to the id;
            // these lines restore the original values for existing properties.
            spec.getInfo().setType(info.getType());
            spec.getInfo().setLabel(info.getLabel());
            spec.getInfo().setCategory(info.getCategory());
            propertySpecs.add(spec);
            // Tracks the highest key so that added properties do not reuse one already on the VM.
            maxKey = info.getKey() > maxKey ? info.getKey() : maxKey;
        }

        // add new property spec objects.
        PropertyInfo info = existingPropertyInfoMap.get(AGENT_ID);
        // The agent id is added even without a host; the two host properties are added only when
        // the host was found.
        if (info == null) {
            propertySpecs.add(addPropertySpec(AGENT_ID, agentDto.getAgentId(), ++maxKey));
        }

        info = existingPropertyInfoMap.get(HOST_ID);
        if (info == null && host != null) {
            propertySpecs.add(addPropertySpec(HOST_ID, host.getId(), ++maxKey));
        }

        info = existingPropertyInfoMap.get(HOST_NAME);
        if (info == null && host != null) {
            propertySpecs.add(addPropertySpec(HOST_NAME, host.getName(), ++maxKey));
        }
    }

    /**
     * Builds an add operation for a new string property whose label and category are both its id.
     */
    private PropertySpec addPropertySpec(String propertyId, String value, int key) {
        logger.info("Cannot find property with id = {}, creating one.", propertyId);
        PropertySpec propertySpec = new com.vmware.vim.binding.impl.vim.vApp.PropertySpecImpl();
        PropertyInfo newInfo = new com.vmware.vim.binding.impl.vim.vApp.PropertyInfoImpl();
        newInfo.setId(propertyId);
        newInfo.setKey(key);
        newInfo.setLabel(propertyId);
        newInfo.setType("string");
        newInfo.setCategory(propertyId);
        newInfo.setValue(value);

        propertySpec.setInfo(newInfo);
        propertySpec.setOperation(ArrayUpdateSpec.Operation.add);
        logger.debug("Adding property key:{} id:{} value:{}", propertySpec.getInfo().getKey(), propertySpec.getInfo()
                .getId(), propertySpec.getInfo().getValue());
        return propertySpec;
    }

    /**
     * Builds an edit for an existing property that starts from its current value. The value is
     * then replaced with the current agent id, host id or host name for the three plugin ids.
     * Other ids keep their value, and with a null host the host properties keep their old value.
     */
    private PropertySpec updatePropertySpec(String propertyId, String value, int key, AgentDto agentDto, HostSystem host) {
        PropertySpec propertySpec = new com.vmware.vim.binding.impl.vim.vApp.PropertySpecImpl();
        PropertyInfo newInfo = new com.vmware.vim.binding.impl.vim.vApp.PropertyInfoImpl();
        newInfo.setId(propertyId);
        newInfo.setKey(key);
        newInfo.setLabel(propertyId);
        newInfo.setType("string");
        newInfo.setCategory(propertyId);
        newInfo.setValue(value);

        if (propertyId.equals(AGENT_ID)) {
            newInfo.setValue(agentDto.getAgentId());
        } else if (host != null && propertyId.equals(HOST_ID)) {
            newInfo.setValue(host.getId());
        } else if(host != null && propertyId.equals(HOST_NAME)) {
            newInfo.setValue(host.getName());
        }

        propertySpec.setInfo(newInfo);
        propertySpec.setOperation(ArrayUpdateSpec.Operation.edit);
        logger.debug("Updating property key:{} id:{} value:{}", propertySpec.getInfo().getKey(), propertySpec.getInfo()
                .getId(), propertySpec.getInfo().getValue());
        return propertySpec;
    }

    /**
     * Replaces the cached connection when it was never set or has been shut down, fetching a fresh
     * one from the DefaultVcConnection bean in the application context; otherwise the cached one
     * is reused.
     */
    private VcConnection getVcConnection() {
        if (vcConn == null || vcConn.isShutdown()) {
            vcConn = ApplicationContextProvider.getApplicationContext().getBean(DefaultVcConnection.class)
                    .getVcConnection();

        }
        return vcConn;
    }

    /**
     * Resyncs the service instances on the host where the agent was destroyed, if the host is
     * still in the inventory.
     *
     * @param hostId
     * @param agentDto
     */
    private void doServiceInstanceResync(String hostId, AgentDto agentDto) {
        // Uses the agent's service id only for logging; the resync covers the whole host.
        logger.info("Agent {} update on host {} for Service {}, calling clean-up ServiceInstance information",
                agentDto.getAgentId(), hostId, agentDto.getServiceId());

        // If the host is no longer in the inventory, nothing is resynced and no error is raised.
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        if (host != null) {
            serviceInstanceService.resyncServiceInstancesOnHost(hostId);
        }
    }

    @Override
    public boolean isLicensed() {
        // Reports the plugin as licensed unconditionally.
        return true;
    }
    
    /**
     * Blocks the given methods on the VM through the authorization manager of the injected
     * connection. MethodAlreadyDisabledFault is logged at info and swallowed, so repeated
     * availability events do not fail here; other exceptions propagate to the caller.
     */
    private void disableMethodsOnVm(String vmId, List<String> methodNames) {
        logger.info("Disabling methods :{} for SVM :{}", methodNames, vmId);

        try {
            AuthorizationManager authorizationManager = this.defaultVcConnection.getVcConnection().getAuthorizationManager();
               authorizationManager.disableMethods(vmId,
                    VimObjectTypeBinding.VIRTUAL_MACHINE, methodNames, DISABLE_METHODS_REASON);

        } catch (MethodAlreadyDisabledFault e) {
            logger.info("Methods {} already disabled on the the SVM:{}", methodNames, vmId);   
        }
    }
    
    /**
     * Deletes all snapshots of the VM through its vCenter operations. A VM missing from the
     * inventory is logged and skipped, and a VMConfigureException is logged and swallowed, so
     * snapshot cleanup never fails the configuration.
     */
    private void removeSnapshots(String vmId) {
    	 logger.info("Deleting snapshots for SVM :{}", vmId);
    	 
    	  try { 	 	  
	    	    VirtualMachine virtualMachine = inventoryService.find(vmId, VirtualMachine.class);
	    	    if(virtualMachine != null) {
	    	    	VirtualMachineOperations vmOps = (VirtualMachineOperations)virtualMachine.getVcOperations(getVcConnection());
	    	    	vmOps.removeAllSnapshots();	    	    	
	    	    }else {
	    	    	logger.error("SVM {} not found in the inventory. Snapshot cleanup not attempted.",vmId);
	    	    }                	    
    	 }catch(VMConfigureException e) {
    		 logger.info("Failed while removing Snapshots for SVM:{}",vmId); 
    	}    	    
    }        
}
