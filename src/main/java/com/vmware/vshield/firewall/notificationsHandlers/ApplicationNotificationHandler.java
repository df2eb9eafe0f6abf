/*
 * Routes data-change notifications for single applications, arriving on the
 * "applicationDataChange" channel, to the inherited create, update, name-change or delete step by
 * change type, using only the object's id. The endpoint is registered under the explicit name
 * "FirewallApplicationNotificationHandler".
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;

import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint("FirewallApplicationNotificationHandler")
public class ApplicationNotificationHandler extends
        ServiceNotificationHandler implements DataChangeNotificationHandler {

	private static Logger logger = Logger.getLogger();

	@ServiceActivator(inputChannel = "applicationDataChange")
	public void handleChange(DataChangeNotification notification) {
		try {

			Identifier identifier = notification.getIdentifier();
			String applicationId = identifier.getId();

			switch (notification.getType()) {

				case CREATE:
					createChangeNotification(applicationId);
				break;

				case MODIFY:
					// A MODIFY with both keys triggers both steps, ports first; any type other
					// than CREATE, MODIFY or DELETE reaches default and is ignored.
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
			// Catching Throwable also catches Errors, so a failure here is only logged with the
			// internal-server-error code and never rethrown.
			logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
			        "Exception", new Object[] {});
		}

	}

}
