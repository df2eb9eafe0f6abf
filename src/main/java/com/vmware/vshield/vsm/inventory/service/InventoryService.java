package com.vmware.vshield.vsm.inventory.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.Folder;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.ResourcePool;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualApp;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.impl.VimHostSystem;
import com.vmware.vshield.vsm.inventory.service.impl.VimObject;
import com.vmware.vshield.vsm.inventory.service.impl.VimVirtualMachine;
import com.vmware.vshield.vsm.inventory.service.impl.VimVnicVmMapping;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read-only access to the inventory database
 */
public interface InventoryService {
    /**
     * Fixed id of the global root, in the same "type-number" shape as VC-derived ids such as
     * "host-10960".
     */
    final String GLOBALROOTID = "globalroot-0";

    /**
     * For the most part: avoid use of this method. Instead use this methods
     * which allows you to specify the type property.
     */
    public ManagedEntity find(String id);

    /**
     * Finds an item of known type.
     * 
     * @param id
     * @param type
     * @return
     */
    public <E extends ManagedEntity> E find(String id, Class<E> type);

    /**
     * Finds a list of known objects of a known type
     * 
     * @param <E>
     * @param ids
     * @param entityType
     * @return
     */
    public <E extends ManagedEntity> Collection<E> find(Collection<String> ids, Class<E> entityType);

    /**
     * Finds a list of known objects of a known type
     * 
     * @param <E>
     * @param ids
     * @param entityType
     * @return
     */
    public <E extends ManagedEntity> Collection<E> find(Collection<String> ids, Class<E> entityType,
            boolean bSystemResources);

    /**
     * Lookup by binding rather than by class. VIRTUAL_WIRE is bound to the generic
     * ManagedEntity.class, so only its binding can target it.
     */
    public ManagedEntity find(String id, VimObjectTypeBinding vimObjectBinding);

    public <E extends ManagedEntity> Collection<E> findAll(Class<E> entityType);

    /**
     * bSystemResources selects the objects whose systemResource flag equals it. The shorter
     * overload of each pair leaves that choice to the implementation.
     */
    public <E extends ManagedEntity> Collection<E> findAll(Class<E> entityType, boolean bSystemResources);
    
    public <E extends ManagedEntity> Collection<String> findAllIds(Class<E> entityType);

    public <E extends ManagedEntity> Collection<String> findAllIds(Class<E> entityType, boolean bSystemResources);
    
    /**
     * Binding form of findAll. Use it where two bindings share one entity class, as MANAGED_ENTITY
     * and VIRTUAL_WIRE do.
     */
    public Collection<ManagedEntity> findAll(VimObjectTypeBinding vimObjectBinding);

    public Collection<ManagedEntity> findAll(VimObjectTypeBinding vimObjectBinding, boolean bSystemResources);

    public <E extends ManagedEntity> Collection<E> findAllChildren(String parentId, Class<E> entityType);

    public <E extends ManagedEntity> Collection<E> findAllChildren(String parentId, Class<E> entityType,
            boolean bSystemResources);
    
    /**
     * Accepts several parent ids and returns the children of all of them in one collection.
     */
    public <E extends ManagedEntity> Collection<E> findAllChildren(Collection<String> parentId, Class<E> entityType);
    
    public <E extends ManagedEntity> Collection<E> getAllAncestors(String moid, Class<E> entityType);

    public Collection<ManagedEntity> findAllChildren(String parentId, VimObjectTypeBinding vimObjectBinding);

    public Collection<ManagedEntity> findAllChildren(String parentId, VimObjectTypeBinding vimObjectBinding,
            boolean bSystemResources);

    public GlobalRoot getGlobalRoot();

    public Folder getRootFolder();
    
    public Collection<Datacenter> getAllDatacenters();

    public Collection<DistributedVirtualPortgroup> getAllDVPGs();

    public Collection<? extends ClusterComputeResource> getClusters(String datacenterId);

    Collection<? extends VirtualMachine> getVirtualMachines(String clusterId);
    
    /**
     * Paged query. searchText and filterByAttributes narrow the rows, and pageAttribute controls
     * sorting and the page returned.
     */
    DomainObjectDataPage<?> getVirtualMachinesForClusters(List<String> clusterIdList, String searchText, 
            DomainObjectPageAttribute pageAttribute, Map<String, String> filterByAttributes);

    Collection<? extends VirtualMachine> getAppVMs(String containerId);

    Collection<? extends Network> getNetworksForDc(String containerId);

    Collection<? extends DistributedVirtualPortgroup> getDvpgsForDc(String containerId);
    
    Collection<? extends DistributedVirtualPortgroup> getDvpgsForVds(String containerId);
    
    /**
     * isSystemResource selects the portgroups whose systemResource flag equals it.
     */
    List<? extends DistributedVirtualPortgroup> getDvPortgroupsOnDvSwitches(Collection<String> vdsIds, 
            boolean isSystemResource);
    
    Collection<? extends DistributedVirtualSwitch> getVdsForDc(String containerId);

    Collection<? extends Vnic> getAllVnics(String containerId);

    /**
     * Gets a single vnic by a vnic UUID
     * @param vnicUuid
     * @return
     */
    Vnic getVnicByVnicUuid(String vnicUuid);
    
    Collection<? extends ResourcePool> getResourcePools(String containerId);

    /**
     * Gets more costly to retrieve virtual apps with vapp descriptors..
     * 
     * @param containerId
     * @return
     */
    Collection<? extends VirtualApp> getVirtualApps(String containerId);
 
    /**
     * Gets all of the HostSystems related to the given resourcepool or
     * compute resource containerId
     * 
     * @param containerId
     * @return
     */
    Collection<? extends HostSystem> getContainedHosts(String containerId);

    /**
     * vlanId is a primitive int, matching DistributedVirtualPortgroup.getVlanId.
     */
    public Collection<? extends Network> getNetworksForVlan(String datacenterId, int vlanId);

    /**
     * Get the vm by just it biosUuid
     * 
     * @return
     */
    public VirtualMachine getVmByUuid(String biosUuid);

    /**
     * Returns a collection, so callers must handle zero or several moids for one instance UUID.
     * getVmByUuid, by contrast, returns a single VM for a BIOS UUID.
     */
    public Collection<String> getVmMoidsByInstanceUuid(String instanceUuid);

    List<VmNode> getVmNodesByVnicIds(Collection<String> vnicIds);

    Map<String, VimVnicVmMapping> getVnicVmMappingsByVnics(Collection<String> vnicIds);
    
    List<String> getVirtualMachinesByNamedPattern(String nameCriteria);
    
    public Collection<Folder> getVMFoldersForDatacenter(String datacentorId);
    
    /**
     * Get virtualMachine for a particular vnic
     */
    public VirtualMachine getVirtualMachineForVnic(String vnicId);

    /**
     * Get vnics for a list of portgroups
     */
    public Collection<? extends Vnic> getVnicsForPGs(Collection<String> portGroups);
    
    /**
     * Get vnic Ids for a list of portgroups
     */
    public Collection<String> getVnicIdsForPGs(Collection<String> portGroups);
    
    /**
     * Gets the vnic ids for the cluster and portgroup if they match
     * 
     * @param clusterId
     * @param pgId
     * @return
     */
    public Collection<String> getVnicIdsInClusterAndPG(String clusterId, String pgId);

    /**
     * bSystemResources is a boxed Boolean, so the signature accepts null, unlike the primitive flags
     * elsewhere in this interface.
     */
    public Collection<? extends VirtualMachine> getVirtualMachines(String containerId,
            DomainObjectFilter<? extends DomainObject> vmFilter, Boolean bSystemResources);

    /**
     * Find the ManagedEntity with the given id and of a known type.
     * 
     * @param id
     * @param type
     * @param filter
     * @param bSystemResources
     * @return
     */
    public <E extends ManagedEntity> E find(String id, Class<E> type, DomainObjectFilter<? extends ManagedEntity> filter,
            Boolean bSystemResources);

    /**
     * Fetch all VNICs based on the IPAddress
     * 
     * @param ipAddress
     * @return
     */
    public Collection<? extends Vnic> getVnicsByIPAddress(String ipAddress);
    
    public Collection<? extends Vnic> getVnicsByIPAddresses(Collection<String> ipAddresses);

    /**
     * Fetches all NetWorks matching the IPAddress or IPAddressPool.
     * 
     * @param ipAddress
     * @return
     */
    public <E extends Network> Collection<E> getNetworksByIPAddress(String ipAddress);

    /**
     * Fetches all NetWorks matching the IP range.
     * 
     * @param startingIp
     * @param endingIp
     * @return
     */
    public <E extends Network> Collection<E> getNetworksByIPRange(String startingIp, String endingIp);

    /**
     * Given a VC id, finds the system information... is this entity "system
     * resource"? System implies h-resv or aervice VMs.
     * 
     * @param id
     * @return
     */
    public Boolean isSystemResource(String id);

    public <E extends DomainObject> Collection<E> getVimObjectsForScope(String scopeId, Class<E> type,
            boolean includeChildren, boolean includeSystem);

    /**
     * These three overloads name the source by string id, by DomainObject, or by domainObjectId
     * with a filter in place of a result class.
     */
    public <E extends ManagedEntity> List<E> getRelatedManagedEntities(String id, RelationshipType relationshipType,
            Class<E> type);

    public <E extends ManagedEntity, S extends DomainObject> List<E> getRelatedManagedEntities(S source,
            RelationshipType relationshipType, Class<E> type);

    public <E extends ManagedEntity> List<E> getRelatedManagedEntities(String domainObjectId,
            RelationshipType relationshipType, DomainObjectFilter<E> filter);

	/**
	 * Takes a host id. VirtualMachine.getConfigPathAtHost is the per-VM value.
	 */
	public String getConfigPathAtHost(String vmId);
	
	/**
	 * Find the clusters for a given network id.
	 * 
	 * @param networkId
	 * @return
	 */
	public List<String> getClusterIdsForNetworkId(String networkId);

	Collection<? extends DistributedVirtualPortgroup> getDvpgsForCluster(String containerId);
	
	/**
	 * Arguments come in the order vlanId then dvsId, the reverse of
	 * getNetworksForVlan(datacenterId, vlanId). Swapping them still compiles only if both are
	 * given in the right types.
	 */
	public Collection<? extends DistributedVirtualPortgroup> getDvpgsForVlan(int vlanId, String dvsId);

	/**
     * Get VMs for IPAddress
     * 
     * @param ipAddress
     * @return
     */
    public Collection<? extends VirtualMachine> getVirtualMachinesByIPAddress(String ipAddress);

    /**
     * Get vnic ids for a list of VMs
     */
    public List<String> getVnicIdsByVmList(Collection<String> vmIds);
    
    public Collection<? extends VirtualMachine> getVirtualMachinesByIPAddressRange(String startIpAddress, String endIpAddress);

    /**
     * Get all dvpg in scope which are created from dvs prepared with vxlan
     * 
     * 
     * @return
     */
    public Collection<? extends DistributedVirtualPortgroup> getDvPortgroupsFromVxlanPreparedDvs();
    
    /**
     * In these VM and vnic queries, filterPredicate is matched against object attributes, and
     * pageAttribute controls sorting and paging.
     */
    public List<? extends VirtualMachine> getAllVMsConnectedToNonMultiCastVirtualWire(DomainObjectPageAttribute pageAttribute, String filterPredicate);
    
    public List<? extends VirtualMachine> getAllVMsConnectedToVirtualWire(String virtualWireId, DomainObjectPageAttribute pageAttribute, String filterPredicate);
    
    public List<? extends VirtualMachine> getAllVMsNotConnectedToVirtualWire(String virtualWireId, DomainObjectPageAttribute pageAttribute, String filterPredicate);
    
    public List<? extends Vnic> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(String vmId, DomainObjectPageAttribute pageAttribute, String filterPredicate);

    Collection<Network> getAvailableNetworks(Collection<String> vmOrResourcePoolOrHostIds, boolean includeStandardPortgroups, boolean includeDistributedPortgroups, Collection<String> networksToExclude);
    
    DistributedVirtualSwitch getDistributedVirtualSwitch(String id, boolean includePortgroups, boolean includeHostMembers);

    List<VimVirtualMachine> getEligibleVMsForSecurityTag(DomainObjectPageAttribute pageAttribute, Set<String> taggedVms, String filterPredicate);
    
    List<VmNode> getFilteredVMsConnectedToLogicalSwitch(Set<String> virtualWireIds, DomainObjectPageAttribute pageAttribute, String filterPredicate);

    long countHostVmknicsByPortgroup(String portgroupId);

    List<VimHostSystem> queryHostsByIpAddresses(Collection<String> ipAddressPool);

    Collection<? extends DistributedVirtualSwitch> getDVSsfromHost(String hostId);
    
    Collection<? extends Vnic> getVnicsDetailByIPAddresses(Collection<String> addressList);

	public Collection<String> getChildVmIds(String clusterId);

    /**
     * Finds all objects of certain type that matches expression
     * @param vimObjTypeBinding Binding of VimObjectTypeBinding
     * @param pageAttribute Contains subString of expression
     * @return list of object matching expression
     */
	public Collection<? extends VimObject> findAll(VimObjectTypeBinding vimObjTypeBinding, DomainObjectPageAttribute pageAttribute);

    /**
     * Entity-class form of the paged findAll. For classes shared by several bindings, use the
     * binding form.
     */
    public <E extends ManagedEntity> Collection<? extends VimObject> findAll(Class<E> entityType, DomainObjectPageAttribute pageAttribute);

    public List<? extends HostSystem> getAllHostsConnectedToClusters(List<String> clusterIdList,
            DomainObjectPageAttribute pageAttribute);

    /**
     * Returns list of VMs available on host. Along with page attributes and search text filters 
     * can be put on attributes.
     * 
     * @param hostId hostId of a host which is added to VC Inventory
     * @param pageAttribute support sorting and pagination
     * @param columnNames support filters on sg and evacuation attributes
     * @param filterPredicate match this value against avilable VM attributes
     * @return vm list
     */
    public List<VimVirtualMachine> getVMsForHost(String hostId, DomainObjectPageAttribute pageAttribute, 
            List<String> columnNames, String filterPredicate);
    
    public List<String> getVmKnicsForHost(String hostId);

    /**
     * Get the list of pnics on the host
     * @param hostId MoId of a host added to VC
     * @return
     */
    public List<String> getPNicsForHost(String hostId);

    /**
     * Gets Ip address, subnet mask and dvpg Id associated with a given hostId.
     * 
     * @param hostId
     * @return
     */
    public VdnVmknicInfo getPNicIpForHost(String hostId);

    /**
     * Same pNIC-to-link-speed shape as HostSystem.getPNicToLinkSpeedMap, looked up by host id. A
     * missing pNIC key gives null, not 0.
     */
    public Map<String, Integer> getPNicLinkspeedForHost(String hostId);
    
    public long getSGCountHavingStaticVMMember();
}
