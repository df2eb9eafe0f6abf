/*
 * Turns host heartbeat alerts into a stored messaging feature status, a recorded system event and
 * an in-process up/down event. handleMessage takes the client token of a HeartbeatAlert as the
 * host id, confirms the host is in inventory, then reads the host's messaging feature status
 * through getMessagingStatus. If the feature is installed and its stored status disagrees with the
 * reported active flag, updateStatus writes a replacement status. raiseSystemEvent and
 * dispatchEvent then run unless the alert was dropped earlier.
 */
package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.heartbeat.ClientHeartbeatData;
import com.vmware.vshield.vsm.messaging.heartbeat.HeartbeatAlert;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.utils.EventHandlerManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.core.MessageHandler;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * MessagingInfraMessageHandler handles HeartbeatAlert messages and raises
 * system events appropriately.
 * 
 */
@Component
public class MessagingInfraMessageHandler implements MessageHandler {

    private static final Logger logger = Logger.getLogger();
    private static final String EVENT_REPORTER_NAME = "NSX Manager";
    private static final int EVENT_REPORTER_TYPE = 1;
    private static final String EVENT_SOURCE_NAME = "Host messaging infrastructure";
    private static final int EVENT_SOURCE_TYPE = 1;
    /**
     * Component label passed to eventService with every event this handler adds.
     */
    private static String EVENT_COMPONENT = "Messaging infrastructure.";

    @Autowired
    private EventService eventService;

    @Autowired
    private FeatureManager featureManager;
    
    @Autowired
    private InventoryService inventoryService;
    
    @Autowired
    private EventHandlerManager eventHandlerManager;

    /**
     *  Handle HeartbeatAlert and disptach SystemEvent.
     */
    public void handleMessage(Message<?> message) throws MessagingException {
        // Payloads other than HeartbeatAlert fall through every branch and are ignored without
        // logging.
        Object messageObj = message.getPayload();
        if (messageObj instanceof HeartbeatAlert) {
            HeartbeatAlert alert = (HeartbeatAlert) messageObj;
            if (alert.getClientHeartbeatData() == null) {
                logger.warn("No heartbeatData found.");
                return;
            }
            ClientHeartbeatData alertData = alert.getClientHeartbeatData();
            // The client token serves as the inventory id, the feature status key and the event
            // source id below.
            String hostId = alertData.getClientToken();
            HostSystem host = inventoryService.find(hostId,
                    HostSystem.class);
            if (host != null) {
                FeatureStatus featureStatus = getMessagingStatus(hostId);
                // Here no status is written, but execution still reaches raiseSystemEvent and
                // dispatchEvent below.
                if (featureStatus == null || !featureStatus.isInstalled()) {
                    logger.warn("Received a heartbeat alert for {} even though the feature is not installed.",
                            new Object[] { hostId });
                } else {
                    // status already matches the reported heartbeat state
                    if ((Status.RED.equals(featureStatus.getStatus()) && !alertData
                            .isActive())
                            || (Status.GREEN.equals(featureStatus.getStatus()) && alertData
                                    .isActive())) {
                        // Reached when the stored status already matches the heartbeat, e.g.
                        // stored GREEN and isActive true, or stored RED and isActive false.
                        logger.debug(
                                "Ignoring heartbeat notification host : {}, featureStatus = {} & isActive = {}.",
                                new Object[] { hostId,
                                        featureStatus.getStatus(),
                                        alertData.isActive() });
                        // Returning here skips both event paths, so a repeated state raises no
                        // event while an installed feature is tracked.
                        return;
                    }
                    // Any other case rewrites the status, e.g. stored RED with isActive true
                    // becomes GREEN; a stored status that is neither RED nor GREEN is overwritten
                    // too.
                    updateStatus(alertData, hostId, featureStatus);
                }
                raiseSystemEvent(alertData);
                dispatchEvent(alertData, hostId);
            } else {
                logger.warn("Received a heartbeat alert for {} even though Host is absent from Inventory. Not raising SystemEvent for MsgInfra",
                        new Object[] { hostId });
            }
        }
    }

    /**
     * Builds a fresh FeatureStatus that copies the feature id, version, installed flag and message
     * and changes only the status (active gives GREEN, inactive gives RED). It is stored by host
     * id through addOrUpdateStatus rather than by changing the object that was read.
     */
    private void updateStatus(ClientHeartbeatData alertData, String hostId,
            FeatureStatus featureStatus) {
        Status newStatus = alertData.isActive() ? Status.GREEN : Status.RED;
        FeatureStatus newFeatureStatus = new FeatureStatus();
        newFeatureStatus.setFeatureId(featureStatus.getFeatureId());
        newFeatureStatus.setFeatureVersion(featureStatus.getFeatureVersion());
        newFeatureStatus.setInstalled(featureStatus.isInstalled());
        newFeatureStatus.setMessage(featureStatus.getMessage());
        newFeatureStatus.setStatus(newStatus);
        featureManager.addOrUpdateStatus(hostId, newFeatureStatus);
    }

    /**
     * 
     * Since NSX is interested a 2 states of the clients (UP/DOWN), we are
     * checking if the current state of the client is active or not only if it
     * is we raise HOST_MESSAGING_UP, else we raise HOST_MESSAGING_DOWN.
     * 
     * @param heartbeatData
     */
    private void raiseSystemEvent(ClientHeartbeatData heartbeatData) {
        MessagingInfraEventCode event = heartbeatData.isActive() ? MessagingInfraEventCode.HOST_MESSAGING_UP
                : MessagingInfraEventCode.HOST_MESSAGING_DOWN;
        // A down event is recorded as CRITICAL and an up event as INFORMATIONAL.
        EventSeverity severity = event == MessagingInfraEventCode.HOST_MESSAGING_DOWN ? EventSeverity.CRITICAL
                : EventSeverity.INFORMATIONAL;
        Date timeOfOccurence = new Date();
        // Ties the event to the reporting client token with source type MESSAGING_INFRA.
        EventSourceInfo eventSourceInfo = new EventSourceInfo(heartbeatData
                .getClientToken(), EventSourceType.MESSAGING_INFRA, null);
        eventService.addEvent(event.getEventId(), EVENT_REPORTER_NAME,
                EVENT_REPORTER_TYPE, EVENT_SOURCE_NAME, EVENT_SOURCE_TYPE,
                timeOfOccurence, severity, EVENT_COMPONENT, heartbeatData
                        .getClientToken(), null, null, null, Arrays
                        .asList(eventSourceInfo));

    }

    /**
     * Uses the same isActive flag as raiseSystemEvent, so the recorded event and the dispatched
     * event always agree on up or down.
     */
    private void dispatchEvent(ClientHeartbeatData heartbeatData, String hostId) {
        if (!heartbeatData.isActive()) {
            eventHandlerManager.dispatchEvent(
                    new HostMessagingInfraDownEvent(hostId));
        } else {
            eventHandlerManager.dispatchEvent(
                    new HostMessagingInfraUpEvent(hostId));
        }

    }
    
    
    @Transactional(readOnly=true)
    private FeatureStatus getMessagingStatus(String hostId){
        // Asks for the status of this one host only, and only the first ResourceStatus returned is
        // examined.
        List<ResourceStatus> featureStatusList = featureManager
                .getStatus(Arrays.asList(hostId));
        // An empty result gives null, which handleMessage treats the same as a feature that is not
        // installed.
        if (featureStatusList.size() < 1) {
            return null;
        }
        ResourceStatus resourceStatus = featureStatusList.get(0);
        Collection<FeatureStatus> featureList = resourceStatus
                .getFeatureStatus();
        // The first entry whose feature id equals the messaging feature id wins; if none matches,
        // the method returns null.
        for (FeatureStatus featureStatus : featureList) {
            if ("com.vmware.vshield.vsm.messagingInfra"
                    .equals(featureStatus.getFeatureId())) {
                return featureStatus;
            }
        }
        return null;
    }
}
