/*
 * Holds the publish status of a service profile set as a bean that XStream writes under
 * serviceProfileSetStatus. FirewallStatusContainerDto holds one of these in its
 * serviceProfileSetStatus field.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The publish status of a service profile set on a host.
 */
@XStreamAlias("serviceProfileSetStatus")
public class FirewallStatusServiceProfileDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every field is boxed, so each can be null to mean unset rather than zero.
     */
    private Long generationNumber;
    /**
     * The two times are stored as given, with no ordering check between them.
     */
    private Long startTime;
    private Long endTime;
    private String status;
    private Integer errorCode;

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
