/*
 * Receives data change notifications for service groups and acts on none of them. The switch has
 * only a default branch, which returns at once for every change type.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;

import org.springframework.integration.annotation.MessageEndpoint;

@MessageEndpoint
public class ServiceGroupNotificationHandler implements DataChangeNotificationHandler {

    @Override
    public void handleChange(DataChangeNotification notification) {
        switch (notification.getType()) {
            // No change type is handled.
            default:
                return;
        }
    }

}
