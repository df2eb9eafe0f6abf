/*
 * Consumes inventory data-change notifications from the vimDataChange channel and keeps spoofguard
 * state in step with vNIC and virtual machine changes. Every notification first goes to the
 * timeout configuration service and is then dispatched by object type. vNIC creates, modifies and
 * deletes update the spoofguard records through the updater and policy service, and may republish
 * that vNIC's spoofguard configuration. Virtual machine changes can republish spoofguard for the
 * VM's cluster. The globalroot-0 new-features flag skips VMs whose firewall is off and turns off
 * portgroup policy moves; other object types get only the timeout handling.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.spoofguard.service.SpoofguardPublisher;
import com.vmware.vshield.firewall.timeoutconfiguration.service.FirewallTimeoutConfigurationService;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardUpdater;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class VnicVmUpdateHandler implements DataChangeNotificationHandler{

	@Autowired
	private IFirewallVersionMgmtService versionMgmtService;
	@Autowired
	private InventoryService inventoryService;
	@Autowired
	private SpoofGuardPolicyService sgPolicyService;
	@Autowired 
	private SpoofGuardUpdater spoofGuardUpdater;
	@Autowired
	private FirewallInstallManager installManager;
	@Autowired
	private FirewallTimeoutConfigurationService timeoutService;
	
	private static Logger log = Logger.getLogger();
	@Autowired
	private SpoofguardPublisher sgPublisher;
	/**
	 * Timeout handling runs before the type switch, so it sees every notification, including those
	 * the switch ignores or returns early from.
	 */
	@ServiceActivator(inputChannel="vimDataChange")
	public void handleChange(DataChangeNotification notification) {
		Identifier id = notification.getIdentifier();
		String idStr = id.getId();
		VimObjectTypeBinding objectType = VimObjectTypeBinding
				.getByObjectTypeName(id.getObjectType().toString());
		// Only the virtual machine case reads this value; the vNIC path queries the same flag
		// again inside updateSpoofGuardPolicy.
		boolean newFeaturesEnabled = versionMgmtService
				.areNewFeaturesEnabled("globalroot-0");

		timeoutService.handleDataChangeNotification(notification);
		switch(objectType){
		case VNIC:
			log.debug("Notification of type {} recieved for {}", notification.getType(), id.getId());
			switch(notification.getType()){
			case CREATE:
				createSpoofGuardInfo(notification);
				break;
			case MODIFY:
				updateSpoofGuardInfo(notification);
				// Publishing fires on spoofguardChanged, vnicPortgroup or iplist, so a MODIFY
				// carrying only maclist updates the record but publishes nothing.
				if((notification.getProperties().containsKey("spoofguardChanged"))||(notification.getProperties().containsKey("vnicPortgroup"))||(notification.getProperties().containsKey("iplist"))){
					log.debug("Sending vnic configuration for id {}", id.getId());
					sgPublisher.publishSpoofguard(notification.getIdentifier().getId());
				}
				break;
			case DELETE:
				deleteSpoofGuardInfo(notification.getIdentifier().getId());
				break;
			}
			break;
		case VIRTUAL_MACHINE:
			// With new features enabled, a VM whose firewall is not enabled is dropped; without
			// them every VM notification goes on.
			if((newFeaturesEnabled)&&(!installManager.isFirewallEnabled(idStr))){
				log.debug("Firewall is not enabled for {} ",idStr);
				return;
			}
			switch (notification.getType()) {
			case CREATE:
			case MODIFY:

				// A parent change republishes spoofguard keyed by the cluster id, not a vNIC id; a
				// VM missing from inventory or without a cluster is skipped.
				if (notification.getProperties().containsKey("parent")) {
					VirtualMachine virtualMachine = inventoryService.find(
							idStr, VirtualMachine.class);
					if (virtualMachine != null && virtualMachine.getCluster() != null) {
						sgPublisher.publishSpoofguard(virtualMachine
								.getCluster().getId());
					}
				}

				// Selects CREATE, and MODIFY carrying host, maclist or iplist, for logging only;
				// every branch of this case ends by leaving the method.
				if ((notification.getType() != DataChangeNotificationType.MODIFY)
						|| (notification.getProperties()
								.containsKey("host")
								|| notification.getProperties().containsKey(
										"maclist") || notification
								.getProperties().containsKey("iplist"))) {
					log.info("id {} of type {} of notification {} with properties {}.", idStr, objectType,
							notification.getType(), notification.getProperties());
				} else {
					break;
				}
			default:
				return;
			}
		default:
			return;
		}
	}
	
	private void deleteSpoofGuardInfo(String vnicId){
		spoofGuardUpdater.deleteSpoofGuardInfo(vnicId);
	}
	
	/**
	 * The portgroup context is moved into the datacenter policy before the record is created, and
	 * the new record is approved with the portgroup-change flag set.
	 */
	private void createSpoofGuardInfo(DataChangeNotification notification){
		String vnicId = notification.getIdentifier().getId();
		updateSpoofGuardPolicy(vnicId);
		spoofGuardUpdater.createSpoofGuardInfo(vnicId);
		spoofGuardUpdater.approve(vnicId, true);
	}
	
	//Move the vnic's portgroup context into the spoofguard policy of its datacenter
	private void updateSpoofGuardPolicy(String vnicId){
		if(versionMgmtService.areNewFeaturesEnabled("globalroot-0")){
			//Policy moves are skipped once new features are enabled
			return;
		}
		Vnic vnic = (Vnic) inventoryService.find(vnicId);
		String portgroupId = vnic.getPortgroupId();
		if(portgroupId == null){
			return;
		}
		//If portgroup is part of spoofguard policy move on.
		if(sgPolicyService.getSpoofGuardPolicyForContext(portgroupId)!=null){
			return;
		}
		// Only portgroups not yet tied to a policy get here; system resources and DVS uplink
		// portgroups are never moved.
		ManagedEntity portgroup = inventoryService.find(portgroupId);
		
		//If portgroup is sytem resource ignore
		if(portgroup.isSystemResource()){
			return;
		}
		
		//Uplink portgroups of a DVS are ignored
		if(portgroup instanceof DistributedVirtualPortgroup){
			DistributedVirtualPortgroup dvPortgroup = (DistributedVirtualPortgroup)portgroup;
			if(dvPortgroup.isUplinkPortgroup()){
				return;
			}
		}
		Long fromPolicyId = sgPolicyService.getSpoofGuardPolicyForContext(portgroupId).getPolicyId();
		// The destination is the policy whose context is the portgroup's datacenter.
		Long toPolicyId = sgPolicyService.getSpoofGuardPolicyForContext(portgroup.getDatacenterId()).getPolicyId();
		sgPolicyService.moveContext(fromPolicyId, toPolicyId, portgroupId);
	}
	
	//Populate mac information in spoofguard table
	@TransactionRetry
	private boolean updateSpoofGuardInfo(DataChangeNotification notification){
		String vnicId = notification.getIdentifier().getId();
		SpoofGuard spoofGuard = sgPolicyService.get(vnicId);
		if(spoofGuard == null){
			createSpoofGuardInfo(notification);
			return true;
		}
		else{
			// The second approve argument is true only for a portgroup change; for example
			// properties {maclist, vnicName} call approve(id, false) and return before the name
			// update, so the name is refreshed only when none of these three keys is present.
			boolean spoofGuardUpdateRequried = notification.getProperties().containsKey("vnicPortgroup") || 
					notification.getProperties().containsKey("maclist") || 
					notification.getProperties().containsKey("vciplist");
			boolean bNewPortgroupId=notification.getProperties().containsKey("vnicPortgroup");
			if(spoofGuardUpdateRequried){
				return spoofGuardUpdater.approve(notification.getIdentifier().getId(),bNewPortgroupId);
			}
			if(notification.getProperties().containsKey("vnicName")){
				spoofGuardUpdater.updateVnicName(notification.getIdentifier().getId());
			}
		}
		return false;
	}
}
