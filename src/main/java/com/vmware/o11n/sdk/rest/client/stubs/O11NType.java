package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for o11n-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="o11n-type">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *       &lt;attribute name="ret" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="in" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="out" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="attr" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "o11n-type")
@XmlRootElement(name = "o11nType")
public class O11NType {

    /**
     * The root element is o11nType, but inside O11NTypes each item is written as o11n-type. The
     * four booleans are primitives, so they are always written. If a required one is missing on
     * read, the field keeps false, so "absent" and "false" cannot be told apart.
     */
    @XmlAttribute(name = "ret", required = true)
    protected boolean ret;
    @XmlAttribute(name = "in", required = true)
    protected boolean in;
    @XmlAttribute(name = "out", required = true)
    protected boolean out;
    @XmlAttribute(name = "attr", required = true)
    protected boolean attr;
    /**
     * name is the only optional attribute, and a null value leaves it out.
     */
    @XmlAttribute(name = "name")
    protected String name;

    /**
     * Gets the value of the ret property.
     * 
     */
    public boolean isRet() {
        return ret;
    }

    /**
     * Sets the value of the ret property.
     * 
     */
    public void setRet(boolean value) {
        this.ret = value;
    }

    /**
     * Gets the value of the in property.
     * 
     */
    public boolean isIn() {
        return in;
    }

    /**
     * Sets the value of the in property.
     * 
     */
    public void setIn(boolean value) {
        this.in = value;
    }

    /**
     * Gets the value of the out property.
     * 
     */
    public boolean isOut() {
        return out;
    }

    /**
     * Sets the value of the out property.
     * 
     */
    public void setOut(boolean value) {
        this.out = value;
    }

    /**
     * Gets the value of the attr property.
     * 
     */
    public boolean isAttr() {
        return attr;
    }

    /**
     * Sets the value of the attr property.
     * 
     */
    public void setAttr(boolean value) {
        this.attr = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
