/*
 * Carries the result of one SSO configuration step to a REST client, written by XStream under the
 * element ssoConfigStatus, with a boolean outcome and a message.
 */
package com.vmware.vshield.vsm.sso.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The outcome of an SSO configuration step: a status and a message.
 */
@XStreamAlias("ssoConfigStatus")
public class SSOConfigStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive, so it reads false until set.
     */
    private boolean status;
    private String message;

    public SSOConfigStatusDto() {
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
