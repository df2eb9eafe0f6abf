package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound by name, children may come in any order, and the type is anonymous under the
 * SysResourceBundleCreate root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "SysResourceBundleCreate")
public class SysResourceBundleCreate {

    // The three ref ids, networkRefId and ipAllocType are required only in the generated schema.
    // Plain unmarshalling leaves any missing one null.
    @XmlElement(required = true)
    protected String resourcePoolRefId;
    @XmlElement(required = true)
    protected String dataDataStoreRefId;
    // dataStorageSize and backupStorageSize are primitive longs whose unit is not fixed by this
    // type. Either one reads as 0 when absent.
    protected long dataStorageSize;
    @XmlElement(required = true)
    protected String backupDataStoreRefId;
    protected long backupStorageSize;
    @XmlElement(required = true)
    protected String networkRefId;
    @XmlElement(required = true)
    protected String ipAllocType;

    /**
     * Gets the value of the resourcePoolRefId property.
     *
     * @return possible object is {@link String }
     */
    public String getResourcePoolRefId() {
        return resourcePoolRefId;
    }

    /**
     * Sets the value of the resourcePoolRefId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setResourcePoolRefId(String value) {
        this.resourcePoolRefId = value;
    }

    /**
     * Gets the value of the dataDataStoreRefId property.
     *
     * @return possible object is {@link String }
     */
    public String getDataDataStoreRefId() {
        return dataDataStoreRefId;
    }

    /**
     * Sets the value of the dataDataStoreRefId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDataDataStoreRefId(String value) {
        this.dataDataStoreRefId = value;
    }

    /**
     * Gets the value of the dataStorageSize property.
     */
    public long getDataStorageSize() {
        return dataStorageSize;
    }

    /**
     * Sets the value of the dataStorageSize property.
     */
    public void setDataStorageSize(long value) {
        this.dataStorageSize = value;
    }

    /**
     * Gets the value of the backupDataStoreRefId property.
     *
     * @return possible object is {@link String }
     */
    public String getBackupDataStoreRefId() {
        return backupDataStoreRefId;
    }

    /**
     * Sets the value of the backupDataStoreRefId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBackupDataStoreRefId(String value) {
        this.backupDataStoreRefId = value;
    }

    /**
     * Gets the value of the backupStorageSize property.
     */
    public long getBackupStorageSize() {
        return backupStorageSize;
    }

    /**
     * Sets the value of the backupStorageSize property.
     */
    public void setBackupStorageSize(long value) {
        this.backupStorageSize = value;
    }

    /**
     * Gets the value of the networkRefId property.
     *
     * @return possible object is {@link String }
     */
    public String getNetworkRefId() {
        return networkRefId;
    }

    /**
     * Sets the value of the networkRefId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNetworkRefId(String value) {
        this.networkRefId = value;
    }

    /**
     * Gets the value of the ipAllocType property.
     *
     * @return possible object is {@link String }
     */
    public String getIpAllocType() {
        return ipAllocType;
    }

    /**
     * Sets the value of the ipAllocType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIpAllocType(String value) {
        this.ipAllocType = value;
    }

}
