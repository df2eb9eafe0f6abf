/*
 * Reports one host where a publish failed. XStream writes it as a failedPublishInfo element
 * holding the host id, the error code and the message, each kept in a plain field with its own
 * getter and setter.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * A host on which a publish failed, with its error.
 */
@XStreamAlias("failedPublishInfo")
public class FailedPublishInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostId;
    /**
     * Boxed, so a failure reported without a code stays null rather than reading as zero.
     */
    private Integer errorCode;
    private String errorMessage;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
