package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike in TagInstance, global here is a child element, not an attribute. tag, owner and global
 * follow the Linkable properties, in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tag", propOrder = { "tag", "owner", "global" })
@XmlRootElement(name = "tag")
public class Tag extends Linkable {

    protected String tag;
    protected String owner;
    // This field is primitive, so a missing global element reads as false, and the element is
    // written on every marshal.
    protected boolean global;

    /**
     * Gets the value of the tag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTag(String value) {
        this.tag = value;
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
