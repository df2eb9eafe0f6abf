/*
 * Holds the publish status of one container on a host as a plain bean that XStream writes under
 * the element name containerStatus. It nests one FirewallStatusServiceProfileDto and is itself an
 * entry in the containerList of FirewallStatusHostDto.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The publish status of one container (grouping object) on a host, with the status of its
 * service profile set.
 */
@XStreamAlias("containerStatus")
public class FirewallStatusContainerDto implements Serializable {

    /**
     * Java serialization compares this value on read, so a stream written with a different value
     * fails to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String containerId;
    /**
     * The number fields are boxed, so null means a number was never set, which is distinct from 0.
     */
    private Long generationNumber;
    /**
     * This second generation number is set on its own, and nothing here ties it to
     * generationNumber.
     */
    private Long generationNumberPartner;
    /**
     * startTime and endTime are stored as given, and nothing checks that endTime is not before
     * startTime.
     */
    private Long startTime;
    private Long endTime;
    private String status;
    private Integer errorCode;
    /**
     * This nested status may be null, and the setter keeps the caller's object rather than a copy.
     */
    private FirewallStatusServiceProfileDto serviceProfileSetStatus;

    public String getContainerId() {
        return containerId;
    }

    public void setContainerId(String containerId) {
        this.containerId = containerId;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    public Long getGenerationNumberPartner() {
        return generationNumberPartner;
    }

    public void setGenerationNumberPartner(Long generationNumberPartner) {
        this.generationNumberPartner = generationNumberPartner;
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

    public FirewallStatusServiceProfileDto getServiceProfileSetStatus() {
        return serviceProfileSetStatus;
    }

    public void setServiceProfileSetStatus(FirewallStatusServiceProfileDto serviceProfileSetStatus) {
        this.serviceProfileSetStatus = serviceProfileSetStatus;
    }
}
