/*
 * Records the publish state of one service profile as an XStream bean written as
 * siServiceProfileStatus. The desired and realized generation numbers can be compared to see
 * whether the latest change has been applied, though this class does no such comparison itself.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * Publish status of a service profile at the partner: desired and realized generation numbers,
 * start and end times, error code.
 */
@XStreamAlias("siServiceProfileStatus")
@XStreamAliasNamespace("siStatus")
public class SiStatusServiceProfileDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String objectId;

    /**
     * Both generation numbers are boxed Longs, so null means not yet known. Code that unboxes them
     * must check for null first.
     */
    private Long desiredGenerationNumber;

    private Long realizedGenerationNumber;

    /**
     * The start and end times are primitive longs. They default to 0 when never set, and nothing
     * here checks that the end time comes after the start time.
     */
    private long startTime;

    private long endTime;

    /**
     * The error code is a primitive int, so an unset code reads as 0.
     */
    private int errorCode;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public Long getDesiredGenerationNumber() {
        return desiredGenerationNumber;
    }

    public void setDesiredGenerationNumber(Long desiredGenerationNumber) {
        this.desiredGenerationNumber = desiredGenerationNumber;
    }

    public Long getRealizedGenerationNumber() {
        return realizedGenerationNumber;
    }

    public void setRealizedGenerationNumber(Long realizedGenerationNumber) {
        this.realizedGenerationNumber = realizedGenerationNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
