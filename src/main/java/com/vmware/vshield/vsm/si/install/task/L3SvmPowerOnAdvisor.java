/*
 * Prepares a service VM for power-on and records the result. Before the task runs, preWork loads
 * the service instance and its runtime record, rewrites the VM's vApp (OVF environment) properties
 * from instance attributes and per-NIC runtime settings, then asks the anti-affinity utility to
 * create cluster rules. After the task, postWork marks the runtime record enabled and in service.
 * All property specs are collected in one list in a fixed order, and each new spec's key is
 * derived from the sizes of that list and the existing property map. The SDWAN helpers check the
 * service kind and create LAN and WAN security groups holding the VM's vNICs, matched to runtime
 * NICs by MAC.
 */
package com.vmware.vshield.vsm.si.install.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vim.binding.vim.vApp.PropertySpec;
import com.vmware.vim.binding.vim.vApp.VmConfigInfo;
import com.vmware.vim.binding.vim.vApp.VmConfigSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimVnic;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.ovf.task.AbstractSvmMgmtTask;
import com.vmware.vshield.vsm.ovf.task.SvmMgmtTaskAdvisor;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.ConnectivityToType;
import com.vmware.vshield.vsm.si.model.RuntimeNicSecondaryAddress;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentState;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeNicInfo;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.TypedAttribute;
import com.vmware.vshield.vsm.si.model.TypedAttributes;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

public class L3SvmPowerOnAdvisor implements SvmMgmtTaskAdvisor {

   private static final Logger logger = Logger.getLogger();


   private ServiceInstanceService sInstService = null;

   private String instanceId = null;
   
   /**
    * Set once by the constructor; -1 is only the field default before construction completes.
    */
   private long runtimeId = -1;
   
   private InventoryService inventoryService;

   private SIClusterAntiAffinityRuleUtils antiAffnityRuleUtils;
   
   private SecurityGroupService securityGroupService;

   /**
    * Filled lazily by getVcConnection and reused across calls.
    */
   private VcConnection vcConn = null;

   
   public L3SvmPowerOnAdvisor(ServiceInstanceService serviceInstService, String instanceId,  long runtimeId, 
      InventoryService inventoryService, SIClusterAntiAffinityRuleUtils antiAffnityRuleUtils, SecurityGroupService securityGroupService) {
      this.sInstService = serviceInstService;
      this.instanceId = instanceId;
      this.runtimeId = runtimeId;
      this.inventoryService = inventoryService;
      this.antiAffnityRuleUtils = antiAffnityRuleUtils;
      this.securityGroupService = securityGroupService;
   }

   private VcConnection getVcConnection() {
      // A cached connection is reused unless it is absent or shut down, in which case a fresh one
      // is taken from the Spring-managed DefaultVcConnection bean.
      if (vcConn == null || vcConn.isShutdown()) {
         DefaultVcConnection conn = ApplicationContextProvider.getApplicationContext().getBean(
               DefaultVcConnection.class);
         vcConn = conn.getVcConnection();
      }
      return vcConn;
   }

   @Override
   public void preWork(AbstractSvmMgmtTask task) {
      // The OVF update runs first. If it returns early because the VM has no config or vApp
      // config, the anti-affinity setup below still runs.
      ServiceInstance si = sInstService.get(instanceId);
      ServiceInstanceRuntimeInfo sir = sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);

      // Update OVF environment for this runtimeId
      updateOvfEnvironment(si, sir);
      
      //setup Anti Affinity Rules
      setupAntiAffinityRules(task);
   }

   private void updatePropertySpecs(ServiceInstance sinst, ServiceInstanceRuntimeInfo runtime,
         List<PropertySpec> propertySpecs, Map<String, PropertyInfo> existingPropertyInfoMap) {
      /*
       * Maintain the order in which properties are set
       */
      logger.info("Setting properties for Runtime:{}-VM:{}", runtime.getId(),
            runtime.getRuntimeInstanceId());

      // Every property the VM already has is re-sent first, as an edit with its existing key.
      // Order comes from HashMap iteration, so it is not the VM's original order.
      for (PropertyInfo info : existingPropertyInfoMap.values()) {
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, info.getId(),
               info.getValue()));
      }

      // Instance attributes go in before template attributes and typed attributes. An id already
      // present earlier gets another edit spec later in the list, carrying the newer value.
      insertServiceAttributes(sinst, propertySpecs, existingPropertyInfoMap, 
            sinst.getInstanceConfig().getServiceInstanceAttributes());
      insertServiceAttributes(sinst, propertySpecs, existingPropertyInfoMap,
            sinst.getInstanceConfig().getInstanceTemplateAttributes());
      insertTypedAttributes(sinst, propertySpecs, existingPropertyInfoMap,
            sinst.getInstanceConfig().getInstanceTemplateTypedAttributes());

      // Fill in the per-NIC configuration properties
      for (ServiceInstanceRuntimeNicInfo nic : runtime.getDeploymentScope().getNics()) {
         // Property ids are built from the NIC index. For example, index 1 gives eth1.label,
         // eth1.networkId, and so on.
         String nicPrefix = "eth" + nic.getIndex();
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix + ".label",
               nic.getLabel()));
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix + ".networkId",
               nic.getNetworkId()));
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix + ".macAddress",
               nic.getMacAddress()));
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix
               + ".connectivityType", nic.getConnectivityType().name()));
         propertySpecs
               .add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix
                     + ".ipAllocationType", nic.getIpAllocationType().name()));
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix
               + ".ipAddress", nic.getIpAddress()));
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix
               + ".subnetMask", nic.getSubnetMask()));
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix
               + ".gatewayAddress", nic.getGatewayAddress()));
         // Boolean fields are sent as the strings "true" or "false", because every property is
         // typed "string".
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix
               + ".connected", Boolean.toString(nic.getConnected())));
         
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, nicPrefix
               + ".defaultRoute", Boolean.toString(nic.getDefaultRoute())));

         for (RuntimeNicSecondaryAddress secAddress : nic.getSecondaryAddresses()) {
            // Each secondary address gets its own namespace under the NIC. For example, address id
            // 5 on eth1 yields ids such as eth1.secondaryAddress:5.ipAddress.
            String secAddPrefix = nicPrefix + ".secondaryAddress:" + secAddress.getId();

            propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, secAddPrefix 
                  + ".ipAllocationType", secAddress.getIpAllocationType().name()));
            propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, secAddPrefix
                  + ".ipAddress", secAddress.getIpAddress()));
            propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, secAddPrefix 
                  + ".subnetMask", secAddress.getSubnetMask()));
            propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, secAddPrefix 
                  + ".gatewayAddress", secAddress.getGatewayAddress()));
         }
      }

   }

   /**
    * Copies each key/value pair as a property spec. The value of an "agentName" key is replaced by
    * the service instance's object id, whatever the attribute held.
    */
   private void insertServiceAttributes(ServiceInstance sinst, List<PropertySpec> propertySpecs,
         Map<String, PropertyInfo> existingPropertyInfoMap, Attributes attributes) {
      String key, value;

      for (Attribute attr : attributes.getAttributesCollection()) {
         key = attr.getKey();
         value = attr.getValue();

         logger.info("Service attribute key {}: attribute value {}", key, value);
         if("agentName".equals(key)){
            value = sinst.getObjectId();
         }
         
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, key, value));
      }

   }

   /**
    * Same handling as insertServiceAttributes, applied to typed attributes, including the
    * "agentName" substitution.
    */
   private void insertTypedAttributes(ServiceInstance sinst, List<PropertySpec> propertySpecs,
         Map<String, PropertyInfo> existingPropertyInfoMap, TypedAttributes attributes) {
      String key, value;

      for (TypedAttribute attr : attributes.getAttributesCollection()) {
         key = attr.getKey();
         value = attr.getValue();

         logger.info("Service attribute key {}: attribute value {}", key, value);
         if("agentName".equals(key)){
            value = sinst.getObjectId();
         }
         
         propertySpecs.add(buildPropertySpec(existingPropertyInfoMap, propertySpecs, key, value));
      }

   }
   
   @SuppressWarnings("unchecked")
   private void updateOvfEnvironment(ServiceInstance si, ServiceInstanceRuntimeInfo sir) {
      // Looks up the inventory VM by the runtime's instance id and gets its vCenter operations
      // through the cached connection.
      VirtualMachine virtualMachine =
         inventoryService.find(sir.getRuntimeInstanceId(), VirtualMachine.class);

      VirtualMachineOperations vmOps =
         (VirtualMachineOperations) virtualMachine.getVcOperations(getVcConnection());
      
      ConfigInfo configInfo = vmOps.getConfig();
      // Without config info or vApp config, nothing is reconfigured; the method logs an error and
      // returns.
      if (configInfo == null) {
         logger.error("Can not find config info for VM {}.", sir.getRuntimeInstanceId());
         return;
      }

      VmConfigInfo vmConfigInfo = configInfo.getVAppConfig();
      if (vmConfigInfo == null) {
         logger.error("Can no find vApp config for VM {}.", sir.getRuntimeInstanceId());
         return;
      }

      PropertyInfo[] propertyInfos = vmConfigInfo.getProperty();
      Map<String, PropertyInfo> existingPropertyInfoMap = new HashMap<String, PropertyInfo>();
      // A VM with a vApp config but no properties yields an empty map, so every spec built
      // afterwards is an add.
      if (propertyInfos != null) {
         for (PropertyInfo info : propertyInfos) {
            existingPropertyInfoMap.put(info.getId(), info);
         }
      }
      // Only the vApp section of the spec is filled, so the reconfigure carries just the property
      // changes built below.
      ConfigSpec configSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
      VmConfigSpec vmConfigSpec = new com.vmware.vim.binding.impl.vim.vApp.VmConfigSpecImpl();
      List<PropertySpec> propertySpecs = new ArrayList<PropertySpec>();

      updatePropertySpecs(si, sir, propertySpecs, existingPropertyInfoMap);

      // All specs, existing and new, are applied in one configure call, in list order.
      vmConfigSpec.setProperty(propertySpecs.toArray(new PropertySpec[0]));
      configSpec.setVAppConfig(vmConfigSpec);
      vmOps.configure(configSpec);
   }

   private PropertySpec buildPropertySpec(Map<String, PropertyInfo> existingPropertyInfoMap,
         List<PropertySpec> propertySpecs, String propertyId, String value) {
      // The existing map decides the operation: a known id becomes an edit that reuses the VM's
      // key, and an unknown id becomes an add with a derived key.
      PropertyInfo existingPropInfo = existingPropertyInfoMap.get(propertyId);

      // The new key is the larger of the list size and the existing-map size. For example, with 3
      // existing properties the list holds 3 specs after the first loop, so the first new property
      // gets key 3. The list then grows to 4, so the next new one gets 4, and so on.
      int keyId =
         (propertySpecs.size() > existingPropertyInfoMap.size()) ? propertySpecs.size()
               : existingPropertyInfoMap.size();

      PropertySpec propertySpec = new com.vmware.vim.binding.impl.vim.vApp.PropertySpecImpl();
      PropertyInfo newInfo = new com.vmware.vim.binding.impl.vim.vApp.PropertyInfoImpl();
      if (existingPropInfo == null) {
         logger.info("Cannot find property with id = {}, creating one.", propertyId);
         newInfo.setKey(keyId);
         propertySpec.setOperation(ArrayUpdateSpec.Operation.add);
      } else {
         newInfo.setKey(existingPropInfo.getKey());
         propertySpec.setOperation(ArrayUpdateSpec.Operation.edit);
      }
      // Label and category are both set to the property id, and the type is always "string",
      // regardless of what an existing property declared.
      newInfo.setId(propertyId);
      newInfo.setLabel(propertyId);
      newInfo.setType("string");
      newInfo.setCategory(propertyId);
      newInfo.setValue(value);
      propertySpec.setInfo(newInfo);
      logger.debug("Setting property key:{} id:{} value:{}", propertySpec.getInfo().getKey(),
            propertySpec.getInfo().getId(), propertySpec.getInfo().getValue());
      return propertySpec;
   }

   /**
    * Runs in a transaction, so the state and status changes are saved together through
    * updateServiceInstanceRuntimeInfo.
    */
   @Override
   @Transactional
   public void postWork(AbstractSvmMgmtTask task) {
      // Update install state to enabled & status to in service
      ServiceInstanceRuntimeInfo sir = sInstService.getServiceInstanceRuntimeInfo(instanceId, runtimeId);

      sir.setInstallState(ServiceDeploymentState.ENABLED);
      sir.setStatus(ServiceRuntimeStatus.IN_SERVICE);

      sInstService.updateServiceInstanceRuntimeInfo(instanceId, sir);

      logger.info("Powered On ServiceInstanceRuntime id '{}', vmId '{}' successfully", sir.getId(),
            sir.getRuntimeInstanceId());

   }
   
   private void setupAntiAffinityRules(AbstractSvmMgmtTask task) {
      // Rule creation is told it is a new task only on the first attempt, when the retry count is
      // 0; any retry passes false.
      boolean newTask = task.getCurrentRetryCount() == 0 ? true : false;
      antiAffnityRuleUtils.createClusterAntiAffinityRules(instanceId, newTask);
   }
   
   
   public boolean  isSDWANService() {
	   
	   // Returns false when no service instance exists for the id. Otherwise the answer comes from
	   // the service's L3 boundary SDWAN flag.
	   ServiceInstance si = sInstService.get(instanceId);
	   
	   if (si != null) {
		   return (si.getService().isL3BoundrySdwanService());
	   }
	   
	   return false;
   }
   
   public void  createSecurityGroupsforSdwanVm(String runtimeInstanceId) {
	   
	   // Does nothing at all when the service instance is missing. Otherwise both groups are
	   // created even if no vNIC matched.
	   ServiceInstance si = sInstService.get(instanceId);
	   
	   if (si != null) {
	   
		 ServiceInstanceRuntimeInfo runtime = this.sInstService.getServiceInstanceRuntimeInfo(instanceId, 
		    this.runtimeId);
		 // NIC settings come from the runtime identified by this advisor's runtimeId, while vNICs
		 // come from the runtimeInstanceId argument.
		 Set<ServiceInstanceRuntimeNicInfo> runtimeNics = runtime.getDeploymentScope().getNics();
		 
		 Collection<? extends Vnic> vnics = inventoryService.getAllVnics(runtimeInstanceId);
		 Set<String> lanVnicSet = new HashSet<String>();
		 Set<String> wanVnicSet = new HashSet<String>();
		 logger.debug("There are {} vnics associated the deployed SVM", vnics.size());
		 for(Vnic vnic : vnics) {
			// Assumes every vNIC the inventory returns is a VimVnic; any other Vnic type fails the
			// cast.
			VimVnic vimVnic = (VimVnic) vnic;
			logger.debug("vimVnic Id: {}, ObjectId: {}", vimVnic.getId(), vimVnic.getObjectId());
			logger.debug("There are {} RuntimeNics for the deployed SVM", runtimeNics.size());
			for(Object object : runtimeNics) {
				
				ServiceInstanceRuntimeNicInfo runtimeNic = (ServiceInstanceRuntimeNicInfo)object;
				logger.debug("RuntimeNic Mac {} of Type {}, Vimvnic Max {}", runtimeNic.getMacAddress(), runtimeNic.getConnectivityToType(), vimVnic.getMacAddress());
				// Matching is by exact MAC string. A vNIC whose MAC matches no runtime NIC, or
				// whose match is neither LAN nor WAN, joins no group.
				if(runtimeNic.getMacAddress().equals(vimVnic.getMacAddress())) {
					
					if(runtimeNic.getConnectivityToType() == ConnectivityToType.LAN) {
						lanVnicSet.add(vimVnic.getObjectId());
					}
					else if (runtimeNic.getConnectivityToType() == ConnectivityToType.WAN){
						wanVnicSet.add(vimVnic.getObjectId());
					}
					// Only the first runtime NIC with a matching MAC is considered
					break;
				}
				
			}

		 }
		 
		//Create SecurityGroups
		SecurityGroup lanSg = new SecurityGroup();
		SecurityGroup wanSg = new SecurityGroup();
		// Names combine the runtime id, VM id and side. For example, runtime 7 on VM vm-42 gives
		// "7-vm-42-LAN" and "7-vm-42-WAN".
		lanSg.setName(runtimeId + "-" + runtimeInstanceId + "-" + ConnectivityToType.LAN.name());
		wanSg.setName(runtimeId + "-" + runtimeInstanceId + "-" + ConnectivityToType.WAN.name());
		// Both groups are created under the "globalroot-0" scope before any members are added.
		this.securityGroupService.create(lanSg, "globalroot-0");
		this.securityGroupService.create(wanSg, "globalroot-0");
		 
		//Add Vnics to Respective SecurityGroups
        securityGroupService.add(lanSg.getObjectId(), lanVnicSet);
        securityGroupService.add(wanSg.getObjectId(), wanVnicSet);
	      
	   }  
   }

}
