/*
 * Answers centralized CLI queries by walking the inventory from datacenters to clusters, hosts,
 * VMs and vnics, and by forwarding firewall queries to a host through the messaging facade. Each
 * inventory walk first checks the context id, builds DTOs through a converter into TreeSets sorted
 * by id, and throws an AppBaseException when a lookup finds nothing. For vnics, the host's raw
 * filter listing is parsed into a map keyed by interface index, and each vnic's device key is
 * turned into that index to pick its filter names and hashes. The host-side commands check that
 * the host exists before delegating.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.centralizedCli.ClusterDto;
import com.vmware.vshield.firewall.dto.centralizedCli.ClustersDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostCmdDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostDto;
import com.vmware.vshield.firewall.dto.centralizedCli.HostsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VmDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VmsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VnicDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VnicsDto;
import com.vmware.vshield.firewall.dto.centralizedCli.VsipioctlDto;
import com.vmware.vshield.firewall.facade.CentralizedCliDtoConverter;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.facade.FirewallMessagingFacade;
import com.vmware.vshield.firewall.service.ICentralizedCLIService;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * Implementation of {@link ICentralizedCLIService}
 */	
@Service("CentralCli")
public class CentralizedCLIServiceImpl implements ICentralizedCLIService {

	/**
	 * Source of every inventory lookup: datacenters, clusters, and find by id for clusters, hosts,
	 * VMs and vnics.
	 */
	@Autowired
	InventoryService inventoryService;
	
	@Autowired
	LifecycleManager lifecycleManager;

	@Autowired
	FirewallInstallManager firewallInstallManager;

	/**
	 * Sends each host-side query (filters, rules, address sets, flows, stats, commands) and
	 * returns its text reply.
	 */
	@Autowired
	FirewallMessagingFacade firewallMessagingFacade;

	/**
	 * RULES through FILTERS are the type keywords that getTypeForFilter matches without regard to
	 * case, one keyword per facade call.
	 */
	private static final String RULES = "rules";
	
	private static final String FLOWS = "flows";

	private static final String ADDRSETS = "addrsets";

	private static final String SPOOFGUARD = "spoofguard";

	private static final String STATS = "stats";

	private static final String FILTERSTATS = "filterstats";
	
	private static final String FILTERS = "getfilters";
	
	/**
	 * Only context id that isValidContextId accepts, compared without regard to case.
	 */
	private static final String GLOBALROOT = "globalroot-0";

	/**
	 * FILTER_NAME through VNIC_INDEX are the field labels that getFilters searches for in the
	 * host's filter listing.
	 */
	private static final String FILTER_NAME = "Filter Name";

	private static final String FILTER_HASH = "Filter Hash";

	private static final String VM_UUID ="VM UUID";

	private static final String VNIC_INDEX ="VNIC Index";
	
	/**
	 * Device key of a VM's first interface; getInterfaceIndex subtracts it from a vnic's device
	 * key.
	 */
	private static final Integer VM_BASE_INTERFACE_KEY = 4000;
	
    private static Logger log = Logger.getLogger();
	
	/**
	 * Lists clusters only, without hosts, so it does less inventory work than
	 * getClusterDetailsInGlobalRoot.
	 */
	@Override
	@Transactional(readOnly = true)
	public ClustersDto getClustersInGlobalRoot(String contextId) {
		/*
		 * Only for global root-0, we will fetch the clusterinfo
		 */		
		isValidContextId(contextId);
		
		ClustersDto clustersDto = new ClustersDto();
		// Sorts by datacenter id, then by cluster id. The TreeSet treats two DTOs with equal ids
		// as one, so a repeated cluster is kept once.
		Set<ClusterDto> clusterSet = new TreeSet<ClusterDto>(
				new Comparator<ClusterDto>() {				
					public int compare(ClusterDto o1, ClusterDto o2) {
						if (o1.getDatacenterId().equals(o2.getDatacenterId()))
							return o1.getClusterId().compareTo(o2.getClusterId());
						else
							return o1.getDatacenterId().compareTo(o2.getDatacenterId());
					}
				}
		);
		CentralizedCliDtoConverter centralizedCliDtoConverter = new CentralizedCliDtoConverter();
		Collection<Datacenter> datacenterList = inventoryService.getAllDatacenters();
		// A null or empty datacenter list is an error, while a datacenter with no clusters adds
		// nothing and is not an error.
		if (datacenterList != null && !datacenterList.isEmpty()) {		
			for(Datacenter datacenter: datacenterList) {
				// Get all Clusters
				Collection<? extends ClusterComputeResource> foundClusters = inventoryService.getClusters(datacenter.getId());			
				log.debug("The cluster size was :", foundClusters.size());
				// The converter adds this datacenter's clusters into the shared set, so all
				// datacenters end up in one sorted set.
				centralizedCliDtoConverter.convertToClusterDto(datacenter, foundClusters, clusterSet);
			}
			
			clustersDto.setClusters(clusterSet);
			return clustersDto;
		} else {
			throw new AppBaseException(ErrorCode.NO_CLUSTERS_FOUND_IN_GLOBAL_ROOT);
		}				
	}

	/**
	 * Looks up the cluster by id, converts each of its hosts into a set sorted by host id, then
	 * lets the converter add cluster details to the result.
	 */
	@Override
	@Transactional(readOnly=true)
	public HostsDto getHostsForCluster(String contextId, String clusterId) {
		/*
		 * Only for global root-0, we will fetch the hostinfo
		 */		
		isValidContextId(contextId);
		HostsDto hostsDto = new HostsDto();
		Set<HostDto> hostSet = new TreeSet<HostDto>(
				new Comparator<HostDto>() {				
					public int compare(HostDto o1, HostDto o2) {
						return o1.getHostId().compareTo(o2.getHostId());					
					}
				}
		);
		ClusterComputeResource matchedCluster = null;
		CentralizedCliDtoConverter centralizedCliDtoConverter = new CentralizedCliDtoConverter();
		matchedCluster = inventoryService.find(clusterId,ClusterComputeResource.class);
		if (matchedCluster == null) {
			throw new AppBaseException(ErrorCode.INVALID_CLUSTER_ID, clusterId);
		}
				
		Collection<? extends HostSystem> hostList = matchedCluster.getHosts();
		// An existing cluster with no hosts raises its own error, separate from an unknown cluster
		// id.
		if(hostList.isEmpty()){
			throw new AppBaseException(ErrorCode.NO_HOSTS_FOUND_IN_CLUSTER);
		}
		for(HostSystem host : hostList) {
				centralizedCliDtoConverter.convertToHostDto(host, hostSet);
		}
		hostsDto.setHosts(hostSet);
		// Runs after setHosts, once the host set is complete.
		centralizedCliDtoConverter.addToHostsDto(matchedCluster, hostsDto);
		return hostsDto;
	}

	/**
	 * Same cluster list as getClustersInGlobalRoot, but each cluster also gets its hosts attached.
	 */
	@Override
	@Transactional(readOnly=true)
	public ClustersDto getClusterDetailsInGlobalRoot(String contextId) {
		/*
		 * Only for global root-0, we will fetch the clusterinfo
		 */		
		isValidContextId(contextId);
		
		ClustersDto clustersDto = new ClustersDto();
		Set<ClusterDto> clusterSet = new TreeSet<ClusterDto>(
				new Comparator<ClusterDto>() {				
					public int compare(ClusterDto o1, ClusterDto o2) {
						if (o1.getDatacenterId().equals(o2.getDatacenterId()))
							return o1.getClusterId().compareTo(o2.getClusterId());
						else
							return o1.getDatacenterId().compareTo(o2.getDatacenterId());
					}
				}
		);
		CentralizedCliDtoConverter centralizedCliDtoConverter = new CentralizedCliDtoConverter();
		Collection<Datacenter> datacenterList = inventoryService.getAllDatacenters();
		
		if (datacenterList != null && !datacenterList.isEmpty()) {		
			for(Datacenter datacenter: datacenterList) {
				// Get all Clusters
				Collection<? extends ClusterComputeResource> foundClusters = inventoryService.getClusters(datacenter.getId());			
				log.debug("The cluster size was :", foundClusters.size());
				centralizedCliDtoConverter.convertToClusterDto(datacenter, foundClusters, clusterSet);
			}
			
			// Each cluster is looked up again by id. A cluster that is not found, has no hosts or
			// throws while its hosts are converted is left without hosts, and the other clusters
			// are still filled.
			for (ClusterDto cluster: clusterSet) {
				try {
					ClusterComputeResource matchedCluster = null;
					matchedCluster = inventoryService.find(cluster.getClusterId(),
							ClusterComputeResource.class);
					if (matchedCluster == null) {
						continue;
					}
					
					Collection<? extends HostSystem> hostList = matchedCluster.getHosts();
					
					if (hostList == null || hostList.isEmpty()) {
						continue;
					}
					
					Set<HostDto> hostSet  = new TreeSet<HostDto>(
							new Comparator<HostDto>() {				
								public int compare(HostDto o1, HostDto o2) {
									return o1.getHostId().compareTo(o2.getHostId());					
								}
							}
					);					
					
					for(HostSystem host : hostList) {
							centralizedCliDtoConverter.convertToHostDto(host, hostSet);
					}
					cluster.setHosts(hostSet);
				}
				catch (Exception e) {
					// The exception is only logged at debug level, so one bad cluster does not
					// fail the whole listing.
					log.debug(String.format("Got error when find host in cluster %s", cluster.getClusterId()));
					continue;
				}
			}
									
			clustersDto.setClusters(clusterSet);
			return clustersDto;
		} else {
			throw new AppBaseException(ErrorCode.NO_CLUSTERS_FOUND_IN_GLOBAL_ROOT);
		}				
	}

	/**
	 * Reads the host's VM ids and converts each VM that can still be found, sorted by VM id.
	 */
	@Override
	@Transactional(readOnly = true)
	public VmsDto getVmsForHost(String contextId, String hostMoid) {
		/*
		 * Only for global root-0, we will fetch the vminfo
		 */		
		isValidContextId(contextId);
		
		VmsDto vmsDto = new VmsDto();
		Set<VmDto> vmSet = new TreeSet<VmDto>(
				new Comparator<VmDto>() {				
					public int compare(VmDto o1, VmDto o2) {
						return o1.getVmId().compareTo(o2.getVmId());					
					}
				}
		);
		HostSystem matchedHost = null;
		CentralizedCliDtoConverter centralizedCliDtoConverter = new CentralizedCliDtoConverter();
		matchedHost = inventoryService.find(hostMoid, HostSystem.class);
		if (matchedHost == null) {
			throw new AppBaseException(ErrorCode.INVALID_HOST_ID, hostMoid);
		}
		
		// An empty id list raises an error, but ids that no longer resolve to a VM are skipped
		// later, so the result can still be empty.
		Collection<String> vmMoidList = matchedHost.getVmIds();
		if(vmMoidList.isEmpty()){
			throw new AppBaseException(ErrorCode.NO_VMS_FOUND_ON_HOST);
		}
		VirtualMachine foundVm = null;
		for(String vmMoid : vmMoidList) {
			foundVm = null;
			foundVm = inventoryService.find(vmMoid, VirtualMachine.class);
			if (foundVm == null) {
				continue;
			}
			centralizedCliDtoConverter.convertToVmDto(foundVm, vmSet);
		}
		vmsDto.setVms(vmSet);
		// Runs after the VM set is stored on the DTO.
		centralizedCliDtoConverter.addToVmsDto(matchedHost, vmsDto);
		return vmsDto;
		}

	/**
	 * Only a powered-on VM is accepted. Its host's filter listing is fetched once and then matched
	 * to each vnic by interface index.
	 */
	@Override
	@Transactional(readOnly = true)
	public VnicsDto getVnicsForVm(String contextId, String vmMoid) {
		isValidContextId(contextId);
		
		VnicsDto vnicsDto = new VnicsDto();
		Set<VnicDto> vnicSet = new TreeSet<VnicDto>(
				new Comparator<VnicDto>() {				
					public int compare(VnicDto o1, VnicDto o2) {
						return o1.getVnicId().compareTo(o2.getVnicId());					
					}
				}
		);
		HostSystem matchedHost = null;
		VirtualMachine matchedVm = null;
		CentralizedCliDtoConverter centralizedCliDtoConverter = new CentralizedCliDtoConverter();

		matchedVm = inventoryService.find(vmMoid, VirtualMachine.class);
		if (matchedVm == null) {
			throw new AppBaseException(ErrorCode.INVALID_VM_ID, vmMoid);
		}
		if (!matchedVm.isPoweredOn()) {
			throw new AppBaseException(ErrorCode.VM_IS_POWERED_OFF, vmMoid);
		}

		// The host is used only when the converter adds host and VM details at the end.
		matchedHost = inventoryService.find(matchedVm.getHostId(), HostSystem.class);
		
		Collection<Vnic> vnicList = matchedVm.getVnics();
		if(vnicList.isEmpty()){
			throw new AppBaseException(ErrorCode.NO_VNICS_FOUND_ON_VM);
		}
		// One host call per VM; its result is keyed by interface index and holds only entries
		// whose VM UUID matches this VM.
		Map<Integer, Map<String, String>> vnicIdxFilterMap = getFilters(matchedVm.getHostId(), matchedVm.getInstanceUuid());
		for(Vnic vnic : vnicList) {
			// For example, device key "4001" gives index 1, which then selects that vnic's filters
			// from the map.
			int vNicIndex = getInterfaceIndex(vnic);
			Map<String, String> filterMap = getFilterNameHashMap(vnicIdxFilterMap, vNicIndex);
			centralizedCliDtoConverter.convertToVnicDto(vnic, vnicSet, filterMap);
		}
		vnicsDto.setVnics(vnicSet);
		centralizedCliDtoConverter.addtoVnicsDto(matchedHost,matchedVm,vnicsDto);
		return vnicsDto;
	}

	/**
	 * Returns the filter name to hash pairs for one interface index, or an empty map when the
	 * parsed map is null or has no entry for that index.
	 */
	private Map<String, String> getFilterNameHashMap(Map<Integer, Map<String, String>> vnicIdxFilterMap, int vNicIndex) {
		// Collections.emptyMap cannot be modified, so callers must not add to the map in the
		// no-filter case.
		Map<String, String> filterMap = Collections.emptyMap();
		if (vnicIdxFilterMap != null) {
			if (vnicIdxFilterMap.get(vNicIndex) != null) {
				// Copies the entries into a new HashMap, so changes by the converter do not reach
				// vnicIdxFilterMap.
				filterMap = new HashMap<String, String>();
				for (Map.Entry<String, String> keyValueEntry : vnicIdxFilterMap.get(vNicIndex).entrySet()) {
					filterMap.put(keyValueEntry.getKey(), keyValueEntry.getValue());
				}
			} else {
				log.debug("Host doesn't have information about vnic:{}", vNicIndex);
			}
		}
		return filterMap;
	}

	/**
	 * Resolves a single vnic by id, then its parent VM and that VM's host, and attaches the vnic's
	 * filters the same way as getVnicsForVm. The power state is not checked here.
	 */
	@Override
	@Transactional(readOnly = true)
	public VnicsDto getVnicInfo(String contextId, String vnicId) {
		isValidContextId(contextId);

		VnicsDto vnicsDto = new VnicsDto();
		// there can only be one VNIC with the given id
		Set<VnicDto> vnicSet = new HashSet<VnicDto>();
		// A HashSet is enough here because there is only one vnic and nothing to sort.
		Vnic foundVnic = null;
		CentralizedCliDtoConverter centralizedCliDtoConverter = new CentralizedCliDtoConverter();

		foundVnic = inventoryService.find(vnicId, Vnic.class);
		if (foundVnic == null) {
			throw new AppBaseException(ErrorCode.INVALID_VNIC_ID, vnicId);
		}

		// The parent id of a vnic is taken as the owning VM's id.
		String vmMoid = foundVnic.getParentId();
		VirtualMachine matchedVm = inventoryService.find(vmMoid, VirtualMachine.class);
		String hostMoid = matchedVm.getHostId();
		Map<Integer, Map<String, String>> vnicIdxFilterMap = getFilters(hostMoid, matchedVm.getInstanceUuid());
		int vNicIndex = getInterfaceIndex(foundVnic);
		Map<String, String> filterMap = getFilterNameHashMap(vnicIdxFilterMap, vNicIndex);
		centralizedCliDtoConverter.convertToVnicsInfoDto(foundVnic, vnicSet, filterMap);
		vnicsDto.setVnics(vnicSet);

		return vnicsDto;
	}

	/**
	 * Builds a map from interface index to filter name and filter hash by scanning the host's
	 * filter listing for the four labels.
	 */
	private Map<Integer, Map<String, String>> getFilters(String hostMoid, String vmUuid) {
		String filters = firewallMessagingFacade.getAllFilters(hostMoid);
		Map<Integer, Map<String, String>> vnicIdxFilterMap = new HashMap<Integer, Map<String, String>>();
		if (filters != null && !filters.isEmpty()) {
			// Each pattern captures everything after its label up to the next newline. For
			// example, "VNIC Index  : 2\n" captures "  : 2".
			Pattern searchPatternFilter = Pattern.compile(Pattern.quote(FILTER_NAME) + "(.*?)" + Pattern.quote("\n"));
			Matcher matcherFilter = searchPatternFilter.matcher(filters);

			Pattern searchPatternVmid = Pattern.compile(Pattern.quote(VM_UUID) + "(.*?)" + Pattern.quote("\n"));
			Matcher matcherVmid = searchPatternVmid.matcher(filters);

			Pattern searchPatternVnicIndex = Pattern.compile(Pattern.quote(VNIC_INDEX) + "(.*?)" + Pattern.quote("\n"));
			Matcher matcherVnicIndex = searchPatternVnicIndex.matcher(filters);

			Pattern searchPatternFilterHash = Pattern.compile(Pattern.quote(FILTER_HASH) + "(.*?)" + Pattern.quote("\n"));
			Matcher matcherFilterHash = searchPatternFilterHash.matcher(filters);

			// The four matchers move forward together, so the nth match of each label counts as
			// one filter record. Scanning stops as soon as any label runs out, so the listing must
			// hold all four labels per filter in the same order.
			while (matcherFilter.find() && matcherVmid.find() && matcherVnicIndex.find() && matcherFilterHash.find()) {
				Map<String, String> vnicIdxFilterInfoMap;
				// Both UUIDs are reduced to letters and digits before they are compared. For
				// example, "5012-ab" from inventory and " : 50 12 ab" from the host both become
				// "5012ab".
				String strippedVmUuid = vmUuid.replaceAll("-", "");
				String strippedMatchedVmUuid = matcherVmid.group(1).replaceAll("[^a-zA-Z0-9]+", "").replaceAll("\\s", "");
				if (strippedVmUuid.equals(strippedMatchedVmUuid)) {
					// The replace removes the spaced colon after the label, so "  : 2" becomes the
					// integer 2. A value that is not numeric makes Integer.valueOf throw
					// NumberFormatException.
					Integer vnicIndex = Integer.valueOf(matcherVnicIndex.group(1).replaceAll("\\s+:\\s", ""));
					// Several filters on one index share one inner map. A filter name that appears
					// twice for the same index keeps the later hash.
					if (vnicIdxFilterMap.get(vnicIndex) != null) {
						vnicIdxFilterInfoMap = vnicIdxFilterMap.get(vnicIndex);
						if (vnicIdxFilterInfoMap != null) {
							vnicIdxFilterInfoMap.put(matcherFilter.group(1).replaceAll("\\s+:\\s", ""), matcherFilterHash
									.group(1).replaceAll("\\s+:\\s", ""));
							vnicIdxFilterMap.put(vnicIndex, vnicIdxFilterInfoMap);
						}
					} else {
						vnicIdxFilterInfoMap = new HashMap<String, String>();
						vnicIdxFilterInfoMap.put(matcherFilter.group(1).replaceAll("\\s+:\\s", ""), matcherFilterHash
								.group(1).replaceAll("\\s+:\\s", ""));
						vnicIdxFilterMap.put(vnicIndex, vnicIdxFilterInfoMap);
					}
				}
			}
		}

		return vnicIdxFilterMap;
	}

	/**
	 * Picks one host-side query by type, without regard to case, and returns its text. Any other
	 * type throws TYPE_SPECIFIED_INVALID.
	 */
	@Override
	public String getTypeForFilter(String hostId, String filterId, String type, Long ruleId, String addrSet) {
		StringBuilder vsipioctlObj = new StringBuilder();
		if (type.toUpperCase().equalsIgnoreCase(RULES)) {
				if (ruleId != null) {
					// Matches "rule <id> at " up to the first ";" on the same line, since "." does
					// not cross newlines. The space after the id keeps rule 10 from matching rule
					// 1005.
					Pattern searchPattern = Pattern.compile("rule " + Pattern.quote(String.valueOf(ruleId) + " at ")
							+ "(.*?)" + Pattern.quote(";"));
					Pattern p = searchPattern;
					Matcher matcher = p.matcher(firewallMessagingFacade.getAllRules(hostId, filterId));
					while (matcher.find()) {
						vsipioctlObj.append(matcher.group(0));
						vsipioctlObj.append("\n");
					}
					// When a rule id is given but no line matches it, the call fails instead of
					// returning empty text.
					if (vsipioctlObj == null || vsipioctlObj.toString().isEmpty()) {
						throw new AppBaseException(ErrorCode.NO_RULES_FOUND_WITH_ID, ruleId);
					}
				} else {
					// Without a rule id, the whole rule listing for the filter is returned
					// unchanged.
					vsipioctlObj.append(firewallMessagingFacade.getAllRules(hostId, filterId));
				}
			} else if (type.toUpperCase().equalsIgnoreCase(ADDRSETS)) {
				vsipioctlObj.append(firewallMessagingFacade.getAddrSets(hostId, filterId,addrSet));
			} else if (type.toUpperCase().equalsIgnoreCase(FLOWS)) {
				vsipioctlObj.append(firewallMessagingFacade.getFlows(hostId, filterId));
			} else if (type.toUpperCase().equalsIgnoreCase(SPOOFGUARD)) {
				vsipioctlObj.append(firewallMessagingFacade.getSpoofGuardInfo(hostId, filterId));
			} else if (type.toUpperCase().equalsIgnoreCase(STATS)) {
				vsipioctlObj.append(firewallMessagingFacade.getStats(hostId, filterId));
			} else if (type.toUpperCase().equalsIgnoreCase(FILTERSTATS)) {
				vsipioctlObj.append(firewallMessagingFacade.getFilterStats(hostId, filterId));
			} else if (type.toUpperCase().equalsIgnoreCase(FILTERS)) {
				vsipioctlObj.append(firewallMessagingFacade.getAllFilters(hostId));
			} else {
				throw new AppBaseException(ErrorCode.TYPE_SPECIFIED_INVALID, type);
			}
		return vsipioctlObj.toString();
	}
	

	/**
	 * Runs the command from the DTO on its host, after making sure the host id resolves in the
	 * inventory.
	 */
	@Override
	public String runHostCommand(HostCmdDto hostCmdDto) {
		HostSystem matchedHost = null;
		String hostId = hostCmdDto.getHostId();
		matchedHost = inventoryService.find(hostId, HostSystem.class);
		if (matchedHost == null) {
			throw new AppBaseException(ErrorCode.INVALID_HOST_ID, hostId);
		}
		// Only the host id is checked here; the command itself is passed to the facade as it is.
		return firewallMessagingFacade.runHostCommand(hostCmdDto);
	}

	/**
	 * Checks the host first, then returns the facade's discovered IP text for the DTO.
	 */
	@Override
	public String getDiscoveredIPs(VsipioctlDto vsipioctlDto) {
		StringBuilder vsipioctlObj = new StringBuilder();
		String hostId = vsipioctlDto.getHostId();
		HostSystem matchedHost = null;
		matchedHost = inventoryService.find(hostId, HostSystem.class);
		if (matchedHost == null) {
			throw new AppBaseException(ErrorCode.INVALID_HOST_ID, hostId);
		}
		String response = firewallMessagingFacade.getDiscoveredIPs(vsipioctlDto);
		vsipioctlObj.append(response);
		return vsipioctlObj.toString();
		}
	

	/**
	 * Same host check as getDiscoveredIPs, then returns the facade's DLB text.
	 */
	@Override
	public String getDLBInfo(VsipioctlDto vsipioctlDto) {
		StringBuilder vsipioctlObj = new StringBuilder();
		String hostId = vsipioctlDto.getHostId();
		HostSystem matchedHost = null;
		matchedHost = inventoryService.find(hostId, HostSystem.class);
		if (matchedHost == null) {
			throw new AppBaseException(ErrorCode.INVALID_HOST_ID, hostId);
		}
		String response = firewallMessagingFacade.getDLBInfo(vsipioctlDto);
		vsipioctlObj.append(response);
		return vsipioctlObj.toString();
		}

	/**
	 * Accepts only the global root context, ignoring case. Any other value throws
	 * APP_INVALID_CONTEXT_ID with the given id.
	 */
	private void isValidContextId(String contextId){
		if (!contextId.equalsIgnoreCase(GLOBALROOT)) {
			throw new AppBaseException(ErrorCode.APP_INVALID_CONTEXT_ID, contextId);
		}
	}
	
	/**
	 * Extract the VM interface index from device key. VM base interface key is 4000 and device key of the vnic would be 4000 + N 
	 * 
	 * @return VM interface index
	 */
	private int getInterfaceIndex(Vnic vnic) {
		// The device key is parsed as a decimal string, so a key that is not numeric throws
		// NumberFormatException.
		return Integer.parseInt(vnic.getDeviceKey()) - VM_BASE_INTERFACE_KEY;
	}
	
}
