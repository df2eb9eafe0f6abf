package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.flow.collection.dao.FlowDao;
import com.vmware.vshield.flow.collection.model.ActiveFlowJson;
import com.vmware.vshield.flow.collection.model.FlowJson;
import com.vmware.vshield.flow.collection.service.AppVisibilityAppGuidService;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.model.ApplicationProtocol;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.si.messaging.protobuf.L7Applications;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * FlowMonitorDataService handles NetxMessage flow records received from hosts
 * and persists them according to their record type.
 */
@Component
@Qualifier("FlowMonitorDataService")
public class FlowMonitorDataService extends AbstractFlowDataService {

    private static final Logger log = Logger.getLogger();

    @Autowired
    FlowDao flowDao;

    @Autowired
    private AppVisibilityAppGuidService l7AppGuidNameService;

    @Autowired
    private FirewallMessagingManager firewallMessagingManager;

    @Autowired
    private FlowCollectionService flowCollectionService;

    /**
     * returns the appGuidName for flow from
     * {@link com.vmware.vshield.vsm.model.ProtocolRegistry} or otherwise from
     * {@link AppVisibilityAppGuidService}
     *
     * @param appId
     * @return {@link ApplicationProtocol}. getAppGuidName().
     */
    public String getL7AppGuidName(int appId) {
        // first add from known Application
        ApplicationProtocol appProto = ProtocolRegistry.getApplicationByAppGuid(String.valueOf(appId));
        // The registry is keyed by the string form of appId; only ids it does not know fall
        // through to the app visibility service.
        if (appProto != null) {
            return appProto.getAppGuidName();
        } else {
            // otherwise ask the app visibility service for appId
            return l7AppGuidNameService.getGuidName(appId);

        }
    }

    /**
     * Received messages for all events related to flow are stored as JsonObject.
     * For ACTIVE_FLOW, creates and saves active flow JsonArray
     * For INACTIVE_FLOW,L2_PASS creates and saves ALLOWED JsonArray
     * For DROP_PACKET,L2_DROP,REJECT_FLOW creates and saves BLOCKED JsonArray
     * After aggregating all flows into their category and creating its respective jsonStrings,
     * jsonStrings are added to the db.
     *
     * @param flowRecords messagePayload received from host via message-bus
     * @return count of persisted flows
     */
    @Override
    @Transactional
    protected long addFlowRecords(NetxMessage.FlowRecords flowRecords) {
        log.debug("addFlowRecords invoked, size of flow records - {}", flowRecords.getRecordsList().size());
        // intentionally HashSet is used to guarantee that each vnic is deleted only once
        Set<String> vnicIds = new HashSet<>();
        Collection<FlowJson> allowedAndBlockedFlowJsonMap = new ArrayList<>();
        Collection<ActiveFlowJson> activeFlowJsonMap = new ArrayList<>();
        List<String> l7Applications = new ArrayList<>();

        for (NetxMessage.FlowRecord flowRecord : flowRecords.getRecordsList()) {
            // The list is reset for each record, so names from an earlier record never carry over.
            l7Applications.clear();
            // Ignored records are skipped before their vnic is collected, so they never cause that
            // vnic's active flows to be deleted.
            if (ignoreFlow(flowRecord)) {
                continue;
            }
            // Records without an app message, or with no L7 protocol entries, keep an empty
            // application list.
            if (flowRecord.hasAppMsg() && (flowRecord.getAppMsg().getL7ProtocolMsgCount() > 0)) {
                List<L7Applications.L7ProtocolMsg> l7ProtocolList = flowRecord.getAppMsg().getL7ProtocolMsgList();
                for (L7Applications.L7ProtocolMsg l7ProtocolMsg : l7ProtocolList) {
                    l7Applications.add(getL7AppGuidName(l7ProtocolMsg.getL7Protocol()));
                }
            }

            switch (flowRecord.getRecType()) {
            case ACTIVE_FLOW:
                ActiveFlowJson activeFlowJson = new ActiveFlowJson(flowRecord, 0L, l7Applications);
                activeFlowJsonMap.add(activeFlowJson);
                break;
            case DROP_PACKET:
            case L2_DROP:
            case REJECT_FLOW:
                // Blocked and allowed records share one collection; the second argument, 1L here
                // and 0L for allowed, is the only thing that tells them apart.
                FlowJson blockedFlowJson = new FlowJson(flowRecord, 1L, l7Applications);
                allowedAndBlockedFlowJsonMap.add(blockedFlowJson);
                break;
            case INACTIVE_FLOW:
            case L2_PASS:
                FlowJson allowedFlowJson = new FlowJson(flowRecord, 0L, l7Applications);
                allowedAndBlockedFlowJsonMap.add(allowedFlowJson);
                break;
            default:
                break;
            }
            // Every record that was not ignored adds its vnic, including allowed, blocked and
            // unrecognised types. A batch therefore replaces all active flows of each vnic it
            // mentions, even when it carries no active flow for that vnic.
            vnicIds.add(flowRecord.getVnicId());
        }

        long count = 0;
        try {
            // Only allowed and blocked rows make up the returned count; active flows are not
            // counted. Active flows are deleted per vnic before the new ones are inserted, so the
            // insert must stay after the delete or the fresh rows would be removed.
            count = flowDao.addAllowedAndBlockedFlowsAsJson(toJsonString(allowedAndBlockedFlowJsonMap));
            flowDao.deleteActiveFlowsForVnicIds(vnicIds);
            flowDao.addActiveFlowsAsJson(toJsonString(activeFlowJsonMap));
        } catch (Exception e) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Exception occurred while saving flow records - "
                    + e);
            // A failure in any of the three steps yields 0, the same value an empty batch gives.
            return 0;
        }
        return count;
    }

    /**
     * For a flow received, if the
     * {@link com.vmware.vshield.vsm.model.ProtocolRegistry.Layer3Protocol} is {@link
     * com.vmware.vshield.vsm.model.ProtocolRegistry.Layer3Protocol#IGMP} then ignores the
     * corresponding flow.
     *
     * @param flowRecord
     * @return boolean value indicating whether to ignore the flow or not
     */
    protected boolean ignoreFlow(NetxMessage.FlowRecord flowRecord) {
        // The record's protocol number is compared with the number the registry holds for IGMP.
        if (flowRecord.getProtocol() == ProtocolRegistry.Layer3Protocol.IGMP.getNumber()) {
            log.info("Ignoring flow Record for IGMP protocol - " + flowRecord.getProtocol());
            return true;
        }
        return false;
    }

    @Override
    public boolean isFlowEnabled() {
        return flowCollectionService.isFlowEnabled();
    }

    @Override
    public void collectFlowsForHost(HostConfiguration hConf, int maxPackets, int maxFlows) {
        firewallMessagingManager.collectFlowsForHost(hConf, maxPackets, maxFlows);
    }

    @Override
    @Transactional
    public Long purge() {
        // every time calculate currentMaxRecords from maxRecords so as
        // to consider updated maxRecords
        Long maxAllowedAfterPurge = getMaxRecords() - ((getPurgePercent() * getMaxRecords()) / 100);
        return flowDao.purgeFlowRecords(maxAllowedAfterPurge);
    }

    @Override
    @Transactional
    public Long refreshView() {
        return flowDao.refreshFlowsMV();
    }

    @Override
    @Transactional
    public Long cleanUp(int truncateDays) {
        return flowDao.cleanupOldFlowRecords(truncateDays);
    }

    @Override
    @Transactional
    public Long getRowCount() {
        return flowDao.getFlowMonitorRowCount();
    }

    /**
     * returns maxRecords as 50M, if not set by sys property
     *
     * @return firewall.flow.maxFlowsInDB
     */
    @Override
    public Long getMaxRecords() {
        // A missing or non-numeric property yields the default, and the value is read on every
        // call.
        return Long.getLong("firewall.flow.maxFlowsInDB", 50000000);
    }

    /**
     * returns purgePercent as 20, if not set by sys property
     *
     * @return firewall.flow.purgePercent
     */
    @Override
    public Long getPurgePercent() {
        return Long.getLong("firewall.flow.purgePercent", 20);
    }

    /**
     * returns slot window in hours, 24 if not set by sys property
     *
     * @return firewall.flow.aggregation.slot.window.hours
     */
    @Override
    public Long getAggregationWindowSlotsInHours() {
        return Long.getLong("firewall.flow.aggregation.slot.window.hours", 24);
    }

    /**
     * @return firewall.flow.aggregation.start.hours
     */
    @Override
    public Integer getStartHour() {
        return Integer.getInteger("firewall.flow.aggregation.start.hours", 1);
    }

    /**
     * returns truncate database in days, 15 if not set by sys property
     *
     * @return firewall.flow.aggregation.truncate.days
     */
    @Override
    public Integer getTruncateDays() {
        return Integer.getInteger("firewall.flow.aggregation.truncate.days", 15);
    }

    /**
     * returns maxFlowPackets, 0 if not set by sys property
     *
     * @return firewall.flow.maxFlowMessagesPerCycle
     */
    @Override
    public Integer getMaxFlowPackets() {
        return Integer.getInteger("firewall.flow.maxFlowMessagesPerCycle", 0);
    }

    /**
     * returns maxFlowMessageSize from the flow collection service
     */
    @Override
    public int getMaxFlowMessageSize() {
        return flowCollectionService.getMaxFlowMessageSize();
    }

    /**
     * no-op handler, always returns null
     */
    @Override
    public Long handle(String eventName, Object payload) {
        // Callers always receive null here, never a count.
        return null;
    }
}
