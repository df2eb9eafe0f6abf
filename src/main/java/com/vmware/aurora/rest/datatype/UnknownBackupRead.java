package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound by name, children may come in any order, and the type is anonymous under the
 * UnknownBackupRead root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "UnknownBackupRead")
public class UnknownBackupRead {

    // vmName and vmRefId are required only in the generated schema. Without validation they are
    // null when missing.
    @XmlElement(required = true)
    protected String vmName;
    @XmlElement(required = true)
    protected String vmRefId;
    // backupTime is a primitive long whose unit is not fixed by this type. It reads as 0 when
    // absent.
    protected long backupTime;
    // importable is a Boolean, so null, meaning not reported, is kept apart from false.
    // importableReason is optional and null when omitted.
    protected Boolean importable;
    protected String importableReason;

    /**
     * Gets the value of the vmName property.
     *
     * @return possible object is {@link String }
     */
    public String getVmName() {
        return vmName;
    }

    /**
     * Sets the value of the vmName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVmName(String value) {
        this.vmName = value;
    }

    /**
     * Gets the value of the vmRefId property.
     *
     * @return possible object is {@link String }
     */
    public String getVmRefId() {
        return vmRefId;
    }

    /**
     * Sets the value of the vmRefId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVmRefId(String value) {
        this.vmRefId = value;
    }

    /**
     * Gets the value of the backupTime property.
     */
    public long getBackupTime() {
        return backupTime;
    }

    /**
     * Sets the value of the backupTime property.
     */
    public void setBackupTime(long value) {
        this.backupTime = value;
    }

    /**
     * Gets the value of the importable property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getImportable() {
        return importable;
    }

    /**
     * Sets the value of the importable property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setImportable(Boolean value) {
        this.importable = value;
    }

    /**
     * Gets the value of the importableReason property.
     *
     * @return possible object is {@link String }
     */
    public String getImportableReason() {
        return importableReason;
    }

    /**
     * Sets the value of the importableReason property.
     *
     * @param value allowed object is {@link String }
     */
    public void setImportableReason(String value) {
        this.importableReason = value;
    }

}
