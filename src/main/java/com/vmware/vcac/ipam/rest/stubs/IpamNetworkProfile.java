package com.vmware.vcac.ipam.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ipamNetworkProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamNetworkProfile", propOrder = { "addressSpaceId", "id", "networkProfileType", "providerEndpointId" })
@XmlSeeAlso( { IpamnatNetworkProfile.class, IpamRoutedNetworkProfile.class })
public class IpamNetworkProfile implements Serializable, Serviceable {

    // There is no @XmlRootElement, so this type marshals only as a nested element or inside a
    // JAXBElement. @XmlSeeAlso registers both subclasses so that an xsi:type attribute can select
    // them on unmarshalling.
    private static final long serialVersionUID = 1L;

    protected String addressSpaceId;

    protected String id;

    // Written using the enum's @XmlEnumValue strings, so NAT_ONE_2_ONE appears as "NAT_ONE2ONE".
    @XmlSchemaType(name = "string")
    protected IpamNetworkProfileTypeEnum networkProfileType;

    // All four fields are optional. A profile can arrive with any of them null.
    protected String providerEndpointId;

    /**
     * Gets the value of the addressSpaceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressSpaceId() {
        return addressSpaceId;
    }

    /**
     * Sets the value of the addressSpaceId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setAddressSpaceId(String value) {
        this.addressSpaceId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the networkProfileType property.
     * 
     * @return possible object is {@link IpamNetworkProfileTypeEnum }
     * 
     */
    public IpamNetworkProfileTypeEnum getNetworkProfileType() {
        return networkProfileType;
    }

    /**
     * Sets the value of the networkProfileType property.
     * 
     * @param value
     *     allowed object is {@link IpamNetworkProfileTypeEnum }
     * 
     */
    public void setNetworkProfileType(IpamNetworkProfileTypeEnum value) {
        this.networkProfileType = value;
    }

    /**
     * Gets the value of the providerEndpointId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProviderEndpointId() {
        return providerEndpointId;
    }

    /**
     * Sets the value of the providerEndpointId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setProviderEndpointId(String value) {
        this.providerEndpointId = value;
    }

}
