/*
 * Listens on the "excludeListDataChange" channel and, only for MODIFY notifications, has
 * MessagingHelper publish the exclude list again; other change types fall through the switch
 * untouched. Exceptions are logged with the internal-server-error code and not rethrown, but only
 * Exception is caught, so Errors still propagate.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class ExcludeListNotificationHandler implements DataChangeNotificationHandler {

    private Logger log = Logger.getLogger();

    @Autowired
    MessagingHelper messagingHelper;

    @ServiceActivator(inputChannel = "excludeListDataChange")
    public void handleChange(DataChangeNotification notification) {
        try {
            switch (notification.getType()) {
                case MODIFY:
                    log.info("Processing excludelist notification handler.");
                    // The notification's identifier and properties are not read; the whole list is
                    // published.
                    messagingHelper.publishExcludeList();
                    break;
            }
        } catch (Exception e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Error processing excludelist notification");
        }
    }
}
