package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for restTagImportMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="restTagImportMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="skip"/>
 *     &lt;enumeration value="preserve"/>
 *     &lt;enumeration value="overwrite"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "restTagImportMode")
@XmlEnum
public enum RestTagImportMode {

    @XmlEnumValue("skip")
    SKIP("skip"),
    @XmlEnumValue("preserve")
    PRESERVE("preserve"),
    @XmlEnumValue("overwrite")
    OVERWRITE("overwrite");
    private final String value;

    RestTagImportMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static RestTagImportMode fromValue(String v) {
        for (RestTagImportMode c: RestTagImportMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
