/*
 * Declares the inventory lookups that Spring Flex remoting exposes as a remote destination, so a
 * Flex client can call them directly. Each lookup takes string ids of datacenters, clusters, VDS,
 * portgroups, VMs, resource pools, datastores or hosts. It returns one of three shapes: light
 * BasicDomainObjectInfo summaries, EnhancedDomainObjectInfo records, or typed DTOs such as
 * HostSystemDto and VnicDto, which carry runtime and addressing data. Most lookups return a whole
 * collection. Three of them take PagingInfo plus a search or filter string and return a single
 * DataPage instead.
 */
package com.vmware.vshield.vsm.inventory.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.EnhancedDomainObjectInfo;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.dto.HostSystemDto;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * used to manage managed objects (vm, networks, datacenters, vcenters, vds)
 */
@RemotingDestination
public interface InventoryFacade {
    /**
     * Both host NIC lookups return plain string lists rather than domain-object summaries.
     */
    List<String> getHostPNics(String hostId);

    List<String> getHostVmknics(String hostId);

    BasicDomainObjectInfo getAsBDOI(String moref);

    /**
     * Overload of getAsBDOI that takes the object's type next to its id, where the other form
     * takes only a moref string.
     */
    BasicDomainObjectInfo getAsBDOI(String moid, String objectType);

    /**
     * Returns every object of the type with no paging; the overload that takes PagingInfo and a
     * search string returns one DataPage instead.
     */
    Collection<BasicDomainObjectInfo> getAllAsBDOI(String type);

    Collection<BasicDomainObjectInfo> getAllDistributedVirtualPortgroupsAsBDOI();

    Collection<BasicDomainObjectInfo> getAllChildrenAsBDOI(String parentId, String ofType);

    Collection<BasicDomainObjectInfo> getAllDatacentersAsBDOI();

    Collection<BasicDomainObjectInfo> getClustersAsBDOI(String dcMoref);

    BasicDomainObjectInfo getClusterByIdAsBDOI(String clusterMoref);

    BasicDomainObjectInfo getVirtualMachineByIdAsBDOI(String vmMoref);

    Collection<BasicDomainObjectInfo> getVirtualMachinesAsBDOI(String containerMoref);

    Collection<BasicDomainObjectInfo> getNetworksForDcAsBDOI(String dcMoref);

    Collection<BasicDomainObjectInfo> getDvpgsForDcAsBDOI(String dcMoref);

    Collection<BasicDomainObjectInfo> getDvpgsForVdsAsBDOI(String vdsMoref);

    Collection<BasicDomainObjectInfo> getVdsForDcAsBDOI(String dcMoref);

    BasicDomainObjectInfo getVdsByIdAsBDOI(String vdsMoref);

    /**
     * Returns a VM's vnics as BDOI summaries; getAllVnics below returns full VnicDto records with
     * device, port and address fields.
     */
    Collection<BasicDomainObjectInfo> getAllVnicsAsBDOI(String vmMoref);

    Collection<BasicDomainObjectInfo> getResourcePoolsAsBDOI(String clusterId);

    Collection<BasicDomainObjectInfo> getVirtualAppsAsBDOI(String rpId);

    /**
     * Unlike the AsBDOI lookups, these three take no argument and return EnhancedDomainObjectInfo
     * records.
     */
    Collection<EnhancedDomainObjectInfo> getDatacenters();

    Collection<EnhancedDomainObjectInfo> getClusters();

    Collection<EnhancedDomainObjectInfo> getResourcePools();

    Collection<BasicDomainObjectInfo> getVMFoldersForDatacenter(String dcId);

    Collection<BasicDomainObjectInfo> getDatastoresForResourcePool(String objectId);

    /**
     * @param resPoolId
     * @param datastoreId
     */
    Collection<HostSystemDto> getHostsForDatastore(String resPoolId, String datastoreId);

    Collection<BasicDomainObjectInfo> getDatastores(String dcId);

    Collection<BasicDomainObjectInfo> getVirtualMachinesForPortgroup(String portgroupId);

    Collection<VnicDto> getAllVnics(String objectId);

    List<String> getSupportedTeamingPolicies(String objectId);

    Boolean isSystemResource(String objectId);

    /**
     * Single-cluster form; getDvpgsForClusters below takes a set of cluster ids in one call and
     * returns a map of collections.
     */
    Collection<BasicDomainObjectInfo> getDvpgsForCluster(String clusterMoref);

    /*
     * @param clusterMorefs
     * @return Map<String, Collection<BasicDomainObjectInfo>>
     */
    Map<String, Collection<BasicDomainObjectInfo>> getDvpgsForClusters(Set<String> clusterMorefs);

    public String getVnicIdFromVnicUuid(String vnicId);

    /**
     * Get all managed object references with pagination and search
     *
     * @param type
     * @param pagingInfo
     * @param searchString
     * @return DataPage
     */
    DataPage<BasicDomainObjectInfo> getAllAsBDOI(String type, PagingInfo pagingInfo, String searchString);

    /**
     * Returns available networks with paging
     * @param vmOrResourcePoolOrHostIds
     * @param includeStandardPortgroups
     * @param includeDistributedPortgroups
     * @param currentNetworkIds
     * @param pagingInfo
     * @param searchString
     * @return DataPage
     */
    public DataPage<BasicDomainObjectInfo> getAvailableNetworksAsBDOI(Collection<String> vmOrResourcePoolOrHostIds, boolean includeStandardPortgroups, boolean includeDistributedPortgroups, Collection<String> currentNetworkIds, PagingInfo pagingInfo, String searchString);

    /**
     * Returns VMs and templates with pagination
     * @param parentId
     * @param pagingInfo
     * @param filterColumns
     * @param filter
     * @return DataPage
     */
    DataPage<BasicDomainObjectInfo> getVirtualMachinesByHost(String parentId, PagingInfo pagingInfo, List<String> filterColumns, String filter);


}
