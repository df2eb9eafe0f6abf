/*
 * Forwards firewall section changes to replication: each data change notification on the
 * allDataChange channel is checked. Only those for a FirewallSection whose id Utils.isUUID accepts
 * are logged, mapped from notification type to replication event type, and queued on the
 * replicator service with the section id.
 */
package com.vmware.vshield.firewall.universal;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.Utils;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.replication.FirewallReplicatorService;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class GlobalSetionDCNHandler implements DataChangeNotificationHandler {

	@Autowired
	private FirewallReplicatorService firewallReplicationService;

	private Logger logger = Logger.getLogger();

	@ServiceActivator(inputChannel = "allDataChange")
	public void handleChange(DataChangeNotification notification) {
		String objectId = notification.getIdentifier().getId();
		String objectType = notification.getIdentifier().getObjectType()
				.getName();

		// Notifications for any other object type, or for a section id that is not a UUID, are
		// dropped without logging.
		if (objectType.equals(FirewallSection.class.getSimpleName())
				&& Utils.isUUID(objectId)) {
			
			logger.info(
					"Recieved {} notification for objectId : {} of type : {}",
					notification.getType().toString(), objectId, objectType);
			
			ReplicationEventType eventType = null;
			// CREATE, MODIFY and DELETE map to the replication event of the same name.
			switch (notification.getType()) {
			case CREATE:
				eventType = ReplicationEventType.CREATE;
				break;
			case MODIFY:
				eventType = ReplicationEventType.MODIFY;
				break;
			case DELETE:
				eventType = ReplicationEventType.DELETE;
				break;
			default:
				break;
			}
			firewallReplicationService.queueSectionEvent(eventType, objectId);
		}
	}
}
