package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound by name under the SysResourceBundleUpdate root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "SysResourceBundleUpdate")
public class SysResourceBundleUpdate {

    // This is the only member. A body without it reads as 0, which looks the same as an explicit
    // zero.
    protected long dataStorageSize;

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

}
