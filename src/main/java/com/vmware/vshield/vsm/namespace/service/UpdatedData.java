package com.vmware.vshield.vsm.namespace.service;

/**
 * Used to communicate the state of data that was changed in the namespace.
 *
 * The value object is used to communicate additional data as desired.
 **/
public class UpdatedData {
    private UpdateType updateType;
    /**
     * NamespaceObservable always stores a port group id String here, so observers cast it.
     */
    private Object value;

    public enum UpdateType {
        ADDED, DELETED, UNKNOWN;

        @Override
        public String toString() {
            // These are capitalized display names. The default branch shares UNKNOWN's text.
            switch (this) {
            case ADDED:
                return "Added";

            case DELETED:
                return "Deleted";

            case UNKNOWN:
            default:
                return "Unknown";
            }
        }
    }

    /**
     * Observable hands the same instance to every observer, and the setters make it mutable. A
     * change by one observer is seen by the ones notified after it.
     */
    public UpdatedData(UpdateType updateType, Object value) {
        this.updateType = updateType;
        this.value = value;
    }

    public void setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
    }

    public UpdateType getUpdateType() {
        return updateType;
    }

    @Override
    public String toString() {
        return "UpdatedData [updateType=" + updateType + ", value=" + value
                + "]";
    }

    /**
     * Gets the value for this object.
     * 
     * @return
     */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
