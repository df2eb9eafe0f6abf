/*
 * Health states map to XML text by exact constant name, converted both ways through name() and
 * valueOf().
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/*
 * The state reported by a health status provider.
 */

@XmlType(name = "healthState", namespace = "")
@XmlEnum
public enum HealthState {

    ERROR,
    UNKNOWN,
    WARN,
    OK;

    public String value() {
        return name();
    }

    /**
     * The match is case-sensitive, and any other string makes valueOf throw
     * IllegalArgumentException.
     */
    public static HealthState fromValue(String v) {
        return valueOf(v);
    }

}
