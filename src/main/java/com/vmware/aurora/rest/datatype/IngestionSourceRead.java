package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the IngestionSourceRead element with fields bound directly. address and relativePath are
 * required only in the generated schema; without schema validation they stay null when missing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "IngestionSourceRead")
public class IngestionSourceRead {

    @XmlElement(required = true)
    protected String address;
    @XmlElement(required = true)
    protected String relativePath;
    // A wrapper, so a missing limit reads as null rather than 0; no range check is made.
    protected Long networkSpeedLimitMb;

    /**
     * 获取address属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress() {
        return address;
    }

    /**
     * 设置address属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * 获取relativePath属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelativePath() {
        return relativePath;
    }

    /**
     * 设置relativePath属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelativePath(String value) {
        this.relativePath = value;
    }

    /**
     * 获取networkSpeedLimitMb属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getNetworkSpeedLimitMb() {
        return networkSpeedLimitMb;
    }

    /**
     * 设置networkSpeedLimitMb属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setNetworkSpeedLimitMb(Long value) {
        this.networkSpeedLimitMb = value;
    }

}
