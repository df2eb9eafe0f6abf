/*
 * Enumerates the two task start modes and ties each constant to the exact string used in XML.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "startMode")
@XmlEnum
public enum StartMode {

    @XmlEnumValue("normal")
    NORMAL("normal"), @XmlEnumValue("start-in-the-past")
    START_IN_THE_PAST("start-in-the-past");

    private final String value;

    StartMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Finds a constant by a case-sensitive match on its XML string, so "normal" returns NORMAL but
     * "Normal" or null throws IllegalArgumentException.
     */
    public static StartMode fromValue(String v) {
        for (StartMode c : StartMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
