package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "BackupTemplateCreate")
public class BackupTemplateCreate {

    // The name and backupConfig fields are required in the schema. The orgId field is a primitive
    // and reads 0 when absent, and published reads false.
    @XmlElement(required = true)
    protected String name;
    protected long orgId;
    protected boolean published;
    // Optional. It is null when absent.
    protected String description;
    @XmlElement(required = true)
    protected BackupConfig backupConfig;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the backupConfig property.
     * 
     * @return
     *     possible object is
     *     {@link BackupConfig }
     *     
     */
    public BackupConfig getBackupConfig() {
        return backupConfig;
    }

    /**
     * Sets the value of the backupConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link BackupConfig }
     *     
     */
    public void setBackupConfig(BackupConfig value) {
        this.backupConfig = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class BackupConfig {

        // The snapshot and external frequencies are required. Every time, frequency and retention
        // value in this type is kept as the raw text from the XML, and none of them is parsed or
        // validated here.
        @XmlElement(required = true)
        protected String snapshotFrequency;
        // Optional. The string is passed through without any format check.
        protected String snapshotStartTime;
        // Optional. The type is a String, while the matching period below is a Long.
        protected String snapshotRetentionType;
        // May be null. Unboxing it into a long throws NullPointerException when the element is
        // absent.
        protected Long snapshotRetentionPeriod;
        @XmlElement(required = true)
        protected String externalFrequency;
        // Optional. It is independent of externalStartTimeEx, and nothing here keeps the two
        // consistent.
        protected String externalStartTime;
        protected String externalStartTimeEx;
        // Optional. It is kept as a String, not a number.
        protected String externalRetention;
        // A Boolean wrapper has three states: true, false, or null when the element is absent.
        // This differs from pitrEnabled, which is a primitive.
        protected Boolean extendedRetentionEnabled;
        protected String extendedRetentionFrequency;
        protected String extendedRetentionPeriod;
        // A primitive, so it reads false when the element is absent.
        protected boolean pitrEnabled;
        // A primitive long, so it reads 0 when absent. Nothing here checks it against pitrEnabled.
        protected long pitrStorageGb;
        // Optional. It is free text and not mapped to any enum here.
        protected String actionAfterStorageExhausted;
        // Optional. It is null when absent.
        protected String label;

        /**
         * Gets the value of the snapshotFrequency property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSnapshotFrequency() {
            return snapshotFrequency;
        }

        /**
         * Sets the value of the snapshotFrequency property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSnapshotFrequency(String value) {
            this.snapshotFrequency = value;
        }

        /**
         * Gets the value of the snapshotStartTime property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSnapshotStartTime() {
            return snapshotStartTime;
        }

        /**
         * Sets the value of the snapshotStartTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSnapshotStartTime(String value) {
            this.snapshotStartTime = value;
        }

        /**
         * Gets the value of the snapshotRetentionType property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSnapshotRetentionType() {
            return snapshotRetentionType;
        }

        /**
         * Sets the value of the snapshotRetentionType property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSnapshotRetentionType(String value) {
            this.snapshotRetentionType = value;
        }

        /**
         * Gets the value of the snapshotRetentionPeriod property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getSnapshotRetentionPeriod() {
            // May be null. Assigning it to a long unboxes it and throws NullPointerException.
            return snapshotRetentionPeriod;
        }

        /**
         * Sets the value of the snapshotRetentionPeriod property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setSnapshotRetentionPeriod(Long value) {
            this.snapshotRetentionPeriod = value;
        }

        /**
         * Gets the value of the externalFrequency property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExternalFrequency() {
            return externalFrequency;
        }

        /**
         * Sets the value of the externalFrequency property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExternalFrequency(String value) {
            this.externalFrequency = value;
        }

        /**
         * Gets the value of the externalStartTime property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExternalStartTime() {
            return externalStartTime;
        }

        /**
         * Sets the value of the externalStartTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExternalStartTime(String value) {
            this.externalStartTime = value;
        }

        /**
         * Gets the value of the externalStartTimeEx property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExternalStartTimeEx() {
            return externalStartTimeEx;
        }

        /**
         * Sets the value of the externalStartTimeEx property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExternalStartTimeEx(String value) {
            this.externalStartTimeEx = value;
        }

        /**
         * Gets the value of the externalRetention property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExternalRetention() {
            return externalRetention;
        }

        /**
         * Sets the value of the externalRetention property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExternalRetention(String value) {
            this.externalRetention = value;
        }

        /**
         * Gets the value of the extendedRetentionEnabled property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean getExtendedRetentionEnabled() {
            // May be null. Writing if (getExtendedRetentionEnabled()) unboxes the value and throws
            // NullPointerException when the element was absent.
            return extendedRetentionEnabled;
        }

        /**
         * Sets the value of the extendedRetentionEnabled property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setExtendedRetentionEnabled(Boolean value) {
            this.extendedRetentionEnabled = value;
        }

        /**
         * Gets the value of the extendedRetentionFrequency property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExtendedRetentionFrequency() {
            return extendedRetentionFrequency;
        }

        /**
         * Sets the value of the extendedRetentionFrequency property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExtendedRetentionFrequency(String value) {
            this.extendedRetentionFrequency = value;
        }

        /**
         * Gets the value of the extendedRetentionPeriod property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExtendedRetentionPeriod() {
            return extendedRetentionPeriod;
        }

        /**
         * Sets the value of the extendedRetentionPeriod property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExtendedRetentionPeriod(String value) {
            this.extendedRetentionPeriod = value;
        }

        /**
         * Gets the value of the pitrEnabled property.
         * 
         */
        public boolean isPitrEnabled() {
            return pitrEnabled;
        }

        /**
         * Sets the value of the pitrEnabled property.
         * 
         */
        public void setPitrEnabled(boolean value) {
            this.pitrEnabled = value;
        }

        /**
         * Gets the value of the pitrStorageGb property.
         * 
         */
        public long getPitrStorageGb() {
            return pitrStorageGb;
        }

        /**
         * Sets the value of the pitrStorageGb property.
         * 
         */
        public void setPitrStorageGb(long value) {
            this.pitrStorageGb = value;
        }

        /**
         * Gets the value of the actionAfterStorageExhausted property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getActionAfterStorageExhausted() {
            return actionAfterStorageExhausted;
        }

        /**
         * Sets the value of the actionAfterStorageExhausted property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setActionAfterStorageExhausted(String value) {
            this.actionAfterStorageExhausted = value;
        }

        /**
         * Gets the value of the label property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getLabel() {
            return label;
        }

        /**
         * Sets the value of the label property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setLabel(String value) {
            this.label = value;
        }

    }

}
