package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for packageElementType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="packageElementType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Workflow"/>
 *     &lt;enumeration value="ScriptModule"/>
 *     &lt;enumeration value="ConfigurationElement"/>
 *     &lt;enumeration value="ResourceElement"/>
 *     &lt;enumeration value="PolicyTemplate"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "packageElementType")
@XmlEnum
public enum PackageElementType {

    /**
     * The XML values are PascalCase, unlike the lowercase LogSeverity values. The constructor
     * string must equal the annotation string, because fromValue reads the constructor value.
     */
    @XmlEnumValue("Workflow")
    WORKFLOW("Workflow"),
    @XmlEnumValue("ScriptModule")
    SCRIPT_MODULE("ScriptModule"),
    @XmlEnumValue("ConfigurationElement")
    CONFIGURATION_ELEMENT("ConfigurationElement"),
    @XmlEnumValue("ResourceElement")
    RESOURCE_ELEMENT("ResourceElement"),
    @XmlEnumValue("PolicyTemplate")
    POLICY_TEMPLATE("PolicyTemplate");
    private final String value;

    PackageElementType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "ScriptModule" gives SCRIPT_MODULE, while
     * "scriptModule", "SCRIPT_MODULE" or null throws IllegalArgumentException.
     */
    public static PackageElementType fromValue(String v) {
        for (PackageElementType c: PackageElementType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
