package com.vmware.vshield.flow.collection.messaging;

import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Processor for flow monitor records. Handles FLOWRECORDS and
 * APPVISIBILITY_FLOWRECORDS messages and hands them to the flow monitor data
 * service.
 */
@Component
@Qualifier("FlowMonitorDataProcessor")
public class FlowMonitorDataProcessor extends AbstractFlowDataProcessor {

    @Autowired
    @Qualifier("FlowMonitorDataService")
    FlowDataService flowDataService;

    /**
     * size of the in memory queue, read from the system property
     * firewall.flow.maxQueueLimitFlowMonitor (2500 by default)
     *
     * @return max queue limit
     */
    @Override
    public Long getMaxQueueLimit() {
        // Read on every call, so a changed property takes effect without a restart; a missing or
        // non-numeric value yields 2500.
        return Long.getLong("firewall.flow.maxQueueLimitFlowMonitor", 2500L);
    }

    /**
     * @return flowMonitorDataService
     */
    @Override
    public FlowDataService getFlowDataService() {
        return flowDataService;
    }

    /**
     * returns the messageType handled by the processor
     *
     * @return FLOWRECORDS
     */
    @Override
    public FirewallMessageType getMessageType() {
        return FirewallMessageType.FLOWRECORDS;
    }

    /**
     * @return returns true if messageType matches FLOWRECORDS or
     *         APPVISIBILITY_FLOWRECORDS
     */
    @Override
    public boolean isMessageTypeHandled(FirewallMessageType messageType) {
        // getMessageType reports only FLOWRECORDS, yet this also accepts
        // APPVISIBILITY_FLOWRECORDS, so both kinds reach the same flow monitor data service. Enum
        // constants allow identity comparison.
        return (messageType == getMessageType() || messageType == getAppVisibilityMessageType());
    }

    /**
     * @return APPVISIBILITY_FLOWRECORDS
     */
    private FirewallMessageType getAppVisibilityMessageType() {
        return FirewallMessageType.APPVISIBILITY_FLOWRECORDS;
    }

}
