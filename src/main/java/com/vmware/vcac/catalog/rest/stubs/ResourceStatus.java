package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for resourceStatus.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="resourceStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ACTIVE"/&gt;
 *     &lt;enumeration value="ACTIVE_PENDING_COMPLETION"/&gt;
 *     &lt;enumeration value="INITIALIZING"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *     &lt;enumeration value="DELETED"/&gt;
 *     &lt;enumeration value="DELETED_PENDING_DISMISS"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "resourceStatus")
@XmlEnum
public enum ResourceStatus {

    /**
     * Names are the wire strings, and renaming one breaks input written with the old name.
     */
    ACTIVE,
    ACTIVE_PENDING_COMPLETION,
    INITIALIZING,
    REJECTED,
    DELETED,
    DELETED_PENDING_DISMISS;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static ResourceStatus fromValue(String v) {
        return valueOf(v);
    }

}
