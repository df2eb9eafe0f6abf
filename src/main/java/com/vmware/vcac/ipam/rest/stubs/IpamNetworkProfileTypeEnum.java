package com.vmware.vcac.ipam.rest.stubs;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ipamNetworkProfileTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ipamNetworkProfileTypeEnum">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="NAT_ONE2ONE"/>
 *     <enumeration value="ROUTED"/>
 *     <enumeration value="NAT_ONE2MANY"/>
 *     <enumeration value="EXTERNAL"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ipamNetworkProfileTypeEnum")
@XmlEnum
public enum IpamNetworkProfileTypeEnum {

    @XmlEnumValue("NAT_ONE2ONE")
    NAT_ONE_2_ONE("NAT_ONE2ONE"), ROUTED("ROUTED"), @XmlEnumValue("NAT_ONE2MANY")
		    NAT_ONE_2_MANY("NAT_ONE2MANY"), EXTERNAL("EXTERNAL");

    private final String value;

    IpamNetworkProfileTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively. An unknown value, or null, throws
     * IllegalArgumentException with the input as its message.
     */
    public static IpamNetworkProfileTypeEnum fromValue(String v) {
        for (IpamNetworkProfileTypeEnum c : IpamNetworkProfileTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
