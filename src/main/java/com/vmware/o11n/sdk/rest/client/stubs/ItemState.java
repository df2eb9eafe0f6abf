package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for itemState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="itemState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="active"/>
 *     &lt;enumeration value="deprecated"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "itemState")
@XmlEnum
public enum ItemState {

    @XmlEnumValue("active")
    ACTIVE("active"),
    @XmlEnumValue("deprecated")
    DEPRECATED("deprecated");
    private final String value;

    ItemState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ItemState fromValue(String v) {
        for (ItemState c: ItemState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
