/*
 * Keeps hosts' view of logical switches and transport zones in step over the message bus, and
 * turns VIF attach and detach requests from hosts into logical port changes. A host resync looks
 * up the transport node by IP, stores the host and client ids on it, persists it, then sends the
 * host its topic and queue lists followed by a snapshot of every switch in its zones with each
 * zone's current sequence number. Switch changes and deletions go out on the zone topics instead
 * of to single hosts. A static map shared by all instances links a same-network reattach to the
 * detach that follows it, so the attach must arrive first.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.publishing.SyncManager;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.model.LogicalSwitch;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.Acknowledgement;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.ConnectionOperationType;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.ConnectionResponse;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.LogicalSwitchInfo;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.OpaqueNetworkInfo;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.PortAttachModeType;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.ResultType;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.TopicDeleteSpec;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.TransportZoneState;
import com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo.VifConnection;
import com.vmware.vshield.vsm.ovsmanager.transportnode.model.TransportNode;
import com.vmware.vshield.vsm.ovsmanager.util.OvsInventoryUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OvsMessagingHelper {

    @Autowired
    private OvsMessagingManager messagingManager;
    @Autowired
    SyncManager syncManager;
    @Autowired
    private OvsInventoryUtil ovsInventoryUtils;

    private Logger log = Logger.getLogger();

    /**
     * Type string put on every LogicalSwitchInfo built here, for both updates and deletions.
     */
    private static final String NSX_NETWORK = "nsx.network";

    /**
     * Keyed by VIF uuid with the client id as value; only whether a key is present is ever
     * checked. An entry is added on a same-network attach and removed by the next detach of that
     * VIF.
     */
    private static HashMap<String,String> vifToClientMap = new HashMap<String,String>();


    /**
     * A null or empty IP, or an IP with no registered transport node, returns without sending the
     * host anything. The topic list is sent before the network snapshot, and the same order is
     * used on transport node update.
     */
    @Transactional
    public void resyncHost(String hostId, String hostIp, String clientId) {

        if (null == hostIp || hostIp.isEmpty()) {
            return;
        }

        TransportNode transportNode = this.ovsInventoryUtils.getTransportNodeByIp(hostIp);
        if (transportNode == null) {
            log.error("Transport node not registered in NVP with host Ip: {}, client Id: {} ", hostIp, clientId);
            return;
        }

        // Storing the ids on the node lets syncHostOnTransportNodeUpdate address the host from the
        // node alone, with no IP lookup.
        transportNode.setClientId(clientId);
        transportNode.setHostId(hostId);
        this.ovsInventoryUtils.persistTransportNode(transportNode);

        List<String> transportZoneUuids = transportNode.getTransportZoneUuid();

        List<String> topicList = new ArrayList<String>();
        // One topic per zone: zone "tz-1" gives "com.vmware.vsm.nvs.tz-1" through getTopic.
        for (String zoneUuid : transportZoneUuids) {
            topicList.add(this.messagingManager.getTopic(zoneUuid));
        }
        List<String> queueList = new ArrayList<String>();
        // The host gets exactly one queue, the one named after its client id.
        queueList.add(this.messagingManager.getOvsQueueId(clientId));

        this.messagingManager.sendTopicToHost(hostId, clientId, topicList, queueList);

        OpaqueNetworkInfo ls = getOpaqueNetworkInfo(transportZoneUuids);
        this.messagingManager.sendLogicalSwitchListToHost(hostId, clientId, ls);

    }

    /**
     * Repeats the second half of resyncHost using the host and client ids already stored on the
     * node, without an IP lookup or a persist.
     */
    public void syncHostOnTransportNodeUpdate(TransportNode transportNode) {
        List<String> transportZoneUuids = transportNode.getTransportZoneUuid();

        List<String> topicList = new ArrayList<String>();
        for (String zoneUuid : transportZoneUuids) {
            topicList.add(this.messagingManager.getTopic(zoneUuid));
        }
        List<String> queueList = new ArrayList<String>();
        queueList.add(this.messagingManager.getOvsQueueId(transportNode.getClientId()));

        this.messagingManager.sendTopicToHost(transportNode.getHostId(), transportNode.getClientId(), topicList,
                queueList);

        OpaqueNetworkInfo ls = getOpaqueNetworkInfo(transportZoneUuids);
        this.messagingManager.sendLogicalSwitchListToHost(transportNode.getHostId(), transportNode.getClientId(), ls);
    }

    /**
     * Clears the host in the reverse order of a resync: an OpaqueNetworkInfo with nothing set is
     * sent first, then null topic and queue lists.
     */
    public void syncHostOnTransportNodeDelete(String hostId, String clientId) {

        OpaqueNetworkInfo ls = new OpaqueNetworkInfo();
        this.messagingManager.sendLogicalSwitchListToHost(hostId, clientId, ls);
        this.messagingManager.sendTopicToHost(hostId, clientId, null, null);

    }

    /**
     * Switches are merged by uuid across zones, so a switch found under two zones appears once,
     * holding the entry read for the later zone. One TransportZoneState is added per input zone in
     * input order, so a repeated zone uuid yields repeated states. An empty list gives a result
     * with empty switch and state lists; switch order follows HashMap iteration, not zone order.
     */
    public OpaqueNetworkInfo getOpaqueNetworkInfo(List<String> zoneUuIds) {
        OpaqueNetworkInfo opaqueNetworkInfo = new OpaqueNetworkInfo();

        Map<String, LogicalSwitchInfo> logicalSwitchMap = new HashMap<String, LogicalSwitchInfo>();

        List<TransportZoneState> tzStateList = new ArrayList<TransportZoneState>();

        for (String zoneUuid : zoneUuIds) {
            List<LogicalSwitchInfo> lsList = this.ovsInventoryUtils.getLogicalNetworkForZoneFromVSM(zoneUuid);
            for (LogicalSwitchInfo logicalSwitchInfo : lsList) {
                logicalSwitchMap.put(logicalSwitchInfo.getUuid(), logicalSwitchInfo);
            }

            TransportZoneState tzState = getTransportZoneState(zoneUuid);
            tzStateList.add(tzState);
        }

        List<LogicalSwitchInfo> lsList = new ArrayList<LogicalSwitchInfo>(logicalSwitchMap.values());
        opaqueNetworkInfo.setLogicalNetwork(lsList);
        opaqueNetworkInfo.setTransportZoneState(tzStateList);
        return opaqueNetworkInfo;
    }

    private TransportZoneState getTransportZoneState(String zoneUuid) {
        TransportZoneState zoneState = new TransportZoneState();
        zoneState.setTransportZoneUUId(zoneUuid);
        // The sequence number is read for the zone's topic name, the same name used when
        // publishing to that zone.
        zoneState.setCurrentSequenceNumber(this.syncManager.getCurrentSequenceNumber(this.messagingManager
                .getTopic(zoneUuid)));
        return zoneState;

    }

    /**
     * PortAttachModeType.valueOf throws if the switch's mode string is not exactly a constant
     * name.
     */
    public void publishLogicalSwitch(LogicalSwitch logicalSwitch, Collection<String> currrentTransportZoneUuids) {
        LogicalSwitchInfo ls = new LogicalSwitchInfo();
        ls.setUuid(logicalSwitch.getUuid());
        ls.setDisplayName(logicalSwitch.getDisplayName());
        ls.setPortAttachMode(PortAttachModeType.valueOf(logicalSwitch.getPortAttachMode()));
        ls.setType(NSX_NETWORK);
        ls.setZoneUuid(logicalSwitch.getTransportZoneUuid());
        Collection<LogicalSwitchInfo> lsList = new ArrayList<LogicalSwitchInfo>();
        lsList.add(ls);

        OpaqueNetworkInfo opaqueNetworkInfo = new OpaqueNetworkInfo(lsList);

        // publish to the switch's transport zones as well as the given current ones
        Set<String> transportZonesSet = new HashSet<String>(logicalSwitch.getTransportZoneUuid());
        transportZonesSet.addAll(currrentTransportZoneUuids);

        // The set publishes once per distinct zone: switch zones {A, B} with current {B, C} send
        // three messages, to A, B and C.
        for (String transportZoneUuid : transportZonesSet) {
            this.messagingManager.publishLogicalSwitchesToTransportZone(transportZoneUuid, opaqueNetworkInfo);
        }
    }

    /**
     * The deletion carries only the uuid and type, with no name, mode or zone, and goes out
     * through the same per-zone publish as an update.
     */
    public void deleteLogicalSwitch(String uuid, List<String> transportZoneUuids) {
        LogicalSwitchInfo ls = new LogicalSwitchInfo();
        ls.setUuid(uuid);
        ls.setType(NSX_NETWORK);
        Collection<LogicalSwitchInfo> lsList = new ArrayList<LogicalSwitchInfo>();
        lsList.add(ls);

        OpaqueNetworkInfo opaqueNetworkInfo = new OpaqueNetworkInfo(lsList);

        for (String transportZoneUuid : transportZoneUuids) {
            this.messagingManager.publishLogicalSwitchesToTransportZone(transportZoneUuid, opaqueNetworkInfo);
        }

    }

    /**
     * A response is always sent to the client, including when an exception is caught. The port
     * uuid is set only when a new port is created or an existing one is deleted. An operation that
     * is neither attach nor detach is answered with SUCCESS and no port.
     */
    public void handleConnection(VifConnection connectionPojo, String clientId) {

        ConnectionResponse connectionResponse = new ConnectionResponse();
        ResultType r = ResultType.SUCCESS;
        try {
            if (connectionPojo.getOperation().equals(ConnectionOperationType.ATTACH_PORT)) {

                // A VIF reattached to the same network keeps its existing port;
                // it is remembered so that the following detach is ignored.
                if (this.ovsInventoryUtils.isPortConnectedToSameNetwork(connectionPojo.getVifUuid(),
                        connectionPojo.getLogicalSwitchUuid())) {
                    log.debug("VIF {} reattached to same network {} on client {}. No action ", connectionPojo
                            .getVifUuid(), connectionPojo.getLogicalSwitchUuid(), clientId);

                    // Records the VIF so that its next detach leaves the existing port in place.
                    vifToClientMap.put(connectionPojo.getVifUuid(), clientId);
                }

                else {
                    // Creating a new port for every attach operation. Clear it on
                    // detach operation.
                    String portUuid = this.ovsInventoryUtils.createPort(connectionPojo.getLogicalSwitchUuid());
                    // The port is created before it is bound to the VIF; an exception in either
                    // step is reported as FAILURE.
                    this.ovsInventoryUtils.configureLogicalPortAttachment(connectionPojo.getLogicalSwitchUuid(),
                            portUuid, connectionPojo.getVifUuid());
                    connectionResponse.setLogicalPortUuid(portUuid);
                    log.debug("Port attach successful for the VIF: {}, network: {} and port: {} ", connectionPojo
                            .getVifUuid(), connectionPojo.getLogicalSwitchUuid(), portUuid);
                }

            }

            else if (connectionPojo.getOperation().equals(ConnectionOperationType.DETACH_PORT)) {

                // A detach for a reattached VIF keeps the port.
                if (vifToClientMap.get(connectionPojo.getVifUuid()) != null) {
                    log.debug("VIF detach came for reattached vif {} from client {}. No action ", connectionPojo
                            .getVifUuid(), clientId);
                    // Removing the entry means one same-network attach excuses one detach; a
                    // second detach of that VIF deletes its port.
                    vifToClientMap.remove(connectionPojo.getVifUuid());

                }

                else {
                    // The port to delete is found from the VIF's current attachment, not taken
                    // from the message.
                    String portUuid = this.ovsInventoryUtils.getPortFromVifAttachment(connectionPojo.getVifUuid());

                    this.ovsInventoryUtils.deleteLogicalPort(connectionPojo.getLogicalSwitchUuid(), portUuid);
                    connectionResponse.setLogicalPortUuid(portUuid);
                    log.debug("Port detach successful for the VIF: {}, network: {} ", connectionPojo.getVifUuid(),
                            connectionPojo.getLogicalSwitchUuid());
                }
            }

        }

        catch (Exception ex) {
            log.error(ex, "Exception while {} for the VIF: {}.", connectionPojo.getOperation().toString(),
                    connectionPojo.getVifUuid());
            r = ResultType.FAILURE;
        }

        // These fields are echoed whatever the outcome, so the response carries the request's
        // operation id and VIF uuid even on failure.
        connectionResponse.setLogicalSwitchUuid(connectionPojo.getLogicalSwitchUuid());
        connectionResponse.setResult(r);
        connectionResponse.setOperationId(connectionPojo.getOperationId());
        connectionResponse.setVifUuid(connectionPojo.getVifUuid());
        this.messagingManager.sendConnectionResponse(connectionResponse, clientId);
    }

    public void handleAcknowledgement(Acknowledgement messageObj, String hostIp) {
        // Acknowledgements are not processed.
    }

    /**
     * The given switch list is published to the zone's own topic as a removal; any publish error
     * is logged by the manager and not returned here.
     */
    public void deleteTransportZone(List<LogicalSwitchInfo> logicalSwitchInfoList, String uuid) {
        TopicDeleteSpec topicDeleteSpec = new TopicDeleteSpec();
        topicDeleteSpec.setLogicalNetwork(logicalSwitchInfoList);
        this.messagingManager.deleteTopic(topicDeleteSpec, uuid);

    }

}
