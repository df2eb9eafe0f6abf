/*
 * Enumerates the automatic and manual startup settings, each bound to its lowercase XML string.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "startup")
@XmlEnum
public enum Startup {

    @XmlEnumValue("automatic")
    AUTOMATIC("automatic"),
    @XmlEnumValue("manual")
    MANUAL("manual");

    private final String value;

    Startup(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant for an exact match; an unknown value or null falls through to an
     * IllegalArgumentException carrying that input.
     */
    public static Startup fromValue(String v) {
        for (Startup c : Startup.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
