/*
 * Lists the request states and converts each to and from its exact constant name for XML binding.
 */
package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "requestStatus")
@XmlEnum
public enum RequestStatus {

    INITIALIZED,
    SUBMITTED,
    IN_PROGRESS,
    SUCCEEDED,
    FAILED,
    FAILING,
    CANCELLED,
    CANCELLING,
    REJECTED,
    ABORTED,
    PARTIALLY_SUCCESSFUL,
    IGNORED;

    public String value() {
        return name();
    }

    /**
     * Needs an exact, case-sensitive constant name; any other string makes valueOf throw
     * IllegalArgumentException.
     */
    public static RequestStatus fromValue(String v) {
        return valueOf(v);
    }

}
