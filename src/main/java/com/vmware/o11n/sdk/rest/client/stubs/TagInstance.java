package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Defines the complex type for a Linkable object that holds a tag and an
 * owner.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tagInstance", propOrder = { "name", "value", "owner", "objectHref" })
@XmlRootElement(name = "tag-instance")
public class TagInstance extends Linkable {

    // required only marks the schema. Without schema validation, JAXB still accepts a document
    // lacking name and leaves this field null.
    @XmlElement(required = true)
    protected String name;
    protected String value;
    protected String owner;
    // No element name is given, so this is written as objectHref, in camel case, not hyphenated.
    protected String objectHref;
    // Unlike in Tag, global is an attribute here, so it is excluded from propOrder. Being
    // primitive, it is written on every marshal and reads as false when missing.
    @XmlAttribute(name = "global", required = true)
    protected boolean global;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the owner property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Sets the value of the owner property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOwner(String value) {
        this.owner = value;
    }

    /**
     * Gets the value of the objectHref property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getObjectHref() {
        return objectHref;
    }

    /**
     * Sets the value of the objectHref property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setObjectHref(String value) {
        this.objectHref = value;
    }

    /**
     * Gets the value of the global property.
     */
    public boolean isGlobal() {
        return global;
    }

    /**
     * Sets the value of the global property.
     */
    public void setGlobal(boolean value) {
        this.global = value;
    }

}
