package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The outcome of a command run on the appliance: a status and, when it failed, the error message.
 */
@XStreamAlias("processOutput")
public class ProcessOutputDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String status;

    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
