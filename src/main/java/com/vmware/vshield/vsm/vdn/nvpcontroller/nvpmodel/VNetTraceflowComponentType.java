package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Traceflow component type.
 */
public enum VNetTraceflowComponentType {

    /**
     * Represents an observation coming from Logical Switch
     */
    LS("LS"),

    /**
     * Represents an observation coming from Logical Router
     */
    LR("LR"),

    /**
     * Represents an observation coming from FW
     */
    FW("FW"),

    /**
     * Represents an observation coming from Destination Host
     */
    PHYS("PHYS"),
    
    /**
     * Represents an observation coming from bridge
     */
    BRIDGE("BRIDGE"),
    
    /**
     * Represents an observation coming from 3rd party firewall
     */
    THIRD_PARTY_FW("THIRD_PARTY_FW"),

    /**
     * Unknown component type
     */
    UNKNOWN("UNKNOWN");

    /**
     * The static block runs after all constants are built, so every id is already set when the map
     * is filled.
     */
    private static final Map<String, VNetTraceflowComponentType> nameToValMap;
    static {
        Map<String, VNetTraceflowComponentType> tempMap = new HashMap<String, VNetTraceflowComponentType>();
        for (VNetTraceflowComponentType lCompType : VNetTraceflowComponentType.values()) {
            // Ids must stay unique, and lookups are case-sensitive, so "ls" does not match LS.
            tempMap.put(lCompType.id, lCompType);
        }
        nameToValMap = Collections.unmodifiableMap(tempMap);
    }

    private String id;

    VNetTraceflowComponentType(String aInId) {
        this.id = aInId;
    }

    @Override
    public String toString() {
        // Returns the id, which setComponentType copies into compType for the comp_type key.
        return this.id;
    }

    /**
     * Converts from String to {@link VNetTraceflowComponentType}
     * 
     * @param aInId
     *            component type identifier
     * @return {@link VNetTraceflowComponentType} which matches aInId, or UNKNOWN
     */
    public static VNetTraceflowComponentType fromString(String aInId) {
        VNetTraceflowComponentType lResult = nameToValMap.get(aInId);
        // Null or unmatched ids give UNKNOWN, which makes isValid return false.
        if (lResult == null) {
            lResult = VNetTraceflowComponentType.UNKNOWN;
        }
        return lResult;
    }
}
