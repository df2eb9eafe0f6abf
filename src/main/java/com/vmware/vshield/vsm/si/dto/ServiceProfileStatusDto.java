/*
 * Pairs a status string with a free-text message, and XStream writes the pair as a
 * serviceProfileStatus element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Runtime status of a service profile, with a message.
 */
@XStreamAlias("serviceProfileStatus")
public class ServiceProfileStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    /**
     * The message is independent of the status. Either one may be null without affecting the
     * other.
     */
    private String statusMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
