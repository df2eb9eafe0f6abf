/*
 * Listens on the "macSetDataChange" channel and routes each MAC set change to the helpers
 * inherited from ListChangeNotificationHandler. A create may restore rule validity, a modify can
 * push a MAC-list update and a rename, and a delete invalidates the rules that reference the set.
 * Any exception is logged here and not passed back to the channel.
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
public class MacSetNotificationHandler extends ListChangeNotificationHandler
        implements DataChangeNotificationHandler {

    private static final Logger log = Logger.getLogger();

    @ServiceActivator(inputChannel = "macSetDataChange")
    public void handleChange(DataChangeNotification message) {

        try {

            Identifier id = message.getIdentifier();

            switch (message.getType()) {
            case CREATE:
                // false leaves applied-to references alone, so only source and destination
                // validity is handled for MAC sets.
                createChangeNotification(id.getId(), false);
                break;
            case MODIFY:
                // The "maclist" and "nameChange" keys are checked separately, so one MODIFY
                // message can trigger both an update and a rename.
                if (message.getProperties().containsKey("maclist")) {
                    updateChangeNotification(id.getId(),
                            NotificationType.MACLIST);
                }

                // Add update name code
                if (message.getProperties().containsKey("nameChange")) {
                    processNameChangeNotification(id.getId());
                }
                break;
            case DELETE:
                deleteChangeNotification(id.getId(), false);
                break;
            // Other notification types are ignored.
            default:
                break;

            }
        } catch (Throwable t) {
            // Catching Throwable means even Errors are only logged and nothing is rethrown from
            // the handler.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), t,
                    "Exception on MacSet Notification Handler");
        }

    }

}
