package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This REST data type is the supporting type to read a VcNetWork.
 *
 * It supports the JSON equivalent as follows:
 * {
 *    "name" : "EngineeringLAN"
 * }
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name="VcNetWorkRead")
public class VcNetWorkRead {

    // Bound by field access, so renaming this field changes the "name" element that clients read.
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
