/*
 * Carries one sync run's outcome as a plain serializable bean: identifying UUIDs, message, key
 * arguments, run result, success flag, time, organization and sync type. Values are set through
 * setters or through the nested builder. The builder's build creates an empty instance and copies
 * each builder field in through the matching setter. The sync type falls back to directory sync
 * both as the field default and in the getter, so a null set by the builder or a caller never
 * comes back out.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.horizon.connector.model.SyncRunResult;
import com.vmware.horizon.connector.model.SyncType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.UUID;

import org.apache.commons.lang3.builder.Builder;

/**
 *  Encapsulates the sync result data destined to be stored in the db.
 */
public class SyncResultDb implements Serializable  {

    private UUID configUUID;
    private UUID connectorUUID;
    private UUID syncExecutionUUID;
    private String resultMessage;
    /**
     * Stored and returned as the same array without copying, so element changes made after setting
     * show up in this object.
     */
    private String[] keyArgs;
    private SyncRunResult syncRunResult;
    private boolean isSuccess;
    /**
     * Like keyArgs, the Timestamp object is kept by reference.
     */
    private Timestamp timestamp;
    private Integer organizationId;
    /**
     * Defaults to DIRECTORY_SYNC. setSyncType still accepts null, and the builder passes null
     * unless withSyncType was called.
     */
    private SyncType syncType = SyncType.DIRECTORY_SYNC;

    public SyncType getSyncType() {
        // Substitutes DIRECTORY_SYNC for null so callers always see a type. For example,
        // aSyncResultDb().build().getSyncType() yields DIRECTORY_SYNC even though the field holds
        // null.
        if (syncType == null)
            return SyncType.DIRECTORY_SYNC;
        return syncType;
    }

    public void setSyncType(SyncType syncType) {
        this.syncType = syncType;
    }

    public UUID getConfigUUID() {
        return configUUID;
    }

    public void setConfigUUID(UUID configUUID) {
        this.configUUID = configUUID;
    }

    public UUID getConnectorUUID() {
        return connectorUUID;
    }

    public void setConnectorUUID(UUID connectorUUID) {
        this.connectorUUID = connectorUUID;
    }

    public UUID getSyncExecutionUUID() {
        return syncExecutionUUID;
    }

    public void setSyncExecutionUUID(UUID syncExecutionUUID) {
        this.syncExecutionUUID = syncExecutionUUID;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String[] getKeyArgs() {
        return keyArgs;
    }

    public void setKeyArgs(String[] keyArgs) {
        this.keyArgs = keyArgs;
    }

    public SyncRunResult getSyncRunResult() {
        return syncRunResult;
    }

    public void setSyncRunResult(SyncRunResult syncRunResult) {
        this.syncRunResult = syncRunResult;
    }

    /**
     * Fixes the JSON property name for this getter as success, matching the setSuccess setter.
     */
    @JsonProperty("success")
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    /**
     * Unlike the outer class, syncType here has no default, so it stays null until withSyncType is
     * called; the other fields also start null or false.
     */
    public static class SyncResultDbBuilder implements Builder<SyncResultDb> {
        private UUID configUUID;
        private UUID connectorUUID;
        private UUID syncExecutionUUID;
        private String resultMessage;
        private String[] keyArgs;
        private SyncRunResult syncRunResult;
        private boolean isSuccess;
        private Timestamp timestamp;
        private Integer organizationId;
        private SyncType syncType;

        private SyncResultDbBuilder() {
        }

        public SyncResultDbBuilder withSyncType(SyncType syncType) {
            this.syncType = syncType;
            return this;
        }

        public SyncResultDbBuilder withConfigUUID(UUID configUUID) {
            this.configUUID = configUUID;
            return this;
        }

        public SyncResultDbBuilder withConnectorUUID(UUID connectorUUID) {
            this.connectorUUID = connectorUUID;
            return this;
        }

        public SyncResultDbBuilder withSyncExecutionUUID(UUID syncExecutionUUID) {
            this.syncExecutionUUID = syncExecutionUUID;
            return this;
        }

        public SyncResultDbBuilder withResultMessage(String resultMessage) {
            this.resultMessage = resultMessage;
            return this;
        }

        public SyncResultDbBuilder withKeyArgs(String[] keyArgs) {
            this.keyArgs = keyArgs;
            return this;
        }

        public SyncResultDbBuilder withSyncRunResult(SyncRunResult syncRunResult) {
            this.syncRunResult = syncRunResult;
            return this;
        }

        public SyncResultDbBuilder withIsSuccess(boolean isSuccess) {
            this.isSuccess = isSuccess;
            return this;
        }

        public SyncResultDbBuilder withTimeStamp(Timestamp timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public SyncResultDbBuilder withOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
            return this;
        }

        /**
         * The only way to get a builder, since the constructor is private; each call returns a
         * fresh builder.
         */
        public static SyncResultDbBuilder aSyncResultDb() {
            return new SyncResultDbBuilder();
        }

        @Override
        public SyncResultDb build() {
            // Starts from the no-argument state and applies every field through its setter. When
            // withSyncType was skipped, setSyncType(null) overwrites the DIRECTORY_SYNC default,
            // and the getter restores it on read.
            SyncResultDb syncResultDb = new SyncResultDb();
            syncResultDb.setConfigUUID(configUUID);
            syncResultDb.setConnectorUUID(connectorUUID);
            syncResultDb.setSyncExecutionUUID(syncExecutionUUID);
            syncResultDb.setResultMessage(resultMessage);
            syncResultDb.setKeyArgs(keyArgs);
            syncResultDb.setSyncRunResult(syncRunResult);
            syncResultDb.setSuccess(isSuccess);
            syncResultDb.setTimestamp(timestamp);
            syncResultDb.setOrganizationId(organizationId);
            syncResultDb.setSyncType(syncType);
            return syncResultDb;
        }
    }
}
