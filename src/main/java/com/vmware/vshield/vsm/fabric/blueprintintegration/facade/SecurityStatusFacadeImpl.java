package com.vmware.vshield.vsm.fabric.blueprintintegration.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dto.SecurityGroupsDto;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.blueprintintegration.dto.SecurityStatusDto;
import com.vmware.vshield.vsm.fabric.blueprintintegration.dto.SecurityStatusesDto;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupFacade;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
class SecurityStatusFacadeImpl implements SecurityStatusFacade {

    @Autowired
    private TranslationService translationService;

    @Autowired
    private SecurityGroupFacade securityGroupFacade;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private ServiceInsertionService serviceInsertionService;

    @Autowired
    private VsmAgentFacade vsmAgentFacade;

    private final static Logger logger = Logger.getLogger();


    private static final String SERVICE_IN_ERROR_MESSAGE_KEY = "core.services.fabric.serviceInError";
    private static final String SERVICE_NOT_INSTALLED_MESSAGE_KEY = "core.services.fabric.serviceNotInstalled";
    
    @Override
    @Transactional(readOnly = true)
    /**
     * {@inheritDoc}
     */
    public SecurityStatusesDto getAllSecurityProblems(Collection<String> securityGroupIds,
            Collection<String> serviceIds) {


        // A null id list is treated as empty, which ends in the empty result returned by the
        // overload below.
        if (securityGroupIds == null) {
            securityGroupIds = Collections.emptyList();
        }

        SecurityGroupsDto securityGroupsDto = new SecurityGroupsDto();

        securityGroupsDto.setSecurityGroups(new ArrayList<SecurityGroupDto>(securityGroupIds.size()));

        // Ids are resolved in input order, so statuses come out grouped by security group in that
        // same order.
        for (String securityGroupId : securityGroupIds) {
            SecurityGroupDto securityGroup =
                    securityGroupFacade.get(securityGroupId);
            securityGroupsDto.getSecurityGroups().add(securityGroup);
        }

        return getAllSecurityProblems(securityGroupsDto, serviceIds);
    }

    @Override
    @Transactional(readOnly = true)
    /**
     * {@inheritDoc}
     */
    public SecurityStatusesDto getAllSecurityProblems(SecurityGroupsDto securityGroupsDto,
            Collection<String> serviceIds) {

        logger.debug("received security groups {} and service ids {}", securityGroupsDto, serviceIds);

        List<SecurityGroupDto> securityGroups = securityGroupsDto.getSecurityGroups();
        SecurityStatusesDto securityStatus = new SecurityStatusesDto();

        // The empty result holds an immutable list; callers cannot add to it.
        if (securityGroups == null || securityGroups.isEmpty()) {

            List<SecurityStatusDto> sgStatus = Collections.emptyList();
            securityStatus.setSecurityStatuses(sgStatus);
            logger.warn("no security groups received when finding security issues, will return an empty status");
            return securityStatus;

        }

        List<SecurityStatusDto> securityStatusDtos = new ArrayList<SecurityStatusDto>(securityGroups.size());

        // The list is attached to the result first and then filled in place by
        // getSecurityGroupStatus.
        securityStatus.setSecurityStatuses(securityStatusDtos);

        /**
         * Hosts- Services installed on host Map.
         * Since a host can be part of multiple security groups,
         * to improve performance we need to cache the one's which is queried.
         */
        Map<String, List<AgentDto>> hostToServiceMap = new HashMap<String, List<AgentDto>>();

        // serviceIds is copied into a set for each VM, so it must not be null once any group has
        // VMs.
        for (SecurityGroupDto securityGroup : securityGroups) {
        	getSecurityGroupStatus(securityGroup, hostToServiceMap, serviceIds, securityStatusDtos);
        }

        logger.debug("returning security status {}", securityStatus);

        return securityStatus;
    }

    @Override
    @Transactional(readOnly = true)
    /**
     * {@inheritDoc}
     */
    public SecurityStatusesDto getAllSecurityProblems(Collection<SecurityGroup> securityGroupList,
                                                      Map<String, Collection<String>> sgToServiceIdsList) {

        logger.debug("received security groups {} and service ids {}", securityGroupList, sgToServiceIdsList);

        SecurityStatusesDto securityStatus = new SecurityStatusesDto();

        if (securityGroupList == null || securityGroupList.isEmpty()) {

            List<SecurityStatusDto> sgStatus = Collections.emptyList();
            securityStatus.setSecurityStatuses(sgStatus);
            logger.warn("no security groups received when finding security issues, will return an empty status");
            return securityStatus;

        }

        List<SecurityGroupDto> securityGroups = new ArrayList<>();

        // Only name and object id are copied. The id drives translation and the map lookup, and
        // both fields are copied into each status.
        for (SecurityGroup sg : securityGroupList) {
            SecurityGroupDto sgDto = new SecurityGroupDto();
            sgDto.setName(sg.getName());
            sgDto.setObjectId(sg.getObjectId());
            securityGroups.add(sgDto);
        }

        List<SecurityStatusDto> securityStatusDtos = new ArrayList<SecurityStatusDto>(securityGroups.size());

        securityStatus.setSecurityStatuses(securityStatusDtos);

        /**
         * Hosts- Services installed on host Map.
         * Since a host can be part of multiple security groups,
         * to improve performance we need to cache the one's which is queried.
         */
        Map<String, List<AgentDto>> hostToServiceMap = new HashMap<String, List<AgentDto>>();

        for (SecurityGroupDto securityGroup : securityGroups) {
            // Groups with no entry, or an empty service list, in the map produce no statuses. The
            // map must be non-null whenever the group list is non-empty.
            if (sgToServiceIdsList.get(securityGroup.getObjectId()) != null &&
                    !sgToServiceIdsList.get(securityGroup.getObjectId()).isEmpty() ) {
                getSecurityGroupStatus(securityGroup, hostToServiceMap,
                                        sgToServiceIdsList.get(securityGroup.getObjectId()), securityStatusDtos);
            }
        }

        logger.debug("returning security status {}", securityStatus);

        return securityStatus;
    }

    /**
     * Spring applies this annotation through its proxy, which does not intercept private methods,
     * so these run within the transaction of the public caller.
     */
    @Transactional(readOnly = true)
    private List<AgentDto> getInstalledServicesOnHost(String hostId, Map<String, List<AgentDto>> hostToServiceMap) {
    	// The map is shared by every group and VM in one call, so each host's agent list is
    	// fetched at most once per call and reused for later VMs on the same host.
    	List<AgentDto> installedServices = hostToServiceMap.get(hostId);
        if (installedServices != null) {
            return installedServices;
        }

        // The fetched list is cached as is; this class only iterates it, so every VM on the host
        // sees the same agents.
        installedServices = vsmAgentFacade.getAgentsOnHost(hostId).getAgents();

        // update cache
        hostToServiceMap.put(hostId, installedServices);

        return installedServices;
    }

    private SecurityStatusDto getVmSecurityStatusDto(
            SecurityGroupDto securityGroup, VmNode vm, HostSystem hostSystem)  {

        SecurityStatusDto statusDto = new SecurityStatusDto();
        // The security group is null for statuses built per VM, which leaves the group fields
        // unset.
        if (securityGroup != null) {
            statusDto.setSecurityGroupId(securityGroup.getObjectId());
            statusDto.setSecurityGroupName(securityGroup.getName());
        }
        statusDto.setVmId(vm.getVmId());
        statusDto.setVmName(vm.getVmName());
        String hostId = vm.getHostId();
        statusDto.setHostId(hostId);
        statusDto.setHostName(hostSystem.getName());

        // A host outside a cluster leaves the cluster fields unset.
        ClusterComputeResource cluster = hostSystem.getCluster();
        if (cluster != null) {
            // set cluster info
            statusDto.setClusterId(cluster.getId());
            statusDto.setClusterName(cluster.getName());
        }

        return statusDto;
    }


    @Transactional(readOnly = true)
    private void getSecurityGroupStatus(SecurityGroupDto securityGroup,
    		Map<String, List<AgentDto>> hostToServiceMap, Collection<String> serviceIds,
    		List<SecurityStatusDto> securityStatusDtos) {

        logger.debug("calculating security status of security group {} agains services {}",securityGroup, serviceIds);

        String securityGroupId = securityGroup.getObjectId();

        // return a list of vms translated using security group
        // each entry in the above list is of VM type.
        // VM type is a lightweight VM object has VM id, host id should be enough
        // for calculating security status
        List<VmNode> vms = translationService.translate(securityGroupId, VmNode.class);


        // A group that translates to no VMs adds nothing, so in the result it looks the same as a
        // group with no problems.
        if (vms.isEmpty()) {
            logger.debug("no VMs associated with security group {} , will return empty status", securityGroup);
            return;
        }


       for (VmNode vm : vms) {
           // We have VM and security group object.
           // Get VM <-> host mapping from the VM object
           // Get host <-> service status mapping from the host object
           // VM -> host -> service status

    	   getVMSecurityStatus(vm, securityGroup, hostToServiceMap, serviceIds, securityStatusDtos);
       }

    }

    @Transactional(readOnly = true)
    private void getVMSecurityStatus(VmNode vm, SecurityGroupDto securityGroup,
    		Map<String, List<AgentDto>> hostToServiceMap, Collection<String> serviceIds,
    		List<SecurityStatusDto> securityStatusDtos)  {
 	  // A VM without a host, or whose host is not in inventory, produces no status at all, not
 	  // even "not installed" entries.
 	  String hostId = vm.getHostId();

       if (hostId == null) {
           // will not deal with this vm
           logger.warn("hostId for vm {} is null, will not check this VM for security status", vm);
           return;
       }

       HostSystem hostSystem = inventoryService.find(hostId, HostSystem.class);

       if (hostSystem == null) {
           // will not deal with this vm, host is not present
           logger.warn("host {} for vm {} is not present in inventory, will not check this VM for security status", hostId, vm);
           return;
       }

       List<AgentDto> installedServices = getInstalledServicesOnHost(hostId, hostToServiceMap);

       // these are services which are absent on a host such that they may not be reported in the service status
       // since this vm is part of the given security group, and we have several security groups to consider,
       // this disambiguated security status will help drill down to the real issue..
       Set<String> abscentServices = new HashSet<String>(serviceIds);

       // Each requested service ends up in at most one status for this VM: a FAILED agent yields
       // an "in error" entry, a missing agent yields a "not installed" entry, and any other agent
       // yields nothing. For example, with requested {A, B, C} and agents A (FAILED) and D on the
       // host, D is ignored, A is reported in error, and B and C are reported as not installed.
       for (AgentDto agent : installedServices) {

           String serviceId = agent.getServiceId();

           // The id is removed on its first match, so if a host lists two agents for the same
           // service, only the first is checked and later ones fall into this branch and are
           // skipped.
           if (!abscentServices.contains(serviceId)) {
               logger.debug("will ignore service {} installed on host {} as it is not present in services requested",
                       serviceId, hostId);
               continue;
           } else {
              abscentServices.remove(serviceId);
           }

           // Only a FAILED status, compared ignoring case, counts as a problem; every other
           // progress status is treated as healthy.
           if (!agent.getProgressStatus().equalsIgnoreCase(FabricObjectHealthStatus.FAILED.toString())) {
               logger.debug(
                       "status of service {} on host {} is green , hence will not include it in response", serviceId,
                       hostId);
               continue;
           }

           //progress status is failed, so introduce this status in the response
           SecurityStatusDto statusDto = getVmSecurityStatusDto(securityGroup, vm, hostSystem);

           statusDto.setServiceId(agent.getServiceId());
           statusDto.setServiceName(agent.getServiceName());
           statusDto.setReason(LocaleUtils.getLocalizedMessage(SERVICE_IN_ERROR_MESSAGE_KEY));
           logger.debug("adding status {}", statusDto);
           securityStatusDtos.add(statusDto);

       }

       // abscentServices will be those services which are not present on this VM
       // but we want to report the status of their presence
       // this status has a different reason attribute to indicate that a service may not be present on the host
       for(String abscentService : abscentServices) {

           // A null entry among the requested ids can never match an agent, so it would always
           // remain here; it is skipped instead of being looked up.
           if (abscentService == null) {
               continue;
           }

           SecurityStatusDto statusDto = getVmSecurityStatusDto(securityGroup, vm, hostSystem);
           // The service name comes from the service insertion record because no agent on this
           // host exists to supply it.
           com.vmware.vshield.vsm.si.model.Service service = serviceInsertionService.get(abscentService);

           statusDto.setServiceId(abscentService);
           statusDto.setServiceName(service.getName());
           statusDto.setReason(LocaleUtils.getLocalizedMessage(SERVICE_NOT_INSTALLED_MESSAGE_KEY));
           securityStatusDtos.add(statusDto);
           logger.debug("adding status {}", statusDto);
       }
   }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(readOnly = true)
    public SecurityStatusesDto getAllSecurityProblemsForVMs(Map<String, Collection<String>> vmServiceIdsMap) {

        logger.debug("received vms to serviceids map {}", vmServiceIdsMap);

        SecurityStatusesDto securityStatus = new SecurityStatusesDto();

        if (vmServiceIdsMap == null || vmServiceIdsMap.isEmpty()) {

            List<SecurityStatusDto> sgStatus = Collections.emptyList();
            securityStatus.setSecurityStatuses(sgStatus);
            logger.warn("no vm service mappings received when finding security issues, will return an empty status");
            return securityStatus;

        }


        List<SecurityStatusDto> securityStatusDtos = new ArrayList<SecurityStatusDto>();
        securityStatus.setSecurityStatuses(securityStatusDtos);

        /**
         * Hosts- Services installed on host Map.
         * Since a host can be part of multiple security groups,
         * to improve performance we need to cache the one's which is queried.
         */
        Map<String, List<AgentDto>> hostToServiceMap = new HashMap<String, List<AgentDto>>();
        for (Map.Entry<String, Collection<String>> entry : vmServiceIdsMap.entrySet()) {
            String vmid = entry.getKey();
            Collection<String> serviceIds = entry.getValue();
            // Each VM has its own service list; a VM with none is skipped instead of failing the
            // whole call.
            if (serviceIds == null || serviceIds.isEmpty()){
            	logger.warn("no service ids provided for vm with id {}, will not calculate security status", vmid);
                continue;
            }


            // This lookup only confirms that the VM exists; the host is taken from the translated
            // node.
            VirtualMachine vm = inventoryService.find(vmid, VirtualMachine.class);

            if ( vm == null) {
                logger.warn("no vm found for vm with id {}, will not calculate security status", vmid);
                continue;
            }

            List<VmNode> vms = translationService.translate(vmid, VmNode.class);

            // A VM that exists in inventory but has no translation is skipped. Otherwise only the
            // first translated node is checked, and it is checked with no security group, so group
            // id and name stay unset on these statuses.
            if (vms == null || vms.isEmpty()) {
                logger.warn("no vm translation found for vm with id {}, will not calculate security status", vmid);
                continue;
            }


            // We have VM and service list .
            // Get VM <-> host mapping from the VM object
            // Get host <-> service status mapping from the host object
            // VM -> host -> service status

            getVMSecurityStatus(vms.get(0), null, hostToServiceMap, serviceIds, securityStatusDtos);
       }

        logger.debug("returning security status {}", securityStatus);

        return securityStatus;
    }
}
