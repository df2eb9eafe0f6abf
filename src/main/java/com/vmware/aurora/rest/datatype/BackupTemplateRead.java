package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class representing the backup template.
 * <p>
 * Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "BackupTemplateRead")
public class BackupTemplateRead {

    // FIELD access binds the fields directly, so each field name is the XML element name, and
    // renaming a field changes the wire format. An empty propOrder lets the child elements appear
    // in any order.
    @XmlElement(required = true)
    protected String name;
    // id, orgId and published are primitives, so a missing element reads as 0 or false rather than
    // null. An id of 0 cannot be told apart from an absent id.
    protected long id;
    protected long orgId;
    protected boolean published;
    protected String description;
    // required = true only marks the element as mandatory in the generated schema. Unmarshalling
    // without schema validation still leaves backupConfig null when the element is missing.
    @XmlElement(required = true)
    protected BackupConfig backupConfig;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the orgId property.
     * 
     */
    public long getOrgId() {
        return orgId;
    }

    /**
     * Sets the value of the orgId property.
     * 
     */
    public void setOrgId(long value) {
        this.orgId = value;
    }

    /**
     * Gets the value of the published property.
     * 
     */
    public boolean isPublished() {
        return published;
    }

    /**
     * Sets the value of the published property.
     * 
     */
    public void setPublished(boolean value) {
        this.published = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the backupConfig property.
     * 
     * @return possible object is {@link BackupConfig }
     * 
     */
    public BackupConfig getBackupConfig() {
        return backupConfig;
    }

    /**
     * Sets the value of the backupConfig property.
     * 
     * @param value allowed object is {@link BackupConfig }
     * 
     */
    public void setBackupConfig(BackupConfig value) {
        this.backupConfig = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class BackupConfig {

        // snapshotFrequency and externalFrequency are the only elements this nested type marks as
        // required; every other field may come back absent.
        @XmlElement(required = true)
        protected String snapshotFrequency;
        protected String snapshotStartTime;
        protected String snapshotRetentionType;
        // snapshotRetentionPeriod is a Long and is null when absent, while pitrStorageGb below is
        // a primitive and falls back to 0.
        protected Long snapshotRetentionPeriod;
        @XmlElement(required = true)
        protected String externalFrequency;
        protected String externalStartTime;
        protected String externalStartTimeEx;
        protected String externalRetention;
        // extendedRetentionEnabled is a Boolean and has three states: true, false and null when
        // the element is absent.
        protected Boolean extendedRetentionEnabled;
        protected String extendedRetentionFrequency;
        protected String extendedRetentionPeriod;
        // pitrEnabled and pitrStorageGb are primitives here, so an absent element gives false and
        // 0. The matching fields in BackupTemplateUpdate.BackupConfig are wrappers and give null.
        protected boolean pitrEnabled;
        protected long pitrStorageGb;
        protected String actionAfterStorageExhausted;
        protected String label;

        // The getter returns the stored string unchanged; no default is filled in when the element
        // was absent.
        public String getSnapshotFrequency() {
            return snapshotFrequency;
        }

        public void setSnapshotFrequency(String value) {
            this.snapshotFrequency = value;
        }

        /**
         * Gets the value of the snapshotStartTime property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSnapshotStartTime() {
            return snapshotStartTime;
        }

        /**
         * Sets the value of the snapshotStartTime property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setSnapshotStartTime(String value) {
            this.snapshotStartTime = value;
        }

        /**
         * Gets the value of the snapshotRetentionType property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSnapshotRetentionType() {
            return this.snapshotRetentionType;
        }

        /**
         * Sets the value of the snapshotRetentionType property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setSnapshotRetentionType(String value) {
            this.snapshotRetentionType = value;
        }

        /**
         * Gets the value of the snapshotRetentionPeriod property.
         * 
         * @return possible object is {@link Long }
         * 
         */
        public Long getSnapshotRetentionPeriod() {
            return this.snapshotRetentionPeriod;
        }

        /**
         * Sets the value of the snapshotRetentionPeriod property.
         * 
         * @param value allowed object is {@link Long }
         * 
         */
        public void setSnapshotRetentionPeriod(Long value) {
            this.snapshotRetentionPeriod = value;
        }

        /**
         * Gets the frequency of backups to external services
         */
        public String getExternalFrequency() {
            return externalFrequency;
        }

        /**
         * Sets the frequency of backups to external services
         */
        public void setExternalFrequency(String value) {
            this.externalFrequency = value;
        }

        /**
         * Gets the timezone dependant start time of backups to external
         * services
         */
        public String getExternalStartTime() {
            return externalStartTime;
        }

        /**
         * Sets the timezone dependant start time of backups to external services
         */
        public void setExternalStartTime(String value) {
            this.externalStartTime = value;
        }

        /**
         * Gets the frequency start time for backup to external services
         */
        public String getExternalStartTimeEx() {
            return externalStartTimeEx;
        }

        /**
         * Sets the frequency start time for backup to external services
         */
        public void setExternalStartTimeEx(String value) {
            this.externalStartTimeEx = value;
        }

        /**
         * Gets the retention period of backups to external services
         */
        public String getExternalRetention() {
            return externalRetention;
        }

        /**
         * Sets the retention period of backups to external services
         */
        public void setExternalRetention(String value) {
            this.externalRetention = value;
        }

        /**
         * Gets the whether extended retention for external backups is enabled
         * 
         */
        public Boolean getExtendedRetentionEnabled() {
            // This may return null. Assigning the result to a boolean unboxes it and throws
            // NullPointerException.
            return this.extendedRetentionEnabled;
        }

        /**
         * Sets the whether extended retention for external backups is enabled
         */
        public void setExtendedRetentionEnabled(Boolean value) {
            this.extendedRetentionEnabled = value;
        }

        /**
         * Gets the frequency of extended retention for external backups
         * 
         */
        public String getExtendedRetentionFrequency() {
            return this.extendedRetentionFrequency;
        }

        /**
         * Sets the frequency of extended retention for external backups
         */
        public void setExtendedRetentionFrequency(String value) {
            this.extendedRetentionFrequency = value;
        }

        /**
         * Gets the retention period of extended retention for external backups
         * 
         */
        public String getExtendedRetentionPeriod() {
            return this.extendedRetentionPeriod;
        }

        /**
         * Sets the retention period of extended retention for external backups
         */
        public void setExtendedRetentionPeriod(String value) {
            this.extendedRetentionPeriod = value;
        }

        /**
         * whether PITR is enabled
         * @return true or false
         */
        public boolean isPitrEnabled() {
            return pitrEnabled;
        }

        /**
         * set PITR enabled on/off
         * @param pitrEnabled on/off
         */
        public void setPitrEnabled(boolean pitrEnabled) {
            this.pitrEnabled = pitrEnabled;
        }

        /**
         * pitrStorageGb
         * @return PITR storage size
         */
        public long getPitrStorageGb() {
            // This returns 0 both when the element was absent and when 0 was sent.
            return pitrStorageGb;
        }

        /**
         * set PITR storage size
         * @param pitrStorageGb storage size
         */
        public void setPitrStorageGb(long pitrStorageGb) {
            this.pitrStorageGb = pitrStorageGb;
        }

        /**
         * action after PITR storage exhausted
         * @return action
         */
        public String getActionAfterStorageExhausted() {
            return actionAfterStorageExhausted;
        }

        /**
         * set action after PITR storage exhausted
         * @param actionAfterStorageExhausted action
         */
        public void setActionAfterStorageExhausted(String actionAfterStorageExhausted) {
            this.actionAfterStorageExhausted = actionAfterStorageExhausted;
        }

        /**
         *
         * @return archive label
         */
        public String getLabel() {
            return label;
        }

        /**
         * set archive label
         * @param label name of the label
         */
        public void setLabel(String label) {
            this.label = label;
        }

    }

}
