/*
 * Turns a colour-coded health string into a status: "red" gives FAILED, "yellow" gives IN_PROGRESS
 * and "green" gives SUCCEEDED.
 */
package com.vmware.vshield.vsm.fabric;

import java.util.HashMap;
import java.util.Map;

public enum FabricObjectHealthStatus {

    UNKNOWN, FAILED, IN_PROGRESS, SUCCEEDED;
    private static Map<String, FabricObjectHealthStatus> stringToStatusMap = new HashMap<String, FabricObjectHealthStatus>();
    static {
        stringToStatusMap.put("red", FAILED);
        stringToStatusMap.put("yellow", IN_PROGRESS);
        stringToStatusMap.put("green", SUCCEEDED);
    }

    /**
     * No string maps to UNKNOWN. Any other input, including null, returns null rather than
     * UNKNOWN.
     */
    public static FabricObjectHealthStatus getStatusFromString(String status) {
        return stringToStatusMap.get(status);
    }

}
