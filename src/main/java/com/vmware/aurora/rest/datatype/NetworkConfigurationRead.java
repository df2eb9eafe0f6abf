package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the NetworkConfigurationRead element with fields bound directly. networkRefId, networkName
 * and ipAllocType are required only in the generated schema; without validation a missing one is
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "NetworkConfigurationRead")
public class NetworkConfigurationRead {

    // There is no constructor beyond the default, so a new instance starts with null strings and a
    // zero resourceBundleId.
    @XmlElement(required = true)
    protected String networkRefId;
    @XmlElement(required = true)
    protected String networkName;
    // Primitive, so a missing element reads as 0.
    protected long resourceBundleId;
    // Free string; no set of allowed allocation types is enforced here.
    @XmlElement(required = true)
    protected String ipAllocType;

    /**
     * 获取networkRefId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkRefId() {
        return networkRefId;
    }

    /**
     * 设置networkRefId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkRefId(String value) {
        this.networkRefId = value;
    }

    /**
     * 获取networkName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkName() {
        return networkName;
    }

    /**
     * 设置networkName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkName(String value) {
        this.networkName = value;
    }

    /**
     * 获取resourceBundleId属性的值。
     * 
     */
    public long getResourceBundleId() {
        return resourceBundleId;
    }

    /**
     * 设置resourceBundleId属性的值。
     * 
     */
    public void setResourceBundleId(long value) {
        this.resourceBundleId = value;
    }

    /**
     * 获取ipAllocType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAllocType() {
        return ipAllocType;
    }

    /**
     * 设置ipAllocType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAllocType(String value) {
        this.ipAllocType = value;
    }

}
