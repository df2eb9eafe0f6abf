/*
 * Holds the firewall publish status of one host as a bean that XStream writes under hostStatus,
 * with one FirewallStatusContainerDto per container in containerList. Most fields are plain stored
 * values. generationNumberObjects is the exception, because its setter turns a Long into text.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;
import java.util.List;

/**
 * The publish status of the firewall on one host: the generation numbers it has applied for the
 * rules and for the objects they use, when the last publish started and ended, and its error.
 */
@XStreamAlias("hostStatus")
public class FirewallStatusHostDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostId;
    private String hostName;
    private String clusterId;
    private String status;
    private Long generationNumber;
    /**
     * This is held as a String while generationNumber is a Long, so its getter and setter take
     * different types.
     */
    private String generationNumberObjects;
    private Long startTime;
    private Long endTime;
    /**
     * The error code is boxed, so null means no error code was set.
     */
    private Integer errorCode;
    private String errorMessage;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through this
     * bean.
     */
    private List<FirewallStatusContainerDto> containerList;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }

    /**
     * Returns text although the setter takes a Long. It is null until the setter has run once, and
     * is never null after that.
     */
    public String getGenerationNumberObjects() {
        return generationNumberObjects;
    }

    /**
     * Kept as text, as the other status DTOs keep it; null is stored as "0".
     */
    public void setGenerationNumberObjects(Long generationNumberObjects) {
        // A null argument takes this branch, so callers reading the value see "0" rather than
        // null.
        if (generationNumberObjects == null) {
            this.generationNumberObjects = "0";
        } else {
            // String concatenation gives the decimal text, so 42L is stored as "42" and -1L as
            // "-1".
            this.generationNumberObjects = generationNumberObjects + "";
        }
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

    public List<FirewallStatusContainerDto> getContainerList() {
        return containerList;
    }

    public void setContainerList(List<FirewallStatusContainerDto> containerList) {
        this.containerList = containerList;
    }
}
