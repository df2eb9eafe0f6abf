package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *                 Class used for compare the actual  versions of the package.
 *                 
 * 
 * <p>Java class for versionComparison.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="versionComparison">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="sameVersions"/>
 *     &lt;enumeration value="importSmaller"/>
 *     &lt;enumeration value="importGreater"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "versionComparison")
@XmlEnum
public enum VersionComparison {


    /**
     * 
     *                     Package to be imported and package on the server have the same versions.
     *                 
     * 
     */
    @XmlEnumValue("sameVersions")
    SAME_VERSIONS("sameVersions"),

    /**
     * 
     *                     Package to be imported has version  lower  then the package on the server.
     *                 
     * 
     */
    @XmlEnumValue("importSmaller")
    IMPORT_SMALLER("importSmaller"),

    /**
     * 
     *                     Package to be imported has version  greater  then the package on the server.
     *                 
     * 
     */
    @XmlEnumValue("importGreater")
    IMPORT_GREATER("importGreater");
    /**
     * The XML literal, which differs from name(). Convert to and from XML text with value() and
     * fromValue, not name() and valueOf.
     */
    private final String value;

    VersionComparison(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match, e.g. "importGreater" gives IMPORT_GREATER but "IMPORT_GREATER"
     * throws. Null throws as well, since equals(null) is false for every constant.
     */
    public static VersionComparison fromValue(String v) {
        for (VersionComparison c: VersionComparison.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
