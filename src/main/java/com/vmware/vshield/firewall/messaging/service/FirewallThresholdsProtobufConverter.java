/*
 * Builds protobuf threshold queries for a host and turns the host's protobuf replies into the
 * application's Thresholds model. A caller gets the message headers from getHeadersMap and the
 * encoded body of a runtime GET from toGetThresholdsRequest. When the reply arrives, toThresholds
 * copies its configured limits and each monitor's details into plain model objects, and logs a
 * text rendering of the reply built by the two toString helpers. No per-call state is kept; the
 * only field is the static logger.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.model.FirewallThresholdType;
import com.vmware.vshield.firewall.stats.model.Thresholds;
import com.vmware.vshield.firewall.stats.model.ThresholdsDetails;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.DFWThresholdMonitorDetails;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.DFWThresholdMsgType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.DFWThresholdType;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage.DFWThresholds;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * With preConstruction, Spring's aspect configures instances created with new as well, applying
 * by-type autowiring before the constructor body runs.
 */
@Configurable(preConstruction = true, value = "firewallThresholdsProtobufConverter", autowire = Autowire.BY_TYPE)
public class FirewallThresholdsProtobufConverter {

    private static final Logger logger = Logger
            .getLogger();

    public FirewallThresholdsProtobufConverter() {

    }

    /**
     * Generates the header keys that used commonly in all request messages
     * 
     * @param messageType type of the message
     * @param responseId id of the response
     * @param gen generation number
     * @return map of header keys to values
     */
    public Map<String, Object> getHeadersMap(FirewallMessageType messageType,
            String responseId, Long gen) {
        Map<String, Object> headerValues = new HashMap<String, Object>();

        // Both type keys carry the same name, so a receiver reading either key gets the message
        // type. A null messageType throws NullPointerException here, while a null responseId or
        // gen is stored as a null value.
        headerValues.put("TypeId", messageType.getName());
        headerValues.put("__TypeId__", messageType.getName());
        headerValues.put("ResponseId", responseId);
        headerValues.put("GenerationNumber", gen);

        return headerValues;
    }

    public ByteArrayOutputStream toGetThresholdsRequest(
            FirewallThresholdType thresholdType, int thresholdValue)
            throws Exception {

        DFWThresholds.Builder thresholdBuilder = DFWThresholds.newBuilder();
        // The request is always a runtime GET; only the threshold type and value vary between
        // calls.
        thresholdBuilder
                .setMsgType(DFWThresholdMsgType.DFW_THRESHOLD_RUNTIME_GET);

        // When the type has no protobuf counterpart, neither type nor value is set and the message
        // carries only its message type, so a thresholdValue of 80 is then dropped.
        if (getDFWThresholdType(thresholdType) != null) {

            thresholdBuilder.setThresholdType(getDFWThresholdType(thresholdType));

            thresholdBuilder.setThresholdValue(thresholdValue);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The returned stream holds the encoded message bytes; a failure while writing is passed
        // to the caller through the declared Exception.
        thresholdBuilder.build().writeTo(baos);

        return baos;
    }

    private DFWThresholdType getDFWThresholdType(
            FirewallThresholdType thresholdType) {

        // A null thresholdType throws NullPointerException at the switch. Any constant not listed
        // here maps to null, which toGetThresholdsRequest treats as a signal to omit both type and
        // value.
        switch (thresholdType) {

        case CPU:
            return DFWThresholdType.THRESHOLD_TYPE_CPU;
        case HEAP_MEM:
            return DFWThresholdType.THRESHOLD_TYPE_HEAP_MEM;
        case CPS:
            return DFWThresholdType.THRESHOLD_TYPE_CPS;
        case CONN:
            return DFWThresholdType.THRESHOLD_TYPE_CONN;
        case PROC_MEM:
            return DFWThresholdType.THRESHOLD_TYPE_PROC_MEM;
        default:
            return null;

        }

    }

    /**
     * Converts a GET_THRESHOLDS Response to Thresholds object
     * 
     * @param response
     * @return Thresholds Object
     */
    public Thresholds toThresholds(DFWThresholds response) {
        if (response == null) {
            return null;
        }
        // The toString(response) argument is evaluated before debug is called, so the full
        // rendering is built even when debug logging is off.
        logger.debug("Received Thresholds Response from host: {}",
                toString(response));
        logger.info("Converting response to Thresholds");
        Thresholds thresholds = new Thresholds();
        // Only the configured limits are copied. The current readings (CPU, memory, process
        // memory, CPS, connections) appear in the debug log but not in the returned Thresholds.
        thresholds.setMsgType(response.getMsgType());
        thresholds.setConfigureCpuPercent(response.getConfigureCpuPercent());
        thresholds.setConfigureMemPercent(response.getConfigureMemPercent());
        thresholds.setConfigureProcessMemPercent(response.getConfigureProcMem());
        thresholds.setConfigureCps(response.getConfigureCps());
        thresholds.setConfigureConn(response.getConfigureConn());

        // Monitors are converted in the order the reply lists them.
        thresholds.setThresholdDetails(toThresholdsDetails(response
                .getMonitorsList())); // convert thresholds details for each
                                      // monitor
        logger.debug("Converted to toThresholds: {}", thresholds.toString());
        return thresholds;
    }

    private List<ThresholdsDetails> toThresholdsDetails(
            Collection<DFWThresholdMonitorDetails> monitorsDetails) {
        logger.info("Converting to ThresholdsDetails");
        // A null collection yields an immutable empty list, so callers always get a list, but they
        // cannot add to it in this case.
        if (monitorsDetails == null) {
            return Collections.emptyList();
        }
        List<ThresholdsDetails> thresholdDetails = new ArrayList<ThresholdsDetails>();
        for (DFWThresholdMonitorDetails monitor : monitorsDetails) {
            ThresholdsDetails thresholdDetail = new ThresholdsDetails();
            thresholdDetail.setMonType(monitor.getMonType());
            thresholdDetail.setMonName(monitor.getMonName());
            thresholdDetail.setMonThreshold(monitor.getMonThreshold());
            thresholdDetail.setMonCurrentValue(monitor.getMonCurrentValue());
            thresholdDetails.add(thresholdDetail);
        }
        // Only the number of converted monitors is logged, not their contents.
        logger.debug("Converted to ThresholdsDetails: {} ",
                thresholdDetails.size());
        return thresholdDetails;

    }

    /**
     * Returns a String Object of DFWThresholds
     * 
     * @param response
     * @return String from DFWThresholds object
     */
    private String toString(DFWThresholds response) {

        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("Thresholds {");
        sbuilder.append("msgType=");
        sbuilder.append(response.getMsgType().toString());
        sbuilder.append(", ");
        sbuilder.append("configureCpuPercent=");
        sbuilder.append(response.getConfigureCpuPercent());
        sbuilder.append(", ");
        sbuilder.append("currentCpuPercent=");
        sbuilder.append(response.getCurrentCpuPercent());
        sbuilder.append(", ");
        sbuilder.append("configureMemPercent=");
        sbuilder.append(response.getConfigureMemPercent());
        sbuilder.append(", ");
        sbuilder.append("currentMemPercent=");
        sbuilder.append(response.getCurrentMemPercent());
        sbuilder.append(", ");
        sbuilder.append("configureProcMem=");
        sbuilder.append(response.getConfigureProcMem());
        sbuilder.append(", ");
        sbuilder.append("currentProcMem=");
        sbuilder.append(response.getCurrentProcMem());
        sbuilder.append(", ");
        sbuilder.append("configureCps=");
        sbuilder.append(response.getConfigureCps());
        sbuilder.append(", ");
        sbuilder.append("currentCps=");
        sbuilder.append(response.getCurrentCps());
        sbuilder.append(", ");
        sbuilder.append("configureConn=");
        sbuilder.append(response.getConfigureConn());
        sbuilder.append(", ");
        sbuilder.append("currentConn=");
        sbuilder.append(response.getCurrentConn());
        sbuilder.append(", ");
        sbuilder.append("ThresholdsDetails: ");
        // Each monitor's rendering is appended directly after the previous one, with no separator
        // between them.
        for (DFWThresholdMonitorDetails monitor : response.getMonitorsList()) {
            sbuilder.append(toString(monitor));
        }
        sbuilder.append("}");

        return sbuilder.toString();

    }

    /**
     * Returns a String Object of DFWThresholdMonitorDetails
     * 
     * @param monitor
     * @return String from DFWThresholdMonitorDetails object
     */
    public String toString(DFWThresholdMonitorDetails monitor) {
        // Fields are rendered in a fixed order: type, name, threshold, then current value.
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("ThresholdsDetails {");
        sbuilder.append("monType=");
        sbuilder.append(monitor.getMonType());
        sbuilder.append(", ");
        sbuilder.append("monName=");
        sbuilder.append(monitor.getMonName());
        sbuilder.append(", ");
        sbuilder.append("monThreshold=");
        sbuilder.append(monitor.getMonThreshold());
        sbuilder.append(", ");
        sbuilder.append("monCurrentValue=");
        sbuilder.append(monitor.getMonCurrentValue());
        sbuilder.append("}");

        return sbuilder.toString();
    }

}
