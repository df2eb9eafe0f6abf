/*
 * Receives IP set change notifications and passes them to the shared list-change logic. On modify,
 * it triggers the layer 3 container update when the iplist property changed. On delete, it also
 * tells the status service that the container is gone.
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

@MessageEndpoint
public class SIIPSetNotificationHandler extends ListChangeNotificationHandler
      implements DataChangeNotificationHandler {

   private static final Logger log = Logger.getLogger();

   @Autowired
   private ServiceInsertionStatusService statusService;

   /**
    * Bound to the ipSetDataChange channel. The outer catch logs any Throwable, so no exception
    * returns to the channel.
    */
   @ServiceActivator(inputChannel = "ipSetDataChange")
   @Override
   public void handleChange(DataChangeNotification notification) {
      try {
         Identifier identifier = notification.getIdentifier();
         switch (notification.getType()) {
         case MODIFY:
            if (notification.getProperties().containsKey(IP_CHANGE_PROP)) {
               updateChangeNotification(identifier, IP_CHANGE_PROP);
            }
            break;
         case DELETE:
            // The container update runs first and only when iplist is present, while the status
            // service is told of the deletion in every delete case.
            if (notification.getProperties().containsKey(IP_CHANGE_PROP)) {
               updateChangeNotification(identifier, IP_CHANGE_PROP);
            }
            statusService.handleContainerDelete(identifier.getId());
            break;
         // All other notification types are ignored.
         default:
            break;
         }
      } catch (Throwable ex) {
         log.error(ex, "Exception on IPSet Notification Handler");
      }
   }
}
