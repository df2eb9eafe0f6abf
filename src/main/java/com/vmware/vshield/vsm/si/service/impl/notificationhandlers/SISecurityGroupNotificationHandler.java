/*
 * Reacts to security group data-change notifications on the securityGroupDataChange channel. On
 * MODIFY it checks which property keys the notification carries and forwards each one: vmlist goes
 * to the binding update, and iplist and maclist go to the inherited updateChangeNotification. On
 * DELETE it forwards the ip and mac list keys, then passes the group id to the profile service and
 * the status service deletion handlers. Any other notification type is ignored, and failures are
 * logged and not rethrown.
 */
package com.vmware.vshield.vsm.si.service.impl.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class SISecurityGroupNotificationHandler extends
        ListChangeNotificationHandler implements
        DataChangeNotificationHandler {
    private static final Logger log = Logger.getLogger();

    @Autowired
    private ServiceProfileService spService;

    @Autowired
    private ServiceInsertionStatusService statusService;

    @Override
    @ServiceActivator(inputChannel = "securityGroupDataChange")
    public void handleChange(DataChangeNotification dcn) {
        try {
            Identifier sgId = dcn.getIdentifier();
            // Only MODIFY and DELETE have cases; any other type, such as CREATE, leaves the switch
            // with no action.
            switch (dcn.getType()) {
            case MODIFY:
                // if vmlist tag exists, membership of this securitygroup
                // has changed, call sync api
                if (dcn.getProperties().containsKey(
                        "vmlist")) {
                    updateSecurityGroupBindings(sgId);
                }
                // The three key checks are independent, so one notification carrying vmlist,
                // iplist and maclist triggers all three calls in that order.
                if (dcn.getProperties().containsKey(
                        "iplist")) {
                    updateChangeNotification(sgId,
                            "iplist");
                }
                if (dcn.getProperties().containsKey(
                        "maclist")) {
                    updateChangeNotification(sgId,
                            "maclist");
                }
                break;
            case DELETE:
                if (dcn.getProperties().containsKey(
                        "iplist")) {
                    updateChangeNotification(sgId,
                            "iplist");
                }
                if (dcn.getProperties().containsKey(
                        "maclist")) {
                    updateChangeNotification(sgId,
                            "maclist");
                }
                // delete the profile bindings for this container
                spService.handleSecurityGroupDeletion(sgId.getId());
                // Both deletion handlers receive the plain id string rather than the Identifier,
                // and they run only after the list notifications above have returned.
                statusService.handleContainerDelete(sgId.getId());
                break;
            }
        } catch (Throwable t) {
            // Catching Throwable stops any failure, errors included, from leaving handleChange. If
            // one step throws, the steps after it in the same case do not run, and the failure is
            // only logged.
            log.error(t, "Exception on MacSet Notification Handler");
        }
    }

}
