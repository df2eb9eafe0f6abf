/*
 * Mutable status record for one object and log type, with a shallow clone. All eight fields are
 * Strings or a Boolean, so a clone shares no mutable state with its source, and the setters on
 * either copy leave the other untouched.
 */
package com.vmware.vshield.vsm.techsupport.model;

/**
 * Progress of the logs of one object (one log type of a host) in a tech support bundle.
 */
public class ObjectStatus implements Cloneable {

    private String objectId;
    private String objectName;
    private String objectType;
    private String ipAddress;
    /**
     * Boxed Boolean: null means unset, so unboxing it without a check throws NullPointerException.
     */
    private Boolean isUniversal;
    private String logType;
    private String status;
    private String errorMessage;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Boolean getIsUniversal() {
        return isUniversal;
    }

    public void setIsUniversal(Boolean isUniversal) {
        this.isUniversal = isUniversal;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** A copy of this status (its fields are immutable values). */
    @Override
    public Object clone() {
        // Object.clone copies each field reference into a new instance of the same class; it
        // succeeds only because this class implements Cloneable.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable. Wrapping it in an unchecked
            // exception keeps clone free of a throws clause for callers.
            throw new IllegalStateException(e);
        }
    }
}
