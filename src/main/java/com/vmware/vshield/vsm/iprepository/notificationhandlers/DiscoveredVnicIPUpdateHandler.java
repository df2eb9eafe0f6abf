/*
 * Folds the IPs discovered on a virtual NIC into that NIC's spoof guard entry whenever a
 * discovered-IP record is created, modified or deleted. handleChange reads the stored record (or,
 * on delete, the IP set carried in the notification), resolves the vnic and its spoof guard entry,
 * and hands off to a create, modify or delete merge. Each merge edits the entry's detected IP set
 * and its per-IP detection-type map together, then persists the entry through the DAO. A create
 * always auto-approves, and a modify auto-approves only when the published IPs change. When the
 * notification carries ipAddressMeta and spoof guard is absent or disabled for the vnic, an
 * "iplist" change notification is raised.
 */
package com.vmware.vshield.vsm.iprepository.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredIpAddressMeta;
import com.vmware.vshield.vsm.iprepository.model.DiscoveredVnicIPInfo;
import com.vmware.vshield.vsm.iprepository.service.IPRepositoryService;
import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.spoofguard.dao.SpoofGuardDao;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardUpdater;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring Integration binds handleChange to the discoveredVnicIpChange channel, and each
 * notification is handled inside one transaction.
 */
@MessageEndpoint
public class DiscoveredVnicIPUpdateHandler implements DataChangeNotificationHandler {

	@Autowired
	InventoryService inventoryService;
	
	@Autowired
	IPRepositoryService ipRepositoryService;
	
	@Autowired
	private SpoofGuardDao spoofGuardDao;
	
	@Autowired
	private SpoofGuardPolicyService sgPolicyService;
	
	@Autowired
	private SpoofGuardUpdater spoofGuardUpdater;
	
	
	@Autowired
	private LifecycleManager lifecycleManager;
	
	private static final Logger log = Logger.getLogger();
	
	/**
	 * This is an implementation of the handleChange() method of the 
	 * DataChangeNotificationHandler interface in vsm.
	 * This method is called upon by the Spring Integration framework.
	 */
	@Override
	@Transactional
	@ServiceActivator(inputChannel = "discoveredVnicIpChange")
	public void handleChange(DataChangeNotification notification) {
		Identifier identifier = notification.getIdentifier();
		DiscoveredVnicIPInfo info = ipRepositoryService.get(identifier.getId());
		// These stay null unless a branch below fills them: the IP set and type map only when the
		// record still exists, and deletedVnicIPSet only on delete.
		String vnicId = null;
		Set<String> deletedVnicIPSet = null;
		Set<String> detectedIpAddress = null;
		Map<String, IpDetectionType> ipDetectionTypeMap = null;
		Long revision = null;
		
		if(info == null ) {
			if(notification.getType() == DataChangeNotificationType.DELETE) {
				Set<String> vnicIpSet = (Set<String>) notification.getProperties().get("deletedVnicIPSet");
				log.debug("Vnic and IPs for deleted object {}", vnicIpSet);
				for(Iterator i = vnicIpSet.iterator(); i.hasNext(); ) {
					vnicId = (String) i.next();
					i.remove();
					break;
				}
				deletedVnicIPSet = vnicIpSet;
			}
			else {
				// vnicId stays null here, so the handler returns right after the next log line.
				log.warn("Object {} does not exist even though the notification type is {}",
						identifier.getId(), notification.getType());
			}
		}
		else {
			vnicId = info.getVnicId();
			detectedIpAddress = getDetectedIpAddressList(info);
			ipDetectionTypeMap = getIpDetectionTypeMap(info);
			revision = info.getRevision();
		}
		
		log.debug("Notification of type {} recieved for {} with properties {}",
				notification.getType(), vnicId, notification.getProperties());
		
		if(vnicId == null) {
			return;
		}
		
		// Notifications for vnics no longer in inventory are dropped.
		Vnic vnic = inventoryService.getVnicByVnicUuid(vnicId);
		
		if(vnic == null) {
			log.debug("vnic is null");
			return;
		}
		
		if(vnic.isSystemResource()) {
			//IP discovery is skipped for system resources.
			return;
		}
		
		// Spoof guard entries are keyed by the vnic UUID. The lookup comes before the policy check
		// because that check also reacts to a missing entry.
		SpoofGuardInfo sgInfo = spoofGuardDao.findSpoofGuardInfoById(vnic.getVnicUuid());
		
		
		// The policy check runs even when sgInfo is null. On the delete path, revision is still
		// null when it is passed on.
		if(notification.getProperties().containsKey("ipAddressMeta")) {
			log.info("checking if spoofguard is enabled or not");
			checkSpoofguardPolicy(sgInfo, identifier, revision);
		}
			
		
		if(sgInfo == null) {
			//Spoof guard info not present
			log.debug("sgInfo is null");
			return;
		}
		
		// CREATE and MODIFY reach this point only when the record existed, so the detected set and
		// type map are filled. DELETE passes the IPs taken from the notification.
		switch(notification.getType()) {
		case CREATE: 
			createSpoofGuardInfo(vnic, sgInfo, detectedIpAddress, ipDetectionTypeMap);
			break;
		case MODIFY: 
			modifySpoofGuardInfo(vnic, sgInfo, detectedIpAddress, ipDetectionTypeMap);
			break;
		case DELETE: 
			deleteSpoofGuardInfo(sgInfo, deletedVnicIPSet);
			break;
		default: break;
		}

	}
	
	/**
	 * Raises the "iplist" notification when the vnic has no spoof guard entry or its policy mode
	 * is DISABLE or DISABLE_ALLOW_IP. An enabled policy only logs.
	 */
	private void checkSpoofguardPolicy(SpoofGuardInfo sgInfo, Identifier id, Long revision) {
		if(sgInfo == null) {
			log.debug("Spoofguard entry not present for ID {} ", id.getId());
			raiseIPListDCN(id, revision);
		} else {
			Long policyId = sgInfo.getPolicyId();
			SpoofGuardPolicy policy = sgPolicyService.getSpoofGuardPolicy(policyId);
			
			log.debug("Spoofguard policy for the vnic {} is {} and oper mode is {}", 
					sgInfo.getVnicUuid(), policyId, policy.getOperationMode());
			
			if(policy.getOperationMode().equals(OperationMode.DISABLE) || 
					policy.getOperationMode().equals(OperationMode.DISABLE_ALLOW_IP)) {
				log.debug("Spoofguard is disabled for the vnic {} ", sgInfo.getVnicUuid());
				raiseIPListDCN(id, revision);
			} else {
				log.debug("Spoofguard is enabled for vnic {}", sgInfo.getVnicUuid());
			}
			
		}
	}
	
	private void raiseIPListDCN(Identifier id, Long revision) {
		lifecycleManager.raiseDCN(id, revision, "iplist");
	}
	
	
	/**
	 * Collects the IP strings from the record's address metadata. Duplicate IPs collapse, and a
	 * record with no addresses yields an empty set.
	 */
	@Transactional
	private Set<String> getDetectedIpAddressList(
			DiscoveredVnicIPInfo discoveredVnicIPInfo) {
		log.debug("In getDetectedIpAddressList: found discoveredVnicIPInfo {}",
				discoveredVnicIPInfo.getObjectId()); 
		Set<DiscoveredIpAddressMeta> ipAddressMeta = discoveredVnicIPInfo.getIpAddresses();
		Set<String> detectedIpAddress = new HashSet<String>();
		for(DiscoveredIpAddressMeta ipAddress : ipAddressMeta) {
			detectedIpAddress.add(ipAddress.getIpAddress());
			log.debug("Type for {} is {}", ipAddress.getIpAddress(), ipAddress.getDetectionType());
		}
		
		return detectedIpAddress;
	}
	
	/**
	 * Maps each IP to its detection type. If two metadata entries share an IP, the one iterated
	 * later wins.
	 */
	@Transactional
	private Map<String, IpDetectionType> getIpDetectionTypeMap(DiscoveredVnicIPInfo discoveredVnicIPInfo) {
		log.debug("In getDetectedIpAddressList: found discoveredVnicIPInfo {}",
				discoveredVnicIPInfo.getObjectId());
		Set<DiscoveredIpAddressMeta> ipAddressMeta = discoveredVnicIPInfo.getIpAddresses();
		Map<String, IpDetectionType> ipDetectionTypeMap = new HashMap<String, IpDetectionType>();
		
		for(DiscoveredIpAddressMeta ipAddress : ipAddressMeta) {
			ipDetectionTypeMap.put(ipAddress.getIpAddress(), ipAddress.getDetectionType());
			log.debug("Type for {} is {}", ipAddress.getIpAddress(), ipAddress.getDetectionType());
		}
		
		return ipDetectionTypeMap;	
	}
	
	/**
	 * Merges the discovered IPs into the entry's stored detected set and type map, which are
	 * edited in place and handed back, then saves the entry and auto-approves. IPs stored but no
	 * longer discovered are left as they are.
	 */
	@Transactional
	@TransactionRetry
	private void createSpoofGuardInfo(Vnic vnic, SpoofGuardInfo sgInfo, 
			Set<String> detectedIpAddress, Map<String, IpDetectionType> ipDetectionTypeMap) {
		log.debug("Got ipToTypeMap for Discovered detected IPs with {} detectedIPs. Spoofguard Opermode is {}",
				Integer.valueOf(detectedIpAddress.size()), sgInfo.getOperationMode());
		Set<String> detectedIpAddressSet = sgInfo.getDetectedIpAddress();
		for(String dIp : detectedIpAddressSet) {
			log.debug("SG has dIp {}", dIp);
		}
		Map<String, IpDetectionType> sgIpDetectionTypeMap = sgInfo.getIpDetectionTypeMap();
		for(String dIp : detectedIpAddress) {
			IpDetectionType type = ipDetectionTypeMap.get(dIp);
			log.debug(" IP {} has the detection type {} ", dIp, type);
			// New IPs take the discovered type as is. IPs already present are re-typed through
			// modifyIpDetectionTypeMap, which keeps any stored VMTOOLS bit.
			if(!detectedIpAddressSet.contains(dIp)) {
				detectedIpAddressSet.add(dIp);
				sgIpDetectionTypeMap.put(dIp, type);	
			} else {
				modifyIpDetectionTypeMap(sgIpDetectionTypeMap, dIp, ipDetectionTypeMap.get(dIp).getIpDetectionType());
			}
		}
		sgInfo.setDetectedIpAddress(detectedIpAddressSet, sgIpDetectionTypeMap);
		spoofGuardDao.update(sgInfo);
		//Auto approve
		spoofGuardUpdater.approve(vnic.getVnicUuid(), false);
	}
	
	
	/**
	 * Reconciles the stored detected IPs with the discovered set in two passes: the first adds or
	 * re-types, the second drops stored IPs no longer discovered. approvalRequired goes true only
	 * when an IP is added or its type changes for a reason other than VMTOOLS.
	 */
	@Transactional
	@TransactionRetry
	private void modifySpoofGuardInfo(Vnic vnic, SpoofGuardInfo sgInfo, 
			Set<String> detectedIpAddress, Map<String, IpDetectionType> ipDetectionTypeMap) {
		log.debug("In modifySpoofGuardInfo");
		boolean approvalRequired = false;
		Set<String> sgDetectedIpSet = sgInfo.getDetectedIpAddress();
		Set<String> sgApprovedIpSet = sgInfo.getApprovedIpAddress();
		Set<String> sgPublishedIpSet = sgInfo.getPublishedIpAddress();
		Map<String, IpDetectionType> sgDetectionTypeMap = sgInfo.getIpDetectionTypeMap();
		
		//Add the new IPs which are not in the SG detected IP set
		for(String dIp : detectedIpAddress) {
			if(sgDetectedIpSet.contains(dIp)) {
				//Detected IP is still good. Let's compare the detection type
				approvalRequired = modifySourceType(sgDetectionTypeMap, ipDetectionTypeMap, dIp, approvalRequired);
			} else {
				//This is a detected IP, which was not there before. Let's add this
				addDetectedIp(sgDetectedIpSet, sgDetectionTypeMap, ipDetectionTypeMap, dIp);
				approvalRequired = true;
			}
		}
		
		// An explicit iterator is used so removeDetectedIP can delete through it during the loop
		// without a ConcurrentModificationException. IPs stored as exactly VMTOOLS are skipped, so
		// this pass never removes them.
		for(Iterator<String> sgDetectedIpItr = sgDetectedIpSet.iterator(); sgDetectedIpItr.hasNext(); ) {
			String dIp = sgDetectedIpItr.next();
			if(!sgDetectionTypeMap.get(dIp).equals(IpDetectionType.VMTOOLS)) {
				if(detectedIpAddress.contains(dIp)) {
					//Nothing to do
				} else {
					//The SG DetectedIP Address does not contain this IP
					//So, this has to be deleted
					removeDetectedIP(sgInfo, sgDetectionTypeMap, sgApprovedIpSet, sgPublishedIpSet, sgDetectedIpItr,
							dIp);
				}
			}
		}
		
		sgInfo.setDetectedIpAddress(sgDetectedIpSet, sgDetectionTypeMap);
		spoofGuardDao.update(sgInfo);
		// Removals alone leave approvalRequired false, so they are saved without a new approval.
		if(approvalRequired) {
			//Auto approve
			spoofGuardUpdater.approve(vnic.getVnicUuid(), false);
		}
		
	}

	/**
	 * Returns the incoming approvalRequired unchanged unless the stored and discovered types
	 * differ and the stored type does not contain the discovered one. In that case the stored type
	 * is rewritten and true is returned.
	 */
	private boolean modifySourceType(Map<String, IpDetectionType> sgDetectionTypeMap, Map<String, IpDetectionType> ipDetectionTypeMap,
			String dIp, boolean approvalRequired) {
		IpDetectionType sgDetectionType = sgDetectionTypeMap.get(dIp);
		IpDetectionType discoveredDetectionType = ipDetectionTypeMap.get(dIp);
		
		if(!sgDetectionType.equals(discoveredDetectionType)) {
			//The detection mechanism has been changed. We need to modify this value
			log.debug("Detection type is different");
			// The stored type already contains the discovered one, for example a stored type
			// carrying VMTOOLS plus the discovered source, so nothing is rewritten.
			if(sgDetectionType.contains(discoveredDetectionType)) {
				//Detection Type is changed only because VMTools has found this IP
				//This is OK
				log.debug("Detection type is different due to VMTOOLS, which is OK");
			} else {
				//Detection Type has changed and the current one is not VM Tools
				//We need to update the dtype and autoapprove since the published IPs are changing
				modifyIpDetectionTypeMap(sgDetectionTypeMap, dIp, discoveredDetectionType.getIpDetectionType());
				approvalRequired = true;				
			}
		}
		return approvalRequired;
	}
	
	/**
	 * Stores the discovered type for an IP the entry did not have before. The caller marks
	 * approval as needed.
	 */
	private void addDetectedIp(Set<String> sgDetectedIpSet,
			Map<String, IpDetectionType> sgDetectionTypeMap, Map<String, IpDetectionType> ipDetectionTypeMap,
			String dIp) {
		sgDetectedIpSet.add(dIp);
		sgDetectionTypeMap.put(dIp, ipDetectionTypeMap.get(dIp));
	}

	/**
	 * An IP that VMTOOLS also reported is kept but reduced to VMTOOLS alone. Otherwise it is
	 * removed from the set through the caller's iterator and from the type map.
	 */
	private void removeDetectedIP(SpoofGuardInfo sgInfo, 
			Map<String, IpDetectionType> sgDetectionTypeMap, Set<String> sgApprovedIpSet, Set<String> sgPublishedIpSet,
			Iterator<String> sgDetectedIpItr, String dIp) {
		IpDetectionType sgDetectionType = sgDetectionTypeMap.get(dIp);
		if(sgDetectionType.contains(IpDetectionType.VMTOOLS)) {
			sgDetectionTypeMap.put(dIp, IpDetectionType.VMTOOLS);
		} else { 
			sgDetectedIpItr.remove();
			sgDetectionTypeMap.remove(dIp);
		}
	}

	
	/**
	 * Bit 1 is the VMTOOLS bit, and the new type arrives as an int. If the old type contains
	 * VMTOOLS and newDetectionType is 2, the stored type becomes intToEnumIpDetectionConversion(1
	 * | 2), that is 3. Without VMTOOLS in the old type, it becomes the type for 2.
	 */
	private void modifyIpDetectionTypeMap(Map<String, IpDetectionType> ipDetectionTypeMap,
			String dIp, int newDetectionType) {
		IpDetectionType oldDetectionType = ipDetectionTypeMap.get(dIp);
		IpDetectionType updatedIpDetectionType = null;
		if(oldDetectionType.contains(IpDetectionType.VMTOOLS)) {
			//Keep the VMTOOLS bit in the new detection type
			updatedIpDetectionType = 
					IpDetectionType.intToEnumIpDetectionConversion(1 | newDetectionType);
		} else {
			updatedIpDetectionType = IpDetectionType.intToEnumIpDetectionConversion(newDetectionType);
		}
		
		log.debug("Modifying the IP Detection type for IP {} to {}", dIp, updatedIpDetectionType);
		
		ipDetectionTypeMap.put(dIp, updatedIpDetectionType);
	}
	
	/**
	 * For each deleted IP that the entry holds, the same VMTOOLS rule as removeDetectedIP applies.
	 * IPs the entry lacks are ignored, and the entry is saved without approval.
	 */
	@Transactional
	@TransactionRetry
	private void deleteSpoofGuardInfo(SpoofGuardInfo sgInfo, Set<String> detectedIpAddress) {
		Set<String> detectedIpAddressSet = sgInfo.getDetectedIpAddress();
		Map<String, IpDetectionType> ipDetectionTypeMap = sgInfo.getIpDetectionTypeMap();
		IpDetectionType ipDetectionType = null;
		for(String dIp : detectedIpAddress) {
			if(sgInfo.getDetectedIpAddress().contains(dIp)) {
				ipDetectionType = ipDetectionTypeMap.get(dIp);
				if(ipDetectionType.contains(IpDetectionType.VMTOOLS)) {
					ipDetectionTypeMap.put(dIp, IpDetectionType.VMTOOLS);
				} else {
					ipDetectionTypeMap.remove(dIp);
					detectedIpAddressSet.remove(dIp);
				}
			}
		}
		sgInfo.setDetectedIpAddress(detectedIpAddressSet, ipDetectionTypeMap);
		spoofGuardDao.update(sgInfo);
		
	}
}
