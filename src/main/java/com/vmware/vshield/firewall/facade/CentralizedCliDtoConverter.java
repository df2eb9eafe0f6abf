/*
 * Turns inventory objects (clusters, hosts, VMs and vNICs) into the DTOs that the centralized
 * firewall CLI returns. The convert methods each build DTOs and add them to a set the caller owns.
 * The addTo methods fill the header fields (datacenter, cluster, host, VM) of a list DTO from one
 * matched inventory object. Cluster and host DTOs also carry two status strings: the firewall
 * install state, taken from the install manager by cluster id, and the firewall feature status,
 * taken from the network fabric service by cluster or host id. The two injected services must be
 * set before any conversion that needs a status.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.dto.centralizedCli.ClusterDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VMFilterDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VmDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VmsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VnicDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VnicsDto;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.model.ClusterState;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class CentralizedCliDtoConverter {
    /**
     * Gives the per-cluster firewall install state that getStatusString turns into text.
     */
    @Autowired
    FirewallInstallManager firewallInstallManager;
    /**
     * Gives the per-resource fabric status that getFirewallFabricStatusString searches for the
     * firewall feature.
     */
    @Autowired
    NetworkPrepService networkPrepService;

    private static final Logger logger = Logger.getLogger();

    public CentralizedCliDtoConverter() {
    }

    /**
     * Display texts for the install state; NOT_READY covers both an unprepared cluster and any
     * state not listed in the switch.
     */
    private static final String ENABLED = "Enabled";
    private static final String NOT_ENABLED = "Not Enabled";
    private static final String READY = "Ready";
    private static final String NOT_READY = "Not Ready";
    /**
     * Power text, chosen by VirtualMachine.isPoweredOn.
     */
    private static final String POWER_ON = "on";
    private static final String POWER_OFF = "off";
    /**
     * Feature id compared with each FeatureStatus to pick out the firewall entry among all the
     * fabric features of a resource.
     */
    private static final String NW_FABRIC_FEATURE_ID_FIREWALL = "com.vmware.vshield.firewall";
    /**
     * Placeholder filter name given to a vNIC that has no filters.
     */
    private static final String VNIC_DISCONNECTED = "(None) Vnic not connected";

    /**
     * Returns firewall status based on cluster contextId
     * 
     * @param contextId
     * 
     * @return String
     */
    private String getStatusString(final String contextId) {
        // Maps the cluster state to text: ENABLED gives "Enabled", DISABLED gives "Not Enabled",
        // and UNPREP or any other state gives "Not Ready".
        ClusterState currentClusterState = firewallInstallManager.getClusterStateForCluster(contextId);
        switch (currentClusterState) {
            case ENABLED:
                return ENABLED;
            case DISABLED:
                return NOT_ENABLED;
            case UNPREP:
                return NOT_READY;
            default:
                return NOT_READY;
        }
    }

    /**
     * Returns firewall network fabric status based on cluster/host contextId
     * 
     * @param contextId
     * 
     * @return String
     */
    private String getFirewallFabricStatusString(final String contextId) {
        // Asks for the status of exactly one resource; a null list, a list that doesn't hold
        // exactly one entry, a null entry or a null feature list all yield UNKNOWN.
        List<ResourceStatus> resourceStatusList = networkPrepService.getStatus(Arrays.asList(contextId));
        if (resourceStatusList == null || resourceStatusList.size() != 1) {
            return Status.UNKNOWN.toString();
        }
        ResourceStatus resourceStatus = resourceStatusList.get(0);
        if (resourceStatus == null) {
            return Status.UNKNOWN.toString();
        }
        if (resourceStatus.getFeatureStatus() == null) {
            return Status.UNKNOWN.toString();
        }
        // The first non-null feature whose id matches decides the result: its status text, or
        // UNKNOWN if that status is null. For example, features [other, firewall with status X]
        // give X's text.
        for (FeatureStatus featureStatus : resourceStatus.getFeatureStatus()) {
            if (featureStatus != null && NW_FABRIC_FEATURE_ID_FIREWALL.equals(featureStatus.getFeatureId())) {
                return featureStatus.getStatus() != null ? featureStatus.getStatus().toString() : Status.UNKNOWN
                        .toString();
            }
        }

        // Reached when no feature carries the firewall id.
        return Status.UNKNOWN.toString();
    }

    /**
     * Converts each ClusterComputeResource of clusters to a ClusterDto and adds it to clusterDtoSet
     * 
     * @param datacenter
     * @param clusters
     * @param clusterDtoSet
     */
    public void convertToClusterDto(Datacenter datacenter,
            Collection<? extends ClusterComputeResource> clusters, Set<ClusterDto> clusterDtoSet) {
        // Builds a fresh DTO for each cluster, taking the datacenter fields from the datacenter
        // argument rather than from the cluster; an empty collection adds nothing.
        ClusterDto clusDto = null;
        for (ClusterComputeResource cluster : clusters) {
            clusDto = new ClusterDto();
            clusDto.setClusterName(cluster.getName());
            clusDto.setClusterId(cluster.getId());
            clusDto.setDatacenterName(datacenter.getName());
            clusDto.setDatacenterId(datacenter.getDatacenterId());
            clusDto.setFirewallStatus(getStatusString(cluster.getId()));
            clusDto.setFirewallFabricStatus(getFirewallFabricStatusString(cluster.getId()));
            clusterDtoSet.add(clusDto);
        }
    }

    /**
     * Converts <HostSystem> to HostDto
     * 
     * @param host
     * @param hostDtoSet
     */
    public void convertToHostDto(HostSystem host, Set<HostDto> hostDtoSet) {
        HostDto hostDto = new HostDto();
        hostDto.setHostName(host.getName());
        hostDto.setHostId(host.getId());
        // The install state is tracked per cluster, so it is looked up by the host's cluster id,
        // while the fabric status uses the host's own id.
        hostDto.setInstallationStatus(getStatusString(host.getCluster().getId()));
        hostDto.setFirewallFabricStatus(getFirewallFabricStatusString(host.getId()));
        hostDtoSet.add(hostDto);
    }

    /**
     * Fill up details of matchedCluster in ret
     * 
     * @param matchedCluster
     * @param ret
     */
    public void addToHostsDto(ClusterComputeResource matchedCluster, HostsDto ret) {
        // Fills only the header of the hosts list; the host entries themselves come from
        // convertToHostDto.
        ret.setDatacenterName(matchedCluster.getDatacenter().getName());
        ret.setDatacenterId(matchedCluster.getDatacenterId());
        ret.setClusterName(matchedCluster.getName());
        ret.setClusterId(matchedCluster.getId());
    }

    /**
     * Converts <VirtualMachine> to VmDto
     * 
     * @param vm
     * @param vmDtoSet
     */
    public void convertToVmDto(VirtualMachine vm, Set<VmDto> vmDtoSet) {
        VmDto vmDto = new VmDto();
        vmDto.setVmName(vm.getName());
        vmDto.setVmId(vm.getId());
        // An off or unknown power state both report "off", since only isPoweredOn is checked.
        vmDto.setPowerStatus((vm.isPoweredOn() == true) ? POWER_ON : POWER_OFF);
        vmDtoSet.add(vmDto);
    }

    /**
     * Fill up details of matchedHost in vmsDto
     * 
     * @param matchedHost
     * @param vmsDto
     */
    public void addToVmsDto(HostSystem matchedHost, VmsDto vmsDto) {
        // Fills all six header fields from the host itself and from its datacenter and cluster.
        vmsDto.setDatacenterName(matchedHost.getDatacenter().getName());
        vmsDto.setDatacenterId(matchedHost.getDatacenterId());
        vmsDto.setClusterName(matchedHost.getCluster().getName());
        vmsDto.setClusterId(matchedHost.getCluster().getId());
        vmsDto.setHostName(matchedHost.getName());
        vmsDto.setHostId(matchedHost.getId());
    }

    /**
     * Converts <Vnic> to VnicDto
     * 
     * @param vnic
     * @param vnicDtoSet
     * @param filterMap
     */
    public void convertToVnicDto(Vnic vnic, Set<VnicDto> vnicDtoSet, Map<String, String> filterMap) {
        logger.info("Converting to VnicDto");
        VnicDto vnicDto = new VnicDto();
        vnicDto.setVnicName(vnic.getName());
        vnicDto.setVnicId(vnic.getId());
        // A null or empty map gives one placeholder filter with no hash; otherwise each entry
        // gives one filter, with the key as the name and the value as the hash. For example,
        // {f1:h1, f2:h2} gives two filters.
        if (filterMap == null || filterMap.isEmpty()) {
            VMFilterDto vmFilterDto = new VMFilterDto();
            vmFilterDto.setFilterName(VNIC_DISCONNECTED);
            vnicDto.addFilter(vmFilterDto);
        }
        else {
            // Filters are added in the map's own iteration order.
            for (Entry<String, String> entry : filterMap.entrySet()) {
                VMFilterDto vmFilterDto = new VMFilterDto();
                vmFilterDto.setFilterName(entry.getKey());
                vmFilterDto.setHash(entry.getValue());
                vnicDto.addFilter(vmFilterDto);
            }
        }
        vnicDtoSet.add(vnicDto);
    }

    /**
     * Converts <Vnic> to VnicDto including MAC address and port group
     * 
     * @param vnic
     * @param vnicDtoSet
     * @param filterMap
     */
    public void convertToVnicsInfoDto(Vnic vnic, Set<VnicDto> vnicDtoSet, Map<String, String> filterMap) {
        // Same filter handling as convertToVnicDto, plus the vNIC's MAC address and port group id.
        logger.info("Converting to VnicsInfoDto");
        VnicDto vnicDto = new VnicDto();
        vnicDto.setVnicName(vnic.getName());
        vnicDto.setVnicId(vnic.getId());
        vnicDto.setMacAddress(vnic.getMacAddress());
        vnicDto.setPortGroupId(vnic.getPortgroupId());
        if (filterMap == null || filterMap.isEmpty()) {
            VMFilterDto vmFilterDto = new VMFilterDto();
            vmFilterDto.setFilterName(VNIC_DISCONNECTED);
            vnicDto.addFilter(vmFilterDto);
        }
        else {
            for (Entry<String, String> entry : filterMap.entrySet()) {
                VMFilterDto vmFilterDto = new VMFilterDto();
                vmFilterDto.setFilterName(entry.getKey());
                vmFilterDto.setHash(entry.getValue());
                vnicDto.addFilter(vmFilterDto);
            }
        }
        vnicDtoSet.add(vnicDto);
    }

    /**
     * Updates vnicsDto with host and vm information
     * 
     * @param matchedHost
     * @param vm
     * @param vnicsDto
     */
    public void addtoVnicsDto(HostSystem matchedHost, VirtualMachine vm, VnicsDto vnicsDto) {
        // The datacenter, cluster and host id come from the VM; only the host name comes from
        // matchedHost.
        vnicsDto.setDatacenterName(vm.getDatacenter().getName());
        vnicsDto.setDatacenterId(vm.getDatacenterId());
        vnicsDto.setClusterName(vm.getCluster().getName());
        vnicsDto.setClusterId(vm.getCluster().getId());
        vnicsDto.setHostName((matchedHost.getName()));
        vnicsDto.setHostId(vm.getHostId());
        vnicsDto.setVmName(vm.getName());
        vnicsDto.setVmId(vm.getId());
    }
}
