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
@XmlRootElement(name = "BackupRead")
public class BackupRead {

    // The id, dbId, duration and size fields are primitives and read 0 when absent. The
    // recoveryPoint, retention, taskId, backupStart and backupFinish fields are Long and stay null
    // when absent. The empty propOrder lets elements arrive in any order.
    protected long id;
    protected long dbId;
    // The version, label, initiateType, initiatedBy and status fields are required only in the
    // schema. Without a schema on the unmarshaller, a missing element still leaves the field null.
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String label;
    // Optional. It is null when the element is absent.
    protected Long recoveryPoint;
    protected boolean snapshotBackup;
    protected boolean incremental;
    @XmlElement(required = true)
    protected String initiateType;
    @XmlElement(required = true)
    protected String initiatedBy;
    // Optional. It is null when the element is absent.
    protected Long retention;
    // Null when no task id was sent.
    protected Long taskId;
    @XmlElement(required = true)
    protected String status;
    // The start and finish times are optional and may each be null. Duration is not derived from
    // them here, and as a primitive it reads 0 when absent.
    protected Long backupStart;
    protected Long backupFinish;
    protected long duration;
    // A primitive long, so a missing size reads as 0.
    protected long size;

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
     * Gets the value of the dbId property.
     * 
     */
    public long getDbId() {
        return dbId;
    }

    /**
     * Sets the value of the dbId property.
     * 
     */
    public void setDbId(long value) {
        this.dbId = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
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

    /**
     * Gets the value of the recoveryPoint property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRecoveryPoint() {
        // May be null. Unboxing it into a long throws NullPointerException.
        return recoveryPoint;
    }

    /**
     * Sets the value of the recoveryPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRecoveryPoint(Long value) {
        this.recoveryPoint = value;
    }

    /**
     * Gets the value of the snapshotBackup property.
     * 
     */
    public boolean isSnapshotBackup() {
        return snapshotBackup;
    }

    /**
     * Sets the value of the snapshotBackup property.
     * 
     */
    public void setSnapshotBackup(boolean value) {
        this.snapshotBackup = value;
    }

    /**
     * Gets the value of the incremental property.
     * 
     */
    public boolean isIncremental() {
        return incremental;
    }

    /**
     * Sets the value of the incremental property.
     * 
     */
    public void setIncremental(boolean value) {
        this.incremental = value;
    }

    /**
     * Gets the value of the initiateType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiateType() {
        return initiateType;
    }

    /**
     * Sets the value of the initiateType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiateType(String value) {
        this.initiateType = value;
    }

    /**
     * Gets the value of the initiatedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiatedBy() {
        return initiatedBy;
    }

    /**
     * Sets the value of the initiatedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiatedBy(String value) {
        this.initiatedBy = value;
    }

    /**
     * Gets the value of the retention property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getRetention() {
        return retention;
    }

    /**
     * Sets the value of the retention property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setRetention(Long value) {
        this.retention = value;
    }

    /**
     * Gets the value of the taskId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTaskId() {
        // May be null. Unboxing it throws NullPointerException.
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTaskId(Long value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the backupStart property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBackupStart() {
        // May be null when the element was absent.
        return backupStart;
    }

    /**
     * Sets the value of the backupStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBackupStart(Long value) {
        this.backupStart = value;
    }

    /**
     * Gets the value of the backupFinish property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBackupFinish() {
        return backupFinish;
    }

    /**
     * Sets the value of the backupFinish property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBackupFinish(Long value) {
        this.backupFinish = value;
    }

    /**
     * Gets the value of the duration property.
     * 
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     * 
     */
    public void setDuration(long value) {
        this.duration = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(long value) {
        this.size = value;
    }

}
