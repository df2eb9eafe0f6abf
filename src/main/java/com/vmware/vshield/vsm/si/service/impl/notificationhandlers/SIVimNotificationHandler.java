/*
 * Reacts to inventory data-change notifications on the vimDataChange channel. It first maps the
 * identifier's object type to a VimObjectTypeBinding, then picks actions by notification type and
 * object type. On MODIFY or CREATE, distributed switches resync hosts when host membership is
 * reported. On MODIFY, other inventory objects may update portgroup profiles, handle a resource
 * pool move and forward iplist or maclist changes. On DELETE, most object types forward both
 * lists, datacenters and clusters also call deleteChangeNotification, and deleted hosts go to the
 * status service.
 */
package com.vmware.vshield.vsm.si.service.impl.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class SIVimNotificationHandler extends ListChangeNotificationHandler
        implements DataChangeNotificationHandler {

    @Autowired
    private ServiceInsertionStatusService statusService;

    private Logger log = Logger.getLogger();

    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification dcn) {

        // These lookups run before the try block, so an exception here, such as a null identifier,
        // propagates out of handleChange instead of being logged.
        Identifier hostId = dcn.getIdentifier();
        String id = hostId.getId();

        VimObjectTypeBinding hostType = VimObjectTypeBinding.getByObjectTypeName(hostId.getObjectType().toString());
        try {
            switch (dcn.getType()) {
            case MODIFY:
                // If the type lookup yields null, switching on it throws NullPointerException,
                // which the catch below logs.
                switch (hostType) {
                case DISTRIBUTED_VIRTUAL_SWITCH:
                case VMWARE_DISTRIBUTED_VIRTUAL_SWITCH: {
                    if (dcn.getProperties().containsKey("DvsHostMembership")) {
                        resyncHosts(hostId);
                    }
                    break;
                }
                // No break here: a modified portgroup updates its profiles, then also runs the
                // resourcePoolChange check and the ip and mac list sync in the cases below.
                case DISTRIBUTED_VIRTUAL_PORTGROUP:
                    updateDvpgProfiles(id);
                case RESOURCE_POOL:
                case CLUSTER_COMPUTE_RESOURCE:
                case DATACENTER:
                case VIRTUAL_APP:
                case VIRTUAL_MACHINE:
                case NETWORK:
                    // Execution then falls into the VNIC block, so every object type from
                    // portgroup to network also has its iplist and maclist keys checked.
                    if (dcn.getProperties().containsKey("resourcePoolChange")) {
                        handleVmotion(hostId);
                    }
                case VNIC:
                {
                    //sync ip or mac lists
                    if (dcn.getProperties().containsKey("iplist")) {
                        updateChangeNotification(hostId, "iplist");
                    }
                    if (dcn.getProperties().containsKey("maclist")) {
                        updateChangeNotification(hostId, "maclist");
                    }
                }
                    break;
                default:
                    break;
                }
                break;
            case CREATE:
                // On CREATE only distributed switches are handled, with the same membership check
                // as MODIFY; every other type is ignored.
                switch (hostType) {
                case DISTRIBUTED_VIRTUAL_SWITCH:
                case VMWARE_DISTRIBUTED_VIRTUAL_SWITCH: {
                    if (dcn.getProperties().containsKey("DvsHostMembership")) {
                        resyncHosts(hostId);
                    }
                    break;
                }
                default:
                    break;
                }
                break;
            case DELETE:
                switch (hostType) {
                // On delete, both lists are forwarded unconditionally, without checking the
                // property keys as MODIFY does.
                case RESOURCE_POOL:
                case DISTRIBUTED_VIRTUAL_PORTGROUP:
                case VIRTUAL_APP:
                case VIRTUAL_MACHINE:
                case VNIC:
                case NETWORK: {
                    updateChangeNotification(hostId, "iplist");
                    updateChangeNotification(hostId, "maclist");
                    break;
                }
                // Datacenters and clusters call deleteChangeNotification first, then send the same
                // two list updates as the object types above.
                case DATACENTER: 
                case CLUSTER_COMPUTE_RESOURCE: {
                	deleteChangeNotification(hostId);
                	updateChangeNotification(hostId, "iplist");
                	updateChangeNotification(hostId, "maclist");
                	break;
                }
                // A deleted host goes only to the status service; no list notifications are sent
                // for hosts.
                case HOST_SYSTEM: {
                    statusService.handleHostDelete(id);
                    break;
                }
                default:
                    break;
                }
                break;
            }
        } catch (Exception e) {
            // The exception is logged with the id and notification type and does not propagate, so
            // a failing call skips the remaining calls in the same case.
            log.error(e, "Exception while handing hostNotification for {} of type {}", id, dcn.getType());
        }
    }
}
