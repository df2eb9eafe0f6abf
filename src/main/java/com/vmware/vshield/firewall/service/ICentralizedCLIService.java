package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.dto.centralizedCli.ClustersDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostCmdDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VmsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VnicsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VsipioctlDto;

/**
 * This interface lists out all the services that are supported by VSFW Centralized CLI.
 */
public interface ICentralizedCLIService {

   /**
    * Fetches all the clusters from the vCenter
    *
    * @param clusterTypeFilter
    *           filter for the cluster type.
    * @return DTO with list of clusters.
    */
   public ClustersDto getClustersInGlobalRoot(String clusterTypeFilter);

   /**
    * Fetches cluster details from the vCenter
    *
    * @param clusterId
    *           id of the cluster.
    * @return DTO with list of clusters.
    */
   public ClustersDto getClusterDetailsInGlobalRoot(String clusterId);

   /**
    * Fetches all the hosts of a cluster from the vCenter
    *
    * @param clusterId
    *           id of the cluster.
    * @param clusterIdTypeFilter
    *           filter for the cluster id type.
    * @return DTO with list of hosts.
    */
   public HostsDto getHostsForCluster(String clusterId, String clusterIdTypeFilter);

   /**
    * Fetches VMs in a host
    *
    * @param hostId
    *           vc id of host
    * @param hostIdTypeFilter
    *           filter for the host id type.
    * @return DTO with list of VM
    */
   public VmsDto getVmsForHost(String hostId, String hostIdTypeFilter);

   /**
    * Fetches vnics in a VM
    *
    * @param vmId
    *           vc id of vm
    * @param vmIdTypeFilter
    *           filter for the vm id type.
    * @return DTO with list of vnics
    */
   public VnicsDto getVnicsForVm(String vmId, String vmIdTypeFilter);

   /**
    * Fetches vnic info
    *
    * @param vnicId
    *           vc id of vnic
    * @param vnicIdTypeFilter
    *           filter for the vnic id type.
    * @return DTO with list of vnics
    */
   public VnicsDto getVnicInfo(String vnicId, String vnicIdTypeFilter);

   /**
    * Fetch filter type given vnic and filter info
    *
    * @param vcdId
    * @param vmId
    * @param vnicId
    * @param tag
    * @param agentId
    */
   public String getTypeForFilter(String vcdId, String vmId, String vnicId, Long tag, String agentId);

   /**
    * This methods runs command in host.
    *
    * @param hostCmd
    */
   public String runHostCommand(HostCmdDto hostCmd);

   /** Fetches the discovered IPs.
    * @param vsipIoctlDto
    */
   String getDiscoveredIPs(VsipioctlDto vsipIoctlDto);

   /**
    * Method to get output from DLB/LB area of DPI for given vnicid
    * @param vsipIoctlDto - Command to be fired on DPI
    * @return output of the command
    */
   public String getDLBInfo(VsipioctlDto vsipIoctlDto);
}
