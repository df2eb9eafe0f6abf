package com.vmware.vshield.vsm.messaging.heartbeat;

/**
 * This is the heartbeat message payload class.
 */
public class Heartbeat {

    /**
     * Taken from the manager's counter, so it starts at 1 and rises by one per published
     * heartbeat. Clients echo it back in a HeartbeatResponse.
     */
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

    public Heartbeat() {

    }

    public Heartbeat(Long heartbeatId, Long timestamp) {
        this.heartbeatId = heartbeatId;
        this.timestamp = timestamp;
    }
}
