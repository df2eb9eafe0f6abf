package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of a partner service manager to a call: a status and a message.
 */
@XStreamAlias("serviceInsertionResponse")
public class ServiceInsertionBaseResponse implements Serializable {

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
