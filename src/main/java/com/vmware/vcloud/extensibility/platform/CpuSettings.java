package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CpuSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CpuSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NumCpu" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="NumCoresPerSocket" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="IsHotAddEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CpuSettings", propOrder = {
        "numCpu",
        "numCoresPerSocket",
        "isHotAddEnabled"
})
public class CpuSettings
        implements Serializable
{

    // Kept at 1 so that previously serialized instances keep deserializing.
    private final static long serialVersionUID = 1L;
    // These are primitive longs, so a missing NumCpu or NumCoresPerSocket element reads back as 0.
    // That cannot be told apart from an explicit zero.
    @XmlElement(name = "NumCpu")
    protected long numCpu;
    @XmlElement(name = "NumCoresPerSocket")
    protected long numCoresPerSocket;
    // A missing element reads as false. The getter is named isIsHotAddEnabled because the field
    // already starts with "is". Binding is by field, so renaming the getter does not change the
    // XML.
    @XmlElement(name = "IsHotAddEnabled")
    protected boolean isHotAddEnabled;

    /**
     * Gets the value of the numCpu property.
     * 
     */
    public long getNumCpu() {
        return numCpu;
    }

    /**
     * Sets the value of the numCpu property.
     * 
     */
    public void setNumCpu(long value) {
        this.numCpu = value;
    }

    /**
     * Gets the value of the numCoresPerSocket property.
     * 
     */
    public long getNumCoresPerSocket() {
        return numCoresPerSocket;
    }

    /**
     * Sets the value of the numCoresPerSocket property.
     * 
     */
    public void setNumCoresPerSocket(long value) {
        this.numCoresPerSocket = value;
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
