/*
 * Receives security group data-change notifications from the "securityGroupDataChange" channel and
 * maps each one onto the inherited create, update, delete and name-change methods, keyed by the
 * group's id. A MODIFY is split by the property keys it carries, so one notification can fire
 * several updates. Any failure is logged and swallowed.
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
public class SecurityGroupNotificationHandler extends ListChangeNotificationHandler
      implements DataChangeNotificationHandler {

   private final static Logger   log = Logger.getLogger();

   
   @ServiceActivator(inputChannel = "securityGroupDataChange")
   public void handleChange(DataChangeNotification notification) {
	   try {
		     Identifier identifier = notification.getIdentifier(); 
	         switch (notification.getType()) {
	            case CREATE:
	            	// Create passes false and delete passes true as the second argument.
	            	createChangeNotification(identifier.getId(), false);
	            	break;
	            // Each key present fires its own update, in this order: iplist, maclist, vmlist,
	            // sidlist, then nameChange. "vmlist" maps to APPLIEDTO rather than to a list type
	            // of its own. A MODIFY carrying none of these keys does nothing.
	            case MODIFY: 
	            	
	            	if (notification.getProperties().containsKey("iplist")) {
						updateChangeNotification(identifier.getId(),
								NotificationType.IPLIST);
					}
	            	if (notification.getProperties().containsKey("maclist")) {
						updateChangeNotification(identifier.getId(),
								NotificationType.MACLIST);
					}
	            	if (notification.getProperties().containsKey("vmlist")) {
						updateChangeNotification(identifier.getId(),
								NotificationType.APPLIEDTO);
					}
	            	if (notification.getProperties().containsKey("sidlist")) {
						updateChangeNotification(identifier.getId(),
								NotificationType.SIDLIST);
					}
	            	if (notification.getProperties().containsKey("nameChange")) {
						processNameChangeNotification(identifier.getId());
					}
	            	break;
	            case DELETE:
	            	deleteChangeNotification(identifier.getId() , true);
	            	break;
				// Types other than CREATE, MODIFY and DELETE are ignored.
				default:
					break;
	         }
	      } catch (Throwable ex) {
	         // Catching Throwable keeps any exception or Error from reaching the message channel,
	         // so a failed notification is only logged and dropped.
	         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception on MacSet Notification Handler");
	      }
	   
   }
}
