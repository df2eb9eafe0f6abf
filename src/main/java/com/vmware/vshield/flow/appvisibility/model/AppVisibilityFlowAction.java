/*
 * Lists the actions a flow can end with and turns their text back into constants through a map
 * that the static block fills once at class load, keyed by each constant's name string.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.util.HashMap;
import java.util.Map;

public enum AppVisibilityFlowAction {
    ALLOWED("ALLOWED"),
    BLOCKED("BLOCKED"),
    UNKNOWN("UNKNOWN");

    private String name;

    private static Map<String, AppVisibilityFlowAction> enumNameMap = new HashMap<String, AppVisibilityFlowAction>();
    static {
        for (AppVisibilityFlowAction v : values()) {
            enumNameMap.put(v.toString(), v);
        }
    }

    private AppVisibilityFlowAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Exact, case-sensitive match: "BLOCKED" gives BLOCKED, but "blocked" or null gives null
     * rather than UNKNOWN.
     */
    public static AppVisibilityFlowAction getAction(String actionString) {
        return enumNameMap.get(actionString);
    }
}
