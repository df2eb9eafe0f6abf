/*
 * Resolves inventory ids to the related inventory objects and ids, and drives a few live
 * reconfigure and suspend/resume calls on VMs and hosts through their vCenter operations objects.
 * Most lookups first learn what kind of object an id names, through getTypeBinding,
 * lifeCycleManager or inventoryService, then switch on that kind to walk hosts, clusters,
 * datacenters, networks, port groups, virtual wires and vnics. The id "globalroot-0" stands for
 * the whole inventory in several methods. Several methods call each other or themselves:
 * getAllVnics expands a host through getNetworkIdList and then recurses per network, and
 * getClusterIdList recurses through datacenters and hosts. Methods that change a VM first fetch
 * its VirtualMachineOperations through getVirtualMachineOperations, using the default vCenter
 * connection.
 */
package com.vmware.vshield.app.util;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimObject;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualMachineOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.VirtualMachineVcOperationsImpl;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.namespace.service.NamespaceType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.service.GlobalRootService;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryHost;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VdnInventoryService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as a Spring bean named appInventoryUtils; its only fields are the logger and the
 * injected services, so calls share no state of their own.
 */
@Component("appInventoryUtils")
public class InventoryUtils {
    // Logger
    private static final Logger log = Logger.getLogger();
    
    /**
     * Main source of inventory objects by id, type, scope and containment; most lookups in this
     * class go through it.
     */
    @Autowired  private InventoryService    inventoryService;
    /**
     * Resolves an id to its domain object or its class when the id may name a virtual wire or
     * security group and not only a managed entity.
     */
    @Autowired  private LifecycleManager    lifeCycleManager;
    @Autowired  private GlobalRootService   globalRootService;
    @Autowired  private VirtualWireService    virtualWireService;
    /**
     * Maps a virtual wire to the hosts it spans, and a host to its virtual wires.
     */
    @Autowired  private VdnInventoryService    vdnInventoryService;
    /**
     * Supplies the vCenter connection passed to getVcOperations for live VM and host calls.
     */
    @Autowired  private DefaultVcConnection defaultVcConnection;
    /**
     * Expands a security group id into the vnic nodes it contains.
     */
    @Autowired  private TranslationService translationService;

    /**
     * Gets type of vimo passed in the parameter.
     * @param vimoId identifier of vimo
     * @return vimoType binding.
     */
    @Transactional
    public VimObjectTypeBinding getTypeBinding(String vimoId) {
        DomainObject object = lifeCycleManager.findByIdentifier(vimoId);
        // Managed entities map by their object type name, and a virtual wire maps to VIRTUAL_WIRE;
        // any other object, or an id with nothing behind it, falls through to the log and
        // MANAGED_ENTITY, so callers that switch on the result see the generic type.
        if (object != null) {
            if (object instanceof ManagedEntity) {
                return VimObjectTypeBinding.getByObjectTypeName(object.getObjectType().getName());
            } else if (object instanceof VirtualWire) {
                return VimObjectTypeBinding.VIRTUAL_WIRE;
            }
        }
        
        // Reached both for a missing object and for a found object of another kind, such as a
        // security group.
        log.error(ErrorCode.OBJECT_NOT_FOUND.getId(), "No Vimo found for {}", vimoId);
        return VimObjectTypeBinding.MANAGED_ENTITY;
    }
    
    /**
     * Check if the Vimo id is of type.
     * @param vimoId Vimo id
     * @param type object type binding
     * @return true if the type matches.
     */
    @Transactional
    public boolean isVimoOfType(String vimoId, VimObjectTypeBinding type) {
        // Exact match only: a NETWORK result does not match DISTRIBUTED_VIRTUAL_PORTGROUP, and
        // since an unknown id yields MANAGED_ENTITY, passing that type matches unknown ids as
        // well.
        VimObjectTypeBinding vimoType = getTypeBinding(vimoId);
        if (vimoType != null) {
            return vimoType.equals(type);
        }
        
        return false;
    }
    
    /**
     * Check if the Vimo id is of one of the types.
     * @param vimoId Vimo id
     * @param types object type bindings
     * @return true if one of the types matches.
     */
    @Transactional
    public boolean isVimoOfType(String vimoId, VimObjectTypeBinding... types) {
        VimObjectTypeBinding vimoType = getTypeBinding(vimoId);
        if (vimoType != null) {
            // With no types passed the list is empty, so the result is false.
            return Arrays.asList(types).contains(vimoType);
        }
        
        return false;
    }
    
    /**
     * @param id
     * @return true if the object is a vimo.
     */
    @Transactional
    public boolean isOfTypeVimo(String id) {
        DomainObject object = lifeCycleManager.findByIdentifier(id);
        // A null lookup gives false, since instanceof is false for null.
        return object instanceof VimObject;
    }
    
    @Transactional
    public Set<String> getAllVnicIds(String vimoId) {
        // The set drops duplicate ids when several backings or paths reach the same vnic.
        Set<String> vnicIdList = new HashSet<String>();

        if ("globalroot-0".equals(vimoId)) {
            vnicIdList.addAll(inventoryService.findAllIds(Vnic.class, false));
            
        } else {
            DomainObject object = lifeCycleManager.findByIdentifier(vimoId);
            if (object != null) {
                // Branches are tried in order: managed entity, then virtual wire, then security
                // group; an object matching none leaves the set empty.
                if (ManagedEntity.class.isAssignableFrom(object.getClass())) {
                    Collection<? extends Vnic> vnicList = inventoryService.getAllVnics(vimoId);
                    for (Vnic vnic : vnicList) {
                        vnicIdList.add(vnic.getId());
                    }
                    
                } else if (VirtualWire.class.isAssignableFrom(object.getClass())) {
                    // Reloads the wire by its concrete class and id, then gathers vnics from each
                    // backing's network moid, so a wire with two backings yields the union of both
                    // port groups' vnic ids.
                    VirtualWire vwire = (VirtualWire) lifeCycleManager.findByIdentifier(object.getClass(), vimoId);
                    for (VirtualWireBacking backing : vwire.getBackings()) {
                        Collection<? extends Vnic> vnicList = inventoryService.getAllVnics(backing.getMoid());
                        for (Vnic vnic : vnicList) {
                            vnicIdList.add(vnic.getId());
                        }
                    }
                    
                } else if (SecurityGroup.class.isAssignableFrom(object.getClass())) {
                    // Security groups are expanded by translation, and the vnic node's uuid is
                    // what is stored as the id.
                    List<VnicNode> vnicNodeList = translationService.translate(vimoId, VnicNode.class);
                    for (VnicNode vnicNode : vnicNodeList) {
                        vnicIdList.add(vnicNode.getUuid());
                    }
                }

            } else {
                // An id with no object yields an empty set, logged only at info level.
                log.info("No class found for id {}", vimoId);
            }
        }
        
        return vnicIdList;
    }
    
    /**
     * Gets the vnics of the object passed as parameter.
     * @param vimoId
     * @param collectSystemResource whether system resource vnics are kept
     * @return the vnics
     */
    @Transactional
    public Set<Vnic> getAllVnics(String vimoId, boolean collectSystemResource) {
        // The HashSet relies on Vnic equality to drop vnics reached through more than one network.
        Set<Vnic> vnicList = new HashSet<Vnic>();
        
        if ("globalroot-0".equals(vimoId)) {
            vnicList.addAll(inventoryService.findAll(Vnic.class, false));
            
        } else {
            // A host is expanded to its network ids, with system networks left out and virtual
            // wire backings added, and each network is resolved by recursion with the same flag.
            // Every other type, including the MANAGED_ENTITY result for unknown ids, goes straight
            // to inventoryService.getAllVnics.
            VimObjectTypeBinding vimoType = getTypeBinding(vimoId);
            switch(vimoType) {
            case HOST_SYSTEM:
                Collection<String> networkIdList = getNetworkIdList(vimoId, false);
                for (String networkId : networkIdList) {
                    vnicList.addAll(getAllVnics(networkId, collectSystemResource));
                }
                break;
                
            default:
                vnicList.addAll(inventoryService.getAllVnics(vimoId));
            }
        }
        
        // Filtering runs after collection, so it covers the global root and non-host cases too;
        // the explicit iterator is used because removing inside a for-each would throw
        // ConcurrentModificationException.
        if (!collectSystemResource && !vnicList.isEmpty()) {
            // Removing system resource objects from the list of vnics.
            Iterator<Vnic> iterator = vnicList.iterator();
            while (iterator.hasNext()) {
                Vnic vnic = iterator.next();
                if (vnic.isSystemResource()) {
                    iterator.remove();
                }
            }
        }
        
        return vnicList;
    }
    
    @Transactional
    public Collection<String> getHostIdListForNetworks(String networkId) {
        // The id must name an existing Network, since the result is dereferenced without a check.
        Network network = inventoryService.find(networkId, Network.class);
        return network.getHostIds();
    }
    
    @Transactional
    public String getPortGroupId(String vnicId) {
        // The id must name an existing Vnic, since the result is dereferenced without a check.
        Vnic vnic = inventoryService.find(vnicId, Vnic.class);
        return vnic.getPortgroupId();
    }
    
    @Transactional
    public List<String> getVimoIdsForHost(String hostId) {
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        if (host == null) {
            // Collections.emptyList is immutable, so callers must not add to the list returned for
            // an unknown host.
            return Collections.emptyList();
        }
        
        // Order is the host itself, its datacenter, its cluster when it has one, then its network
        // ids; a clustered host on two networks gives five entries.
        List<String> list = new ArrayList<String>();
        list.add(hostId);
        list.add(host.getDatacenterId());
        ClusterComputeResource cluster = host.getCluster();
        if (cluster != null) {
            list.add(cluster.getId());
        }
        list.addAll(host.getNetworkIds());
        return list;
    }
    
    @Transactional
    public Collection<HostSystem> getHostForIds(Collection<String> hostIds) {
        return inventoryService.find(hostIds, HostSystem.class);
    }
    
    @Transactional
    public HostSystem getHostForId(String hostId) {
        return inventoryService.find(hostId, HostSystem.class);
    }
    
    /**
     * Get the port group for the object passed as parameter.
     * Objects can be Datacenter, Port group, Network, Virtual wire
     * @param vimoId
     * @return
     */
    @Transactional
    public Set<String> getPortGroupIdList(String vimoId) {
        Set<String> portgroupIdList = new HashSet<String>();
        
        // Datacenters contribute every non-system network, a port group or network is its own id,
        // and a virtual wire contributes its backing moids. Any other type, including unknown ids,
        // leaves the set empty because the switch has no default.
        switch(getTypeBinding(vimoId)) {
        case DATACENTER:
            Collection<? extends Network> networks = inventoryService.getNetworksForDc(vimoId);
            for (Network network : networks) {
                if (!network.isSystemResource()) {
                    portgroupIdList.add(network.getId());
                }
            }
            break;
            
        case DISTRIBUTED_VIRTUAL_PORTGROUP:
        case NETWORK:
            portgroupIdList.add(vimoId);
            break;
            
        case VIRTUAL_WIRE:
            portgroupIdList.addAll(getPortGroupIdsForVirtualWire(vimoId));
            break;
        }
        
        return portgroupIdList;
    }
    
    /**
     * Get the hosts for objects passed as parameter.
     * @param vimoId
     * @return
     */
    @Transactional
    public List<String> getHostIds(String vimoId) {
        // A list rather than a set, so host ids are kept as each source returns them.
        List<String> hostIdList = new ArrayList<String>();
        // A null id is logged and yields an empty list before any lookup is made.
        if (vimoId == null) {
            log.error(ErrorCode.NULL_PARAMETER.getId(), "Null parameter passed.");
            return hostIdList;
        }
        
        if (vimoId.equals("globalroot-0")) {
            Collection<HostSystem> hosts = inventoryService.findAll(HostSystem.class);
            for (HostSystem host : hosts) {
                hostIdList.add(host.getId());
            }
            
        } else {
            // Clusters and datacenters use their contained hosts, networks use the network's host
            // ids, and a host is itself. A VM re-enters with its host id and so returns a
            // one-element list; a vnic re-enters with its port group id and lands in the network
            // case.
            switch(getTypeBinding(vimoId)) {
            case CLUSTER_COMPUTE_RESOURCE:
            case DATACENTER:
                for (HostSystem host : inventoryService.getContainedHosts(vimoId)) {
                    hostIdList.add(host.getId());
                }
                break;
            
            case DISTRIBUTED_VIRTUAL_PORTGROUP:
            case NETWORK:
                Network network = inventoryService.find(vimoId, Network.class);
                hostIdList.addAll(network.getHostIds());
                break;
                
            case HOST_SYSTEM:
                hostIdList.add(vimoId);
                break;
                
            case VIRTUAL_MACHINE:
                VirtualMachine vm = inventoryService.find(vimoId, VirtualMachine.class);
                if (vm != null) {
                    String hostId = vm.getHostId();
                    if (hostId != null) {
                        // Returning the recursive result directly skips the empty list built in
                        // this call.
                        return getHostIds(hostId);
                    } else {
                        log.info("Null hostId for VM {}", vimoId);
                    }
                }
                break;
                
            case VNIC:
                Vnic vnic = inventoryService.find(vimoId, Vnic.class);
                if (vnic != null) {
                    return getHostIds(vnic.getPortgroupId());
                }
                break;
                
            // Virtual wire hosts come from the VDN inventory; being the last case, it needs no
            // break.
            case VIRTUAL_WIRE:
                for (VdnInventoryHost host : vdnInventoryService.getVdnHostsByVirtualWire(vimoId)) {
                    hostIdList.add(host.getHostId());
                }
                
            }
        }
        
        return hostIdList;
    }
    
    /**
     * This is intended for namespace based methods where the context id and corresponding namespace type is known.
     *
     */
    @Transactional
    public Set<String> getHostIds(String contextId, NamespaceType namespaceType) {
        Set<String> hostIdList = new HashSet<String>();
        
        // The caller supplies the kind, so unlike the one-argument form no type lookup is done; a
        // namespace type without a case returns the empty set.
        switch(namespaceType) {
        case DEFAULT:
            for (HostSystem host : inventoryService.getContainedHosts(contextId)) {
                hostIdList.add(host.getId());
            }
            break;
            
        case PORTGROUP:
            Network network = inventoryService.find(contextId, Network.class);
            // This case replaces the new empty set with whatever network.getHostIds returns.
            hostIdList = network.getHostIds();
            break;
            
        case VIRTUALWIRE:
            for (VdnInventoryHost host : vdnInventoryService.getVdnHostsByVirtualWire(contextId)) {
                hostIdList.add(host.getHostId());
            }
            break;
        }
        
        return hostIdList;
    }
    
    @Transactional
    public String getVmIdForUuid(String uuid) {
        // Returns null rather than throwing when no VM has the uuid.
        VirtualMachine vm = inventoryService.getVmByUuid(uuid);
        if (vm != null) {
            return vm.getId();
        }
        return null;
    }

    /**
     * Get the cluster for the object passed as parameter.
     * Objects can be Cluster, Host, Virtual machine, Vnic
     * @param vimoId
     * @return
     */
    @Transactional
    public String getClusterId(String vimoId) {
        // Only managed entities are resolved: a cluster returns its own id, a host, VM or vnic
        // returns its cluster's id, and any other type, missing entity or missing cluster gives
        // null.
        ManagedEntity entity = inventoryService.find(vimoId);
        if (entity != null) {
            VimObjectTypeBinding type = VimObjectTypeBinding.getByObjectTypeName(entity.getObjectType().getName());
            switch (type) {
                case CLUSTER_COMPUTE_RESOURCE:
                    return vimoId;
                    
                case HOST_SYSTEM:
                case VIRTUAL_MACHINE:
                case VNIC:
                    ClusterComputeResource cluster = entity.getCluster();
                    if (cluster != null) {
                        return cluster.getId();
                    }
                    break;
                
            }
        }
        return null;
    }
    
    @Transactional
    public ManagedEntity getManagedEntity(String vimoId) {
        ManagedEntity entity = inventoryService.find(vimoId);
        return entity;
    }

    @Transactional
    public String getDataCenterId(String vimoId) {
        // Null when the id matches no managed entity.
        ManagedEntity entity = inventoryService.find(vimoId);
        if (entity != null) {
            return entity.getDatacenterId();
        }
        return null;
    }
    
    /**
     * Get the sorted cluster ids for the object passed as parameter.
     * @param vimoId
     * @return
     */
    public List<String> getOrderedClusterIdList(String vimoId) {
        // Copies the unordered set into a list and sorts it by natural string order, which
        // compares character by character, so domain-c10 sorts before domain-c9.
        List<String> list = new ArrayList<String>();
        list.addAll(getClusterIdList(vimoId));
        Collections.sort(list);
        return list;
    }
    
    @Transactional
    public Set<String> getClusterIdList(String vimoId) {
        Set<String> clusterIdList = new HashSet<String>();
        // The global root recurses into each datacenter, so its result is the union of every
        // datacenter's clusters.
        if ("globalroot-0".equals(vimoId)) {
            Collection<Datacenter> datacenterList = inventoryService.getAllDatacenters();
            for (Datacenter datacenter : datacenterList) {
                clusterIdList.addAll(getClusterIdList(datacenter.getId()));
            }
            return clusterIdList;
        }
        
        
        // The class found for the id picks the branch, so a virtual wire is handled through the
        // VDN inventory and not through inventoryService.
        Class<? extends DomainObject> klass = lifeCycleManager.findClassById(vimoId);
        
        if (klass != null) {
            if (ManagedEntity.class.isAssignableFrom(klass)) {
                ManagedEntity entity = inventoryService.find(vimoId);
                // Missing entities and system-resource entities contribute nothing.
                if (entity != null && !entity.isSystemResource()) {
                    VimObjectTypeBinding type = VimObjectTypeBinding.getByObjectTypeName(entity.getObjectType().getName());
                    switch(type) {
                    case CLUSTER_COMPUTE_RESOURCE:
                        clusterIdList.add(entity.getId());
                        break;
                        
                    case DATACENTER:
                        Collection<? extends ClusterComputeResource> clusterList = inventoryService.getClusters(vimoId);
                        for (ClusterComputeResource cluster : clusterList) {
                            clusterIdList.add(cluster.getId());
                        }
                        break;
                        
                    case HOST_SYSTEM:
                        HostSystem hostVimo = (HostSystem)entity;
                        ClusterComputeResource cluster = hostVimo.getCluster();
                        if (cluster != null) {
                            clusterIdList.add(cluster.getId());
                        }
                        break;
                        
                    case VIRTUAL_MACHINE:
                    case VNIC:
                        // VMs and vnics reuse getClusterId, which looks up the same id again.
                        String clusterId = getClusterId(vimoId);
                        if (clusterId != null) {
                            clusterIdList.add(clusterId);
                        }
                        break;
                    
                    case DISTRIBUTED_VIRTUAL_PORTGROUP:
                    case NETWORK:
                        // Each host of the network recurses through the host case, so a network on
                        // three hosts spread over two clusters yields two cluster ids.
                        Network network = (Network)entity;
                        Set<String> hostIdList = network.getHostIds();
                        for (String hostId : hostIdList) {
                            clusterIdList.addAll(getClusterIdList(hostId));
                        }
                        break;
                    }
                }
                
            } else if (VirtualWire.class.isAssignableFrom(klass)) {
                for (VdnInventoryHost host : vdnInventoryService.getVdnHostsByVirtualWire(vimoId)) {
                    // Hosts missing from inventoryService or not in a cluster are skipped.
                    HostSystem hostVimo = inventoryService.find(host.getHostId(), HostSystem.class);
                    if (hostVimo != null) {
                        ClusterComputeResource cluster = hostVimo.getCluster();
                        if (cluster != null) {
                            clusterIdList.add(cluster.getId());
                        }
                    }
                }
            }
            
        } else {
            log.info("No class found for object {}", vimoId);
        }
        
        return clusterIdList;
    }
    
    /**
     * Get the backing network ids of the virtual wires on a host.
     * @param hostId
     * @return
     */
    @Transactional
    private Collection<String> getVirtualWireNetworkIdListForHost(String hostId) {
        // Backing moids of each wire on the host are collected into a set, so two wires with one
        // backing each give two ids unless they share a backing.
        Collection<String> networkIdList = new HashSet<String>();
        Collection<VirtualWire> vwList = vdnInventoryService.getVirtualWireByHostId(hostId);
        for (VirtualWire vw : vwList) {
            for (VirtualWireBacking backing : vw.getBackings()) {
                networkIdList.add(backing.getMoid());
            }
        }
        
        return networkIdList;
    }
    
    /**
     * Get the port group networks for the object passed as parameter.
     * Objects can be Host, Cluster
     * @param vimoId
     * @return
     */
    @Transactional
    public Collection<String> getNetworkIdList(String vimoId, boolean collectSystemResource) {
        // Only clusters and hosts produce ids; any other type, or an unknown id, gives an empty
        // set.
        Collection<String> networkIdList = new HashSet<String>();
        ManagedEntity entity  = inventoryService.find(vimoId);
        if (entity != null) {
            VimObjectTypeBinding type = VimObjectTypeBinding.getByObjectTypeName(entity.getObjectType().getName());
            switch(type) {
            case CLUSTER_COMPUTE_RESOURCE:
                ClusterComputeResource cluster = (ClusterComputeResource)entity;
                Collection<? extends HostSystem> hosts = cluster.getHosts();
                for (HostSystem hostEntity : hosts) {
                    // The flag is not passed down: cluster members always use false, so system
                    // networks are left out whatever the caller asked.
                    networkIdList.addAll(getNetworkIdList(hostEntity.getId(), false));
                }
                break;
                
            case HOST_SYSTEM:
                // System networks are skipped unless the flag is set, while virtual wire backings
                // are added afterwards without that check.
                HostSystem host = (HostSystem)entity;
                for (String networkId : host.getNetworkIds()) {
                    // Each host network id must resolve to a Network, since its system flag is
                    // read without a null check.
                    Network network = inventoryService.find(networkId, Network.class);
                    if (!collectSystemResource && network.isSystemResource()) {
                        continue;
                    }
                    
                    networkIdList.add(networkId);
                }
                // Add Virtual wire networks also
                networkIdList.addAll(getVirtualWireNetworkIdListForHost(vimoId));
                break;
            }
        }
        
        return networkIdList;
    }
    
    @Transactional
    public Map<String, String> getNonSystemNetworksForHost(String hostId) {
        Map<String, String> nonSystemNetworks = new HashMap<String, String>();
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        // Maps each network id to its name; an unknown host gives an empty map.
        if (host != null) {
            Collection<Network> networks = inventoryService.find(host.getNetworkIds(), Network.class, false);
            for (Network network : networks) {
                nonSystemNetworks.put(network.getId(), network.getName());
            }
        } else {
            return nonSystemNetworks;
        }
        
        return nonSystemNetworks;
    }

    /**
     * Get the port group ids backing the virtual wire.
     * @param virtualwireId
     * @return
     */
    @Transactional
    public Collection<String> getPortGroupIdsForVirtualWire(String virtualwireId) {
    	Collection<String> pgIds = new HashSet<String>();
    	// Any exception from the lookup, and a missing wire, yield an empty set instead of
    	// propagating.
    	try {
    		VirtualWire vw = virtualWireService.get(virtualwireId);
    		if(vw != null) {
    			for (VirtualWireBacking backing : vw.getBackings()) {
    				pgIds.add(backing.getMoid());
    			}
    		} else {
    			return pgIds;
    		}
    		
    	}catch (Exception e) {
    		return pgIds;
    	}
    	return pgIds;
    }
    
    public String getBuildNumber(String vmId){
        VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
        if (vm != null){
            // The operations object is cast to the concrete implementation to reach
            // getBuildNumber; null is returned when no VM matches.
            VirtualMachineVcOperationsImpl vcOps = (VirtualMachineVcOperationsImpl) vm.getVcOperations(defaultVcConnection.getVcConnection());
            return vcOps.getBuildNumber();
        }
        return null;
    }
    
    public String getVmVersion(String vmId){
        VirtualMachine vm = inventoryService.find(vmId, VirtualMachine.class);
        if (vm != null){
            // Same cast as getBuildNumber, here to read the VM version; null when no VM matches.
            VirtualMachineVcOperationsImpl vcOps = (VirtualMachineVcOperationsImpl) vm.getVcOperations(defaultVcConnection.getVcConnection());
            return vcOps.getVmVersion();
        }
        return null;
    }
    
    public Collection<Datacenter> getAllDcs() {
        return inventoryService.findAll(Datacenter.class);
    }
    
    public DistributedVirtualSwitch getDvSwitchForPgId(String pgId) {
        // Two lookups: the distributed port group gives its switch id, which is then loaded as a
        // switch; null when the port group is not found.
        DistributedVirtualPortgroup dvPortGroup = inventoryService.find(pgId, DistributedVirtualPortgroup.class);
        if (dvPortGroup != null) {
            return inventoryService.find(dvPortGroup.getDvsId(), DistributedVirtualSwitch.class);
        }
        return null;
    }
    
    
    public Network getNetworkForPgId(String pgId) {
        Network network = inventoryService.find(pgId, Network.class);
        return network;
    }
    
    public String getGlobalRootId() {
        // The same root id that the scope methods above compare against.
        return "globalroot-0";
    }
    
    /**
     * Retrieves the VM Operations for the VM with the given vmId
     * 
     * @param vmId
     * @return the virtual machine operations instance for the given vm-id
     */
    @Transactional(readOnly=true)
    public VirtualMachineOperations getVirtualMachineOperations(String vmId) {
        ManagedEntity vm = inventoryService.find(vmId, VirtualMachine.class);
        if (vm != null) {
            // An unknown VM is logged as a warning and null is returned, so callers that
            // dereference the result need a VM that exists.
            return (VirtualMachineOperations) vm.getVcOperations(defaultVcConnection.getVcConnection());
        } else {
            log.warn("Failed to find VM with ID = '{}'.", vmId);
        }
        return null;
    }
    
    /**
     * Retrieves the VSwitch name of the port group in given host
     * 
     * @param hostId
     * @param pgName
     * @return the virtual switch name of the given host
     */
    public String getHostSwitchForPG(String hostId, String pgName) {
        String vSwitch = null;
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        // Null for an unknown host; otherwise the answer comes live from the host's operations for
        // the port group name.
        if (host == null) {
            return vSwitch;
        }
        
        HostSystemVcOperations hostOps = (HostSystemVcOperations) host.getVcOperations(defaultVcConnection.getVcConnection());
        String switchName = hostOps.getVswitchForPortGroup(pgName);
        return switchName;
        
    }
    
    /**
     * Retrieves the API version of the given host
     * 
     * @param hostId
     * @return the host version
     */
    public String getHostVersion(String hostId) {
        
        // The host must exist, since it is used without a null check; the version is the API
        // version from the host's product info.
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        HostSystemVcOperations hostOps = (HostSystemVcOperations) host.getVcOperations(defaultVcConnection.getVcConnection());
        
        return hostOps.getProductInfo().getApiVersion(); 
    }
    
    /**
     * Retrieves the extra config options for a VM
     * 
     * @param vm
     * @return the extra config
     */
    public OptionValue[] getExtraConfig(VirtualMachine vm) {
        // Reads the live configuration through the VM's operations, so the VM must be known to
        // inventoryService.
        VirtualMachineOperations vmOperations = getVirtualMachineOperations(vm.getId());
        ConfigInfo vmConfig = vmOperations.getConfig();
        return vmConfig.getExtraConfig();
    }

    /**
     * Reapplies the connected state of the VM's connected vnics,
     * limited to the given nic keys when a list is passed.
     * 
     * @param vm
     * @param nicList device keys of the vnics, or null for all
     */
    public void bounceVnics(VirtualMachine vm, List<Integer> nicList) {
        // Gathers the ethernet cards to re-send: only those whose keys are in nicList when a list
        // is given, and only those currently connected. With keys 4000 and 4001, only 4000
        // connected and nicList null, just 4000 is edited.
        List<VirtualEthernetCard> connectedVnics = new ArrayList<VirtualEthernetCard>();
        VirtualMachineOperations vmOps = getVirtualMachineOperations(vm.getId());
        VirtualDevice[] devices = vmOps.getDevices();
        if (devices != null) {
            for (VirtualDevice vdevice : devices) {
                if (vdevice instanceof VirtualEthernetCard) {
                    VirtualEthernetCard ethCard = (VirtualEthernetCard) vdevice;
                    if (nicList != null && !nicList.contains(ethCard.getKey())) {
                        continue;
                    }
                    
                    if (ethCard.getConnectable().isConnected()) {
                        connectedVnics.add(ethCard);
                    }
                }
            }
        }
        
        // Connected is set to true, the state the cards already have, so the reconfigure re-sends
        // their current connection; an empty selection makes this a no-op.
        modifyVnicsConnected(vm, connectedVnics, true);
    }

	/**
	 * Builds one edit spec per card carrying the changed card object, then applies them all in a
	 * single configure call.
	 */
	private void modifyVnicsConnected(VirtualMachine vm, List<VirtualEthernetCard> vnics, boolean connected) {
		// Modify network interfaces of the specified nic ids
		if (vnics.isEmpty()) {
		    // Returning early avoids a configure call with an empty device change.
		    return;
		}

		List<VirtualDeviceSpec> changeList = new ArrayList<VirtualDeviceSpec>();

		for (VirtualEthernetCard ethCard : vnics) {
			// The flag is set on the card object itself before it is placed in the spec, so the
			// edit carries the new state.
			ethCard.getConnectable().setConnected(connected);
			VirtualDeviceSpec nicSpec = new com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceSpecImpl();
			nicSpec.setOperation(VirtualDeviceSpec.Operation.edit);
			nicSpec.setDevice(ethCard);
			changeList.add(nicSpec);
		}

		ConfigSpec vmConfigSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
		vmConfigSpec.setDeviceChange(changeList.toArray(new VirtualDeviceSpec[changeList
				.size()]));
		// Operations are fetched again by VM id rather than shared with the caller.
		VirtualMachineOperations vmOps = getVirtualMachineOperations(vm.getId());
		vmOps.configure(vmConfigSpec);
	}
	
	/**
	 * This method performs suspend/resume operation on a VM
	 * 
	 * @param vm
	 * @return true if the FSR invocation was success
	 */
	public boolean suspendResume(VirtualMachine vm) {
        // A VM that is not powered on counts as success with no call made; only a failure of
        // invokeFSR returns false, and the log records just the VM id.
        VirtualMachineOperations vmOps = getVirtualMachineOperations(vm.getId());
        if (!vmOps.isPoweredOn()) {
            return true;
        }
        try {
            vmOps.invokeFSR();
            return true;
        } catch(Exception e) {
            log.info("FSR Failed for VM '{}'", vm.getId());
            return false;
        }
	}
	
	/**
	 * Modify the ExtraConfig options of the VM
	 * 
	 * @param vm
	 * @param newOptions
	 * @return true if the config options were modified successfully
	 */
	public boolean setExtraConfig(VirtualMachine vm, List<OptionValue> newOptions){
	    // Only extraConfig is set in the spec, so the reconfigure carries no device changes.
	    ConfigSpec vmConfigSpec = new com.vmware.vim.binding.impl.vim.vm.ConfigSpecImpl();
	    // The array is sized to the list, so toArray fills it in place; an empty list sends an
	    // empty extraConfig array.
	    OptionValue[] ovArr = new OptionValue[newOptions.size()];
	    vmConfigSpec.setExtraConfig(newOptions.toArray(ovArr));
	    VirtualMachineOperations vmOps = getVirtualMachineOperations(vm.getId());
	    try {
	        vmOps.configure(vmConfigSpec);
	        return true;
	    } catch(Exception e) {
	        log.info("Failed reconfiguring vm {} {}", vm.getId(), vm.getName());
	        return false;
	    }
	}
	
    /**
     * This and the two methods below delegate unchanged to inventoryService, exposing its scope
     * and bulk lookups through this bean.
     */
    public <E extends DomainObject> Collection<E> getVimObjectsForScope(String scope, Class<E> cls, boolean includeChildren, boolean bSystemResource) {
    	return inventoryService.getVimObjectsForScope(scope, cls, includeChildren, bSystemResource);
    }

    public<E extends ManagedEntity> Collection<E> find(Collection<String> moids, Class<E> entityType) {
        return inventoryService.find(moids, entityType);
    }

    public<E extends ManagedEntity> Collection<E> findAllChildren(Collection<String> moids, Class<E> entityType) {
        return inventoryService.findAllChildren(moids, entityType);
    }
}
