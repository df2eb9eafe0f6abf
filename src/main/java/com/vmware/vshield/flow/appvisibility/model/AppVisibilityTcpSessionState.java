package com.vmware.vshield.flow.appvisibility.model;

import java.util.HashMap;
import java.util.Map;

/**
 * tcp session observed
 */
public enum AppVisibilityTcpSessionState {
    UNKNOWN("UNKNOWN"), NOT_ESTABLISHED("NOT_ESTABLISHED"), ESTABLISHED("ESTABLISHED");

    private String name;

    /**
     * Keyed by the name string. getTcpSessionState is exact-case and returns null for unknown or
     * null input.
     */
    private static Map<String, AppVisibilityTcpSessionState> enumNameMap = new HashMap<String, AppVisibilityTcpSessionState>();
    static {
        for (AppVisibilityTcpSessionState v : values()) {
            enumNameMap.put(v.toString(), v);
        }
    }

    AppVisibilityTcpSessionState(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static AppVisibilityTcpSessionState getTcpSessionState(String tcpState) {
        return enumNameMap.get(tcpState);
    }

    /**
     * Maps a state ordinal to its name
     * 
     * @param tcpState ordinal of the state
     * @return name of the matching state, UNKNOWN if none matches
     */
    public static String lookup(int tcpState) {
        // Matches by ordinal: 0 UNKNOWN, 1 NOT_ESTABLISHED, 2 ESTABLISHED. Reordering constants
        // changes how stored ints read. Out-of-range values such as 5 give "UNKNOWN".
        for (AppVisibilityTcpSessionState v : values()) {
            if (v.ordinal() == tcpState) {
                return v.name();
            }
        }
        return UNKNOWN.getName();
    }

}
