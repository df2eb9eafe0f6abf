package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.vdn.dto.HostStatusDto;
import com.vmware.vshield.vsm.vdn.dto.HostStatusSummaryDto;
import com.vmware.vshield.vsm.vdn.dto.HostVxlanInfoDto;
import com.vmware.vshield.vsm.vdn.dto.VdnHostDto;
import com.vmware.vshield.vsm.vdn.dto.VirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.ui.ReconfigureVMTaskResultDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiClusterDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiHostDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualMachineDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVnicBackedByVirtualWireDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVxlanPropertiesDto;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Spring Flex exports this interface as a remoting destination. Every method name, parameter list
 * and return type here is part of the contract that remote Flex clients call, so changing one
 * breaks those callers without any compile-time error on their side.
 */
@RemotingDestination
public interface VdnInventoryFacade {

	/**
	 * Fetch all clusters under the given datacenterId without considering whether
	 * that cluster or any of its children or ancestors are applied with VXLAN.
	 * @param datacenterId
	 */
	public List<UiClusterDto> findVdnClustersByDatacenter(String datacenterId);
	/**
	 * Fetch all VDN clusters from all datacenter.
	 */
	public List<UiClusterDto> findAllVdnClusters();
	/**
	 * Fetch all VDN clusters from all datacenter.
	 * @param scopeIds 
	 */
    public List<UiClusterDto> findAllVdnClusters(List<String> scopeIds);
    
    /**
     * Fetch VDN enabled hosts from the specified cluster.
     * @param clusterId
     */
	public List<VdnHostDto> findVdnHostsByClusterId(String clusterId);

	/**
     * fetch all vdn hosts under a specified vdn scope (no matter VXLAN vibs are prepared on them or not)
     * @param scopeId
     */
    public List<VdnHostDto> findVdnHostsByVdnScopeId(String scopeId);
    
	/**
	 * Fetch Associated clusters of given vdn scope with its VDN applied host count 
	 * and patricipating host count for those clusters in given VDN scope and modified
	 * host count for given VDN scope.
	 * @param vdnScopeId
	 */
	public List<UiClusterDto> findClusterDetailsByVdnScopeId (String vdnScopeId);
	
	/**
	 * Fetch VDN scope, with its VDN applied host count 
	 * and patricipating host count for those clusters in given VDN scope and modified
	 * host count for given VDN scope.
	 * @param vdnScopeId
	 */
	public Map<String,Object> findVdnScopeById(String vdnScopeId);
	
	
	/**
	 * Iterate through each host, to fetch details of whether the Vxlan vibs on them
	 * have interface connected on given virtual wire.
	 * Summarize aggregatedStatus for each host, based on Vxlan vibs prepared and 
	 * vxlan vib logical switch connect status.
	 * 	Status = 0   - when vibs are prepared on this host,
	 * 					but no logical switch or its vnic is connected to given virtual wire.
	 *			 4   - when vibs are NOT prepared on this host and no logical switch 
	 *					or its vnic is connected to given virtual wire.
	 *			 1   - when one of vxlan vib's logical switch is connected to  given virtual wire,
	 *                  but there is no vm which vnic is connected to given virtual wire.
	 *			 3   - when one of vxlan vib's logical switch is connected to  given virtual wire,
	 *                  and there is at least one vm which vnic is connected to given virtual wire.
	 *			 2   - when a vm's vnic is connected to given virtual wire,
	 *                  but none of vxlan vibs logical switch is connected to it.	 
	 * @param virtualWireId
	 * @return a list having details of host, vxlan vib status connected to given vw and
	 * 		   aggregatedStatus for each host.
	 */
	public List<UiHostDto> getVdnHostsByVirtualWire(String virtualWireId);
	/**
	 * Paged counterpart of the list method above for the same virtual wire id. pagingInfo selects
	 * which slice of hosts is returned, and the DataPage also carries the page details for the
	 * request.
	 */
	public DataPage<UiHostDto> getVdnHostsByVirtualWire(String virtualWireId,PagingInfo pagingInfo);
	/**
	 * Has the same parameter and element types as getVMsByVirtualWireId(String) below. The two are
	 * told apart only by name, so remote callers depend on the exact spelling.
	 */
	public List<UiVirtualMachineDto> getVMsByVirtualWire (String virtualWireId);
	/**
	 * Paging comes first and the VM filter second. The filter is a single String here, whereas
	 * getFilteredVMsConnectedToLogicalSwitch takes a Set of ids.
	 */
	public DataPage<UiVirtualMachineDto> getAllVMsConnectedToNonMultiCastVirtualWire(PagingInfo pagingInfo,String vmIdFilter);
	/**
	 * FetchVmList from web come with vmId. This method only fetch vms which 
	 * are associated to given vmIds and belong to inventory objects which  
	 * user (who initializes request) have access to, as some of them might not.
	 */
	public List<UiVnicBackedByVirtualWireDto> getAllVnicsConnectedToNonMultiCastVirtualWireByVmId(
			String scopeId, PagingInfo pagingInfo, String vmIdFilter);
	/**
	 * This method can take either scopeId or clusterId as id, and fetch all VMs
	 * under that scope or cluster which are connected to a virtual wire.
	 * @param Id
	 * @param pagingInfo
	 * @param isVdnScope
	 * @param filterExpressions
	 */
	public DataPage<UiVirtualMachineDto> getVMsByVirtualWireId(String Id,
			PagingInfo pagingInfo, String isVdnScope, Map<String, String> filterExpressions);
	/**
	 * The id comes first and paging second, the reverse of
	 * getAllVMsConnectedToNonMultiCastVirtualWire. Arguments bind by position, so this order must
	 * stay as declared.
	 */
	public DataPage<UiVirtualMachineDto> getAllVMsNotConnectedToVirtualWire(String id,PagingInfo pagingInfo,String vmIdFilter);
	/**
	 * Connect a list of VMs to a given VirtualWire.
	 * @param uivms 
	 */
	public ReconfigureVMTaskResultDto reconfigureVMsTask(List<UiVirtualMachineDto> uivms);
	/**
	 * Returns all VMs (powered on/off) under
	 * given scopeId matching with given key. 
	 * @param key
	 * @param scopeId
	 * @return list of virtual machines
	 */
	public List<UiVirtualMachineDto> findVMsByName (String key, String scopeId);	
	/**
	 * This method returns a list of uiVmDtos connected to a virtualwire having that virtual wireId
	 * @param virtualWireId
	 */
	public List<UiVirtualMachineDto> getVMsByVirtualWireId(String virtualWireId);	
	/**
	 * This method returns a list of uiVmDtos using given VM ids.
	 * @param vmIds ids of VM to fetch
	 * @param objectId id of user's inventory root folder (either datacenter or
	 * 		 vdn scope) 
	 */
	public List<UiVirtualMachineDto> getVMsByVmIds(List<String> vmIds,
			String objectId);	
	
	/**
     * Fetch all virtual wire for scope id
     * @param scopeId
     * @return a ui virtual wire data transfer objects
     */
    public com.vmware.vshield.vsm.dto.DataPage<UiVirtualWireDto> getAllUiVirtualWires(String scopeId, PagingInfo paging, boolean queryHostCount);
    
    /**
     * Fetch all virtual wires.
     * @return List of virtual wires spans across multiple scope.
	 */
    public com.vmware.vshield.vsm.dto.DataPage<UiVirtualWireDto> getAllUiVirtualWires(PagingInfo paging, boolean queryHostCount);
    
    /**
     * Same parameters as the scoped getAllUiVirtualWires but a different name, so remote callers
     * pick one or the other by name alone.
     */
    public com.vmware.vshield.vsm.dto.DataPage<UiVirtualWireDto> getAllUiVirtualWiresList(String scopeId, PagingInfo paging, boolean queryHostCount);
    
	/**
	 * Filters by a collection of names together with a key, rather than by the single free-text
	 * query taken by the query-string variants below.
	 */
	public DataPage<UiVirtualWireDto> filterVirtualWires(String scopeId, PagingInfo paging, Collection<String> nameFilters,
    		String filterKey, boolean queryHostCount);    
    
    /**
     * Scoped form of getUiVwiresForQueryString below. The scope id narrows the search, and paging
     * comes before the query string in both.
     */
    public com.vmware.vshield.vsm.dto.DataPage<UiVirtualWireDto> getUiVwiresByScopeForQueryString(String scopeId, PagingInfo page, String query, boolean queryHostCount);
    
    public com.vmware.vshield.vsm.dto.DataPage<UiVirtualWireDto> getUiVwiresForQueryString(PagingInfo page, String query, boolean queryHostCount);
    
    /**
     * Takes no scope id, unlike getAllUiVirtualWires(String, PagingInfo, boolean). The wires
     * returned are selected by the requesting user instead of by scope.
     */
    public com.vmware.vshield.vsm.dto.DataPage<UiVirtualWireDto> getAllUiVirtualWiresForLoggedInUser(PagingInfo pagingInfo, boolean queryHostCount);
    
    public DataPage<VirtualWireDto> getAllVirtualWiresByStatus(PagingInfo paging, Set<String> status);
    
    /**
     * Returns only a count, as a long, for the same status set that getAllVirtualWiresByStatus
     * pages through.
     */
    public long getVirtualWiresCountByStatus(Set<String> status);
    
    /**
     * Fetch a single virtual wire.
     * @param uniqueId
     * @return a ui virtual wire data transfer objects
     */
    public UiVirtualWireDto getUiVirtualWire(String uniqueId, boolean edgeByContains);
 
    /**
     * This method is called when user clicks create virtualwire button.
     * It returns list of virtual wires in current scope / global (based on mode), which are 
	 * not marked for delete and do not have multicastaddress or control cluster id.
	 * It also return page details for this page request.
     * @param page
     * @param globalScope
     */
    public DataPage<UiVirtualWireDto> getAllNonMulticast (PagingInfo page, String globalScope);
    /**
     * This method is called when user clicks "manage segment ids" button.
     * It returns list of virtual wires in current scope or in global scope based on mode,
     * which have not yet scanned and not associated with segment id.
     * 
     * It also return page details for this page request.
     * @param page
     * @param globalScope
     */
   public DataPage<UiVirtualWireDto> getAllNonMulticastUnattached (PagingInfo page, String globalScope);
    
   /**
    * Reconfigure vnics of given virtual machine.
    * @param vnic
    */
   public ReconfigureVMTaskResultDto reconfigureVmVnic(VnicDto vnic);
   
   /**
	 * @return Returns the UiVxlanPropertiesDto object which contains vxlan global configuration 
	 * data such as VTEP count, ranges available etc. 
	 */
	public UiVxlanPropertiesDto getUiVxlanProperties();
   
	/**
	 * Fetch available networks based on global/local scope the user has access to. 
	 */
	public BasicDomainObjectInfoList getAvailableNetworks (String networkType, 
															boolean globalScope, 
															boolean vmxNetVersionFilter);

	
	 /**
     * fetches the non vxlan distributed port groups within given scope.
     * @param scopeId moref id. 
     * @return list of non vxlan dvportgroups with given scopeid.
     */
    public List<BasicDomainObjectInfo> getNonVxlanDvPortgroupsWithinVirtualwireScope(String scopeId);

    /**
     * gets all hosts in vSphere, and their current installation status
     * @return a list of VdnHostDto for each host
     */
    public List<VdnHostDto> getAllPreparedHosts();
    
    /**
     * -gets one work in progress host status for the given id.
     * @param hostId, id of the host for which status has to be returned. 
     * @return dto containing host status and with VXLAN module install status.
     */
    public HostStatusDto getHostStatus(String hostId);
    
    /**
     * -gets work in progress host status for the given hostIds.
     * @param hosts, id of the of list of  hosts for which status has to be returned. 
     * @return dto array containing host status and with VXLAN module install status.
     */
    public HostStatusDto[] getHostStatuses(String[] hosts);
    
    /**
     * Returns summary of status of all hosts in inventory.
     */
    public HostStatusSummaryDto getHostStatusSummary();

    /**
     * Returns work in progress host status based on status.
     * @param status
     */
    public HostStatusDto[] getHostStatusesByStatus(String status);
    
    /**
     * Returns the host status for the given id, merged with the vc connection status.
     * @param hostId, id of the host for which status and connection status has to be returned. 
     * @return dto containing host status and with connection status and error message, and VXLAN method status.
     */
    public HostStatusDto getConnectionStatusOfHostResource(String hostId);
    
    /**
     * The VM filter is a Set of ids here and the virtual wire id comes last, unlike the other VM
     * lookups, which take a String filter.
     */
    public DataPage<UiVirtualMachineDto> getFilteredVMsConnectedToLogicalSwitch(Set<String> vmIdFilter,
            PagingInfo pageInfo, String vwId); 
    
    /**
     * Takes no scope or paging and returns every entry in one list, unlike the paged lookups
     * above.
     */
    public List<HostVxlanInfoDto> getAllHostsVxlanInfo();
}
