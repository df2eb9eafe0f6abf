/*
 * Holds the status of one upgrade unit: its identifiers, a status string, a completion figure and
 * any error messages. Equality and hashing use all five fields, treat null as a value of its own,
 * and compare the errors array by content.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Arrays;

@XStreamAlias("UpgradeUnitStatus")
public class UpgradeUnitStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String displayName;
    private String status;
    /**
     * A boxed Double keeps "not reported" (null) apart from 0.0. A null and a 0.0 therefore
     * compare unequal.
     */
    private Double percentComplete;
    private String[] errors;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field folds in as hash = 31 * hash + fieldHash, with null counting as 0. For
        // example, with only id set and its hash h, the result is 31^5 + 31^4 * h.
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.id == null) ? 0 : this.id.hashCode());
        hashRes = prime * hashRes + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        hashRes = prime * hashRes + ((this.status == null) ? 0 : this.status.hashCode());
        hashRes = prime * hashRes + ((this.percentComplete == null) ? 0 : this.percentComplete.hashCode());
        hashRes = prime * hashRes + ((this.errors == null) ? 0 : Arrays.deepHashCode(this.errors));
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpgradeUnitStatusDto other = (UpgradeUnitStatusDto) obj;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (this.displayName == null) {
            if (other.displayName != null) return false;
        } else if (!this.displayName.equals(other.displayName)) return false;
        if (this.status == null) {
            if (other.status != null) return false;
        } else if (!this.status.equals(other.status)) return false;
        // Double.equals compares bit patterns. So 0.0 and -0.0 differ here, while two NaN values
        // are equal.
        if (this.percentComplete == null) {
            if (other.percentComplete != null) return false;
        } else if (!this.percentComplete.equals(other.percentComplete)) return false;
        // deepEquals compares the messages in order, so the same errors listed in another order
        // make the objects unequal.
        if (this.errors == null) {
            if (other.errors != null) return false;
        } else if (!Arrays.deepEquals(this.errors, other.errors)) return false;

        return true;
    }

}
