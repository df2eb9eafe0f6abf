package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for executionPhaseStatus.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="executionPhaseStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="INITIALIZING"/&gt;
 *     &lt;enumeration value="PENDING"/&gt;
 *     &lt;enumeration value="IN_PROGRESS"/&gt;
 *     &lt;enumeration value="SUCCESSFUL"/&gt;
 *     &lt;enumeration value="APPROVED"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *     &lt;enumeration value="SUSPENDED"/&gt;
 *     &lt;enumeration value="WAITING"/&gt;
 *     &lt;enumeration value="WAITING_SIGNAL"/&gt;
 *     &lt;enumeration value="CANCELLING"/&gt;
 *     &lt;enumeration value="CANCELLED"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "executionPhaseStatus")
@XmlEnum
public enum ExecutionPhaseStatus {

    /**
     * Constant names are the wire strings. Renaming one changes the XML and makes fromValue reject
     * input written with the old name. JAXB matches by name, not by declaration order.
     */
    INITIALIZING,
    PENDING,
    IN_PROGRESS,
    SUCCESSFUL,
    APPROVED,
    REJECTED,
    SUSPENDED,
    WAITING,
    WAITING_SIGNAL,
    CANCELLING,
    CANCELLED,
    FAILED;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static ExecutionPhaseStatus fromValue(String v) {
        return valueOf(v);
    }

}
