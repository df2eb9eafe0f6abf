/*
 * Serializable holder for one client's ping outcome, written to XML under the element name
 * pingStatus through the XStream alias. The constructor and setters store values as given, with no
 * checks.
 */
package com.vmware.vshield.vsm.messaging.ping;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The result of pinging a client: SUCCESS with the response time (ms), or FAILURE with the timeout.
 */
@XStreamAlias("pingStatus")
public class PingStatus implements Serializable {

    /**
     * Fixed so serialized instances stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String clientId;
    private Status status;
    /**
     * Boxed so it can stay null when no time was recorded; what it measures depends on status.
     */
    private Long responseTime;

    public PingStatus() {
    }

    public PingStatus(String clientId, Status status, Long responseTime) {
        this.clientId = clientId;
        this.status = status;
        this.responseTime = responseTime;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(Long responseTime) {
        this.responseTime = responseTime;
    }
}
