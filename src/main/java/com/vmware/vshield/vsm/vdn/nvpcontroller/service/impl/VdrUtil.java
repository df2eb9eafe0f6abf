/*
 * Resolves where distributed logical routers (VDR) reach in the virtual infrastructure: which
 * hosts, clusters, distributed switches and switch UUIDs each backing or connected network maps
 * to. Two kinds of backing run through the methods: VXLAN backings resolve through VDN scopes to
 * clusters and then hosts, while VLAN backings resolve straight to a distributed switch and its
 * prepared member hosts. Lookups go to the inventory service, the VDN scope, virtual wire, mapping
 * and prep services, and the VDR backing DAO. None of them keeps state between calls, so methods
 * can be called in any order. Results are built in fresh sets and lists, which collapses
 * duplicates when several backings share a cluster or switch.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VmwareDistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.utils.MultiDictionary;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingUplinkPort;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceBackingDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.VdrException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.DvsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrDvsInfo.DvsUpdate;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrOperation;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstanceBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;
import com.vmware.vshield.vsm.vdn.service.VdnInventoryService;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import com.vmware.vshield.vsm.vdn.types.LifType;
import com.vmware.vshield.vsm.vdn.types.NetworkScope;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class VdrUtil {

    private static Logger logger = Logger.getLogger();
    
    @Autowired
    private InventoryService inventory;
    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VirtualWireService vWireService;

    @Autowired
    private NetworkPrepService networkPrepService;

    @Autowired
    private VdnInventoryService vdnInventoryService;
    
    @Autowired
    private VdrInstanceDao vdrInstanceDao;
    @Autowired
    private VdrInstanceBackingDao vdrInstanceBackingDao;


    @Autowired
    private EdgeVdrQueryService edgeVdrQueryService;
    
    @Autowired 
    private VdnMappingService vdnMappingService;
    
    @Autowired
    private VdrLifVerifier vdrLifVerifier;
    
    @Autowired
    private VdrManagerService vdrManagerService;
    
    /**
     * Reports whether the attachment's LIF type counts as VXLAN, deciding it only from the type
     * and not from the connected network.
     */
    public static boolean isVxlan(LifAttachment lifFields) {
        return LifType.isVxlan(lifFields.getLifType());
    }
    
    /**
     * Converts each backing into a NetworkScope with the same type and id, so VDR backings and
     * plain network scopes share one host-resolution path.
     */
    @Transactional(readOnly=true)
    public Set<String> getHostsInVdrInstanceBackings(Collection<VdrInstanceBacking> backings) {
        
        List<NetworkScope> networkScopes = new ArrayList<NetworkScope>();
        for(VdrInstanceBacking backing: backings) {
            networkScopes.add(new NetworkScope(backing.getBackingType(), backing.getBackingId()));
        }
        
        return getHostsInNetworkScope(networkScopes);
    }
    
    /**
     * Wraps the single scope in a one-element collection and reuses the bulk resolver.
     */
    public Set<String> getHostsInNetworkScope(NetworkScope networkScope) {
        return getHostsInNetworkScope(Collections.singleton(networkScope));
    }

    /**
     * VXLAN scopes contribute cluster ids, which are gathered from all scopes first and expanded
     * into hosts once at the end, so a cluster shared by two scopes is looked up only once; VLAN
     * scopes contribute the prepared hosts of their switch directly.
     */
    @Transactional(readOnly=true)
    public Set<String> getHostsInNetworkScope(Collection<NetworkScope> networkScopes) {
        Set<String> hostIds = new HashSet<String>();
        
        Set<String> clusterIds = new HashSet<String>();
        for(NetworkScope backing : networkScopes) {
            // A backing is either a VDS or a VDN Scope
            String backingId = backing.getBackingId();
            if(backing.isVxlan()) {
                clusterIds.addAll(getClusterIdsForVdnScope(backingId));
            } else {
                hostIds.addAll(getPreparedHostsInDvSwitch(backingId));
            }
        }
        
        hostIds.addAll(getHostsForClusters(clusterIds));

        return hostIds;
    }

    /**
     * Cluster ids missing from the inventory are skipped rather than reported, so an empty input
     * or all-stale ids give an empty set.
     */
    @Transactional(readOnly=true)
    public Set<String> getHostsForClusters(Collection<String> clusterIds) {

        Set<String> hostIds = new HashSet<String>();
        for(String clusterId : clusterIds) {
            ClusterComputeResource cr = inventory.find(clusterId, ClusterComputeResource.class);
            if(cr != null) {
                hostIds.addAll(cr.getHostIds());
            }
        }        
        return hostIds;
    }

    public Set<String> getHostsInVdrInstanceBacking(VdrInstanceBacking backing) {
        return getHostsInVdrInstanceBackings(Arrays.asList(backing));
    }
    
    /**
     * An unknown VDR id yields Collections.emptySet(), which is immutable, so callers must not add
     * to the result.
     */
    @Transactional(readOnly=true)
    public Set<String> getHostsInVdr(String vdrId) {
        
        VdrInstance vdr = vdrInstanceDao.find(vdrId);
        if(vdr != null) {
            return getHostsInVdrInstance(vdr);
        } else {
            return Collections.emptySet();
        }
    }

    public Set<String> getHostsInVdrInstance(VdrInstance vdr) {
        return getHostsInVdrInstanceBackings(vdr.getBackings());
    }
    
    /**
     * A null or empty id, or a scope the service returns as null, gives an empty mutable set
     * rather than an error.
     */
    @Transactional(readOnly=true)
    public Set<String> getClusterIdsForVdnScope(String vdnScopeId) {
        Set<String> clusterIds = new HashSet<String>();
        
        if(Utils.isNullOrEmpty(vdnScopeId)) {
            return clusterIds;
        }
        
        VdnScope vdnScope = vdnScopeService.get(vdnScopeId);
        if(vdnScope == null) {
            return clusterIds;
        }
        
        Set<VdnCluster> vdnClusters = vdnScope.getVdnClusters();
        for(VdnCluster vdnCluster : vdnClusters) {
            clusterIds.add(vdnCluster.getClusterId());
        }
        
        return clusterIds;
    }

    /**
     * Takes the switch's member hosts, asks the network prep service for their status, and keeps
     * only hosts whose resource is prepared; a switch missing from the inventory is logged and
     * treated as having no hosts.
     */
    @Transactional(readOnly=true)    
    public Set<String> getPreparedHostsInDvSwitch(String dvsId) {
        
        if(Utils.isNullOrEmpty(dvsId)) {
            return new HashSet<String>();
        }

        VmwareDistributedVirtualSwitch dvs = inventory.find(dvsId, VmwareDistributedVirtualSwitch.class);
        if (dvs == null) {
            logger.warn("DVS is not in inventory (but expect to): {}", new Object[] {dvsId});
            return new HashSet<String>();
        }
        Set<String> hostIds = dvs.getHostMemberIds();

        List<ResourcePrepStatus> statusList = networkPrepService.getResourcePrepStatus(new ArrayList<String>(hostIds));

        // The result is built in a new set, and only ids that come back as prepared in the status
        // list are added, so the member set from the switch is left untouched.
        hostIds = new HashSet<String>();
        for(ResourcePrepStatus status : statusList) {
            if (status.isResourcePrepared()) {
                hostIds.add(status.getResourceId());
            }
        }

        return hostIds;
    }

    /**
     * Returns the subset of dvpgIds that belong to at least one of the given switches; a null or
     * empty argument returns an immutable empty set.
     */
    @Transactional(readOnly=true)
    public Set<String> filterDvpgsInDvSwitches(Set<String> dvsIds, Set<String> dvpgIds) {
        if(dvsIds == null || dvsIds.isEmpty() || dvpgIds == null || dvpgIds.isEmpty()) {
            return Collections.emptySet();
        }
        
        Set<String> filteredDvpgIds = new HashSet<String>();
        for(String dvsId : dvsIds) {
            VmwareDistributedVirtualSwitch dvs = inventory.find(dvsId, VmwareDistributedVirtualSwitch.class);
            // A fresh copy of dvpgIds per switch keeps retainAll from shrinking the caller's set
            // or affecting the next switch; with dvpgIds {a,b,c} and switch portgroups {b,c,d},
            // this switch contributes {b,c}.
            Set<String> dvpgIdsInDvs = new HashSet<String>(dvpgIds);
            dvpgIdsInDvs.retainAll(dvs.getDvportgroupIds());
            
            filteredDvpgIds.addAll(dvpgIdsInDvs);
        }
        return filteredDvpgIds;
    }
    
    /**
     * Groups the prepared hosts of one switch under their cluster id, so a switch spanning two
     * clusters yields two keys with their hosts.
     */
    @Transactional(readOnly=true)
    public MultiDictionary<String, String> getPreparedHostsInDvSwitchGroupedByCluster(String dvsId) {
        Set<String> hostIds = getPreparedHostsInDvSwitch(dvsId);
        
        MultiDictionary<String, String> clusterToHosts = new MultiDictionary<String, String>();
        
        for (String hostId : hostIds) {
            HostSystem host = inventory.find(hostId, HostSystem.class);
            clusterToHosts.add(host.getCluster().getId(), hostId);
        }
        
        return clusterToHosts;
    }

    /**
     * Returns null when the id is not a portgroup in the inventory; callers use that null to
     * decide the network is not VLAN-backed.
     */
    @Transactional
    public String getDvSwitchIdForDvPortgroup(String dvpgId) {
        
        DistributedVirtualPortgroup pg = inventory.find(dvpgId, DistributedVirtualPortgroup.class);
        
        return pg != null ? pg.getDvsId() : null;
    }
    
    /**
     * Dereferences the wire and its scope without null checks, so it relies on vWireService.get
     * producing a wire; the NoThrow variant below is the one to use when the wire may be gone.
     */
    @Transactional
    public String getVdnScopeIdForVirtualWire(String vWireId) {
        
        VirtualWire vw = vWireService.get(vWireId);
        return vw.getVdnScope().getObjectId();
    }
    
    /**
     * Uses getNoThrow and maps a missing wire to null, which findBackingNoThrow turns into a null
     * backing.
     */
    @Transactional
    public String getVdnScopeIdForVirtualWireNoThrow(String vWireId) {
        VirtualWire vw = vWireService.getNoThrow(vWireId);
        return vw != null ? vw.getVdnScope().getObjectId() : null;
    }

    public List<VirtualWire> getVirtualWires(String vdnScopeId, PagingInfo pagingInfo) {
        return vWireService.getAll(vdnScopeId, pagingInfo);
    }
    
    public VdnScope getVdnScope(String vdnScopeId) {
        return vdnScopeService.get(vdnScopeId);
    }
        
    /**
     * A virtual wire backing's id is passed to the scope service as a VDN scope id and expands to
     * every switch of that scope; any other backing id is taken as a switch id itself, and the set
     * removes repeats.
     */
    public Set<String> getAllDvSwitchIdsForVdrInstance(VdrInstance vdrInstance){
        Set<String> dvsIds = new HashSet<String>();
        for (VdrInstanceBacking backing : vdrInstance.getBackings()) {
            String backingId = backing.getBackingId();
            if (backing.isVirtualWire()) {
                Collection<String> dvsForVdnScope = vdnScopeService.getSwitchIds(backingId);
                dvsIds.addAll(dvsForVdnScope);
            } else {
                dvsIds.add(backingId);
            }
        }        
        return dvsIds;
    }
    
    /**
     * Goes wire to VDN scope to the scope's switch ids.
     */
    public Collection<String> getDvSwitchIdsForVirtualWire(String vWireId) {
        String vdnScopeId = getVdnScopeIdForVirtualWire(vWireId);
        assert(vdnScopeId != null);
        return vdnScopeService.getSwitchIds(vdnScopeId);
    }
    
    /**
     * Writes the multicast address and control-plane flag into the given LIF attachment in place;
     * nothing is persisted despite running in a read-only transaction.
     */
    @Transactional(readOnly=true)
    public void computeMulticastForVirtualWire(String vWireId, LifAttachment lifFields) {
        VirtualWire vWire = vWireService.get(vWireId);
        String mcast = vWire.getSegment().getMulticastAddr();
        
        VdnControlPlaneMode cpMode = vWire.getControlPlaneMode();
        // Unicast mode uses 0.0.0.1 as the multicast address.
        if(cpMode == VdnControlPlaneMode.UNICAST_MODE) {
            mcast = "0.0.0.1";
        } 
        lifFields.setMulticastIp(mcast);
        
        // Flag 0x200 is cleared in multicast mode and set otherwise.
        int lifFlag = lifFields.getLifFlag();
        if(cpMode == VdnControlPlaneMode.MULTICAST_MODE) {
            lifFlag &= ~0x200;
        } else {
            lifFlag |= 0x200;
        }
        lifFields.setLifFlag(lifFlag);
     
        logger.info("  vWire: {}, mcast: {}, cpMode enable: {}", 
                new Object[] {vWireId, mcast, String.format("0x%x", lifFlag)});
    }

    /**
     * Get DVS UUIDs for DVS usable for VDR by a host. Careful that
     * host-DVS relationship is not used but cluster relationship is used.
     */
    public List<String> getDvSwitchUuidsUsedForVdrByHostId(String hostId) {
        // An unknown host raises ObjectNotFoundException and a host outside any cluster raises
        // VdrException, so callers get an exception rather than an empty list.
        HostSystem host = inventory.find(hostId, HostSystem.class);
        if (host == null) {
            throw new ObjectNotFoundException(hostId);
        }
        if (host.getCluster() == null) {
            throw new VdrException("Host [%s] must belong to a cluster.", hostId);
        }
        return getDvSwitchUuidsUsedForVdrByCluster(host.getCluster().getId());
    }

    /**
     * Get DVS UUIDs (vlan and vxlan) for DVS usable for VDR by a cluster.
     */
    public List<String> getDvSwitchUuidsUsedForVdrByCluster(String clusterId) {
        // Includes both VXLAN and VLAN switches.
        return getDvSwitchUuidsUsedForVdrByCluster(clusterId, true, true);
    }
    
    /**
     * Collects switch ids from two sources into one set, so a switch used for both VLAN LIFs and
     * VXLAN appears once, then turns the ids into switch UUIDs.
     */
    @Transactional(readOnly = true)
    public List<String> getDvSwitchUuidsUsedForVdrByCluster(String clusterId, boolean includeVxlan, boolean includeVlan) {
        ClusterComputeResource cluster = inventory.find(clusterId, ClusterComputeResource.class);
        if(cluster == null) {
            throw new ObjectNotFoundException(clusterId);
        }
        
        Set<String> dvsIds = new HashSet<String>();
        
        if (includeVlan) {
            Set<String> clusterNetworkIds = cluster.getNetworkIds();
            Set<String> lifNetworkIds = edgeVdrQueryService.getLifNetworks();
            
            // Intersects the cluster's networks with networks that carry LIFs; only those
            // portgroups mark a switch as VLAN-used for VDR on this cluster.
            clusterNetworkIds.retainAll(lifNetworkIds);
            
            if (!clusterNetworkIds.isEmpty()) {
                Collection<DistributedVirtualPortgroup> dvpgs = 
                        inventory.find(clusterNetworkIds, DistributedVirtualPortgroup.class, false);
                for(DistributedVirtualPortgroup dvpg : dvpgs) {
                    dvsIds.add(dvpg.getDvsId());
                }
            }
            logger.info("vdr dvs (vlan set) on cluster ({}): {}", new Object[] {clusterId , dvsIds});
        }
        
        if (includeVxlan) {
            // A cluster with no VDN cluster record is not VXLAN-prepared and adds no switches
            // here.
            VdnCluster vdnCluster = vdnInventoryService.findVdnCluster(clusterId);
            if (vdnCluster != null) {
                for (VdsContext vdsContext : vdnCluster.getVdsContexts()) {
                    dvsIds.add(vdsContext.getSwitchId());
                }
            }
            logger.info("vdr dvs (after adding vxlan set) on cluster ({}): {}", new Object[] {clusterId , dvsIds});
        }
        
        // Convert to dvs UUIDs
        List<String> dvsUuids = new ArrayList<String>();
        // Switches missing from the inventory are logged and skipped, so the returned list can be
        // shorter than the id set and holds no nulls.
        for (String dvsId : dvsIds) {
            VmwareDistributedVirtualSwitch dvs = inventory.find(dvsId, VmwareDistributedVirtualSwitch.class);
            
            if (dvs == null) {
                // Log a warning, but still continue. 
                logger.warn("DVS is not in inventory (but expect to): {}", new Object[] {dvsId});
                continue;
            }
            dvsUuids.add(dvs.getUuid());
        }
        
        logger.info("dvs UUIDs (include: {} {}) on cluster ({}): {}", new Object[] {
                includeVxlan ? "vxlan" : "", includeVlan ? "vlan" : "", clusterId, dvsUuids });
        
        return dvsUuids;
    }
    
    /**
     * Get full DvsInfo list for a host.
     * 
     * @param hostId id of the host that DvsInfo is to be collected
     * @return VdrDvsInfo that wraps the DVS updates (set_vxlan, set)
     */
    public VdrDvsInfo getFullVdrDvsListForHost(String hostId) {
        
        // Builds at most two updates in a fixed order: a set_vxlan update with the single VXLAN
        // switch, then a set update listing the VLAN switches.
        List<DvsUpdate> dvsUpdates = new ArrayList<DvsUpdate>();
        DvsUpdate dvsUpdate = null;
        
        // vxlan
        String vxlanDvsId = getVxlanVdrDvsByHost(hostId);
        // DvsInfo (dvsUuid, teamingPolicy, activeUplinks, standbyUplinks)
        if (vxlanDvsId != null) {
            DvsInfo vxlanDvsInfo = getVxlanDvsInfo(vxlanDvsId);
            // DvsUpdate (vdrOp, List<DvsInfo>)
            dvsUpdate = new DvsUpdate(VdrOperation.set_vxlan, Collections.singletonList(vxlanDvsInfo));
            dvsUpdates.add(dvsUpdate);
        }

        // vlan
        Set<String> vlanDvsIds = getVlanVdrDvsByHost(hostId);
        // The VXLAN switch is removed from the VLAN set so a switch carrying both kinds of traffic
        // is reported once, under set_vxlan.
        if (vxlanDvsId != null) {
            vlanDvsIds.remove(vxlanDvsId);
        }
        
        // Unknown switches are dropped during UUID conversion; if none remain, no set update is
        // added and the result may hold only the VXLAN update or none.
        List<String> vlanDvsUuids = toDvsUuids(vlanDvsIds);
        if (!vlanDvsUuids.isEmpty()) {
            dvsUpdate = new VdrDvsInfo.DvsUpdate(VdrOperation.set, toDvsInfos(new ArrayList<String>(vlanDvsUuids)));
            dvsUpdates.add(dvsUpdate);
        } 
        
        VdrDvsInfo vdrDvsInfo = new VdrDvsInfo(dvsUpdates);
        
        return vdrDvsInfo;
    }
    
    /**
     * Get a DvsInfo from VdsContext of a given VDS that can be used in VDR.
     */
    public DvsInfo getVxlanDvsInfo(String vxlanDvsId) {
            
        // DvsInfo (dvsUuid, teamingPolicy, activeUplinks, standbyUplinks)
        DvsInfo dvsInfo = new DvsInfo();
        // toDvsUuid can return null if the switch is not in the inventory, in which case the UUID
        // is left null.
        dvsInfo.setDvsUuid(vxlanDvsId != null ? toDvsUuid(vxlanDvsId) : "");
        
        VdsContext vdsContext = vdnMappingService.getVdsContextById(vxlanDvsId);
        
        dvsInfo.setTeamingPolicy(vdsContext.getTeamingPolicy().name());
        
        List<String> activeUplinks = new ArrayList<String>();
        List<String> standbyUplinks = new ArrayList<String>();
        // Failover ports split into active and standby lists by their active flag; null entries in
        // the port list are skipped.
        if (vdsContext.getFailoverUplinkPorts() != null) {
            for (VdsTeamingUplinkPort port : vdsContext.getFailoverUplinkPorts()) {
                if(port == null) {
                    continue;
                }
                if (port.isActivePort()) {
                    activeUplinks.add(port.getUplinkPortName());
                } else {
                    standbyUplinks.add(port.getUplinkPortName());
                }
            }
        }
        
        // With no active failover port, every uplink name of the switch is used as active, while
        // standby ports found above are kept; if that still gives nothing, an error is logged and
        // an empty active list is returned.
        if (activeUplinks.isEmpty()) {
            DistributedVirtualSwitch dvs = inventory.find(vdsContext.getSwitchId(), DistributedVirtualSwitch.class);
            if (dvs != null) {
                activeUplinks.addAll(dvs.getUplinkNames());
            }
            
            if (activeUplinks.isEmpty()) {
                logger.error(" === No active uplinks found for DVS: {} [{}]",
                        new Object[] {dvs != null ? dvs.getName() : "", vdsContext.getSwitchId()});
            }
        }
        
        dvsInfo.setActiveUplinks(activeUplinks);
        dvsInfo.setStandbyUplinks(standbyUplinks);
        
        return dvsInfo;
    }
    
    /**
     * Each resulting DvsInfo carries only the UUID; teaming policy and uplinks are not set, unlike
     * the VXLAN entry built by getVxlanDvsInfo.
     */
    public List<DvsInfo> toDvsInfos(List<String> dvsUuids) {
        
        List<DvsInfo> dvsInfos = new ArrayList<DvsInfo>();

        for (String dvsUuid : dvsUuids) {
            DvsInfo info = new DvsInfo();
            info.setDvsUuid(dvsUuid);
            dvsInfos.add(info);
        }
        return dvsInfos;
    }
    
    /**
     * Returns the switch id from the cluster mapping of the host's cluster when that cluster is
     * VXLAN-prepared, and null otherwise, which callers read as no VXLAN switch for the host.
     */
    private String getVxlanVdrDvsByHost(String hostId) {
        HostSystem host = inventory.find(hostId, HostSystem.class);
        if (vdnMappingService.isClusterPrepared(host.getCluster().getId())) {
            ClusterMapping mapping = vdnMappingService.getMappingByCluster(host.getCluster().getId());
            return mapping.getMappingSpec().getSwitchId();
        }
        logger.debug("Cannot find the cluster mapping. Vxlan might not be prepared for cluster {}",
                new Object[] {host.getCluster().getId()});
        return null;
    }

    /**
     * Keeps the host's connected switches that also back at least one non-virtual-wire VDR
     * backing.
     */
    @Transactional(readOnly = true)
    private Set<String> getVlanVdrDvsByHost(String hostId) {
        Set<DistributedVirtualSwitch> connectedDvSwitches = getConnectedDvSwitches(hostId);
        
        /* Prepare lookup tables */
        // Prepare VDR DVS(VLAN) lookup table
        Set<String> vlanDvsIds = getVdrVlanDvsIds(); // Vlan DVSes from all VDRs
        
        // Find host's VDRVlanDvs 
        Set<String> hostVdrDvsIds = new HashSet<String>();

        for (DistributedVirtualSwitch dvs : connectedDvSwitches) {
            if (vlanDvsIds.contains(dvs.getId())) {
                hostVdrDvsIds.add(dvs.getId());
            }   
        }
        return hostVdrDvsIds;
    }
    
    /**
     * Scans every distributed switch of the host's datacenter and keeps those whose member host
     * ids include this host.
     */
    @Transactional(propagation=Propagation.REQUIRED)
    private Set<DistributedVirtualSwitch> getConnectedDvSwitches(String hostId) {
        HostSystem host = inventory.find(hostId, HostSystem.class);
        Collection<? extends DistributedVirtualSwitch> dvsList = inventory.getVdsForDc(host.getDatacenterId());
        
        Set<DistributedVirtualSwitch> connectedDvsSet = new HashSet<DistributedVirtualSwitch>();
        
        for (DistributedVirtualSwitch dvs : dvsList) {
            if (dvs.getHostMemberIds().contains(hostId)) {
                connectedDvsSet.add(dvs);
            }
        }
        return connectedDvsSet;
    }
    
    /**
     * Gathers the backing ids of all backings that are not virtual wires, from every VDR instance,
     * as the VLAN switch lookup table.
     */
    @Transactional(readOnly=true)
    private Set<String> getVdrVlanDvsIds() {
        Set<String> dvsIds = new HashSet<String>();
        
        List<VdrInstanceBacking> backings = null;
        
        try {
            backings = vdrInstanceBackingDao.getAll();
        } catch(RuntimeException e) {
            // The DAO failure is logged and rethrown unchanged, so callers still see the original
            // exception.
            logger.error(e, "error here", new Object[0]);
            throw e;
        }
        for (VdrInstanceBacking backing : backings) {
            if (!backing.isVirtualWire()) {
                dvsIds.add(backing.getBackingId());
            }
        }
        return dvsIds;
    }
    
    /**
     * Order follows the iteration order of the input collection; ids with no switch in the
     * inventory are logged and left out.
     */
    public List<String> toDvsUuids(Collection<String> dvsIds) {
        List<String> dvsUuids = new ArrayList<String>();
        
        for (String dvsId : dvsIds ) {
            VmwareDistributedVirtualSwitch dvs = inventory.find(dvsId, VmwareDistributedVirtualSwitch.class);
            
            if (dvs == null) {
                // Log a warning, but still continue. 
                logger.warn("DVS is not in inventory (but expect to): {}", new Object[] {dvsId});
                continue;
            }
            dvsUuids.add(dvs.getUuid());
        }
        return dvsUuids;
    }

    /**
     * Returns null both for a null id and for an id with no switch in the inventory.
     */
    public String toDvsUuid(String dvsId) {
        if (dvsId == null) {
            return null;
        }
        
        VmwareDistributedVirtualSwitch dvs = inventory.find(dvsId, VmwareDistributedVirtualSwitch.class);
        return dvs != null ? dvs.getUuid() : null;
    }

    /**
     * VLAN networks resolve to their switch id, anything else is treated as a virtual wire and
     * resolves to its VDN scope id; a null network or an unresolved id gives null.
     */
    private NetworkScope findBacking(LifType backingType, String connectedNetwork) {
        if(connectedNetwork == null) {
            return null;
        }
        
        String backingId;
        if(backingType == LifType.VLAN) {
            backingId = getDvSwitchIdForDvPortgroup(connectedNetwork);
        } else {
            backingId = getVdnScopeIdForVirtualWire(connectedNetwork);
        }
        
        if(backingId != null) {
            return new NetworkScope(backingType, backingId);
        } else {
            return null;
        }
    }

    /**
     * Same mapping as findBacking but resolves the wire with getNoThrow, so a missing wire gives
     * null instead of propagating from the wire service.
     */
    private NetworkScope findBackingNoThrow(LifType backingType, String connectedNetwork) {
        if(connectedNetwork == null) {
            return null;
        }
        
        String backingId;
        if(backingType == LifType.VLAN) {
            backingId = getDvSwitchIdForDvPortgroup(connectedNetwork);
        } else {
            backingId = getVdnScopeIdForVirtualWireNoThrow(connectedNetwork);
        }
        
        if (backingId != null) {
            return new NetworkScope(backingType, backingId);
        } else {
            return null;
        }
    }
    
    /**
     * Classifies by inventory lookup: an id found as a DV portgroup is VLAN, any other id is
     * assumed to be a virtual wire (VXLAN).
     */
    public NetworkScope findBacking(String connectedNetwork) {
        if(connectedNetwork == null) {
            return null;
        }
        
        DistributedVirtualPortgroup dvpg = inventory.find(connectedNetwork, DistributedVirtualPortgroup.class);
        LifType backingType = dvpg != null ? LifType.VLAN : LifType.VXLAN;
         
        return findBacking(backingType, connectedNetwork);
    }
    
    public NetworkScope findBackingNoThrow(String connectedNetwork) {
        if (connectedNetwork == null) {
            return null;
        }
        
        DistributedVirtualPortgroup dvpg = inventory.find(connectedNetwork, DistributedVirtualPortgroup.class);
        LifType backingType = dvpg != null ? LifType.VLAN : LifType.VXLAN;
        
        return findBackingNoThrow(backingType, connectedNetwork);
    }

    /**
     * Turns a null backing into a VdrException naming the connected network.
     */
    public NetworkScope getBacking(LifType backingType, String connectedNetwork) {
        NetworkScope backing = findBacking(backingType, connectedNetwork);
        if(backing == null) {
            throw new VdrException("Connected network (%s) must be a valid DV portgroup or virtual wire.",
                    connectedNetwork);
        }
        return backing;
    }
    
    /**
     * Logs a warning and returns null when no backing is found, leaving the caller to handle null.
     */
    public NetworkScope getBackingNoThrow(LifType backingType, String connectedNetwork) {
        NetworkScope backing = findBackingNoThrow(backingType, connectedNetwork);
        if (backing == null) {
            logger.warn("Connected network ({}) must be a valid DV portgroup or virtual wire. "
                    + "Backing is not found on the DB.", new Object[] {connectedNetwork});
        }
        return backing;
    }
    
    /**
     * Classifies the network as in findBacking(String), then fails with VdrException if no backing
     * resolves.
     */
    public NetworkScope getBacking(String connectedNetwork) {
        DistributedVirtualPortgroup dvpg = inventory.find(connectedNetwork, DistributedVirtualPortgroup.class);
        LifType backingType = dvpg != null ? LifType.VLAN : LifType.VXLAN;
        
        return getBacking(backingType, connectedNetwork);
    }

    public NetworkScope getBackingNoThrow(String connectedNetwork) {
        DistributedVirtualPortgroup dvpg = inventory.find(connectedNetwork, DistributedVirtualPortgroup.class);
        LifType backingType = dvpg != null ? LifType.VLAN : LifType.VXLAN;
        
        return getBackingNoThrow(backingType, connectedNetwork);
    }
    
    /**
     * Matches either the decimal text or its hex form: targetId "5001" with id "01" matches
     * directly, while targetId "255" with id "ff" or "0xFF" matches through the hex string "0xff".
     */
    public boolean isSuffixMatchedInteger(String targetId, String id) {
        if (targetId.endsWith(id)) {
            return true;
        }
        
        // targetId must be a decimal number when the plain suffix test fails, otherwise
        // Long.parseLong throws NumberFormatException.
        long num = Long.parseLong(targetId);
        String hexString = new StringBuilder("0x")
                        .append(Long.toHexString(num).toLowerCase()).toString(); // convert to hex
        if (hexString.endsWith(id.toLowerCase())) {
            return true;
        }
        return false;
    }

    /**
     * This method returns true if there is atleast One TOR connected for this VirtualWire.
     * It returns false if there is no TOR binding connected.
     */

    @Transactional(readOnly = true)
    public boolean isTorBindingPresent(String virtualWireId) {
        VirtualWire vw = vWireService.get(virtualWireId);
        // A null binding list counts the same as an empty one.
        List<?> bindings = vw.getTorBindings();
        if(bindings != null && bindings.size() > 0){
            return true;
        }
        return false;
    }    
    
    public boolean isValidUuid(String uuidStr) {
        //the uuidStr cannot be null
        try {
            // Requires the canonical 36-character length before parsing, since a shorter string
            // can still be accepted by UUID.fromString.
            if(uuidStr == null || uuidStr.length() != 36) {
                return false;
            }
        } catch(Exception e) {
            return false;
        }
        
        //if the uuidStr cannot be parsed by UUID.fromString, it is not a valid UUID
        try {
            // Any parse failure is reported as false rather than thrown.
            UUID.fromString(uuidStr);
        } catch(Exception ex) {
            return false;
        }
        return true;
    }

}
