/*
 * Handles data change notifications from the vimDataChange channel. It treats the notified id as a
 * vnic and stops if the inventory has no Vnic with that id. If the notification's properties
 * contain a vnicPortgroup key and the vnic has a portgroup, it looks up the spoofguard policy for
 * that portgroup. In MANUAL or MANUAL_ALLOW_IP mode it then approves an empty IP set for the vnic
 * and publishes, in that order; any other mode leaves the vnic untouched.
 */
package com.vmware.vshield.vsm.spoofguard.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.service.SpoofGuardPolicyService;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class SpoofguardNotificationHandler implements DataChangeNotificationHandler {

    private Logger log = Logger.getLogger();

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private SpoofGuardPolicyService sgPolicyService;

    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification notification) {
        Identifier identifier = notification.getIdentifier();
        String id = identifier.getId();

        // The lookup is typed to Vnic, so ids of other kinds of entity come back null and are
        // ignored.
        ManagedEntity entity = inventoryService.find(id, Vnic.class);
        if (entity == null) {
            // not a vnic in the inventory, nothing to do
            return;
        }

        Vnic vnic = (Vnic) entity;
        // The portgroup is read from the inventory's Vnic, not from the notification; the
        // notification is only checked for the presence of the vnicPortgroup key.
        String pgId = vnic.getPortgroupId();

        if (notification.getProperties().containsKey("vnicPortgroup")) {
            if (pgId != null) {
                log.info("Found vnic portgroup change for {} to {}", id, pgId);
                // If no policy covers the portgroup, an error is logged and nothing is approved or
                // published.
                SpoofGuardPolicy sgPolicy = sgPolicyService.getSpoofGuardPolicyForContext(pgId);
                if (sgPolicy == null) {
                    log.error(ErrorCode.POLICY_NOT_FOUND.getId(), "No policy found for vnic {}, portgroup {}", id, pgId);
                    return;
                }
                switch(sgPolicy.getOperationMode()) {
                case MANUAL:
                case MANUAL_ALLOW_IP:
                    log.info("Clearing approved ip for vnic {}, portgroup {}, policy {}", id, pgId,
                            sgPolicy.getPolicyId());
                    // The approval carries an empty IP set with the vnic's MAC address, and
                    // publish then runs for the same vnic id.
                    sgPolicyService.approve(id, Collections.<String> emptySet(), vnic.getMacAddress());
                    sgPolicyService.publish(id);
                    break;
                // Every other operation mode, DISABLE included, needs no change when the portgroup
                // moves.
                default:
                    break; // nothing to do
                }
            }
        }
    }
}
