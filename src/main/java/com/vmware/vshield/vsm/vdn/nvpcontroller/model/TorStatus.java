/*
 * Reports the connection status and management IP of one ToR, keyed by its UUID, and renders them
 * as JSON-shaped text.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class TorStatus {
    /**
     * Besides UP, DOWN and UNKNOWN, the enum carries YELLOW and RED levels.
     */
    public enum ConnectionStatus {
        UP, DOWN, UNKNOWN, YELLOW, RED
    }

    private String torUuid;
    private ConnectionStatus connectionStatus;
    private String managementIp;

    public String getTorUuid() {
        return torUuid;
    }

    public void setTorUuid(String torUuid) {
        this.torUuid = torUuid;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public void setConnectionStatus(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public String getManagementIp() {
        return managementIp;
    }

    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }

    /**
     * Builds the text with String.format, and every value is placed inside quotes. A null field
     * therefore appears as the quoted text "null", for example {"torUuid": "t1", "managementIp":
     * "null", "connectionStatus": "UP"}.
     */
    @Override
    public String toString() {
        return String.format(
                "{\"torUuid\": \"%s\", \"managementIp\": \"%s\", \"connectionStatus\": \"%s\"}",
                torUuid, managementIp, connectionStatus);
    }
}
