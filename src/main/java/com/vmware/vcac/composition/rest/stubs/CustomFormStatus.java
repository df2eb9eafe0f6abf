/*
 * Lists the custom form states, and maps each to and from its constant name for XML binding.
 */
package com.vmware.vcac.composition.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "customFormStatus")
@XmlEnum
public enum CustomFormStatus {
    NA, OFF, ON, INVALID;

    public String value() {
        return name();
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
     * for null.
     */
    public static CustomFormStatus fromValue(String v) {
        return valueOf(v);
    }
}
