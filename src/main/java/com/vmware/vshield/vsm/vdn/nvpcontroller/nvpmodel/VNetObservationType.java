package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Supported observation types
 */
public enum VNetObservationType {

    /**
     * When packet has been delivered to its destination node
     */
    DELIVERED("VNetTraceflowObservationDelivered"),

    /**
     * When packet has been received by a node or an edge
     */
    RECEIVED("VNetTraceflowObservationReceived"),

    /**
     * When packet has been forwarded by a node or an edge
     */
    FORWARDED("VNetTraceflowObservationForwarded"),

    /**
     * When packet has been dropped by a level 2 node
     */
    LOGICAL_DROPPED("VNetTraceflowObservationLogicalDropped"),

    /**
     * When packet has been received by a level 2 node
     */
    LOGICAL_RECEIVED("VNetTraceflowObservationLogicalReceived"),

    /**
     * When packet has been forwared by a level 2 node
     */
    LOGICAL_FORWARDED("VNetTraceflowObservationLogicalForwarded"),

    /**
     * Observation type is unknown
     */
    UNKNOWN("Unknown");

    /**
     * Filled once in the static block and read-only afterwards. Lookups use the wire strings, not
     * the constant names.
     */
    private static final Map<String, VNetObservationType> nameValMap;

    private String value;

    static {
        Map<String, VNetObservationType> lTmpMap = new HashMap<String, VNetObservationType>();
        for (VNetObservationType lObsType : VNetObservationType.values()) {
            // Keys are the wire values, so they must stay unique; a duplicate would overwrite the
            // earlier constant. "Unknown" also maps, to UNKNOWN.
            lTmpMap.put(lObsType.value, lObsType);
        }
        nameValMap = Collections.unmodifiableMap(lTmpMap);
    }

    private VNetObservationType(String aInValue) {
        this.value = aInValue;
    }

    /**
     * Deduces {@link VNetObservationType} from a given string
     *
     * @param aInName
     *            {@link String}
     * @return {@link VNetObservationType}
     */
    public static VNetObservationType fromString(String aInName) {
        VNetObservationType lObsType = nameValMap.get(aInName);
        // Null input, an unmatched string, or a case difference such as
        // "VNetTraceflowObservationreceived" all give UNKNOWN rather than an exception.
        if (lObsType == null) {
            lObsType = VNetObservationType.UNKNOWN;
        }
        return lObsType;
    }

    @Override
    public String toString() {
        // Returns the wire value, not name(), so valueOf(toString()) throws. Use fromString to
        // convert back.
        return this.value;
    }
}
