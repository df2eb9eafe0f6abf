package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ipamnatNetworkProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipamnatNetworkProfile", propOrder = { "dnsInfo", "externalNetworkProfileId", "gateway", "subnetMask" })
public class IpamnatNetworkProfile extends IpamNetworkProfile implements Serializable {

    // Fixed at 1 so that serialized instances stay readable after compatible field additions.
    private static final long serialVersionUID = 1L;

    // propOrder lists only this subclass's fields. JAXB writes the inherited IpamNetworkProfile
    // elements before them.
    protected DnsInfo dnsInfo;

    protected String externalNetworkProfileId;

    // Gateway and subnet mask are plain strings. No address format is checked here.
    protected String gateway;

    protected String subnetMask;

    /**
     * Gets the value of the dnsInfo property.
     * 
     * @return possible object is {@link DnsInfo }
     * 
     */
    public DnsInfo getDnsInfo() {
        return dnsInfo;
    }

    /**
     * Sets the value of the dnsInfo property.
     * 
     * @param value
     *     allowed object is {@link DnsInfo }
     * 
     */
    public void setDnsInfo(DnsInfo value) {
        this.dnsInfo = value;
    }

    /**
     * Gets the value of the externalNetworkProfileId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalNetworkProfileId() {
        return externalNetworkProfileId;
    }

    /**
     * Sets the value of the externalNetworkProfileId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setExternalNetworkProfileId(String value) {
        this.externalNetworkProfileId = value;
    }

    /**
     * Gets the value of the gateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Sets the value of the gateway property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setGateway(String value) {
        this.gateway = value;
    }

    /**
     * Gets the value of the subnetMask property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Sets the value of the subnetMask property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

}
