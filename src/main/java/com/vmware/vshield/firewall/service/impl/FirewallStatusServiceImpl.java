package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest;
import com.vmware.vshield.firewall.messaging.response.model.VMContainerStatus;
import com.vmware.vshield.firewall.messaging.service.FirewallStatusMessagingManager;
import com.vmware.vshield.firewall.service.FirewallStatusService;
import com.vmware.vshield.firewall.service.validator.FirewallStatusServiceValidator;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class FirewallStatusServiceImpl.
 */
@Service("FirewallStatusServiceTrinity")
public class FirewallStatusServiceImpl implements FirewallStatusService {

   @Autowired
   InventoryService                 inventoryService;

   @Autowired
   private FirewallInstallManager         installManager;

   @Autowired
   private FirewallStatusMessagingManager messagingManager;

   @Autowired
   private FirewallStatusServiceValidator validator;

   @Autowired
   private IPRepositoryService ipRepositoryService;

   /** 
    *  Will hold the previous generation number given.
    */
   private volatile static Long          generationNumber;

   /**
    * Logger for FirewallStatusServiceImpl
    */
   private static final Logger    logger = Logger.getLogger();

   /*
    * (non-Javadoc)
    * 
    * @see
    * com.vmware.vshield.firewall.service.FirewallStatusService#getVMContainerStatus
    * (com.vmware.vshield.firewall.messaging.response.model.VMContainerRequest)
    */
   @Transactional(readOnly = true)
   @Override
   public VMContainerStatus getVMContainerStatus(
         VMContainerRequest vmContainerRequest) {

      String vmMoid = vmContainerRequest.getvmMoid();
      logger.info("Get firewall status for vm: {}", vmMoid);

      VirtualMachine vm = inventoryService.find(vmMoid,
            VirtualMachine.class);
      validator.validateVM(vm, vmMoid);

      // vm is dereferenced here with no null check of its own, so it relies on validateVM
      // rejecting a VM that was not found.
      HostSystem host = inventoryService.find(vm.getHostId(),
            HostSystem.class);

      // if host is null, error out!
      if (host == null) {
         throw new AppBaseException(ErrorCode.FIREWALL_VM_HOST_NOT_FOUND, vmMoid);
      }

      // If firewall is not enabled, throw an error
      if (!installManager.isFirewallEnabled(host.getCluster().getId())) {
         throw new AppBaseException(ErrorCode.FIREWALL_NOT_ENABLED,
               "getVMStatus");
      }

      // Validate the appliedTo type of the request against the host.
      validator.validateAppliedToType(vmContainerRequest, host);

      // The host configuration supplies the client id used for the request, so a missing
      // configuration stops the call.
      HostConfiguration hostConfig = installManager.getHostConfiguration(host.getId());
      
      if (hostConfig == null) {
         throw new AppBaseException(ErrorCode.HOST_CONFIG_NOT_FOUND);
      }
      // This runs before any request fields are set. If no vnic ends up with an IP, it throws
      // FIREWALL_VM_HAS_NO_IPADDRESS and nothing is sent to the host.
      populateVnicsWithIpAddresses(vm.getVnics(),vmContainerRequest);
      //Add the host data to the container request
      vmContainerRequest.setRequestId(getGenerationNumber());
      vmContainerRequest.setHostId(host.getId());
      vmContainerRequest.setHostName(host.getName());
      vmContainerRequest.setClientId(hostConfig.getClientId());
      // The caller's request object is filled in place before it is sent.
      return messagingManager.sendVmReqToHost(vmContainerRequest);

   }

   /** 
    * Adds the vnic ip list to the VM container.
    * Combines the IPs reported for each vnic with the IPs learned for it; vnics
    * without any IP are skipped. Throws if no vnic has an IP.
    * @param vnics
    * @param vmContainerRequest
    */
   private void populateVnicsWithIpAddresses(Collection<Vnic> vnics,
         VMContainerRequest vmContainerRequest) {
      Map<Vnic, Set<String>> vnicsMap = new HashMap<Vnic,Set<String>>();
      Set<String> ipAddresses ;
      //For each of the vnic fetch the IP's from ip repository service and update the VMContainerRequest
      for (Vnic vnic : vnics) {
         ipAddresses = new HashSet<String>();
         ipAddresses.addAll(vnic.getIpAddress());
         //Get IPs learned by VSM and update the ipAddresses.
         Collection<DiscoveredVnicIPInfo> discoveredVnicIPInfoList = ipRepositoryService.getAllDiscoveredIPsForVnic(vnic.getId());
         if(discoveredVnicIPInfoList != null && !discoveredVnicIPInfoList.isEmpty()){
            for(DiscoveredVnicIPInfo discoveredVnicIPInfo : discoveredVnicIPInfoList){
               ipAddresses.addAll(discoveredVnicIPInfo.getIpAddress());
            }
         }
         // A vnic with no reported and no learned IPs is left out of the map entirely rather than
         // mapped to an empty set.
         if (ipAddresses != null && !ipAddresses.isEmpty()) {
            vnicsMap.put(vnic, ipAddresses);
         } else {
            logger.info("No Ip Addresses found for vnic : {}", vnic);
         }
      }
      // The map is always set, even when empty, so the request carries it before the check below.
      vmContainerRequest.setVnicsMap(vnicsMap);
      //At least one vNIC must have an IP
      if (vmContainerRequest.getVnicsMap() == null
            || vmContainerRequest.getVnicsMap().isEmpty()) {
         throw new AppBaseException(ErrorCode.FIREWALL_VM_HAS_NO_IPADDRESS,vmContainerRequest.getvmMoid());
      }

   }
   /** 
    * returns the generation number.
    * @return the current time in milliseconds
    */
   public synchronized Long getGenerationNumber() {
      // Each call overwrites the shared static value with the current wall-clock time in
      // milliseconds and returns that value, which becomes the request id.
      generationNumber = System.currentTimeMillis();
      return generationNumber;
      
   }

}
