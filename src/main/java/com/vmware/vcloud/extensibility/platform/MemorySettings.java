package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MemorySettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MemorySettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SizeKb" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="IsHotAddEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemorySettings", propOrder = {
        "sizeKb",
        "isHotAddEnabled"
})
public class MemorySettings
        implements Serializable
{

    // Kept at 1 so that previously serialized instances keep deserializing.
    private final static long serialVersionUID = 1L;
    // The size is in kilobytes, as the element name says: 4 × 1024 × 1024 = 4194304. A missing
    // element reads as 0.
    @XmlElement(name = "SizeKb")
    protected long sizeKb;
    // A primitive boolean, so an absent element reads as false. The doubled "is" in the getter
    // name comes from the field name.
    @XmlElement(name = "IsHotAddEnabled")
    protected boolean isHotAddEnabled;

    /**
     * Gets the value of the sizeKb property.
     * 
     */
    public long getSizeKb() {
        return sizeKb;
    }

    /**
     * Sets the value of the sizeKb property.
     * 
     */
    public void setSizeKb(long value) {
        this.sizeKb = value;
    }

    /**
     * Gets the value of the isHotAddEnabled property.
     * 
     */
    public boolean isIsHotAddEnabled() {
        return isHotAddEnabled;
    }

    /**
     * Sets the value of the isHotAddEnabled property.
     * 
     */
    public void setIsHotAddEnabled(boolean value) {
        this.isHotAddEnabled = value;
    }

}
