package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
@XmlRootElement(name = "BackupTemplateUpdate")
public class BackupTemplateUpdate {

    // Every field is a reference type, so each one is null when its element is missing from the
    // request. A reader can therefore tell "not sent" apart from false or 0.
    protected String name;
    protected String description;
    // published is a Boolean here but a boolean in BackupTemplateRead. Copying it across needs a
    // null check before unboxing.
    protected Boolean published;
    // No element in this class is marked required, unlike BackupTemplateRead, where name and
    // backupConfig are.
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
     * Gets the value of the published property.
     * 
     */
    public Boolean getPublished() {
        return published;
    }

    /**
     * Sets the value of the published property.
     * 
     */
    public void setPublished(Boolean value) {
        this.published = value;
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

        // This type mirrors BackupTemplateRead.BackupConfig field for field, with two differences:
        // nothing is required, and pitrEnabled and pitrStorageGb are wrappers. A field added to
        // one type is not picked up by the other.
        protected String snapshotFrequency;
        protected String snapshotStartTime;
        protected String snapshotRetentionType;
        protected Long snapshotRetentionPeriod;
        protected String externalFrequency;
        protected String externalStartTime;
        protected String externalStartTimeEx;
        protected String externalRetention;
        protected Boolean extendedRetentionEnabled;
        protected String extendedRetentionFrequency;
        protected String extendedRetentionPeriod;
        // pitrEnabled and pitrStorageGb are null when absent, unlike the primitive false and 0 in
        // the read type.
        protected Boolean pitrEnabled;
        protected Long pitrStorageGb;
        protected String actionAfterStorageExhausted;
        protected String label;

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

        public String getExternalFrequency() {
            return externalFrequency;
        }

        public void setExternalFrequency(String value) {
            this.externalFrequency = value;
        }

        /**
         * Gets the value of the externalStartTime property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getExternalStartTime() {
            return externalStartTime;
        }

        /**
         * Sets the value of the externalStartTime property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setExternalStartTime(String value) {
            this.externalStartTime = value;
        }

        public String getExternalStartTimeEx() {
            return externalStartTimeEx;
        }

        public void setExternalStartTimeEx(String value) {
            this.externalStartTimeEx = value;
        }

        public String getExternalRetention() {
            return externalRetention;
        }

        public void setExternalRetention(String value) {
            this.externalRetention = value;
        }

        /**
         * Gets the value of the extendedRetentionEnabled property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean getExtendedRetentionEnabled() {
            return extendedRetentionEnabled;
        }

        /**
         * Sets the value of the extendedRetentionEnabled property.
         * 
         * @param value allowed object is {@link Boolean }
         * 
         */
        public void setExtendedRetentionEnabled(Boolean value) {
            this.extendedRetentionEnabled = value;
        }

        /**
         * Gets the value of the extendedRetentionFrequency property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getExtendedRetentionFrequency() {
            return extendedRetentionFrequency;
        }

        /**
         * Sets the value of the extendedRetentionFrequency property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setExtendedRetentionFrequency(String value) {
            this.extendedRetentionFrequency = value;
        }

        /**
         * Gets the value of the extendedRetentionPeriod property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getExtendedRetentionPeriod() {
            return extendedRetentionPeriod;
        }

        /**
         * Sets the value of the extendedRetentionPeriod property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setExtendedRetentionPeriod(String value) {
            this.extendedRetentionPeriod = value;
        }

        /**
         * whether PITR is enabled
         * @return true or false
         */
        public Boolean getPitrEnabled() {
            // This may return null; unboxing it into a boolean throws NullPointerException.
            return pitrEnabled;
        }

        public void setPitrEnabled(Boolean pitrEnabled) {
            this.pitrEnabled = pitrEnabled;
        }

        /**
         *
         * @return storage limit in GB
         */
        public Long getPitrStorageGb() {
            // This returns null, not 0, when the element was absent.
            return pitrStorageGb;
        }

        public void setPitrStorageGb(Long pitrStorageGb) {
            this.pitrStorageGb = pitrStorageGb;
        }

        /**
         * what to do after exceeding storage limit
         * @return action
         */
        public String getActionAfterStorageExhausted() {
            return actionAfterStorageExhausted;
        }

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
