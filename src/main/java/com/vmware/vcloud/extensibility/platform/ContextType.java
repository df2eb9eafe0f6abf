package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContextType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContextType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="vcdId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="vcId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContextType")
public class ContextType
        implements Serializable
{

    /**
     * Kept at 1 so that previously serialized instances keep deserializing.
     */
    private final static long serialVersionUID = 1L;
    /**
     * type and vcdId are required by the schema, yet a null value is simply left out of the
     * output. Set both before marshalling.
     */
    @XmlAttribute(name = "type", required = true)
    protected String type;
    @XmlAttribute(name = "vcdId", required = true)
    protected String vcdId;
    /**
     * vcId is optional. When it is null, the attribute is absent from the XML.
     */
    @XmlAttribute(name = "vcId")
    protected String vcId;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the vcdId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVcdId() {
        return vcdId;
    }

    /**
     * Sets the value of the vcdId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVcdId(String value) {
        this.vcdId = value;
    }

    /**
     * Gets the value of the vcId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVcId() {
        return vcId;
    }

    /**
     * Sets the value of the vcId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVcId(String value) {
        this.vcId = value;
    }

}
