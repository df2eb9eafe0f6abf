/*
 * Holds the outcome of one directory sync execution as a mutable bean with a getter and setter per
 * field, and supplies a nested builder for constructing it in one expression. Callers obtain a
 * builder from its static factory, chain the with methods in any order, then call build, which
 * creates a fresh instance and copies every builder field into it through the setters. Nothing is
 * validated: fields never set stay null, and the success flag stays false.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.model.SyncRunResult;
import com.vmware.horizon.connector.model.SyncType;

import java.sql.Timestamp;
import java.util.UUID;

import org.apache.commons.lang3.builder.Builder;

public class DirectorySyncExecutionsTO {

    private String syncResultKey;
    /**
     * The array is stored and returned by reference, so changes a caller makes to it after setting
     * are visible through the getter.
     */
    private String[] keyArgs;
    /**
     * Boxed, so null means the count was never supplied, which is distinct from zero.
     */
    private Long numAlerts;
    private UUID syncExecutionUUID;
    private UUID connectorUUID;
    private SyncRunResult syncRunResult;
    /**
     * Primitive, so an unset value reads as false; it is set independently of syncRunResult and
     * nothing here keeps the two consistent.
     */
    private boolean isSuccess;
    private Timestamp timestamp;
    private SyncType syncType;

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getSyncResultKey() { return syncResultKey; }

    public void setSyncResultKey(String syncResultKey) { this.syncResultKey = syncResultKey; }

    public Long getNumAlerts() { return numAlerts; }

    public void setNumAlerts(Long numAlerts) { this.numAlerts = numAlerts; }

    public UUID getSyncExecutionUUID() { return syncExecutionUUID; }

    public void setSyncExecutionUUID(UUID syncExecutionUUID) { this.syncExecutionUUID = syncExecutionUUID; }

    public String[] getKeyArgs() { return keyArgs; }

    public void setKeyArgs(String[] keyArgs) { this.keyArgs = keyArgs; }

    public UUID getConnectorUUID() {
        return connectorUUID;
    }

    public void setConnectorUUID(UUID connectorUUID) {
        this.connectorUUID = connectorUUID;
    }

    public SyncRunResult getSyncRunResult() {
        return syncRunResult;
    }

    public void setSyncRunResult(SyncRunResult syncRunResult) {
        this.syncRunResult = syncRunResult;
    }

    public SyncType getSyncType() {
        return syncType;
    }

    public void setSyncType(SyncType syncType) {
        this.syncType = syncType;
    }

    /**
     * Mirrors every field of the outer class and implements the commons-lang3 Builder contract so
     * generic code can call build on it.
     */
    public static class DirectorySyncExecutionsTOBuilder implements Builder<DirectorySyncExecutionsTO> {
        private String syncResultKey;
        private String[] keyArgs;
        private Long numAlerts;
        private UUID syncExecutionUUID;
        private UUID connectorUUID;
        private SyncRunResult syncRunResult;
        private boolean isSuccess;
        private Timestamp timestamp;
        private SyncType syncType;

        /**
         * Private, so instances come only from aDirectorySyncExecutionsTO.
         */
        private DirectorySyncExecutionsTOBuilder() {
        }

        public static DirectorySyncExecutionsTOBuilder aDirectorySyncExecutionsTO() {
            return new DirectorySyncExecutionsTOBuilder();
        }

        public DirectorySyncExecutionsTOBuilder withSyncResultKey(String syncResultKey) {
            this.syncResultKey = syncResultKey;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withSyncType(SyncType syncType) {
            this.syncType = syncType;
            return this;
        }

        /**
         * Keeps the caller's array itself, so every instance built afterwards shares that same
         * array.
         */
        public DirectorySyncExecutionsTOBuilder withKeyArgs(String[] keyArgs) {
            this.keyArgs = keyArgs;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withNumAlerts(Long numAlerts) {
            this.numAlerts = numAlerts;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withSyncExecutionUUID(UUID syncExecutionUUID) {
            this.syncExecutionUUID = syncExecutionUUID;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withConnectorUUID(UUID connectorUUID) {
            this.connectorUUID = connectorUUID;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withSyncRunResult(SyncRunResult syncRunResult) {
            this.syncRunResult = syncRunResult;
            return this;
        }

        /**
         * Stored as given; omitting this call leaves the built object reporting false.
         */
        public DirectorySyncExecutionsTOBuilder withIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public DirectorySyncExecutionsTOBuilder withTimestamp(Timestamp timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public DirectorySyncExecutionsTO build() {
            // Each call produces a new instance from the builder's current values, so one builder
            // can be reused, with later with calls affecting only later builds; for example
            // withNumAlerts(3L) then build twice gives two separate objects both reporting 3.
            DirectorySyncExecutionsTO directorySyncExecutionsTO = new DirectorySyncExecutionsTO();
            directorySyncExecutionsTO.setSyncExecutionUUID(syncExecutionUUID);
            directorySyncExecutionsTO.setNumAlerts(numAlerts);
            directorySyncExecutionsTO.setSyncResultKey(syncResultKey);
            directorySyncExecutionsTO.setKeyArgs(keyArgs);
            directorySyncExecutionsTO.setConnectorUUID(connectorUUID);
            directorySyncExecutionsTO.setSyncRunResult(syncRunResult);
            directorySyncExecutionsTO.setSuccess(isSuccess);
            directorySyncExecutionsTO.setTimestamp(timestamp);
            directorySyncExecutionsTO.setSyncType(syncType);
            return directorySyncExecutionsTO;
        }
    }
}
