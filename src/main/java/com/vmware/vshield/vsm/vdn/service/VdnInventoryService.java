/*
 * Declares the inventory queries and updates for VDN clusters, hosts, virtual wires and virtual
 * machines, plus helpers that build network backings and managed object references from a filter
 * field and an int network type. Callers look up clusters and hosts by datacenter, scope, id or
 * virtual wire, and list VMs attached to or absent from a virtual wire, several of them paged by a
 * DomainObjectPageAttribute. VM reconfiguration is submitted in a batch or for a single vnic, and
 * both paths report through ReconfigureVMTaskResult. The declarations themselves impose no order
 * of calls.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.VcMo;
import com.vmware.vshield.vsm.vdn.dto.HostVxlanInfoDto;
import com.vmware.vshield.vsm.vdn.model.ReconfigureVMTaskResult;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryCluster;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryHost;
import com.vmware.vshield.vsm.vdn.model.VdnVirtualMachine;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface VdnInventoryService {
    
    List<VdnInventoryCluster> findVdnClustersByDatacenter(String dataCenterId);
    
    List<VdnInventoryCluster> findAllVdnClusters();
 
    List<VdnInventoryCluster> findVdnClustersByVdnScope(String vdnScopeId);
    
    List<VdnInventoryCluster> findVdnClusters(List<String> clusterIds);
    
    VdnCluster findVdnCluster(String clusterId);
    
    /**
     * Scoped by both a cluster id and a VDN scope id, unlike findVdnHosts, which takes explicit
     * host ids.
     */
    List<VdnInventoryHost> findVdnHostsByClusterId(String clusterId, String vdnScopeId);
 
    List<VdnInventoryHost> findVdnHosts(List<String> hostIds);
    
    List<VdnInventoryHost> getVdnHostsByVirtualWire(String vdnId);
    
    List<VdnVirtualMachine> getVMsByVirtualWire(String vdnId);

    /**
     * The wildcard element type lets an implementation return any VirtualMachine subtype, and
     * paging is described by the DomainObjectPageAttribute argument.
     */
    List<? extends VirtualMachine> getAllVMsConnectedToNonMultiCastVirtualWire(
            DomainObjectPageAttribute domainObjectPageAttribute, String vdnId);
    
    List<? extends Vnic> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(
            String VmId, DomainObjectPageAttribute domainObjectPageAttribute,
            String vdnId);

    /**
     * Takes a batch of VMs, while reconfigureVMVnic takes a single VM and vnic pair.
     */
    ReconfigureVMTaskResult reconfigureVMsTask(List<VdnVirtualMachine> vdnVMs);

    ReconfigureVMTaskResult reconfigureVMVnic(String vmId, String vnicId);

    List<VdnVirtualMachine> findVMsByName(String name, String vdnScopeId);

    List<VdnVirtualMachine> getVMsByVirtualWireId(String vdnId);

    List<VdnVirtualMachine> getVMsByVmIds(List<String> vmIds, String  vdnScopeId);

    VdnVirtualMachine getReconfigVmEntry(String vmId);

    /**
     * Returns a primitive int, so an implementation has no null with which to signal an unknown
     * host or cluster.
     */
    int getVirtualWireCountByHost(String hostId, String clusterId);
    
    Collection<VirtualWire> getVirtualWireByHostId(String hostId);
        
    boolean hasHostWithNonGreenStatus(String clusterId);
    
    /**
     * Takes an EamObject.RuntimeInfo.Status value directly, so callers need that binding type to
     * report a host's status.
     */
    void updateHostStatus(String hostId, EamObject.RuntimeInfo.Status status);

    List<VdsContext> getVdsContextByClusterId(String clusterId);

    List<String> getAllVdnScopesForCluster(String clusterId);
    
    Collection<Network> getAvailableNetworks(String vdnScopeId, boolean includeLogicalSwitches, boolean includeVcNetworks);
    
    List<? extends DistributedVirtualPortgroup> getNonVxlanDvPortgroupsWithinVirtualwireScope(String vdnScopeId);

    /**
     * Overload of the one-argument getVMsByVirtualWireId that adds a cluster id, paging and a
     * string-keyed filter map.
     */
    List<VdnVirtualMachine> getVMsByVirtualWireId(String vdnId, String clusterId, 
                                                  DomainObjectPageAttribute domainObjectPageAttribute, 
                                                  Map<String, String> filter);

    /**
     * createBacking, createMoRef and getNetworkType all take networkType as a raw int, and
     * getNetworkType returns it in NetworkType form.
     */
    VirtualDevice.BackingInfo createBacking(String name, String filterField, int networkType);

    VcMo createMoRef(String filterField, String netType, int networkType);

    NetworkType getNetworkType(String netType, int networkType);

    /**
     * Returns VmNode entries, unlike the other VM queries here, which return VdnVirtualMachine or
     * VirtualMachine types.
     */
    List<VmNode> getFilteredVMsConnectedToLogicalSwitch(Set<String> ds, DomainObjectPageAttribute domainObjectPageAttribute, String vdnId);
    
    List<VdnInventoryHost> getVdnHostsByVirtualWireId(String vdnId, DomainObjectPageAttribute domainObjectPageAttribute);
    
    List<VdnVirtualMachine> getVMsNotConnectedToVirtualWire(String vdnId, String clusterId, 
                                                            DomainObjectPageAttribute domainObjectPageAttribute) ;
    List<HostVxlanInfoDto> getAllHostVxlanInfo();
    
    /**
     * Returns cluster ids as plain strings, as getAllVdnScopesForCluster does for scopes, rather
     * than cluster objects.
     */
    List<String> findClustersUsingDvs(String dvsId);

}
