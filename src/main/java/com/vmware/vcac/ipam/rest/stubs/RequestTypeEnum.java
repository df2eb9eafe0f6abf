package com.vmware.vcac.ipam.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="requestTypeEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="ALLOCATE"/>
 *     <enumeration value="DEALLOCATE"/>
 *     <enumeration value="CREATE_IP_RANGES"/>
 *     <enumeration value="DELETE_IP_RANGES"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "requestTypeEnum")
@XmlEnum
public enum RequestTypeEnum {

    /**
     * The constant names double as the XML values. Renaming a constant breaks exchange with
     * existing documents.
     */
    ALLOCATE, DEALLOCATE, CREATE_IP_RANGES, DELETE_IP_RANGES;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. Null throws NullPointerException, and an unknown name throws
     * IllegalArgumentException.
     */
    public static RequestTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
