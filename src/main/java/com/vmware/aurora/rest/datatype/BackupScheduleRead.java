package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "BackupScheduleRead")
public class BackupScheduleRead {

    // Both fields are primitives, so absent elements read as false and 0 rather than null.
    protected boolean snapshotBackup;
    protected long backupStart;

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
     * Gets the value of the backupStart property.
     * 
     */
    public long getBackupStart() {
        return backupStart;
    }

    /**
     * Sets the value of the backupStart property.
     * 
     */
    public void setBackupStart(long value) {
        this.backupStart = value;
    }

}
