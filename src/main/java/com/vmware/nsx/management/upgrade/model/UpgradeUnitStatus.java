/*
 * Carries one unit's upgrade progress as a plain bean with a status, a completion percentage and
 * error messages already turned into strings. There is no equality, and no field is validated, so
 * callers decide the values and their ranges.
 */
package com.vmware.nsx.management.upgrade.model;

import java.util.List;

/**
 * Upgrade progress of one upgrade unit, with the messages of its errors.
 */
public class UpgradeUnitStatus {

    private String id;
    private String name;
    private UpgradeStatus status;
    /**
     * A primitive double that defaults to 0 when never set. No bounds are enforced here.
     */
    private double percentComplete;
    /**
     * Error messages as plain strings, not the ErrorClass objects an UpgradeUnit collects. This
     * list may be null if never set.
     */
    private List<String> errors;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UpgradeStatus getStatus() {
        return status;
    }

    public void setStatus(UpgradeStatus status) {
        this.status = status;
    }

    public double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

}
