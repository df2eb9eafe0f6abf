package com.vmware.vshield.vsm.messaging.heartbeat;

/**
 * Reply a client sends for a published Heartbeat. heartbeatId must be set; the endpoint drops
 * replies without it, and the manager rejects them.
 */
public class HeartbeatResponse {

    private Long heartbeatId;
    private Long timestamp;

    /**
     * @return the heartbeatId
     */
    public Long getHeartbeatId() {
        return heartbeatId;
    }

    /**
     * @param heartbeatId the heartbeatId to set
     */
    public void setHeartbeatId(Long heartbeatId) {
        this.heartbeatId = heartbeatId;
    }

    /**
     * @return the timestamp
     */
    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * @param timestamp the timestamp to set
     */
    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
    
    public HeartbeatResponse() {
        
    }
    
    /**
     * Constructor
     * 
     * @param heartbeatId
     * @param timestamp
     */
    public HeartbeatResponse(Long heartbeatId, Long timestamp) {
        this.heartbeatId = heartbeatId;
        this.timestamp = timestamp;
    }
}
