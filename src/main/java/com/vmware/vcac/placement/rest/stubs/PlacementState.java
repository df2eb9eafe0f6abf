/*
 * Lists the states a placement can hold, bound to XML as plain strings that must match a
 * constant's name exactly.
 */
package com.vmware.vcac.placement.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "placementState")
@XmlEnum
public enum PlacementState {

    ABORTED,
    REQUESTED,
    PROVISIONED,
    FAILED,
    UNABLE_TO_PLACE,
    REJECTED,
    VALID;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf, so unknown or differently-cased text throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static PlacementState fromValue(String v) {
        return valueOf(v);
    }

}
