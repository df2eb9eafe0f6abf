package com.vmware.vshield.vsm.messaging.heartbeat;

/**
 * Snapshot of one client's heartbeat state, used for status queries and for alerts.
 * currentHeartbeatId is the manager's counter when the snapshot was built, not the client's last
 * acknowledged id; that id is inside lastHeartbeatResponse.
 */
public class ClientHeartbeatData {
    private String peerName;
    private String clientId;
    private String clientToken;
    private HeartbeatResponse lastHeartbeatResponse;
    private long currentHeartbeatId;
    /**
     * Boxed so that null can mean "not applicable": the manager sets it to null for clients with
     * heartbeat disabled. isActive() returns it unboxed-free, so callers must check for null
     * before using it as a boolean.
     */
    private Boolean active;

    /**
     * @return the peerName
     */
    public String getPeerName() {
        return peerName;
    }

    /**
     * @param peerName the peerName to set
     */
    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    /**
     * @return the clientId
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * @param clientId the clientId to set
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * @return the clientToken
     */
    public String getClientToken() {
        return clientToken;
    }

    /**
     * @param clientToken the clientToken to set
     */
    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    /**
     * @return the lastHeartbeatResponse
     */
    public HeartbeatResponse getLastHeartbeatResponse() {
        return lastHeartbeatResponse;
    }

    /**
     * @param lastHeartbeatResponse the lastHeartbeatResponse to set
     */
    public void setLastHeartbeatResponse(
            HeartbeatResponse lastHeartbeatResponse) {
        this.lastHeartbeatResponse = lastHeartbeatResponse;
    }

    /**
     * @return the currentHeartbeatId
     */
    public long getCurrentHeartbeatId() {
        return currentHeartbeatId;
    }

    /**
     * @param currentHeartbeatId the currentHeartbeatId to set
     */
    public void setCurrentHeartbeatId(long currentHeartbeatId) {
        this.currentHeartbeatId = currentHeartbeatId;
    }

    /**
     * @return the active
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * @param active the active to set
     */
    public void setActive(Boolean active) {
        this.active = active;
    }
    
    public ClientHeartbeatData() {
        
    }

    /**
     * Constructor
     * 
     * @param peerName
     * @param clientId
     * @param clientToken
     * @param lastHeartbeatResponse
     * @param currentHeartbeatId
     * @param active
     */
    public ClientHeartbeatData(String peerName, String clientId,
            String clientToken,
            HeartbeatResponse lastHeartbeatResponse,
            long currentHeartbeatId, Boolean active) {
        super();
        this.peerName = peerName;
        this.clientId = clientId;
        this.clientToken = clientToken;
        this.lastHeartbeatResponse = lastHeartbeatResponse;
        this.currentHeartbeatId = currentHeartbeatId;
        this.active = active;
    }
}
