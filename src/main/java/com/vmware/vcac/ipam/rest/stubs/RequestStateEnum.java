package com.vmware.vcac.ipam.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestStateEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="requestStateEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="COMPLETED"/>
 *     <enumeration value="UNKNOWN"/>
 *     <enumeration value="FAILED"/>
 *     <enumeration value="IN_PROGRESS"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "requestStateEnum")
@XmlEnum
public enum RequestStateEnum {

    /**
     * The constant names are the XML values themselves. Renaming a constant changes the wire
     * format.
     */
    COMPLETED, UNKNOWN, FAILED, IN_PROGRESS;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. Null throws NullPointerException, and an unknown name throws
     * IllegalArgumentException.
     */
    public static RequestStateEnum fromValue(String v) {
        return valueOf(v);
    }

}
