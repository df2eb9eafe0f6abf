/*
 * Holds the name, type, optional reference id and capacity and free-space figures of one datastore
 * and maps them to and from an XML document rooted at DatastoreRead through JAXB, with fields
 * bound directly.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DatastoreRead")
public class DatastoreRead {

    @XmlElement(required = true)
    protected String name;
    // Both sizes are primitive, so a missing element reads as 0; nothing here keeps freeSpaceMB at
    // or below capacityMB.
    protected long capacityMB;
    protected long freeSpaceMB;
    @XmlElement(required = true)
    protected String type;
    // Optional, unlike name and type, so it is null when its element is absent.
    protected String refId;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public long getCapacityMB() {
        return capacityMB;
    }

    public void setCapacityMB(long value) {
        this.capacityMB = value;
    }

    public long getFreeSpaceMB() {
        return freeSpaceMB;
    }

    public void setFreeSpaceMB(long value) {
        this.freeSpaceMB = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String value) {
        this.refId = value;
    }

}
