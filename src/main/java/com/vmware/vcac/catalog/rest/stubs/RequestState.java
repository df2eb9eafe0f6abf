package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestState.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="requestState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="UNSUBMITTED"/&gt;
 *     &lt;enumeration value="SUBMITTED"/&gt;
 *     &lt;enumeration value="DELETED"/&gt;
 *     &lt;enumeration value="PENDING_PRE_APPROVAL"/&gt;
 *     &lt;enumeration value="PRE_APPROVAL_SEND_ERROR"/&gt;
 *     &lt;enumeration value="PRE_APPROVED"/&gt;
 *     &lt;enumeration value="PRE_REJECTED"/&gt;
 *     &lt;enumeration value="PROVIDER_DELETION_ERROR"/&gt;
 *     &lt;enumeration value="IN_PROGRESS"/&gt;
 *     &lt;enumeration value="PROVIDER_SEND_ERROR"/&gt;
 *     &lt;enumeration value="PROVIDER_COMPLETED"/&gt;
 *     &lt;enumeration value="PROVIDER_FAILED"/&gt;
 *     &lt;enumeration value="PENDING_POST_APPROVAL"/&gt;
 *     &lt;enumeration value="POST_APPROVAL_SEND_ERROR"/&gt;
 *     &lt;enumeration value="POST_APPROVED"/&gt;
 *     &lt;enumeration value="POST_REJECTION_RECEIVED"/&gt;
 *     &lt;enumeration value="ROLLBACK_ERROR"/&gt;
 *     &lt;enumeration value="POST_REJECTED"/&gt;
 *     &lt;enumeration value="SUCCESSFUL"/&gt;
 *     &lt;enumeration value="PARTIALLY_SUCCESSFUL"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *     &lt;enumeration value="CANCELLING"/&gt;
 *     &lt;enumeration value="CANCELLED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "requestState")
@XmlEnum
public enum RequestState {

    /**
     * Names are the wire strings, and renaming one breaks input written with the old name. JAXB
     * ignores declaration order. However, compareTo and ordinal() follow it, so moving constants
     * changes any comparison between states.
     */
    UNSUBMITTED,
    SUBMITTED,
    DELETED,
    PENDING_PRE_APPROVAL,
    PRE_APPROVAL_SEND_ERROR,
    PRE_APPROVED,
    PRE_REJECTED,
    PROVIDER_DELETION_ERROR,
    IN_PROGRESS,
    PROVIDER_SEND_ERROR,
    PROVIDER_COMPLETED,
    PROVIDER_FAILED,
    PENDING_POST_APPROVAL,
    POST_APPROVAL_SEND_ERROR,
    POST_APPROVED,
    POST_REJECTION_RECEIVED,
    ROLLBACK_ERROR,
    POST_REJECTED,
    SUCCESSFUL,
    PARTIALLY_SUCCESSFUL,
    FAILED,
    CANCELLING,
    CANCELLED;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive, so "in_progress" throws IllegalArgumentException. A null argument
     * throws NullPointerException.
     */
    public static RequestState fromValue(String v) {
        return valueOf(v);
    }

}
