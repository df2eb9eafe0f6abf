/*
 * Receives application-group data-change notifications from the "applicationGroupDataChange"
 * channel and sends each one, by its change type, to a create, update, name-change or delete step
 * inherited from ServiceNotificationHandler, passing only the object's id. Any Throwable raised
 * while routing is logged and swallowed, so it does not propagate out of the endpoint.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;

import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class ApplicationGroupNotificationHandler extends
        ServiceNotificationHandler implements DataChangeNotificationHandler {

	private static Logger logger = Logger.getLogger();

	@ServiceActivator(inputChannel = "applicationGroupDataChange")
	public void handleChange(DataChangeNotification notification) {
		try {
			Identifier identifier = notification.getIdentifier();
			String applicationId = identifier.getId();

			switch (notification.getType()) {

				case CREATE:
					createChangeNotification(applicationId);
				break;

				case MODIFY:
					// The two property checks are independent, so a MODIFY carrying both "ports"
					// and "nameChange" runs the update step first and then the name-change step,
					// and one carrying neither does nothing.
					if (notification.getProperties().containsKey("ports"))
						updateChangeNotification(applicationId);
					if (notification.getProperties().containsKey("nameChange"))
						processNameChangeNotification(applicationId);
					break;

				case DELETE:
					deleteChangeNotification(applicationId);
					break;

				default:
				break;

			}
		} catch (Throwable ex) {
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
			        "Exception", new Object[] {});

		}
	}

}
