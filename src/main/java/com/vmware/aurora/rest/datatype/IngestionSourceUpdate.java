package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the IngestionSourceUpdate element. Unlike DbgroupUpdate, address and relativePath are
 * marked required, so a schema-valid update always carries both; without validation they may still
 * be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "IngestionSourceUpdate")
public class IngestionSourceUpdate {

    @XmlElement(required = true)
    protected String address;
    @XmlElement(required = true)
    protected String relativePath;
    // The only optional field; null when missing, kept distinct from an explicit 0.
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
