/*
 * Maps lowercase status strings to ENABLED, DISABLED or UNINSTALLED through a static lookup table
 * that is filled when the enum loads.
 */
package com.vmware.vshield.vsm.fabric;

import java.util.HashMap;
import java.util.Map;

public enum FabricBaseStatus {

    ENABLED, DISABLED, UNINSTALLED;

    private static Map<String, FabricBaseStatus> stringToStatusMap = new HashMap<String, FabricBaseStatus>();
    static {
        stringToStatusMap.put("enabled", ENABLED);
        stringToStatusMap.put("disabled", DISABLED);
        stringToStatusMap.put("uninstalled", UNINSTALLED);
    }

    /**
     * Matching is exact and case-sensitive: "Enabled", an unknown string or null all yield null.
     */
    public static FabricBaseStatus getFabricStatusFromString(String statusString) {
        return stringToStatusMap.get(statusString);
    }
}
