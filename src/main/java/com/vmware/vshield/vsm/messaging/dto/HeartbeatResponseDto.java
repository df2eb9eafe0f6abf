/*
 * Serializable pair of a heartbeat id and its timestamp, nested as the last response inside
 * ClientHeartbeatDataDto.
 */
package com.vmware.vshield.vsm.messaging.dto;

import java.io.Serializable;

public class HeartbeatResponseDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both fields are wrappers and may be null, for example after the no-argument constructor.
     */
    private Long heartbeatId;
    private Long timestamp;

    public Long getHeartbeatId() {
        return heartbeatId;
    }

    public void setHeartbeatId(Long heartbeatId) {
        this.heartbeatId = heartbeatId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public HeartbeatResponseDto() {}

    /**
     * toHeartbeatResponseDto passes the model's id and timestamp through unchanged.
     */
    public HeartbeatResponseDto(Long heartbeatId, Long timestamp) {
        this.heartbeatId = heartbeatId;
        this.timestamp = timestamp;
    }

}
