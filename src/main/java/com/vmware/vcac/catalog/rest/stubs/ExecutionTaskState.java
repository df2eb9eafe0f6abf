package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for executionTaskState.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="executionTaskState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="INITIALIZING"/&gt;
 *     &lt;enumeration value="SUBMITTED"/&gt;
 *     &lt;enumeration value="PENDING"/&gt;
 *     &lt;enumeration value="IN_PROGRESS"/&gt;
 *     &lt;enumeration value="CANCELLING"/&gt;
 *     &lt;enumeration value="APPROVED"/&gt;
 *     &lt;enumeration value="ABORTED"/&gt;
 *     &lt;enumeration value="SUCCESSFUL"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *     &lt;enumeration value="CANCELLED"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *     &lt;enumeration value="SUSPENDED"/&gt;
 *     &lt;enumeration value="WAITING"/&gt;
 *     &lt;enumeration value="WAITING_SIGNAL"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "executionTaskState")
@XmlEnum
public enum ExecutionTaskState {

    /**
     * Names are the wire strings, so renaming breaks existing input. SUBMITTED and ABORTED exist
     * here but not in ExecutionPhaseStatus. Mapping a task state to a phase status by name
     * therefore throws for those two.
     */
    INITIALIZING,
    SUBMITTED,
    PENDING,
    IN_PROGRESS,
    CANCELLING,
    APPROVED,
    ABORTED,
    SUCCESSFUL,
    FAILED,
    CANCELLED,
    REJECTED,
    SUSPENDED,
    WAITING,
    WAITING_SIGNAL;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static ExecutionTaskState fromValue(String v) {
        return valueOf(v);
    }

}
