/*
 * Reacts to service-insertion changes from the "serviceInsertionDataChange" channel, but only when
 * the changed object is a service profile. It passes the profile id to the firewall service. On
 * delete it calls disableRulesForSiProfile. On a MODIFY carrying "nameChange" it calls
 * updateSiProfileName. Exceptions are not caught here, so they reach the caller.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.si.model.ServiceProfile;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class ServiceInsertionNotificationHandler implements
		DataChangeNotificationHandler {

	@Autowired
	private IFirewallService service;

	private static Logger log = Logger.getLogger();

	@ServiceActivator(inputChannel = "serviceInsertionDataChange")
	public void handleChange(DataChangeNotification notification) {
		switch (notification.getType()) {
		case MODIFY:
			handleModify(notification);
			break;
		case DELETE:
			handleDelete(notification);
			break;
		// CREATE and any other type take no action.
		default:
			break;
		}
	}

	private void handleDelete(DataChangeNotification notification) {
		// The object-type check filters out notifications for anything that is not a
		// ServiceProfile on this channel.
		if (notification.getIdentifier().getObjectType()
		.equals(ObjectType.getType(ServiceProfile.class))) {
			log.info("ServiceProfile with id {} was deleted", notification
					.getIdentifier().getId());
			service.disableRulesForSiProfile(notification.getIdentifier()
					.getId());
		}
	}

	private void handleModify(DataChangeNotification notification) {
		// Both conditions must hold. A MODIFY of a profile without "nameChange", or a MODIFY of
		// any other object type, does nothing.
		if (notification.getIdentifier().getObjectType()
				.equals(ObjectType.getType(ServiceProfile.class))
				&& notification.getProperties().containsKey(
						"nameChange")) {
			log.info("ServiceProfile with id {} was modified", notification
					.getIdentifier().getId());
			service.updateSiProfileName(notification.getIdentifier().getId());
		}
	}

}
