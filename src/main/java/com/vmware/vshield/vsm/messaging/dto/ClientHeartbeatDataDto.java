/*
 * Serializable snapshot of one peer's heartbeat state: who the client is, the last response it
 * sent, the current heartbeat id and whether it counts as active.
 * MessagingDtoConverter.toClientHeartbeatDataDto builds it from the model ClientHeartbeatData
 * through the full constructor.
 */
package com.vmware.vshield.vsm.messaging.dto;

import java.io.Serializable;

public class ClientHeartbeatDataDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String peerName;
    private String clientId;
    private String clientToken;

    /**
     * Null when the model data had no last response, because toHeartbeatResponseDto maps null to
     * null.
     */
    private HeartbeatResponseDto lastHeartbeatResponse;
    /**
     * A primitive, so it reads 0 when the no-argument constructor was used and nothing was set.
     */
    private long currentHeartbeatId;
    /**
     * A wrapper that can be null, so callers unboxing isActive() must check for it.
     */
    private Boolean active;

    public String getPeerName() {
        return peerName;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public HeartbeatResponseDto getLastHeartbeatResponse() {
        return lastHeartbeatResponse;
    }

    public void setLastHeartbeatResponse(HeartbeatResponseDto lastHeartbeatResponse) {
        this.lastHeartbeatResponse = lastHeartbeatResponse;
    }

    public long getCurrentHeartbeatId() {
        return currentHeartbeatId;
    }

    public void setCurrentHeartbeatId(long currentHeartbeatId) {
        this.currentHeartbeatId = currentHeartbeatId;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Leaves every reference field null and the heartbeat id at 0, for frameworks that fill
     * objects through setters.
     */
    public ClientHeartbeatDataDto() {}

    /**
     * Parameters are positional and three of them are Strings. Swapping peerName, clientId or
     * clientToken at a call site still compiles but stores the values in the wrong fields.
     */
    public ClientHeartbeatDataDto(String peerName, String clientId, String clientToken, HeartbeatResponseDto lastHeartbeatResponse,
            long currentHeartbeatId, Boolean active) {
        this.peerName = peerName;
        this.clientId = clientId;
        this.clientToken = clientToken;
        this.lastHeartbeatResponse = lastHeartbeatResponse;
        this.currentHeartbeatId = currentHeartbeatId;
        this.active = active;
    }
}
