/*
 * Summarizes host connection checks: whether checking is enabled, plus the counts of prepared, up,
 * unavailable and down hosts. It is serialized as hostConnStatusSummary.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hostConnStatusSummary")
public class HostStatusSummaryDto implements Serializable {

    /**
     * This class has its own serialVersionUID instead of the 1L used by its siblings. Changing the
     * value breaks Java deserialization of instances written under the old value.
     */
    private static final long serialVersionUID = 1926884552887039323L;

    /**
     * Defaults to false, so a summary built without calling the setter reports checking as
     * disabled.
     */
    private boolean statusCheckEnabled;

    /**
     * Nothing here ties the four counts together, so each one can be set independently. Setting
     * the prepared total to 10, for example, leaves up, unavailable and down at their defaults of
     * 0.
     */
    private int preparedHostsTotalNumber;

    private int upHostsTotalNumber;

    private int unavailableHostsTotalNumber;

    private int downHostsTotalNumber;

    public int getPreparedHostsTotalNumber() {
        return preparedHostsTotalNumber;
    }

    public boolean isStatusCheckEnabled() {
        return statusCheckEnabled;
    }

    public void setStatusCheckEnabled(boolean statusCheckEnabled) {
        this.statusCheckEnabled = statusCheckEnabled;
    }

    public void setPreparedHostsTotalNumber(int preparedHostsTotalNumber) {
        this.preparedHostsTotalNumber = preparedHostsTotalNumber;
    }

    public int getUpHostsTotalNumber() {
        return upHostsTotalNumber;
    }

    public void setUpHostsTotalNumber(int upHostsTotalNumber) {
        this.upHostsTotalNumber = upHostsTotalNumber;
    }

    public int getUnavailableHostsTotalNumber() {
        return unavailableHostsTotalNumber;
    }

    public void setUnavailableHostsTotalNumber(int unavailableHostsTotalNumber) {
        this.unavailableHostsTotalNumber = unavailableHostsTotalNumber;
    }

    public int getDownHostsTotalNumber() {
        return downHostsTotalNumber;
    }

    public void setDownHostsTotalNumber(int downHostsTotalNumber) {
        this.downHostsTotalNumber = downHostsTotalNumber;
    }
}
