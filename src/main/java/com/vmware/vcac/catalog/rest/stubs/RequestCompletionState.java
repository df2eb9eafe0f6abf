package com.vmware.vcac.catalog.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for requestCompletionState.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="requestCompletionState"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESSFUL"/&gt;
 *     &lt;enumeration value="PARTIALLY_SUCCESSFUL"/&gt;
 *     &lt;enumeration value="FAILED"/&gt;
 *     &lt;enumeration value="CANCELLED"/&gt;
 *     &lt;enumeration value="REJECTED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "requestCompletionState")
@XmlEnum
public enum RequestCompletionState {

    /**
     * Names are the wire strings, and renaming one breaks existing input. This set holds only end
     * states. Converting a RequestState such as IN_PROGRESS by name has no match here and throws.
     */
    SUCCESSFUL,
    PARTIALLY_SUCCESSFUL,
    FAILED,
    CANCELLED,
    REJECTED;

    public String value() {
        return name();
    }

    public static RequestCompletionState fromValue(String v) {
        return valueOf(v);
    }

}
