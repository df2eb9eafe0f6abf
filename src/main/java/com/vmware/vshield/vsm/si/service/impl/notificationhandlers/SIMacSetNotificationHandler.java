/*
 * Reacts to MAC set data-change notifications from the macSetDataChange channel. When a MODIFY or
 * DELETE carries the MAC change property, it calls the inherited updateChangeNotification with the
 * set's identifier. Every DELETE then passes the identifier's id to the status service. Failures
 * are logged and not rethrown.
 */
package com.vmware.vshield.vsm.si.service.impl.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

/**
 * Handles MAC set notifications from the macSetDataChange channel.
 */
@MessageEndpoint
public class SIMacSetNotificationHandler extends ListChangeNotificationHandler
      implements DataChangeNotificationHandler {

   private static final Logger log = Logger.getLogger();

   @Autowired
   private ServiceInsertionStatusService statusService;

   /**
    * Spring Integration invokes this for each message on the channel, passing the message payload
    * as the notification.
    */
   @ServiceActivator(inputChannel = "macSetDataChange")
   @Override
   public void handleChange(DataChangeNotification notification) {
      try {
         Identifier identifier = notification.getIdentifier();
         switch (notification.getType()) {
         case MODIFY:
         // MODIFY only sends container updates, as in the IP set handler.
            if (notification.getProperties().containsKey(MAC_CHANGE_PROP)) {
               updateChangeNotification(identifier, MAC_CHANGE_PROP);
            }
            break;
         case DELETE:
            // Container updates are sent before the delete handling, and only when maclist is
            // among the properties.
            if (notification.getProperties().containsKey(MAC_CHANGE_PROP)) {
               updateChangeNotification(identifier, MAC_CHANGE_PROP);
            }
            // Runs on every DELETE, including when the property check above skipped the update.
            statusService.handleContainerDelete(identifier.getId());
            break;
         // Notification types other than MODIFY and DELETE are ignored.
         default:
            break;
         }
      } catch (Throwable ex) {
         // Any exception or error, including one from the status service, ends here and is only
         // logged, so the call returns normally.
         log.error(ex, "Exception on MacSet Notification Handler");
      }
   }
}
