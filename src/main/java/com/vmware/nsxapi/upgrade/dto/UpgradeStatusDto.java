/*
 * Carries the upgrade status payload: an array of per-component status entries, a list of error
 * messages and one overall status string, exposed through plain getters and setters. XStream maps
 * the class to the UpgradeStatus element, and equality and hashing look only at the component
 * array, entry by entry, and at the overall status.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Arrays;

/**
 * POJO class for Upgrade Status
 */
@XStreamAlias("UpgradeStatus")
@SuppressWarnings("java:S1948")
public class UpgradeStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Compared with Arrays.deepEquals and hashed with Arrays.deepHashCode, so two distinct arrays
     * holding equal entries in the same order count as equal.
     */
    private ComponentUpgradeStatusDto[] componentStatus;
    /**
     * Not read by equals or hashCode, so two instances that differ only in their error messages
     * are equal.
     */
    private String[] errorMessages;
    private String overallUpgradeStatus;

    public ComponentUpgradeStatusDto[] getComponentStatus() {
        return componentStatus;
    }

    public String[] getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(String[] errorMessages) {
        this.errorMessages = errorMessages;
    }

    public void setComponentStatus(ComponentUpgradeStatusDto[] componentStatus) {
        this.componentStatus = componentStatus;
    }

    public String getOverallUpgradeStatus() {
        return overallUpgradeStatus;
    }

    public void setOverallUpgradeStatus(String overallUpgradeStatus) {
        this.overallUpgradeStatus = overallUpgradeStatus;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Each compared field is folded in as 31 * previous + fieldHash, with null counting as 0;
        // with both fields null the result is 31 * (31 * 1 + 0) + 0 = 961, and with
        // overallUpgradeStatus "A" it is 961 + 65 = 1026.
        hashRes = prime * hashRes + ((this.componentStatus == null) ? 0 : Arrays.deepHashCode(this.componentStatus));
        hashRes = prime * hashRes + ((this.overallUpgradeStatus == null) ? 0: this.overallUpgradeStatus.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpgradeStatusDto other = (UpgradeStatusDto) obj;
        // A null array matches only another null; a non-null one goes to deepEquals, which returns
        // false when the other side is null.
        if (this.componentStatus == null) {
            if (other.componentStatus != null) return false;
        } else if (!Arrays.deepEquals(this.componentStatus, other.componentStatus)) return false;
        if (this.overallUpgradeStatus == null) {
            if (other.overallUpgradeStatus != null) return false;
        } else if (!this.overallUpgradeStatus.equals(other.overallUpgradeStatus)) return false;
        return true;
    }
}
