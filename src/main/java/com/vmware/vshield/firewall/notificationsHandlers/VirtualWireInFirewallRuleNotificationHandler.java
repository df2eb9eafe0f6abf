/*
 * Routes data-change notifications from the "vdnDataChange" channel by object type. Virtual wire
 * create, modify and delete events go to the list-change handling methods this class calls. A
 * virtual wire modify may trigger several of them, one per changed property. A transport-scope
 * modify that changes its clusters gathers the scope's virtual wire ids and cluster ids, updates
 * the firewall's applied-to cluster lists, and republishes the "globalroot-0" configuration to
 * those clusters. Failures in either branch are logged and not rethrown.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles notifications recieved for VirtualWire and VdnScope changes
 *
 */
@MessageEndpoint 
public class VirtualWireInFirewallRuleNotificationHandler extends ListChangeNotificationHandler implements
		DataChangeNotificationHandler {

	@Autowired
	private VdnScopeService vdnScopeService;

	@Autowired
	private VirtualWireService virtualWireService;
	
	@Autowired
	private ConfigurationPublisher publisher;
	
	@Autowired
	private IFirewallService firewallService;
	
    private static Logger logger = Logger.getLogger();
    
    
	@ServiceActivator(inputChannel = "vdnDataChange")
	public void handleChange(DataChangeNotification notification) {
		// The id and object type are read once and shared by both branches below.
		String id = notification.getIdentifier().getId();
		ObjectType objectType = notification.getIdentifier().getObjectType();

		logger.info("Recieved VDN {} notification for context {}:{}",
				notification.getType(), id, objectType);

		if (ObjectType.getType(VirtualWire.class).equals(objectType)) {
			try {
				switch (notification.getType()) {
				case CREATE:
					createChangeNotification(id, true);
					break;
				case MODIFY:
					// Each property key is checked on its own, so one modify can trigger several
					// updates. For example, a notification carrying both "iplist" and "vmlist"
					// runs the IPLIST update and then the APPLIEDTO update.
					if (notification.getProperties().containsKey("iplist")) {
						updateChangeNotification(id, NotificationType.IPLIST);
					}
					if (notification.getProperties().containsKey("maclist")) {
						updateChangeNotification(id, NotificationType.MACLIST);
					}
					if (notification.getProperties().containsKey("vmlist")) {
						updateChangeNotification(id, NotificationType.APPLIEDTO);
					}
					if (notification.getProperties().containsKey("nameChange")) {
						processNameChangeNotification(id);
					}
					break;
				case DELETE:
					deleteChangeNotification(id, true);
					break;
				default:
					break;
				}
			} catch (Exception ex) {
				logger .error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
								"Exception while handling DCN for vwire {}", id);
			}
		}
		
		//
		// Handle notification for vdnScope
		//
		if (ObjectType.getType(VdnScope.class).equals(objectType)) {
			try {
				switch (notification.getType()) {
				case MODIFY:
					// Only a cluster membership change matters for firewall placement; other scope
					// modifications are ignored.
					if (notification.getProperties().containsKey("ClustersChange")) {
						handleVdnScopeModify(id);
					}
					break;
				default:
					break;
				}
			} catch (Exception ex) {
				logger .error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
								"Exception while handling DCN for vdn scope {}", id);
			}
		}
	}
	
	
	/**
	 * Collects the scope's virtual wire ids and cluster ids into two fresh sets. If any wires were
	 * found, it updates the applied-to cluster lists for those wires. It then pushes the current
	 * global configuration to exactly those clusters.
	 */
	private void handleVdnScopeModify(String id) {
		Set<String> appliedToList = new HashSet<String>();
		Set<String> clusterIdList = new HashSet<String>();
		
		getClusterandVirtualWireIds(id, appliedToList, clusterIdList);
		// The wire set stays empty if the scope is unknown or has no virtual wires. Then nothing
		// is updated or published, even if clusters were collected.
		if (!appliedToList.isEmpty()) {
			firewallService.updateAppliedToClusterList(appliedToList,clusterIdList);			
			// The global configuration supplies the context id and generation number that the
			// publish call needs.
			FirewallConfiguration fwConfiguration = 
					firewallService.getConfiguration("globalroot-0");
			
			publisher.publishFirewallConfiguration(fwConfiguration.getContextId(),
					clusterIdList,
					fwConfiguration.getGenerationNumber());
		}
	}
	
	@Transactional(readOnly=true)
	private void getClusterandVirtualWireIds(String id, Set<String> appliedToList, Set<String> clusterIdList) {
		VdnScope vdnScope = vdnScopeService.get(id);
		if (vdnScope != null) {
			appliedToList.addAll(virtualWireService.getVirtualWireIdsByVdnScope(id));
			for (VdnCluster vdnCluster : vdnScope.getVdnClusters()) {
				clusterIdList.add(vdnCluster.getClusterId());
			}
		} else {
			// For an unknown scope both sets are left untouched, so the caller skips the update.
			logger.error(ErrorCode.NULL_OBJECT.getId(), "Unknown vdn scope found: {} ", id);
		}
	}
	
}
