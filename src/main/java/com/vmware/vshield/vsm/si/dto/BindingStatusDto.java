/*
 * Holds one binding's status for XML exchange under the bindingStatus element. All three fields
 * are plain strings with no checks, so any value, including null, is stored and returned as given.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Runtime status of one binding of a service profile, with the message the partner gave.
 */
@XStreamAlias("bindingStatus")
public class BindingStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bindingId;

    /**
     * Free text rather than an enum, so no status value is validated here.
     */
    private String status;

    private String message;

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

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
