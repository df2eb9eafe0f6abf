/*
 * Reconciles one host's report of vnic IP addresses with the stored discovered-vnic records.
 * processUpdate converts each reported vnic entry into a DiscoveredVnicIPInfo keyed by vnic id,
 * then loads the stored records for that host and those ids. compareAndUpdate sorts each stored
 * record into one of three cases: absent from the report (deleteOldVnics), changed (modifyVnic) or
 * unchanged. Matched ids are removed from the shared map, so only unreported-before vnics remain
 * for createNewVnics, which must run last.
 */
package com.vmware.vshield.vsm.iprepository.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.inventory.service.impl.VimVnic;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredIpAddressMeta;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.service.IPDiscoveryConfigService;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryService;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryUtils;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class VnicIPMessageProcessor {

	@Autowired
	private IPRepositoryService ipRepositoryService;
	
	@Autowired
	private IPDiscoveryProtobufConverter protobufConverter;
	
	@Autowired
	private IPDiscoveryConfigService configurationService;
	
	@Autowired
	private LifecycleManager lifecycleManager;
	
	@Autowired
	private IPRepositoryUtils utils;
	
	/**
	 * Host-id keyed map wrapped for synchronized access; the LinkedHashMap keeps entries in
	 * insertion order.
	 */
	private Map<String, NetxMessage.VnicIPUpdate> hostToUpdateMap =
					Collections.synchronizedMap(new LinkedHashMap<String, NetxMessage.VnicIPUpdate>());
	
	private static final Logger logger = Logger
			.getLogger();	
		
	/**
	 * Processes the update at once instead of holding it in hostToUpdateMap.
	 */
	void addVnicIPUpdate(String hostId, NetxMessage.VnicIPUpdate update) {
		logger.debug("Adding VnicIPUpdate for host {}", hostId);
		processUpdate(hostId, update);
	}

	@Transactional
	@TransactionRetry
	public void processUpdate(String hostId, NetxMessage.VnicIPUpdate update) {
		Map<String, DiscoveredVnicIPInfo> vnicToDiscoveredMap
										= new HashMap<String, DiscoveredVnicIPInfo> ();
		
		List<String> vnicIds = new ArrayList<String>();
		List<NetxMessage.VnicIPList> vnicIpList = update.getVnicIpListList();
		// The cluster is resolved once per update and attached to every converted record.
		String clusterId = utils.getClusterId(hostId);
		logger.debug("Number of vnicip update for host {} cluster {} is {}",
								hostId, clusterId, vnicIpList.size());
		for(NetxMessage.VnicIPList vnicIp : vnicIpList) {
			String vnicId = vnicIp.getVnicId();
			// Ids are collected in report order; a vnic listed twice appears twice here.
			vnicIds.add(vnicId);
			// For a repeated vnic id the earlier converted record is handed to the converter; on a
			// first occurrence it is null.
			DiscoveredVnicIPInfo vnicInfo = vnicToDiscoveredMap.get(vnicId);	
			vnicToDiscoveredMap.put(vnicId, protobufConverter.toDO(vnicInfo,
														hostId, clusterId, 
														vnicIp));
		}				
		
		// Stored state this update is compared against; an empty result sends every reported vnic
		// to creation.
		Collection<DiscoveredVnicIPInfo> discoveredVnicsFromDb = 
										ipRepositoryService.getByHostAndVnic(hostId,
														vnicIds);
		compareAndUpdate(discoveredVnicsFromDb,
									vnicToDiscoveredMap, hostId);
		logger.debug("Finished processing the update for host {} ", hostId);
	}
	
	@Transactional
	private void compareAndUpdate(Collection<DiscoveredVnicIPInfo> originalCollection, 
											Map<String, DiscoveredVnicIPInfo> modifiedVnicDiscMap,
											String hostId) {
		for(DiscoveredVnicIPInfo existingVnicInfo : originalCollection) {
			DiscoveredVnicIPInfo latestVnicInfo = modifiedVnicDiscMap.get(
					existingVnicInfo.getVnicId());
			// A stored vnic missing from the report may be deleted, trimmed or left alone, as
			// deleteOldVnics decides.
			if(latestVnicInfo == null) {				
				logger.debug("checking for delete of vnic {}", existingVnicInfo.getVnicId());
				deleteOldVnics(existingVnicInfo, hostId);
			} else {
				logger.debug("checking for update of vnic {}", existingVnicInfo.getVnicId());
				// Check for UPDATE
				if(!existingVnicInfo.equals(latestVnicInfo)) {		
					logger.debug("There is a change in the vnic {}. Hence updating it ",
																	existingVnicInfo.getVnicId());
					modifyVnic(existingVnicInfo, latestVnicInfo);
				} else {
					logger.debug("No Change in the mapping for Vnic {}. Hence ignoring ",
							existingVnicInfo.getVnicId());
				}
				// Dropping matched ids, changed or not, is what leaves only unmatched vnics in the
				// map for creation.
				modifiedVnicDiscMap.remove(existingVnicInfo.getVnicId());
			}
		}
			// Runs after the loop so it sees the map with all matched ids removed.
			createNewVnics(modifiedVnicDiscMap);
	}

	@Transactional
	private void deleteOldVnics(DiscoveredVnicIPInfo existingVnicInfo, String hostId) {
		// Check for DELETE
		if(existingVnicInfo.getHostId().equals(hostId)) {
			Set<DiscoveredIpAddressMeta> ipAddresses = existingVnicInfo.getIpAddresses();
			boolean staleEntryPresent = false;
			// Non-stale IPs are dropped and stale ones kept; for {A non-stale, B stale} the record
			// is saved holding only B, while a record with no stale IP is deleted outright.
			for(Iterator<DiscoveredIpAddressMeta> iter = ipAddresses.iterator();
					iter.hasNext();) {
				DiscoveredIpAddressMeta ipAddress = iter.next();
				if(!ipAddress.isStale()) {
					iter.remove();
				} else {
					logger.debug("Stale IP {} present for Vnic {}. Hence not deleting the vnic",
							ipAddress.getIpAddress(), existingVnicInfo.getVnicId());
					staleEntryPresent = true;
				}				
			}
			if(!staleEntryPresent) {
				logger.debug("Vnic {} no longer exists in this host. So delete it", 
						existingVnicInfo.getVnicId());
				ipRepositoryService.delete(existingVnicInfo);
			} else {
				logger.debug("Vnic {} has stale IP's. Retaining them",
							existingVnicInfo.getVnicId());
				ipRepositoryService.save(existingVnicInfo);
			}
		} else {
			logger.debug("Vnic {} now exists in a different host {} ", 
					existingVnicInfo.getVnicId(), existingVnicInfo.getHostId());
		}
	}

	@Transactional
	private void modifyVnic(DiscoveredVnicIPInfo existingVnicInfo, 
								DiscoveredVnicIPInfo latestVnicInfo) {
		logger.debug("Change in the VnicIP mapping hence updating it for vnic {}", 
						existingVnicInfo.getVnicId());
		String existingHost = existingVnicInfo.getHostId();
		String currentHost = latestVnicInfo.getHostId();
		// Host and cluster are copied onto the stored record only when they differ, so the stored
		// entity is updated in place rather than replaced.
		if(!Utils.areEqual(existingHost, currentHost)) {
			logger.debug("Updating the host from {} to {} for vnic {}",
					existingHost, currentHost, latestVnicInfo.getVnicId());
			existingVnicInfo.setHostId(currentHost);
		}
		
		String existingCluster = existingVnicInfo.getClusterId();
		String currentCluster = latestVnicInfo.getClusterId();
		if(!Utils.areEqual(existingCluster, currentCluster)) {
			logger.debug("Updating the cluster from {} to {} for vnic {}",
					existingCluster, currentCluster, latestVnicInfo.getVnicId());
			existingVnicInfo.setClusterId(currentCluster);
		}
		
		Set<DiscoveredIpAddressMeta> origMetaSet = existingVnicInfo.getIpAddresses();
		Set<DiscoveredIpAddressMeta> updatedMetaSet = latestVnicInfo
														.getIpAddresses();
		for(Iterator<DiscoveredIpAddressMeta> origIter = origMetaSet.iterator();
					origIter.hasNext();) {
			DiscoveredIpAddressMeta origMeta = origIter.next();
			//Mark the status as non stale
			origMeta.setStale(false);
			// Matching uses DiscoveredIpAddressMeta equality; removing matches from the latest set
			// leaves only newly seen IPs there. Example: stored {A,B}, reported {B,C}: A is
			// removed, B kept, C added, giving {B,C}.
			if(updatedMetaSet.contains(origMeta)) {
				logger.debug("IP Already present in the original set hence ignoring it"+
						" IP {} Detection type {}", origMeta.getIpAddress(), origMeta.getDetectionType());
				updatedMetaSet.remove(origMeta);
			} else {
				logger.debug("Removing the IP {} as it is not there in the current set ",
						origMeta.getIpAddress());
				origIter.remove();
			}
		}
		// Only IPs not already stored reach this loop, so none is added twice.
		for(DiscoveredIpAddressMeta newmeta : updatedMetaSet) {
			logger.debug("Added IP {} with detection type {} ", newmeta.getIpAddress(),
													newmeta.getDetectionType());
			origMetaSet.add(newmeta);
		}
		// Saved before the lookups below so the record can be found by its object id.
		ipRepositoryService.save(existingVnicInfo);
		VimVnic vnic =lifecycleManager.findByIdentifier(VimVnic.class, existingVnicInfo.getVnicId());
		DiscoveredVnicIPInfo discoveredVnicIPInfo=lifecycleManager.findByIdentifier(DiscoveredVnicIPInfo.class, existingVnicInfo.getObjectId());
		// The relationship is added only when both the inventory vnic and the discovered record
		// are found.
		if (vnic!=null && discoveredVnicIPInfo!=null) {
		logger.debug("Adding RelationShip with vNic id : {} and DiscoveredVnicIPInfo object : {}", 
				existingVnicInfo.getVnicId(),existingVnicInfo.getObjectId());
		ipRepositoryService.addRelationShipIfNotExists(existingVnicInfo.getObjectId(),
				existingVnicInfo.getVnicId());			
		}
	}

	@Transactional
	private void createNewVnics(Map<String, DiscoveredVnicIPInfo> modifiedVnicDiscMap) {
		logger.debug("checking for creation of new vnics count {}", modifiedVnicDiscMap.size());
		for(Map.Entry<String, DiscoveredVnicIPInfo> entry : modifiedVnicDiscMap.entrySet()) {
			String vnicId = entry.getKey();
			logger.debug("Creating new entries for Vnic {}", vnicId);
			// Each remaining entry is a vnic with no stored record for this host, so it is created
			// rather than saved.
			ipRepositoryService.create(entry.getValue());
		}
	}

	
}
